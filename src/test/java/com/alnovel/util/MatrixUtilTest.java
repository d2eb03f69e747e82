/*
 * Checks MatrixUtil under Robolectric: a matrix becomes a row-by-row string with ',' between cells
 * and ';' after each row, and back again; size text such as "(2x4)" becomes numbers; the next name
 * letter is read from the database held in Intro.dbBridge, so that test sets the database first.
 */
package com.alnovel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.alnovel.database.DBBridge;
import com.alnovel.matrixcalculator.Intro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The string and size conversions, and the name letter taken from the last saved row. */
@RunWith(RobolectricTestRunner.class)
public class MatrixUtilTest {
	private final MatrixUtil util = new MatrixUtil();

	@Test
	public void matrixStringAndArrayConvertBothWays() {
		String[][] arr = {{"1", "-2/3"}, {"0", "4 "}};
		// The cell "4 " comes out as "4", so cells are trimmed when the string is built.
		assertEquals("1,-2/3;0,4;", util.changeMatrixArrayToString(arr));
		assertArrayEquals(new String[][] {{"1", "-2/3"}, {"0", "4"}}, util.changeMatrixStringToArray("1,-2/3;0,4;"));
		// A one-column string still gives one single-cell array per row.
		assertArrayEquals(new String[][] {{"7"}, {"8"}}, util.changeMatrixStringToArray("7;8;"));
	}

	@Test
	public void sizeTextParsesSplitsAndTransposes() {
		assertArrayEquals(new int[] {2, 4}, util.changeSizeStrToIntArr("(2x4)"));
		assertEquals("(1x2)", util.changeSizeForTranspose("(2x1)"));
		assertArrayEquals(new String[] {"A+A'", "(2x2)"}, util.splitMatrixNameSize("A+A' (2x2)"));
	}

	@Test
	public void nameLetterFollowsTheLastSavedRowAndWrapsAfterZ() {
		Intro.dbBridge = new DBBridge(RuntimeEnvironment.getApplication());
		assertEquals("A", util.makeMatrixName());
		for (int i = 1; i <= 26; i++) {
			Intro.dbBridge.insertMatrix("M (1x2)", new String[][] {{"" + i, "0"}});
			if (i == 1) assertEquals("B", util.makeMatrixName());
		}
		// After the 26th saved row the letter has run past Z and starts again at A.
		assertEquals("A", util.makeMatrixName());
	}
}
