/*
 * Shared base for the UI tests: before each test it runs Intro, lets its wait pass, and builds
 * Insert from the intent Intro started, so every test begins on the grid a user sees. The helpers
 * drive Insert as a user would, clicking buttons, picking list rows in the latest dialog and
 * pressing dialog buttons, each followed by idling the main looper so posted work settles.
 * describe, result, grid and detail turn the grid, the rows under it and the detail screen into
 * plain text to compare. dialog() always reads the newest dialog, so helpers act on whatever the
 * last step opened and calls have to follow the app's order of screens.
 */
package com.alnovel.matrixcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alnovel.util.MatrixUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts the app at Intro, as a user does, and drives Insert through its buttons and dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected Insert insert;
	/**
	 * Kept so rotate can recreate the same Insert.
	 */
	private ActivityController<Insert> controller;

	@Before
	public void startApp() {
		Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
		// The looper is idled 900 ms so Intro has started its next activity before the intent is
		// read.
		idle(900);
		Intent next = shadowOf(intro).getNextStartedActivity();
		controller = Robolectric.buildActivity(Insert.class, next).setup();
		insert = controller.get();
	}

	/** Recreates Insert as a rotation does, with the dialog that is open. */
	protected void rotate() {
		// recreate takes Insert through a configuration change; the field insert is read again
		// because the old instance is gone, and the rotation tests rely on a dialog fragment
		// coming back with the new activity.
		controller.recreate();
		insert = controller.get();
		idle(100);
	}

	/**
	 * Runs the main looper's tasks due within ms, moving its clock forward.
	 */
	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected void click(int id) {
		insert.findViewById(id).performClick();
		// The idle lets work posted by the click, such as a dialog, run before the test reads the
		// screen.
		idle(600);
	}

	protected EditText cell(int id) {
		// Cells are looked up by id inside the grid; ids start at 1 and run across each row, so
		// cell 5 of a 4x4 grid is row 2, column 1.
		return (EditText) insert.matrixTable.findViewById(id);
	}

	/** Types rows such as "1,2" into the grid's cells. */
	protected void type(String... rows) {
		// The id of row i, column j is i x width + j + 1, with width the count of values in that
		// row, so "1,2", "3,4" fill ids 1 to 4; rows must be as long as the grid is wide for the
		// ids to line up.
		for (int i = 0; i < rows.length; i++) {
			String[] values = rows[i].split(",");
			for (int j = 0; j < values.length; j++)
				cell(i * values.length + j + 1).setText(values[j]);
		}
	}

	/** Sizes the grid to these rows through the size dialog and types them. */
	protected void matrix(String... rows) {
		// The column count comes from the first row only.
		size(rows.length, rows[0].split(",").length);
		type(rows);
	}

	protected AlertDialog dialog() {
		// The newest dialog shown, so helpers act on the one the last step opened.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	protected ListView list(int id) {
		return (ListView) dialog().findViewById(id);
	}

	protected void pick(int listId, int position) {
		ListView list = list(listId);
		// Fires the list's item click listener for this position, as a tap on that row does.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		idle(600);
	}

	/** A row of a dialog's list as its adapter draws it. */
	protected View row(int listId, int position) {
		ListView list = list(listId);
		// The adapter draws a fresh view of the row, not attached to the list; clicks on it still
		// reach the listeners the adapter set on it.
		return list.getAdapter().getView(position, null, list);
	}

	protected void press(int which) {
		dialog().getButton(which).performClick();
		idle(600);
	}

	protected void size(int rows, int columns) {
		click(R.id.button_insert_matrix_size);
		// Position n picks size n, as the name "A (2x3)" after size(2, 3) shows; rows are picked
		// before columns.
		pick(R.id.listview_dialog_size_rownum, rows);
		pick(R.id.listview_dialog_size_columnnum, columns);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	/** Select Calculation, then the operator at that place of the list. */
	protected void calculate(int position) {
		click(R.id.button_gocalculator);
		// Positions count from 0 in the operator list, as the constants in CalculationJobsTest
		// number them.
		pick(R.id.listview_dialog_select_matrix, position);
	}

	/** Long-presses the first matrix of result row i, which opens the save dialog. */
	protected void longPress(int i) {
		// Child 0 of each result row holds its matrices, and the first of them is pressed.
		ViewGroup row = (ViewGroup) ((ViewGroup) insert.linearLayoutResult.getChildAt(i)).getChildAt(0);
		row.getChildAt(0).performLongClick();
		idle(100);
	}

	/** Long-presses the first matrix of result row i and answers Save. */
	protected void save(int i) {
		longPress(i);
		press(AlertDialog.BUTTON_POSITIVE);
	}

	/** Taps the saved matrix at this row of the open list. */
	protected void select(int row) {
		// The tap goes to the row view the adapter draws, not through the list's item listener.
		row(R.id.listview_dialog_select_matrix, row).performClick();
		idle(600);
	}

	protected String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected String name() {
		return ((TextView) insert.findViewById(R.id.textview_insert_matrix_namesize)).getText().toString();
	}

	/** The grid's values as "1,2;3,4;". */
	protected String grid() {
		MatrixUtil util = new MatrixUtil();
		// Reads the grid's cells into an array, then joins it as "1,2;3,4;".
		return util.changeMatrixArrayToString(util.changeTableToArray(insert.matrixTable));
	}

	/** Taps Detail and returns the rows of the detail screen it opens, each as text. */
	protected List<String> detail() {
		click(R.id.button_datail_process);
		Intent intent = shadowOf(insert).getNextStartedActivity();
		// The detail screen is built from the intent Insert started, so detail() has to follow a
		// calculation that offered Detail.
		DetailProcess screen = Robolectric.buildActivity(DetailProcess.class, intent).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listview_detail_process);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add(describe(list.getAdapter().getView(i, null, list)));
		return rows;
	}

	/** Row i under the grid as text: each matrix as "name=1,2;3,4;", other views by their text. */
	protected String result(int i) {
		return describe(insert.linearLayoutResult.getChildAt(i)).trim();
	}

	protected int resultCount() {
		return insert.linearLayoutResult.getChildCount();
	}

	protected static String describe(View v) {
		// A view tagged "linearLayout" is a matrix whose child 0 is its name label and child 1 its
		// table; otherwise a TextView gives its text and any other group joins its children's text
		// with spaces, recursing.
		if ("linearLayout".equals(v.getTag())) {
			LinearLayout layout = (LinearLayout) v;
			MatrixUtil util = new MatrixUtil();
			String[][] values = util.changeTableToArray((TableLayout) layout.getChildAt(1));
			return ((TextView) layout.getChildAt(0)).getText() + "=" + util.changeMatrixArrayToString(values);
		}
		// A Button is a TextView, so buttons count by their label too.
		if (v instanceof TextView) return ((TextView) v).getText().toString();
		StringBuilder text = new StringBuilder();
		ViewGroup group = (ViewGroup) v;
		for (int i = 0; i < group.getChildCount(); i++)
			text.append(describe(group.getChildAt(i))).append(' ');
		return text.toString().trim();
	}
}
