/*
 * Each test fills the grid, opens Select Calculation and picks an operator by list position, which
 * the constants name. A two-matrix operator then offers a second list, where IMPORT loads a saved
 * matrix and NEW_MATRIX turns the grid into the input for the second matrix; the calculate button
 * then carries the operator name and computes. Each calculation rebuilds the rows under the grid,
 * row 0 with the input and row 1 with the result, so a refused one leaves one row. Saved matrices
 * go straight into Intro.dbBridge, the store the app reads.
 */
package com.alnovel.matrixcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.util.MatrixUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The calculations of the Select Calculation list, each started from the grid. */
public class CalculationJobsTest extends AppTestBase {
	/**
	 * Positions of the operators in the Select Calculation list, counted from 0.
	 */
	private static final int PLUS = 0, MINUS = 1, MULTIPLY = 2, INVERSE = 3, RREF = 4, TRANSPOSE = 5,
			LU = 6, OTHERS = 7;
	/**
	 * Positions of Import and of a new typed matrix in the second list a two-matrix operator
	 * opens.
	 */
	private static final int IMPORT = 1, NEW_MATRIX = 2;

	private void saved(String nameSize, String value) {
		// Stores a matrix straight through the app's DBBridge, skipping the save dialog; value
		// takes the "1,2;3,4;" form.
		Intro.dbBridge.insertMatrix(nameSize, new MatrixUtil().changeMatrixStringToArray(value));
	}

	/** Select Calculation, the operator, Import, then the saved matrix at that row. */
	private void importSaved(int operator, int row) {
		calculate(operator);
		pick(R.id.listview_dialog_select_matrix, IMPORT);
		select(row);
	}

	private String buttonText() {
		return ((Button) insert.findViewById(R.id.button_gocalculator)).getText().toString();
	}

	@Test
	public void plusWithATypedMatrixThenSelectMatrixLoadsThePick() {
		matrix("1,2", "3,4");
		calculate(PLUS);
		ListView choices = list(R.id.listview_dialog_select_matrix);
		assertNotSame("header and footer are two views", choices.getChildAt(0), choices.getChildAt(3));
		pick(R.id.listview_dialog_select_matrix, NEW_MATRIX);
		assertEquals("Plus", buttonText());
		// The grid now takes the second operand, named with a prime after A and sized like the
		// first for Plus.
		assertEquals("A' (2x2)", name());
		type("1,1", "1,1/2");
		click(R.id.button_gocalculator);
		// Row 0 names both operands; row 1 is 1+1, 2+1, 3+1 and 4 + 1/2 = 9/2.
		assertEquals("A (2x2)=1,2;3,4; + A' (2x2)=1,1;1,1/2;", result(0));
		assertEquals("A+A' (2x2)=2,3;4,9/2;", result(1));
		// After computing, the button returns to its first label, so the next click opens the list
		// again.
		assertEquals("Select Calculation", buttonText());

		save(1);
		// The saved sum is the only stored row, at position 0; loading it sets name and values but
		// adds no result row.
		click(R.id.button_insert_select_matrix);
		select(0);
		assertEquals("A+A' (2x2)", name());
		assertEquals("2,3;4,9/2;", grid());
		assertEquals(2, resultCount());
	}

	@Test
	public void minusWithAnImportedMatrixAndUnequalSizesRefused() {
		// S fits a 2x2 grid and T does not; in the list S is row 0 and T row 1, in insert order.
		saved("S (2x2)", "1,1;1,1;");
		saved("T (2x3)", "1,1,1;1,1,1;");
		matrix("1,2", "3,4");
		importSaved(MINUS, 0);
		// 1-1, 2-1, 3-1 and 4-1 give 0,1;2,3.
		assertEquals("C-S (2x2)=0,1;2,3;", result(1));

		importSaved(PLUS, 1);
		// T is 2x3 against a 2x2 grid, so Plus is refused with this toast and only the input row
		// stays.
		assertEquals("The number of rows and columns must have same value", toast());
		assertEquals(1, resultCount());

		calculate(PLUS);
		pick(R.id.listview_dialog_select_matrix, IMPORT);
		// Cancelling the saved list gives up the import, and the later select shows no operator is
		// left waiting for it.
		dialog().cancel();
		size(2, 2);
		click(R.id.button_insert_select_matrix);
		select(0);
		assertEquals("an import given up leaves Select Matrix loading", "S (2x2)", name());
	}

	@Test
	public void multiplyWithAnImportedMatrixAndIncompatibleImportRefused() {
		saved("S (3x1)", "1;2;3;");
		saved("T (2x2)", "1,1;1,1;");
		matrix("1,2,3", "4,5,6");
		importSaved(MULTIPLY, 0);
		// A 2x3 by 3x1 product is 2x1: 1+4+9 = 14 and 4+10+18 = 32.
		assertEquals("CxS (2x1)=14;32;", result(1));

		importSaved(MULTIPLY, 1);
		// T has 2 rows but the grid has 3 columns, so the product is refused and the toast names
		// the row count needed.
		assertEquals("3row size of matrix should be selected ", toast());
		assertEquals(1, resultCount());
	}

	@Test
	public void multiplyWithATypedMatrixOfAPickedColumnCount() {
		matrix("1,2,3", "4,5,6");
		calculate(MULTIPLY);
		pick(R.id.listview_dialog_select_matrix, NEW_MATRIX);
		// Position 2 in the column list picks 2 columns; the rows are fixed at the grid's 3
		// columns, giving A' (3x2).
		pick(R.id.listview_singleline, 2);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Multiply", buttonText());
		assertEquals("A' (3x2)", name());
		type("1,0", "0,1", "1,1");
		click(R.id.button_gocalculator);
		// 1+0+3 = 4, 0+2+3 = 5, 4+0+6 = 10, 0+5+6 = 11.
		assertEquals("AxA' (2x2)=4,5;10,11;", result(1));

		calculate(MULTIPLY);
		pick(R.id.listview_dialog_select_matrix, NEW_MATRIX);
		// Rotates with the column dialog open; row 0 of its list is a prompt with the row count
		// the second operand must have, 2 here.
		rotate();
		assertEquals("Rowsize is 2. Please choose column", ((TextView) row(R.id.listview_singleline, 0)).getText());
		pick(R.id.listview_singleline, 3);
		press(AlertDialog.BUTTON_POSITIVE);
		// Picking 3 columns gives a grid of 2 table rows with 3 cells each.
		assertEquals(2, insert.matrixTable.getChildCount());
		assertEquals(3, ((ViewGroup) insert.matrixTable.getChildAt(0)).getChildCount());
	}

	@Test
	public void inverseOfSquareNonSingularOnly() {
		matrix("1,2", "3,4");
		calculate(INVERSE);
		// The determinant is 4 - 6 = -2, so the inverse is [4,-2;-3,1] divided by -2, which is
		// -2,1;3/2,-1/2.
		assertEquals("Inv(A) (2x2)=-2,1;3/2,-1/2;", result(1));

		// type refills the same 2x2 grid; 1x4 - 2x2 = 0, so there is no inverse.
		type("1,2", "2,4");
		calculate(INVERSE);
		assertEquals("There is no inverse exists", toast());
		assertEquals(1, resultCount());

		matrix("1,2,3", "4,5,6");
		calculate(INVERSE);
		assertEquals("Not diagonal matrix", toast());
		assertEquals(1, resultCount());
	}

	@Test
	public void reducedRowEchelonFormAndItsDetailSteps() {
		matrix("1,2", "3,4", "5,6");
		calculate(RREF);
		// The third row is -1x(1,2) + 2x(3,4), so the rank is 2 and that row reduces to zeros.
		assertEquals("rref(A) (3x2)=1,0;0,1;0,0;", result(1));
		assertEquals(View.VISIBLE, insert.findViewById(R.id.button_datail_process).getVisibility());
		// The subtract steps of one pivot show as one row with the matrix after all of them, e.g.
		// 3 - 3x1 = 0, 4 - 3x2 = -2 and 6 - 5x2 = -4.
		assertEquals(Arrays.asList("Input Matrix", "input 1 2 3 4 5 6", "Calculation Process",
				"r1 <= (r1) / (1) 1 2 3 4 5 6",
				"r2 <= r2 - (3) x r1 r3 <= r3 - (5) x r1 1 2 0 -2 0 -4",
				"r2 <= (r2) / (-2) 1 2 0 1 0 -4",
				"r1 <= r1 - (2) x r2 r3 <= r3 - (-4) x r2 1 0 0 1 0 0",
				"Calculation Result", "result 1 0 0 1 0 0"), detail());
	}

	@Test
	public void transposeSwapsRowsAndColumns() {
		matrix("1,2,3", "4,5,6");
		calculate(TRANSPOSE);
		assertEquals("Trans(A) (3x2)=1,4;2,5;3,6;", result(1));
	}

	@Test
	public void luFactorizationWithAndWithoutRowSwap() {
		matrix("2,1", "4,3");
		calculate(LU);
		// 4/2 = 2 goes into L and 3 - 2x1 = 1 is U's last pivot; with no swap no P is shown.
		assertEquals("L(A) (2x2)=1,0;2,1; U(A) (2x2)=2,1;0,1;", result(1));

		// The zero corner forces a swap, so P comes first and L is the identity.
		type("0,1", "1,1");
		calculate(LU);
		assertEquals("P(A) (2x2)=0,1;1,0; L(A) (2x2)=1,0;0,1; U(A) (2x2)=1,1;0,1;", result(1));

		matrix("1,2,3", "4,5,6");
		calculate(LU);
		// LU refuses a non-square matrix with a toast starting this way.
		assertTrue(toast().startsWith("diagonal matrix"));
	}

	@Test
	public void determinantRankNullityTraceAndTheExpansionSteps() {
		matrix("1,2,3", "4,5,6", "7,8,10");
		calculate(OTHERS);
		// 1(50-48) - 2(40-42) + 3(32-35) = -3, trace 1+5+10 = 16, and full rank leaves nullity 0.
		assertEquals("Rank: 3 Nullity: 0 Determinant: -3 Trace: 16", result(1));
		List<String> steps = detail();
		// Each first-row term of the expansion is its own row, signed as divideProcess splits
		// them.
		assertEquals(Arrays.asList("Input Matrix", "input 1 2 3 4 5 6 7 8 10", "Determinant Calculation Process",
				"1x{5x10-6x8}", "+ (-1)x2x{4x10-6x7}", "+ 3x{4x8-5x7}", "Calculation Result", "-3"), steps);

		matrix("1,2,3", "2,4,6");
		calculate(OTHERS);
		// Row 2 is twice row 1; for this non-square input only rank and nullity show, and
		// determinant and trace are left out with the toast checked below.
		assertEquals("nullity counts the free columns", "Rank: 1 Nullity: 2", result(1));
		assertEquals("Not diagonal matrix", toast());

		saved("S (1x1)", "-5;");
		click(R.id.button_insert_select_matrix);
		select(0);
		calculate(OTHERS);
		// A 1x1 matrix: its one entry -5 is rank 1, determinant and trace, and its inverse is
		// 1/(-5).
		assertEquals("Rank: 1 Nullity: 0 Determinant: -5 Trace: -5", result(1));
		calculate(INVERSE);
		assertEquals("Inv(S) (1x1)=-1/5;", result(1));
	}
}
