/*
 * Reduces a Fraction matrix to reduced row echelon form in the same way as
 * RowEchelonForm.makeReducedRowEchelonForm, and records each step as a ProcessDTO. Each step holds
 * the operation text and a string snapshot of the matrix. Each pivot adds two entries, one for
 * scaling and one for clearing every other row, and each row swap adds one entry.
 */
package com.alnovel.basic;

import java.util.ArrayList;

public class ProcessRREF {
	
	private int currentRow;
	private int currentColumn;
	/**
	 * Set after a swap, so that the same position is retried with the nonzero entry just swapped
	 * in; cleared at the end of every zero-pivot pass.
	 */
	private boolean checkZeroColumn;

	public ArrayList<ProcessDTO> makeReducedRowEchelonForm(Fraction[][] originalArrayFraction) {
		ArrayList<ProcessDTO> result = new ArrayList<>();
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
				result.add(new ProcessDTO());
				result.get(result.size() - 1).setProcess(
						"r" + (currentRow + 1) + " <= (" + "r" + (currentRow + 1) + ")" + " / ("
						+ arrayFraction[currentRow][currentColumn].toPrint() + ")");
				arrayFraction = Calculate.divideRow(arrayFraction, currentRow, arrayFraction[currentRow][currentColumn]);
				result.get(result.size() - 1).setProcessFraction(Fraction.changeString(arrayFraction));

				// All eliminations for one pivot go into one string, each ending in a comma; a
				// one-row matrix gives an empty string.
				StringBuffer process = new StringBuffer();
				for (int i = 0; i < arrayFraction.length; i++) {
					if(i != currentRow) {
						// The factor text is read after the pivot row has been scaled to 1 and
						// before this row changes. For [[1,3],[0,2]], the second pivot records "r2
						// <= (r2) / (2)", then "r1 <= r1 - (3) x r2,".
						process.append("r" + (i + 1) + " <= r" + (i + 1) + " - ("
								+ arrayFraction[i][currentColumn].toPrint() + ") x r" + (currentRow + 1) + ",");
						arrayFraction = Calculate.rowMultiplyThenMinus(arrayFraction, i, currentRow, arrayFraction[i][currentColumn]);
					}
				}
				result.add(new ProcessDTO(process.toString(), Fraction.changeString(arrayFraction)));

				currentRow++;
				currentColumn++;
			} else {
				for(int i = currentRow + 1; i < arrayFraction.length; i++) {
					if(arrayFraction[i][currentColumn].nomerator != 0) {
						// 행교환 로직 시작
						result.add(new ProcessDTO());
						result.get(result.size() - 1).setProcess(
								"r" + (i + 1) + " <-> r" + (currentRow + 1));
						arrayFraction = Calculate.rowExchange(arrayFraction, i, currentRow);
						result.get(result.size() - 1).setProcessFraction(Fraction.changeString(arrayFraction));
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
		
		return result;
	}
}
