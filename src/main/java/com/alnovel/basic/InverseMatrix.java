/*
 * Inverts a square matrix by Gauss–Jordan elimination on the matrix joined side by side with the
 * identity, then returns the right half. The left half starts with the caller's references, but
 * the Calculate row operations replace entries with new Fractions, so the caller's grid keeps its
 * values.
 */
package com.alnovel.basic;

import android.util.Log;

public class InverseMatrix {

	/**
	 * currentRow, currentColumn and checkZeroColumn are zero and false only in a new instance, and
	 * makeInverseMatrix never resets them. Each call therefore needs its own InverseMatrix, as
	 * Bridge and LUFactorization create.
	 */
	private int currentRow; // 현재 선택된 행
	private int currentColumn; // 현재 선택된 열
	private boolean checkZeroColumn; // i부터 아래로 한개라도 0이 아닌 상수가 있다면 T, 없다면 F
	
	/* 역행렬을 만듭니다. */
	public Fraction[][] makeInverseMatrix(Fraction[][] arrayFraction){
        Log.d("koo","InverseMatrix makeInverseMatrix 1|");

		Fraction[][] combineMatrix = Fraction.makeArrayFraction(arrayFraction.length, arrayFraction[0].length*2);
        Log.d("koo","InverseMatrix makeInverseMatrix 2|");

		//진행을 위해  array fraction 복사
		for(int i=0; i<arrayFraction.length; i++){
            for(int j=0; j<arrayFraction[i].length; j++) {

                combineMatrix[i][j] = arrayFraction[i][j];

            }
		}
        Log.d("koo","InverseMatrix makeInverseMatrix 3|");

		//우변에 i행렬로 채우도록
		for(int i=0; i<arrayFraction.length; i++){
			// The right half gets 1 at row i, column i + n; its other cells stay 0/1 from
			// makeArrayFraction.
			combineMatrix[i][i+arrayFraction.length].putNumber("1");
		}
		while((currentRow<arrayFraction.length)&&(currentColumn<arrayFraction[0].length)){
			if(combineMatrix[currentRow][currentColumn].nomerator != 0){
				combineMatrix = Calculate.divideRow(combineMatrix, currentRow, combineMatrix[currentRow][currentColumn]);
				for(int i=0; i<combineMatrix.length; i++){
					if(i==currentRow) continue;
					combineMatrix = Calculate.rowMultiplyThenMinus(combineMatrix, i, currentRow, combineMatrix[i][currentColumn]);
				}
				currentRow++;
				currentColumn++;
			}
			else{
				// currentRow[currentColumn]가 0인 경우
				// 0이 아닌 값이 있는 행을 currentColumn에서 찾아서 탐색
				for(int i=currentRow+1; i<combineMatrix.length; i++){
					if( combineMatrix[i][currentColumn].nomerator != 0){
						combineMatrix = Calculate.rowExchange(combineMatrix,i,currentRow);
						checkZeroColumn = true;
						break;
					}
				}
				if(checkZeroColumn == false){
					currentColumn++;
				}
				checkZeroColumn = false;

			}
		}
		// 역행렬만 반환하기 위해 오른쪽 절반을 복사한다
		Fraction[][] inverseMatrix = Fraction.makeArrayFraction(arrayFraction.length, arrayFraction[0].length);

		for(int i=0; i<inverseMatrix.length; i++){
			for(int j=arrayFraction[0].length; j<combineMatrix[0].length; j++){
				inverseMatrix[i][j-arrayFraction[0].length] = combineMatrix[i][j];
			}
		}
		return inverseMatrix;
	}

	public void printInverse(Fraction[][] arrayFraction) {
		System.out.println("========================inverse Matrix");
		PrintMatrix.printMatrix(arrayFraction);
	}

}
