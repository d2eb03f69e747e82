/*
 * Checks Fraction and the static methods of Calculate on small hand-worked values. Results are
 * mostly compared through toPrint, which prints the reduced fraction and a whole number alone when
 * it divides out; some asserts read the nomerator and denominator fields to see the stored sign
 * and reduction.
 */
package com.alnovel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Fraction parsing and printing, and the arithmetic and row operations of Calculate. */
public class FractionCalculateTest {

	private static Fraction f(String s) {
		return new Fraction(s);
	}

	/**
	 * Prints a matrix row by row with a comma after every entry and a semicolon after each row, so
	 * {{1,2},{3,5}} reads "1,2,;3,5,;".
	 */
	private static String rows(Fraction[][] m) {
		StringBuilder s = new StringBuilder();
		for (Fraction[] row : m) {
			for (Fraction x : row) s.append(x.toPrint()).append(',');
			s.append(';');
		}
		return s.toString();
	}

	@Test
	public void parsingMovesTheSignUpAndPrintingReduces() {
		// A minus on the denominator moves to the numerator and two minuses cancel; 6/-4 prints
		// -3/2 after dividing out the common 2.
		assertEquals("-2/3", f("2/-3").toPrint());
		assertEquals("2/3", f("-2/-3").toPrint());
		assertEquals("-3/2", f("6/-4").toPrint());
		assertEquals("2", f("4/2").toPrint());
		assertEquals("-7", f("-7").toPrint());
		assertEquals("0", f("0/5").toPrint());
	}

	@Test
	public void fourOperationsReduceAndKeepTheDenominatorPositive() {
		assertEquals("5/6", Calculate.plusFraction(f("1/2"), f("1/3")).toPrint());
		// 1/2 + 1/3 = 3/6 + 2/6 = 5/6, and the stored denominator is 6.
		assertEquals(6L, Calculate.plusFraction(f("1/2"), f("1/3")).denominator);
		assertEquals("-1/4", Calculate.minusFraction(f("1/2"), f("3/4")).toPrint());
		assertEquals("-1/2", Calculate.multiFraction(f("-2/3"), f("3/4")).toPrint());
		// 1/2 divided by -1/3 is 1/2 x -3/1 = -3/2, stored with the minus on the numerator and a
		// positive denominator.
		Fraction quotient = Calculate.divideFraction(f("1/2"), f("-1/3"));
		assertEquals(-3L, quotient.nomerator);
		assertEquals(2L, quotient.denominator);
		assertEquals("0", Calculate.plusFraction(f("1/2"), f("-1/2")).toPrint());
	}

	@Test
	public void rowOperationsKeepADivisorOrMultiplierTakenFromTheSameRow() {
		Fraction[][] m = Fraction.changeFraction(new String[][] {{"2", "4"}, {"3", "5"}});
		// 2,4 divided by 2 gives 1,2; the divisor is the row's own first cell, and the 4 still
		// uses 2 though that cell turned into 1 first.
		Calculate.divideRow(m, 0, m[0][0]);
		assertEquals("1,2,;3,5,;", rows(m));
		// Row 2 minus 3 times row 1: 3 - 3x1 = 0 and 5 - 3x2 = -1; the multiplier m[1][0] lies in
		// the row being changed, and the 5 still uses 3 after that cell became 0.
		Calculate.rowMultiplyThenMinus(m, 1, 0, m[1][0]);
		assertEquals("1,2,;0,-1,;", rows(m));
		// rowExchange swaps in place and hands back the same array, which assertSame checks.
		Fraction[][] same = Calculate.rowExchange(m, 0, 1);
		assertSame(m, same);
		assertEquals("0,-1,;1,2,;", rows(m));
	}

	@Test
	public void matrixPlusMinusAndMultiply() {
		Fraction[][] a = Fraction.changeFraction(new String[][] {{"1", "2", "3"}, {"4", "5", "6"}});
		Fraction[][] b = Fraction.changeFraction(new String[][] {{"1/2", "0", "-1"}, {"1", "1", "1"}});
		Fraction[][] c = Fraction.changeFraction(new String[][] {{"1", "0"}, {"0", "1"}, {"1", "1"}});
		// Entrywise, 1 + 1/2 = 3/2 and 3 + (-1) = 2, and for the difference 3 - (-1) = 4; the 2x3
		// by 3x2 product is 2x2, its first row 1+0+3 = 4 and 0+2+3 = 5.
		assertEquals("3/2,2,2,;5,6,7,;", rows(Calculate.plusMatrix(a, b)));
		assertEquals("1/2,2,4,;3,4,5,;", rows(Calculate.minusMatrix(a, b)));
		assertEquals("4,5,;10,11,;", rows(Calculate.multiplyMatrix(a, c)));
	}
}
