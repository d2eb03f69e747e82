/*
 * Tests the grid of Insert: its own keyboard, resizing through the size dialog, reset with its
 * save prompt, the cell value check, Back and the options menu. A key is pressed by finding it by
 * label in the KeyboardView's keyboard and calling the view's action listener directly, so the
 * app's key handling runs without touch events. Several tests rotate while a dialog is open to
 * check that its buttons still act on the recreated Insert.
 */
package com.alnovel.matrixcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.util.ReflectionHelpers;

/** Jobs on the grid itself: typing, size, reset, the cell check, Back and the menu. */
public class GridJobsTest extends AppTestBase {

	/**
	 * Looked up each time, since rotate replaces insert and its views.
	 */
	private KeyboardView keyboard() {
		return (KeyboardView) insert.findViewById(R.id.keyboardview);
	}

	/** Presses the key of hexkbd.xml that bears this label. */
	private void key(String label) {
		// Keys are matched on label; a label that no key bears fails the test rather than pressing
		// nothing.
		for (Keyboard.Key key : keyboard().getKeyboard().getKeys()) {
			if (label.contentEquals(key.label)) {
				// getOnKeyboardActionListener is protected in KeyboardView, hence the reflective
				// call; onKey gets the key's first code and its full code array.
				KeyboardView.OnKeyboardActionListener listener =
						ReflectionHelpers.callInstanceMethod(keyboard(), "getOnKeyboardActionListener");
				listener.onKey(key.codes[0], key.codes);
				return;
			}
		}
		throw new AssertionError("no key " + label);
	}

	private void tap(int cellId) {
		// Focus comes first so the keyboard types into this cell.
		cell(cellId).requestFocus();
		cell(cellId).performClick();
	}

	@Test
	public void keyboardTypesIntoTheFocusedCellAndMovesBetweenCells() {
		tap(1);
		// Tapping a cell shows the app's keyboard while the system soft keyboard stays hidden.
		assertEquals(View.VISIBLE, keyboard().getVisibility());
		InputMethodManager imm = (InputMethodManager) insert.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertFalse(shadowOf(imm).isSoftInputVisible());

		key("1"); key("/"); key("2");
		assertEquals("1/2", cell(1).getText().toString());
		key("Del");
		assertEquals("1/", cell(1).getText().toString());
		key("Next");
		assertTrue(cell(2).hasFocus());
		key("Prev");
		// Prev returns to cell 1; Down then moves one row of four, 1 + 4 = 5.
		key("Down");
		assertTrue(cell(5).hasFocus());
		key("Up");
		assertTrue(cell(1).hasFocus());
		key("Done");
		assertEquals(View.GONE, keyboard().getVisibility());
	}

	@Test
	public void sizeRebuildsTheGridKeepingOverlappingValues() {
		type("1,2,3,4", "5,6,7,8", "9,10,11,12", "13,14,15,16");
		// Shrinking to 2x3 keeps the values that fit: cell 6 is row 2, column 3, which held 7 in
		// the 4x4 grid.
		size(2, 3);
		assertEquals("A (2x3)", name());
		// The table's child count is its rows; times 3 columns gives 6 cells.
		assertEquals(6, insert.matrixTable.getChildCount() * 3);
		assertEquals("7", cell(6).getText().toString());
		tap(1);
		// From cell 1, Down adds the width 3, landing on cell 4.
		key("Down");
		assertTrue("down moves by the new row length", cell(4).hasFocus());

		size(3, 4);
		// Growing to 3x4 keeps 5 at row 2, column 1, while the 4 cut off by the shrink does not
		// return; new cells read 0.
		assertEquals("5", cell(5).getText().toString());
		assertEquals("0", cell(4).getText().toString());
		assertEquals("0", cell(12).getText().toString());
	}

	@Test
	public void sizeDialogRefusesAMissingSizeAndOneByOne() {
		click(R.id.button_insert_matrix_size);
		// Each press without a full choice is refused with its own toast and the dialog stays, so
		// the next pick works in it.
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("-_-???", toast());
		pick(R.id.listview_dialog_size_columnnum, 2);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Choose row size", toast());
		pick(R.id.listview_dialog_size_rownum, 2);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Choose column size", toast());
		// 1x1 is refused too, and the name stays A (4x4).
		size(1, 1);
		assertEquals("1x1...", toast());
		assertEquals("A (4x4)", name());

		click(R.id.button_insert_matrix_size);
		// Insert is recreated with the size dialog open, and its positive button is pressed on the
		// new instance.
		rotate();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("the dialog still answers after a rotation", "-_-???", toast());
	}

	@Test
	public void resetAsksToSaveThenGivesABlankGridOfTheChosenSize() {
		type("1,2,3,4", "5,6,7,8", "9,10,11,12", "13,14,15,16");
		click(R.id.button_insert_matrix_reset);
		// Reset first asks to save the current grid; Yes stores it, then the size dialog follows.
		assertTrue(shadowOf(dialog()).getTitle().toString().startsWith("Do you want to save"));
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Save", toast());
		assertEquals(1, Intro.dbBridge.getMatrixCount());
		pick(R.id.listview_dialog_size_rownum, 2);
		pick(R.id.listview_dialog_size_columnnum, 2);
		press(AlertDialog.BUTTON_POSITIVE);
		// The saved grid took A, so the new blank grid is named B, and its cells are empty rather
		// than 0; cell 4 is row 2, column 2.
		assertEquals("B (2x2)", name());
		assertEquals("", cell(4).getText().toString());

		click(R.id.button_insert_matrix_reset);
		// No skips the save and the size dialog still opens.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, Intro.dbBridge.getMatrixCount());
		assertTrue(list(R.id.listview_dialog_size_rownum).isShown());

		// This negative button belongs to the size dialog and closes it.
		press(AlertDialog.BUTTON_NEGATIVE);
		click(R.id.button_insert_matrix_reset);
		rotate();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("the dialog keeps its matrix through a rotation", 2, Intro.dbBridge.getMatrixCount());
	}

	@Test
	public void malformedCellIsToastedAndKeepsTheOtherButtonsDisabled() {
		String[] bad = {"3/", "/3", "-/3", "1/2/3"};
		for (String value : bad) {
			// Row 2 holds "-", "/" and an empty cell; the result at the end shows all three read
			// as 0, so only cell 2's value is refused, named as row 1, column 2.
			type("1,2,0,0", "0,-,/,");
			cell(2).setText(value);
			click(R.id.button_gocalculator);
			assertEquals(value, "1row 2column Please check value again", toast());
			assertFalse(insert.findViewById(R.id.button_insert_select_matrix).isEnabled());
			assertFalse(insert.findViewById(R.id.button_insert_matrix_size).isEnabled());
			assertFalse(insert.findViewById(R.id.button_insert_matrix_reset).isEnabled());
		}
		cell(2).setText("-3/4");
		// A valid value lets the click go through, enabling the buttons and showing the grid as
		// result row 0.
		click(R.id.button_gocalculator);
		assertTrue(insert.findViewById(R.id.button_insert_matrix_size).isEnabled());
		assertEquals("A (4x4)=1,-3/4,0,0;0,0,0,0;0,0,0,0;0,0,0,0;", result(0));
	}

	@Test
	public void backHidesTheKeyboardThenAsksToLeave() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first Back only hides the keyboard the tap opened; the second opens the leave
		// dialog.
		tap(1);
		insert.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(100);
		assertEquals(View.GONE, keyboard().getVisibility());
		assertFalse(insert.isFinishing());

		insert.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(100);
		assertEquals("Do you want to leave the calculator?", shadowOf(dialog()).getTitle().toString());
		// No leaves Insert running; Yes on a new dialog finishes it.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(insert.isFinishing());
		insert.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		idle(100);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(insert.isFinishing());
	}

	@Test
	public void optionsMenuShowsTheLabName() {
		Menu menu = new RoboMenu(insert);
		// onCreateOptionsMenu is called directly on a RoboMenu, so the menu is checked without an
		// action bar.
		insert.onCreateOptionsMenu(menu);
		assertEquals("Sample.Calc.Lab", menu.getItem(0).getTitle().toString());
	}
}
