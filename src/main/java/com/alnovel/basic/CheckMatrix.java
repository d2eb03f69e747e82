/*
 * Static shape and invertibility checks used by Bridge before an operation; shapes are read from
 * row 0, so a grid with no rows throws.
 */
package com.alnovel.basic;

public class CheckMatrix extends MatrixApplication{
	
	public static boolean checkSquare(Fraction[][] arrayFraction){
		return arrayFraction.length == arrayFraction[0].length;
	}

	public static boolean checkMatrixOnPlus(Fraction[][] arrayFraction1,Fraction[][] arrayFraction2) {
		return (arrayFraction1.length==arrayFraction2.length)&&
				(arrayFraction1[0].length==arrayFraction2[0].length);
	}
	
	public static boolean checkMatrixOnMultiply(Fraction[][] arrayFraction1,Fraction[][] arrayFraction2) {
		return arrayFraction1[0].length==arrayFraction2.length;
	}

	public static boolean isExistInverse(Fraction[][] arrayFraction) {
	    // Buffer is reset because determinant appends step text to it; that text is discarded
	    // here.
	    Buffer = new StringBuffer();
		Fraction determinant = new Determinant().determinant(arrayFraction);
		return determinant.nomerator != 0;            
	}
}
