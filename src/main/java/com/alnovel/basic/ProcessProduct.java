/*
 * Builds the product of two Fraction matrices as a grid of unevaluated expressions, where each
 * cell spells out its row-times-column sum instead of a number.
 */
package com.alnovel.basic;

public class ProcessProduct {

	public String[][] processProduct(Fraction[][] arrayFraction1, Fraction[][] arrayFraction2) {
		// The result is rows-of-first by columns-of-second, and k runs over the rows of the
		// second, so the first needs at least that many columns.
		String[][] result = new String[arrayFraction1.length][arrayFraction2[0].length];

		for (int i = 0; i < result.length; i++) {
			for (int j = 0; j < result[i].length; j++) {
				StringBuffer value = new StringBuffer();
				for (int k = 0; k < arrayFraction2.length; k++) {
					// If the toPrint texts are 1,2 for the row and 3,4 for the column, the cell
					// becomes "(1)x(3)+(2)x(4)" once the trailing plus is cut.
					value.append("(" + arrayFraction1[i][k].toPrint() + ")x("
							+ arrayFraction2[k][j].toPrint() + ")+");
				}
				// 마지막 '+' 제거
				value.delete(value.length() - 1, value.length());
				result[i][j] = value.toString();
			}
		}

		return result;
	}
}
