/*
 * Tests saving, loading and deleting matrices through Insert's dialogs, checking each step against
 * Intro.dbBridge. transposeOf fills the grid and runs Transpose, so a result row exists whose
 * matrix can be long-pressed and saved.
 */
package com.alnovel.matrixcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;

import org.junit.Test;

/** Jobs on saved matrices: save, select and delete. */
public class StorageJobsTest extends AppTestBase {

	private void transposeOf(String... rows) {
		matrix(rows);
		// 5 is Transpose's position in the Select Calculation list.
		calculate(5);
	}

	@Test
	public void longPressSavesAShownMatrixOnce() {
		transposeOf("1,2", "3,4");
		assertEquals("Trans(A) (2x2)=1,3;2,4;", result(1));
		// A long-press on result row 1 saves the transpose, and saving moves the grid's name on to
		// the next letter.
		save(1);
		assertEquals("Save", toast());
		assertEquals(1, Intro.dbBridge.getMatrixCount());
		assertEquals("the next name letter follows the saved row", "B (2x2)", name());
		// The same matrix under the same name is refused, so the count stays 1.
		save(1);
		assertEquals("Already saved matrix", toast());
		assertEquals(1, Intro.dbBridge.getMatrixCount());

		// Row 0 holds the input 1,2;3,4, a different matrix, so its save counts once the dialog
		// comes back after the rotation.
		longPress(0);
		rotate();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("the dialog keeps its matrix through a rotation", 2, Intro.dbBridge.getMatrixCount());
		assertEquals("1,2;3,4;", Intro.dbBridge.getAllMatrixInfo().get(1).getMatrixValue());
	}

	@Test
	public void selectMatrixLoadsTheTappedMatrixReadOnly() {
		click(R.id.button_insert_select_matrix);
		// With nothing stored, Select Matrix only shows a toast.
		assertEquals("Matrix is not saved", toast());

		transposeOf("1,2,3", "4,5,6");
		save(1);
		size(4, 4);
		click(R.id.button_insert_select_matrix);
		select(0);
		assertEquals("Trans(A) (3x2)", name());
		assertEquals("1,4;2,5;3,6;", grid());
		// A loaded matrix fills the grid with disabled cells, so it cannot be edited.
		assertFalse(cell(1).isEnabled());

		size(2, 2);
		click(R.id.button_insert_select_matrix);
		rotate();
		select(0);
		assertEquals("the list keeps its matrices through a rotation", "1,4;2,5;3,6;", grid());
	}

	@Test
	public void deleteImageRemovesTheRowAndReopensTheListWhileAnyRemain() {
		transposeOf("1,2", "3,4");
		save(1);
		save(0);
		assertEquals(2, Intro.dbBridge.getMatrixCount());
		click(R.id.button_insert_select_matrix);
		// The delete image in row 0 removes the saved transpose; the list reopens with the one
		// left, the input saved by save(0).
		row(R.id.listview_dialog_select_matrix, 0).findViewById(R.id.imageview_dialog_item_selectmatrix).performClick();
		idle(600);
		assertEquals("Deleted.", toast());
		assertEquals(1, Intro.dbBridge.getMatrixCount());
		assertEquals(1, list(R.id.listview_dialog_select_matrix).getAdapter().getCount());
		assertEquals("A (2x2)", Intro.dbBridge.getAllMatrixInfo().get(0).getMatrixName() + " "
				+ Intro.dbBridge.getAllMatrixInfo().get(0).getMatrixSize());

		// Deleting the last one leaves nothing to list, so the toast of an empty store shows
		// instead.
		row(R.id.listview_dialog_select_matrix, 0).findViewById(R.id.imageview_dialog_item_selectmatrix).performClick();
		idle(600);
		assertEquals("Matrix is not saved", toast());
		assertEquals(0, Intro.dbBridge.getMatrixCount());
	}
}
