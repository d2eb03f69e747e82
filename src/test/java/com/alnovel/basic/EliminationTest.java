/*
 * Checks the elimination code of com.alnovel.basic against small matrices with known answers,
 * comparing each result as text through the m and rows helpers. The tests cover row echelon and
 * reduced forms, the step list ProcessRREF records, the inverse, LU with and without a
 * permutation, and Bridge's determinant, rank, nullity and trace. The determinant test reads the
 * static MatrixApplication.DeterminantProcess that makeDeterminant fills, so each check of it
 * comes right after the call it belongs to.
 */
package com.alnovel.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Row reduction, its recorded steps, the inverse, LU, and the determinant family. */
@RunWith(RobolectricTestRunner.class)
public class EliminationTest {

	/**
	 * Builds a Fraction matrix from rows of comma-separated entries, e.g. m("1,-2", "3,4") gives
	 * two rows of two; each row is split on its own, so rows of unequal length give a ragged
	 * array.
	 */
	private static Fraction[][] m(String... rows) {
		String[][] values = new String[rows.length][];
		for (int i = 0; i < rows.length; i++) values[i] = rows[i].split(",");
		return Fraction.changeFraction(values);
	}

	/**
	 * Turns a Fraction matrix back into strings and prints it as nested brackets, so a whole
	 * matrix compares in one assertEquals.
	 */
	private static String rows(Fraction[][] m) {
		return Arrays.deepToString(Fraction.changeString(m));
	}

	@Test
	public void echelonFormsSwapPastZeroPivotsAndSkipZeroColumns() {
		// Column one is all zero, so the pivot search moves to column two: row 1 (0,2,4) is
		// divided to 0,1,2 and row 3 minus it gives 0,0,1; row 2 is then zero in column three, so
		// it swaps with row 3 and the zero row ends last.
		Fraction[][] a = m("0,2,4", "0,0,0", "0,1,3");
		assertEquals("[[0, 1, 2], [0, 0, 1], [0, 0, 0]]", rows(new RowEchelonForm().makeRowEchelonForm(a)));
		assertEquals("[[0, 1, 0], [0, 0, 1], [0, 0, 0]]", rows(new RowEchelonForm().makeReducedRowEchelonForm(a)));
		// Both calls above were given a, so this proves neither writes into its argument.
		assertEquals("the input is left as it was", "[[0, 2, 4], [0, 0, 0], [0, 1, 3]]", rows(a));
	}

	@Test
	public void processRrefRecordsSwapsAndEachPivotsSteps() {
		// Row 1 starts with 0, so the first recorded step is the swap; after it each pivot gets a
		// divide step, then one subtract step per other row, even when the multiplier is 0 as in
		// the third step.
		ArrayList<ProcessDTO> steps = new ProcessRREF().makeReducedRowEchelonForm(m("0,2", "1,1"));
		List<String> text = new ArrayList<String>();
		for (ProcessDTO step : steps) text.add(step.getProcess() + " " + Arrays.deepToString(step.getProcessFraction()));
		assertEquals(Arrays.asList("r2 <-> r1 [[1, 1], [0, 2]]", "r1 <= (r1) / (1) [[1, 1], [0, 2]]",
				"r2 <= r2 - (0) x r1, [[1, 1], [0, 2]]", "r2 <= (r2) / (2) [[1, 1], [0, 1]]",
				"r1 <= r1 - (1) x r2, [[1, 0], [0, 1]]"), text);
		// An all-zero matrix has no pivot, so no step is recorded and the list is empty, not null.
		assertTrue(new ProcessRREF().makeReducedRowEchelonForm(m("0,0", "0,0")).isEmpty());
	}

	@Test
	public void inverseAfterARowSwap() {
		// Row 1 has a zero pivot, so rows 1 and 2 are swapped first; the result times the input
		// gives the identity, e.g. row 1 is -1x(0,1,0) + 1x(1,1,0) = (1,0,0) and 1/2 x 2 = 1 in
		// the corner.
		assertEquals("[[-1, 1, 0], [1, 0, 0], [0, 0, 1/2]]",
				rows(new InverseMatrix().makeInverseMatrix(m("0,1,0", "1,1,0", "0,0,2"))));
	}

	@Test
	public void luFactorizationOfThreeByThreeWithAndWithoutSwap() {
		// Pivots 2, 1 and 2 are all nonzero, so no swap is made; L holds the multipliers 4/2 = 2
		// and 8/2 = 4 under the first pivot, and row 3 becomes 0,3,5, so 3/1 = 3 under the second.
		LUFactorization plain = new LUFactorization(m("2,1,1", "4,3,3", "8,7,9"));
		assertFalse(plain.isChanged);
		assertEquals("[[1, 0, 0], [2, 1, 0], [4, 3, 1]]", rows(plain.lowerTriangleMatrix));
		assertEquals("[[2, 1, 1], [0, 1, 1], [0, 0, 2]]", rows(plain.upperTriangleMatrix));

		// The zero corner forces a swap of rows 1 and 2, recorded in permutation with isChanged
		// set; after it row 3 becomes 2,5,7 - 2x(1,2,3) = 0,1,1, equal to row 2, so U ends with a
		// zero row and no exception is thrown.
		LUFactorization swapped = new LUFactorization(m("0,1,1", "1,2,3", "2,5,7"));
		assertTrue(swapped.isChanged);
		assertEquals("[[0, 1, 0], [1, 0, 0], [0, 0, 1]]", rows(swapped.permutation));
		assertEquals("[[1, 0, 0], [0, 1, 0], [2, 1, 1]]", rows(swapped.lowerTriangleMatrix));
		assertEquals("[[1, 2, 3], [0, 1, 1], [0, 0, 0]]", rows(swapped.upperTriangleMatrix));
	}

	@Test
	public void determinantTextBracketsNegativesAndSplitsIntoTerms() {
		// 1x4 - (-2)x3 = 4 + 6 = 10; the process text wraps the negative entry in brackets.
		Bridge bridge = new Bridge(new String[][] {{"1", "-2"}, {"3", "4"}});
		assertEquals("10", bridge.makeDeterminant());
		assertEquals("1x4-(-2)x3", MatrixApplication.DeterminantProcess);

		// Expansion along row 1: 1x(50-48) - 2x(40-42) + 3x(32-35) = 2 + 4 - 9 = -3.
		assertEquals("-3", new Bridge(new String[][] {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "10"}}).makeDeterminant());
		// divideProcess splits the text the 3x3 call just left in
		// MatrixApplication.DeterminantProcess into one ProcessString per first-row term; the
		// second term carries the (-1) sign factor and a trailing space.
		ArrayList<ProcessString> terms = new Determinant().divideProcess(MatrixApplication.DeterminantProcess);
		assertEquals(3, terms.size());
		assertEquals("+ (-1)x2x{4x10-6x7} ", terms.get(1).getProcess());
	}

	@Test
	public void rankNullityAndTraceFollowTheReducedForm() {
		// Row 2 is twice row 1, so the reduced form has one pivot: rank 1, nullity 2 - 1 = 1,
		// trace 1 + 4 = 5, and no inverse.
		Bridge singular = new Bridge(new String[][] {{"1", "2"}, {"2", "4"}});
		assertEquals("1", singular.makeRank());
		assertEquals("1", singular.makeNullity());
		assertEquals("5", singular.makeTrace());
		assertFalse(singular.isExistInverse());
		// A 2x3 zero matrix has no pivot, so rank is 0 and nullity is 3 - 0.
		Bridge zero = new Bridge(new String[][] {{"0", "0", "0"}, {"0", "0", "0"}});
		assertEquals("0", zero.makeRank());
		assertEquals("every column is free", "3", zero.makeNullity());
	}
}
