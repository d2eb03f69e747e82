/*
 * Reduces a copy of a Fraction matrix with row operations from Calculate, either to row echelon
 * form or to reduced form. Row echelon form clears only the rows below each pivot, and reduced
 * form clears all other rows. Both walk down and right, scale each nonzero pivot to 1, swap a
 * lower nonzero row up when the pivot is zero, and skip a column that has none. The print methods
 * write a header line, then the matrix.
 */
package com.alnovel.basic;

public class RowEchelonForm {
	
	private int currentRow;
	private int currentColumn;
	private boolean checkZeroColumn;
	
	public Fraction[][] makeRowEchelonForm(Fraction[][] originalArrayFraction) {
		Fraction[][] arrayFraction = Fraction.makeArrayFraction(
				originalArrayFraction.length, originalArrayFraction[0].length);

		// Copies element references into a new array of the same shape, so the caller's outer
		// array is not the one passed to Calculate.
		for(int i = 0; i < arrayFraction.length; i++) {
			for(int j = 0; j < arrayFraction[i].length; j++) {
				arrayFraction[i][j] = originalArrayFraction[i][j];
			}
		}

		currentRow = 0;
		currentColumn = 0;
		checkZeroColumn = false;
		
		while(currentRow < arrayFraction.length && currentColumn < arrayFraction[0].length) {
			// For [[2,4],[1,5]], pivot 2 scales row 1 to [1,2], then row 2 minus 1 times row 1
			// gives [0,3], which the next pivot scales to [0,1].
			if(arrayFraction[currentRow][currentColumn].nomerator != 0) {
				
				arrayFraction = Calculate.divideRow(arrayFraction, currentRow, arrayFraction[currentRow][currentColumn]);
				
				for (int i = currentRow + 1; i < arrayFraction.length; i++) {
					arrayFraction = Calculate.rowMultiplyThenMinus(arrayFraction, i, currentRow, arrayFraction[i][currentColumn]);
				}
				currentRow++;
				currentColumn++;
			} else {
				// After a swap the loop revisits the same position, now with a nonzero pivot. With
				// no swap the column is skipped and the row stays the same.
				for(int i = currentRow + 1; i < arrayFraction.length; i++) {
					if(arrayFraction[i][currentColumn].nomerator != 0) {
						// 행교환 로직 시작
						arrayFraction = Calculate.rowExchange(arrayFraction, i, currentRow);
						checkZeroColumn = true;
						break;
					}
				}
				// 종횡청소
				if(!checkZeroColumn) { // redundant column sweep to next column
					currentColumn++;
				}
				checkZeroColumn = false;
				// 종황청소 끝
			}
		}
		
		return arrayFraction;
	}
	
	public Fraction[][] makeReducedRowEchelonForm(Fraction[][] originalArrayFraction) {
		Fraction[][] arrayFraction = Fraction.makeArrayFraction(
				originalArrayFraction.length, originalArrayFraction[0].length);

		for(int i = 0; i < arrayFraction.length; i++) {
			for(int j = 0; j < arrayFraction[i].length; j++) {
				arrayFraction[i][j] = originalArrayFraction[i][j];
			}
		}

		currentRow = 0;
		currentColumn = 0;
		checkZeroColumn = false;
		
		while(currentRow < arrayFraction.length && currentColumn < arrayFraction[0].length) {
			if(arrayFraction[currentRow][currentColumn].nomerator != 0) {
				
				arrayFraction = Calculate.divideRow(arrayFraction, currentRow, arrayFraction[currentRow][currentColumn]);

				// Unlike makeRowEchelonForm, this also clears the rows above the pivot, so each
				// pivot column ends with a single 1.
				for (int i = 0; i < arrayFraction.length; i++) {
					if(i != currentRow) { // 기준 행은 제외
						arrayFraction = Calculate.rowMultiplyThenMinus(arrayFraction, i, currentRow, arrayFraction[i][currentColumn]);
					}
				}

				currentRow++;
				currentColumn++;
			} else {
				for(int i = currentRow + 1; i < arrayFraction.length; i++) {
					if(arrayFraction[i][currentColumn].nomerator != 0) {
						// 행교환 로직 시작
						arrayFraction = Calculate.rowExchange(arrayFraction, i, currentRow);
						checkZeroColumn = true;
						break;
					}
				}
				if(!checkZeroColumn) { // redundant column sweep to next column
					currentColumn++;
				}
				checkZeroColumn = false;
			}
		}

		return arrayFraction;
	}
	
	public void printMatrix(Fraction[][] arrayFraction) {
		System.out.println("========================row Echelon Form Matrix");
		PrintMatrix.printMatrix(arrayFraction);
	}
	
	public void printReducedMatrix(Fraction[][] arrayFraction) {
		System.out.println("========================reduced row Echelon Form Matrix");
		PrintMatrix.printMatrix(arrayFraction);
	}
}
