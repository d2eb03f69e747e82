/*
 * Builds the transpose of a Fraction matrix and prints matrices under a header line.
 */
package com.alnovel.basic;

public class Transpose {

	public Fraction[][] transpose(Fraction[][] arrayFraction) {
		// The shape comes from the first row, so a 2x3 input gives a 3x2 result, with entry [i][j]
		// moved to [j][i].
		Fraction[][] keepValue = Fraction.makeArrayFraction(arrayFraction[0].length, arrayFraction.length);
		
		for(int i = 0; i < arrayFraction.length; i++) {
			for(int j = 0; j < arrayFraction[i].length; j++) {
				keepValue[j][i] = arrayFraction[i][j];
			}
		}
		return keepValue;
	}
	
	public void printTransposMatrix(Fraction[][] arrayFraction) {
		System.out.println("========================Transpos Matrix");
		PrintMatrix.printMatrix(arrayFraction);
	}
}
