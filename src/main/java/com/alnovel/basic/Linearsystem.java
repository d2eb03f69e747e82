/*
 * Reads the solution of an n × (n+1) augmented system from column n of its reduced row echelon
 * form.
 */
package com.alnovel.basic;

public class Linearsystem {

	public Fraction[] solveLinearSystem(Fraction[][] arrayFraction) {
		Fraction[] rationalLinear = new Fraction[arrayFraction.length];

		Fraction[][] matrix = new RowEchelonForm().makeReducedRowEchelonForm(arrayFraction);

		// 기약 행 사다리꼴의 마지막 열을 해로 꺼낸다
		for (int i = 0; i < arrayFraction.length; i++) {
			rationalLinear[i] = matrix[i][arrayFraction.length];
		}
		return rationalLinear;

	}
}
