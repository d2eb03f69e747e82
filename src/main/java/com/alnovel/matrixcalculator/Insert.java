/*
 * Runs the matrix entry screen: a grid of EditText cells, rowNum by columnNum, filled through a
 * CustomKeyboard and then sent to a one-matrix operation or to a sum, difference or product with a
 * second matrix. makeMatrixArr reads the cells back by view id into the static matrixArr and sets
 * isWellInput, and each result is appended to linearLayoutResult as a horizontally scrolling row
 * of matrix layouts built by LayoutUtil from values computed by Bridge. Dialog fragments report
 * back through the InsertDataBridgeIF methods. Across those callbacks the static calculateKind and
 * isOtherMatrixForCalculate carry a two-matrix calculation: calculateResult stores the kind,
 * afterChoiceMatrixDialog or returnMatrixSize prepare the grid for the second operand, and the
 * next goCalculate press or showSelectedMatrix draws the result and clears the state. The text of
 * goCalculate works as the switch between entering the first and the second operand.
 */
package com.alnovel.matrixcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovel.basic.Bridge;
import com.alnovel.basic.MatrixApplication;
import com.alnovel.database.MatrixInfo;
import com.alnovel.fragment.BeforeCloseDialog;
import com.alnovel.fragment.CalculateListDialog;
import com.alnovel.fragment.ChoiceMatrixDialog;
import com.alnovel.fragment.InsertDataBridgeIF;
import com.alnovel.fragment.MatrixListDialog;
import com.alnovel.fragment.SaveCheckDialogFragment;
import com.alnovel.fragment.SaveMatrixDialog;
import com.alnovel.fragment.SizeMatrixDialog;
import com.alnovel.fragment.SizeMatrixDialogForMultiply;
import com.alnovel.thread.PreventDuplicateRunnable;
import com.alnovel.util.LayoutUtil;
import com.alnovel.util.MatrixUtil;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

import nl.fampennings.keyboard.CustomKeyboard;

/**
 * Implements the click, long-click and touch listeners itself, so one activity instance handles
 * its buttons, every result matrix layout and the InsertDataBridgeIF callbacks from the dialogs.
 */
public class Insert extends FragmentActivity implements View.OnClickListener, View.OnLongClickListener,
																View.OnTouchListener, InsertDataBridgeIF {
	/**
	 * Needs setColumnNum with the current column count whenever the grid is rebuilt at a new
	 * width, which callers of makeMatrix do before calling it.
	 */
	public CustomKeyboard mCustomKeyboard;
	public MatrixApplication m_globalVar;
	private MatrixUtil util;
	private LayoutUtil layoutUtil;
	/**
	 * inputMatrix holds the first operand captured in "Select Calculation" mode; resultMatrix
	 * keeps only the value of the last one-matrix result, which the detail screen receives;
	 * loadMatrix records the last matrix loaded from the saved list.
	 */
	private MatrixInfo inputMatrix,resultMatrix,loadMatrix;
	private String[][] resultMatrixValueArr;
	public TableLayout matrixTable;
	public static TextView showNameSize;
	public ScrollView scrollView;
	public HorizontalScrollView horizonView;
	public LinearLayout linearLayoutInHorizon, linearLayoutResult;
	/**
	 * isWellInput reflects the last makeMatrixArr pass; isLoadedMatrix makes the next grid built
	 * read-only; isChangeSize decides in returnMatrixSize whether old values are carried into the
	 * resized grid.
	 */
	public boolean isQuestiondBefore, isWellInput = true, isQuerySuccess,
										isLoadedMatrix, isChangeSize;
	public Button btnMatrixSelect, btnMatrixSize, btnMatrixReset, goCalculate, btnDetailProcess;
	/**
	 * Row and column count of the grid built in onCreate, giving a 4x4 grid.
	 */
	public final int DEFAULT_NUM = 4;
	/**
	 * Static, so they outlive one activity instance. Cell ids run from 1 to rowNum*columnNum row
	 * by row: in a 3x4 grid the cell at zero-based row 1, column 2 has id 4*1+3 = 7,
	 * firstEditTextId is 1 and lastEditTextId is 12.
	 */
	public static int rowNum, columnNum, firstEditTextId, lastEditTextId;
	public static AdView adView;
	/**
	 * Strings read from the grid, rebuilt at rowNum x columnNum by each makeMatrixArr call; blank,
	 * "-" and "/" cells are stored as "0".
	 */
	public static String[][] matrixArr;
	/**
	 * isOtherMatrixForCalculate is true while a second operand is awaited; it adds a prime to the
	 * label and switches showSelectedMatrix from loading to calculating.
	 */
	public static boolean isCreated, isOtherMatrixForCalculate;
	/**
	 * Holds "none", "endCalculate" or the kind passed to calculateResult; "+", "-" and "x" are the
	 * values the two-matrix code acts on.
	 */
	public static String calculateKind;

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	/**
	 * Stops any ad request in flight while the screen is hidden; onResume starts a new one.
	 */
	@Override
	protected void onPause() {
		adView.stopLoading();
		super.onPause();
	}

	/**
	 * Adds one item with a fixed title; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("Sample.Calc.Lab");
		return true;
	}

	/**
	 * Requests a fresh ad each time the screen comes back, and redraws the name label so it
	 * matches the current size and calculation state.
	 */
	@Override
	protected void onResume() {
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		super.onResume();
		setMatrixNameSize();
	}

	/**
	 * Order matters here: views and the keyboard must exist before setListner and makeMatrix use
	 * them, and rowNum, columnNum and the keyboard's column count must be set before makeMatrix
	 * builds the default grid.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.insert);

		m_globalVar = (MatrixApplication) getApplicationContext();
		util = new MatrixUtil();
		layoutUtil = new LayoutUtil();
		inputMatrix = new MatrixInfo();
		resultMatrix = new MatrixInfo();
		loadMatrix = new MatrixInfo();
		isCreated = true;

		setLayoutElements();
		setListner();
		setButtonRandomColor();

		rowNum = DEFAULT_NUM; columnNum=DEFAULT_NUM;
		mCustomKeyboard.setColumnNum(columnNum);
		makeMatrix();
		
		// calculateKind is static, so this clears any kind left by an earlier instance of the
		// screen.
		calculateKind="none";
		
		// Loads the first ad with the request held by Intro; onResume, which runs after onCreate,
		// loads another with a new AdRequest.
		adView.loadAd(Intro.request);
	}

	/**
	 * Hands the five buttons to LayoutUtil.setViewListDrawable in one list, so they all get their
	 * background from the same call.
	 */
	private void setButtonRandomColor() {
		ArrayList<View> viewList = new ArrayList<View>();
		viewList.add(btnMatrixSelect); viewList.add(btnMatrixSize); viewList.add(btnMatrixReset);
		viewList.add(btnDetailProcess); viewList.add(goCalculate);
		
		LayoutUtil.setViewListDrawable(viewList);
	}
	
	private void setLayoutElements() {
		scrollView = (ScrollView) findViewById(R.id.scrollview_insertmatrix);
		horizonView = (HorizontalScrollView) findViewById(R.id.insert_horizontalScrollView);
		linearLayoutInHorizon = (LinearLayout) findViewById(R.id.linearlayout_insert_inhorizontal);
		// The inner row is at least one screen wide, so a narrow grid still spans the width.
		linearLayoutInHorizon.setMinimumWidth(Intro.screenWidth);
		linearLayoutResult = (LinearLayout) findViewById(R.id.linearlayout_result);

		// The banner size depends on isTablet: IAB_BANNER on tablets, BANNER otherwise; the view
		// is then added to this container.
		LinearLayout adLayout = (LinearLayout) findViewById(R.id.linearlayout_insert_inner_ad);
		// Create the adView
		if (layoutUtil.isTablet(this)) {
			adView = new AdView(this, AdSize.IAB_BANNER, "YOUR_AD_UNIT_ID");
		} else {
			adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		}
		adLayout.addView(adView);

		// The keyboard is bound to the keyboard view id and the hexkbd layout, and is given the
		// scroll view that holds the grid.
		mCustomKeyboard = new CustomKeyboard(this, R.id.keyboardview, R.xml.hexkbd);
		mCustomKeyboard.setScrollView(scrollView);
		

		showNameSize = (TextView) findViewById(R.id.textview_insert_matrix_namesize);

		btnMatrixSelect = (Button) findViewById(R.id.button_insert_select_matrix);
		btnMatrixSize = (Button) findViewById(R.id.button_insert_matrix_size);
		btnMatrixReset = (Button) findViewById(R.id.button_insert_matrix_reset);
		goCalculate = (Button) findViewById(R.id.button_gocalculator);
		btnDetailProcess = (Button) findViewById(R.id.button_datail_process);

		matrixTable = (TableLayout) findViewById(R.id.matrix_table);
	}
	
	/**
	 * Only the five buttons are wired here; result layouts get their touch and long-click
	 * listeners when they are built.
	 */
	private void setListner() {
		btnMatrixSelect.setOnClickListener(this);
		btnMatrixSize.setOnClickListener(this);
		btnMatrixReset.setOnClickListener(this);
		goCalculate.setOnClickListener(this);
		btnDetailProcess.setOnClickListener(this);
	}
	
	/**
	 * Makes four buttons unclickable and posts a PreventDuplicateRunnable holding them to run 500
	 * ms later on this thread's Handler; until then a tap on them does not become a click.
	 * btnDetailProcess is not included.
	 */
	private void setPreventButton() {
		btnMatrixSelect.setClickable(false);
		btnMatrixSize.setClickable(false);
		btnMatrixReset.setClickable(false);
		goCalculate.setClickable(false);
		Runnable r = new PreventDuplicateRunnable(this, btnMatrixSelect, btnMatrixSize,
				btnMatrixReset, goCalculate);
		new Handler().postDelayed(r, 500);
	}

	/**
	 * Each click first hides btnDetailProcess, locks the buttons and hides the custom keyboard,
	 * then branches on the view id.
	 */
	@Override
	public void onClick(View v) {
		btnDetailProcess.setVisibility(View.INVISIBLE);
		setPreventButton();
		if (mCustomKeyboard.isCustomKeyboardVisible())
			mCustomKeyboard.hideCustomKeyboard();
		// Resizing or resetting the grid ends any calculation in progress and removes all result
		// rows.
		if((v.getId() == R.id.button_insert_matrix_size) || (v.getId() == R.id.button_insert_matrix_reset)) {
			calculateKind="none";
			linearLayoutResult.removeAllViews();
		}
		if (v.getId() == R.id.button_insert_select_matrix) {
			// This list loads into the grid; a second operand comes through Import instead, so a
			// flag that a finished or abandoned calculation left set must not turn this pick into one.
			isOtherMatrixForCalculate = false;
			// An empty database only shows a toast; otherwise the list dialog opens with all saved
			// matrices.
			int matrixCount = Intro.dbBridge.getMatrixCount();
			if (matrixCount == 0) {
				util.showMessageByToast(this, "Matrix is not saved");
			} else {
				ArrayList<MatrixInfo> matrixInfoList = Intro.dbBridge.getAllMatrixInfo();
				MatrixListDialog listDialog = MatrixListDialog.newInstance(matrixInfoList);
				listDialog.show(getSupportFragmentManager(), "matrixList");
				listDialog.setCancelable(true);
			}
		} else if (v.getId() == R.id.button_insert_matrix_size) {
			// Tells returnMatrixSize to keep the current values in the resized grid instead of
			// building a blank one.
			isChangeSize = true;
			SizeMatrixDialog dialog = SizeMatrixDialog.newInstance(util);
			dialog.show(getSupportFragmentManager(), "size");
		} else if (v.getId() == R.id.button_insert_matrix_reset) {
			// The current label and cell values go to SaveCheckDialogFragment. Unlike the Size
			// button, this path does not set isChangeSize.
			String matrixNameSize = showNameSize.getText().toString();
			makeMatrixArr();
			SaveCheckDialogFragment dialog = SaveCheckDialogFragment.newInstance(util,
					matrixNameSize, matrixArr);
			dialog.show(getFragmentManager(), "saveReset");
		} else if (v.getId() == R.id.button_gocalculator) {
			// splitMatrixNameSize yields the name at index 0 and the size text at index 1, which
			// become the MatrixInfo fields.
			String matrixNameSize = showNameSize.getText().toString();
			String[] matrixNameSizeArr = util.splitMatrixNameSize(matrixNameSize);
			// Reads the cells again so matrixArr and isWellInput match what is on screen now.
			makeMatrixArr();
			if (isWellInput) {
				btnMatrixSelect.setEnabled(true);
				btnMatrixSize.setEnabled(true);
				btnMatrixReset.setEnabled(true);
				// Scrolls down one screen height so the result rows come into view.
				startScrollThread(true);
				// The button text is the mode: "Select Calculation" means the grid holds the first
				// operand, and any other text (Plus, Minus, Multiply) means it holds the second.
				if(goCalculate.getText().toString().equals("Select Calculation")) {
					// A new MatrixInfo each time, so the object from the previous first operand is
					// left as it was.
					inputMatrix = new MatrixInfo();
					inputMatrix.setMatrixName(matrixNameSizeArr[0]);
					inputMatrix.setMatrixSize(matrixNameSizeArr[1]);
					inputMatrix.setMatrixValue(util.changeMatrixArrayToString(matrixArr));
					
					// The first operand is shown alone as the only result row at width factor 1;
					// makeTwoMatrixCalculateResultLayout later depends on this row being child 0
					// of linearLayoutResult.
					HorizontalScrollView horizontalResult = util.makeHorizontalScrollView(this);
					LinearLayout emptyLinearLayout = (LinearLayout) horizontalResult.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);					
					LinearLayout layout = layoutUtil.makeMatrixLayout(this, matrixArr, matrixNameSize);
					layout = layoutUtil.setLayoutMinWidth(this, layout, 1);
					layout.setOnTouchListener(this);
					layout.setOnLongClickListener(this);					
					emptyLinearLayout.addView(layout);
					
					linearLayoutResult.removeAllViews();
					linearLayoutResult.addView(horizontalResult);
					
					CalculateListDialog dialog = CalculateListDialog.newInstance();
					dialog.show(getSupportFragmentManager(), "goCalculate");
				} else {
					btnMatrixSelect.setEnabled(true);
					btnMatrixSize.setEnabled(true);
					btnMatrixReset.setEnabled(true);
					// The second operand comes from the grid; the first row gains the operator and
					// this matrix, and a new row shows the result.
					MatrixInfo secondItem = new MatrixInfo();
					secondItem.setMatrixName(matrixNameSizeArr[0]);
					secondItem.setMatrixSize(matrixNameSizeArr[1]);
					secondItem.setMatrixValue(util.changeMatrixArrayToString(matrixArr));
					makeTwoMatrixCalculateResultLayout(calculateKind, inputMatrix, secondItem);					
					// While calculateKind is "endCalculate", setMatrixNameSize adds no prime even
					// if isOtherMatrixForCalculate is still set, so the label goes back to a plain
					// name before the kind returns to "none".
					calculateKind="endCalculate";
					goCalculate.setText("Select Calculation");		
					setMatrixNameSize();
					calculateKind="none";
				}
			} else {
				// With a bad cell these three buttons stay disabled until a later press finds
				// every cell valid.
				btnMatrixSelect.setEnabled(false);
				btnMatrixSize.setEnabled(false);
				btnMatrixReset.setEnabled(false);
			}
		} else if(v.getId() == R.id.button_datail_process) {
			// Shows the button again, since onClick hid it on entry, then opens DetailProcess with
			// the current grid, the last one-matrix result, the label and calculateKind as extras.
			btnDetailProcess.setVisibility(View.VISIBLE);
			Intent intent = new Intent(this, DetailProcess.class);
			intent.putExtra("inputMatrix", util.changeMatrixArrayToString(matrixArr));
			intent.putExtra("resultMatrix", resultMatrix.getMatrixValue());
			intent.putExtra("nameSize", showNameSize.getText().toString());
			intent.putExtra("kind", calculateKind);
			startActivity(intent);
		}
	}

	/**
	 * Scrolls the page by one screen height, down when onScrollDown is true and up otherwise; the
	 * scroll is posted to the scroll view's queue and runs 400 ms later.
	 */
	private void startScrollThread(boolean onScrollDown) {
		if (onScrollDown) {
			scrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollView.smoothScrollBy(0, Intro.screenHeight);
				}
			}, 400L);
		} else {
			scrollView.postDelayed(new Runnable() {
				@Override
				public void run() {
					scrollView.smoothScrollBy(0, -Intro.screenHeight);
				}
			}, 400L);
		}
	}
	
	/**
	 * On a back press any pending second operand is dropped; a visible keyboard is hidden,
	 * otherwise BeforeCloseDialog is shown. Returning false reports the key as not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (isOtherMatrixForCalculate) {
					isOtherMatrixForCalculate = false;
				}
				if (mCustomKeyboard.isCustomKeyboardVisible())
					mCustomKeyboard.hideCustomKeyboard();
				else {
					BeforeCloseDialog closeDialog = new BeforeCloseDialog();
					closeDialog.show(getFragmentManager(), "isClose");
				}
			}
		}
		return false;
	}

	/**
	 * Reacts only to views tagged "linearLayout": their name label and value table are found by
	 * tag, handed to SaveMatrixDialog, and the layout is highlighted. Every view registered with
	 * this listener must have a non-null tag.
	 */
	@Override
	public boolean onLongClick(View v) {
		if (v.getTag().equals("linearLayout")) {
			// 클릭한 matrix를 correspond
			TextView textView = (TextView) v.findViewWithTag("textView");
			String matrixNameSize = textView.getText().toString();
			TableLayout matrixTable = (TableLayout) v.findViewWithTag("matrixTable");
			String[][] matrixValues = util.changeTableToArray(matrixTable);
			
			SaveMatrixDialog saveDialog = SaveMatrixDialog.newInstance(util, matrixNameSize,
					matrixValues);
			saveDialog.show(getFragmentManager(), "saveMatrix");
			
			util.changeBackgroundColor(this, v);
		}
		// Returning false leaves the long click unconsumed.
		return false;
	}

	/**
	 * Each event first clears the highlight, so a layout stays highlighted only from ACTION_DOWN
	 * until the next event, a move or the release. Returning false lets the view go on with its
	 * own touch handling, which is what detects the long click.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		util.resetBackgroundColor(this, v);
		Log.d("mxdbg", "onTouch:" + v.getTag());
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (v.getTag().equals("linearLayout")) {
				util.changeBackgroundColor(this, v);
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			util.resetBackgroundColor(this, v);
		}
		return false;
	}

	/**
	 * Rebuilds matrixArr at the current size from the EditText ids 1 to rowNum*columnNum, trimming
	 * each text and passing it through matrixFilter. isWellInput ends true only when no cell
	 * reported an error, and every cell is checked even after one fails. The grid must already
	 * exist, since each lookup is cast and read.
	 */
	private void makeMatrixArr() {
		matrixArr = new String[rowNum][columnNum];
		int wrongTextNum = 0;
		for (int i = 0; i < rowNum; i++) {
			for (int j = 0; j < columnNum; j++) {
				String text = ((EditText) matrixTable.findViewById((columnNum * i) + (j + 1)))
						.getText().toString().trim();
				
				boolean hasError = matrixFilter(text, i, j);
				if(hasError) wrongTextNum++;
			}
		}
		if(wrongTextNum == 0) isWellInput = true;
		else isWellInput=false;
		Log.d("mxdbg", "isWellInput=" + isWellInput);
	}

	/**
	 * Stores the cell in matrixArr and reports whether it is a malformed fraction. Blank, "-" and
	 * "/" become "0"; any other text is stored as typed, even when flagged. Only text with a slash
	 * is checked: split drops trailing empty parts, so "3/" gives one part and is an error; "/4"
	 * and "-/4" have an empty or bare-minus numerator and are errors; two or more slashes are an
	 * error, e.g. "1/2/3" has length 5 and 3 without slashes, a difference of 2. "1//" trips two
	 * checks and shows two toasts.
	 */
	private boolean matrixFilter(String text, int i, int j) {
		boolean hasError=false;
		if (text.equals("")) matrixArr[i][j] = "0";
		else if (text.equals("-")) matrixArr[i][j] = "0";
		else if(text.equals("/")) matrixArr[i][j] = "0";
		else {
			matrixArr[i][j] = text;
			if (text.contains("/")) {
				String[] arr = text.split("/");
				if (arr.length == 1) {
					Toast toast = Toast.makeText(this,
							(i + 1) + "row " + (j + 1) + "column Please check value again",
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, -50);
					toast.show();
					hasError = true;
				} else if (arr.length == 2) {
					if ((arr[0].equals("")) || (arr[0].equals("-"))) {
						Toast toast = Toast.makeText(this,
								(i + 1) + "row " + (j + 1) + "column Please check value again",
								Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, -50);
						toast.show();
						hasError = true;
					}
				}
				int length = text.length();
				int changeLength = (text.replaceAll("/", "")).length();
				if ((length - changeLength) >= 2) {
					Toast toast = Toast.makeText(this,
							(i + 1) + "row " + (j + 1) + "column Please check value again",
							Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, -50);
					toast.show();
					hasError = true;
				}
			}
		}
		return hasError;
	}
	
	private TableRow setTableRowProperty(TableRow row) {
		row.setActivated(true);
		row.setPadding(0, 10, 0, 10);
		return row;
	}
	
	/**
	 * Gives the cell its row-major id and look. The down-focus target is the next id, so focus
	 * moves through the grid row by row. While isLoadedMatrix is true the cell is disabled, which
	 * makes a loaded matrix read-only.
	 */
	private EditText setEditTextProperty(EditText editText, int idNum) {
		editText.setId(idNum);
		editText.setGravity(Gravity.CENTER);
		editText.setSelectAllOnFocus(true);
		editText.setSingleLine();
		editText.setMinimumWidth(180);
		LayoutUtil.setViewDrawable(editText);
		editText.setTextSize(15);
		editText.setLongClickable(false);
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new InputFilter.LengthFilter(12);
		editText.setFilters(FilterArray); // 해당 edittext의 글자수 제한.
		editText.setNextFocusDownId(idNum + 1);
		
		if (isLoadedMatrix)
			editText.setEnabled(false);
		
		return editText;
	}
	
	/**
	 * The label is the name from makeMatrixName plus the size, e.g. "name (3x4)" for a 3x4 grid;
	 * while a second operand for "+", "-" or "x" is being entered, a prime follows the name.
	 */
	private void setMatrixNameSize() {
		String matrixName = util.makeMatrixName();
		if (isOtherMatrixForCalculate) {
			if (calculateKind.equals("+") || calculateKind.equals("-")
					|| calculateKind.equals("x")) {
				matrixName += "'";
			}
		}
		showNameSize.setText(matrixName + " " + "(" + rowNum + "x" + columnNum + ")");
		showNameSize.setTextSize(20);
	}
	
	/**
	 * Registers every cell id with the custom keyboard; the ids must match those given in
	 * setEditTextProperty.
	 */
	private void setKeyboard() {
		for (int i = 0; i < rowNum; i++) {
			for (int j = 0; j < columnNum; j++) {
				int idNum = (columnNum * i) + (j + 1);
				mCustomKeyboard.registerEditText(idNum);
			}
		}
	}
	
	/**
	 * Builds a blank rowNum x columnNum grid, then registers the cells, redraws the label and
	 * refreshes matrixArr, which then holds "0" in every cell. Callers set rowNum, columnNum and
	 * the keyboard's column count first.
	 */
	private void makeMatrix() {
		// Clearing is skipped only while matrixArr is still null, before any grid has been read.
		if (matrixArr != null)
			matrixTable.removeAllViews();
		for (int i = 0; i < rowNum; i++) {
			TableRow row = new TableRow(this);
			row = setTableRowProperty(row);
			for (int j = 0; j < columnNum; j++) {
				EditText editText = new EditText(this);
				int idNum = (columnNum * i) + (j + 1);
				editText = setEditTextProperty(editText, idNum);
				
				if (i == 0 && j == 0)
					firstEditTextId = editText.getId();
				// The last cell gets the Done action instead of moving on to another field.
				if (i == (rowNum - 1) && j == (columnNum - 1)) {
					editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
					lastEditTextId = editText.getId();
				}
				row.addView(editText, j);
			}
			matrixTable.addView(row, i);
		}
		setKeyboard();
		setMatrixNameSize();
		makeMatrixArr();
	}

	/**
	 * Must run before makeMatrixByLoadMatrix, whose loops use the rowNum and columnNum set here;
	 * matrixSize holds the rows at index 0 and the columns at index 1.
	 */
	private void setMatrixNameSizeByLoadMatrix(String matrixName, int[] matrixSize) {
		rowNum = matrixSize[0];
		columnNum = matrixSize[1];
		showNameSize.setText(matrixName + " " + "(" + rowNum + "x" + columnNum + ")");
	}
	
	/**
	 * Builds the grid filled from matrixValue, which must be at least rowNum x columnNum. Cells
	 * marked "new" by returnMatrixSize become "0" both in the array and on screen.
	 */
	private void makeMatrixByLoadMatrix(String[][] matrixValue) {
		if (matrixArr != null)
			matrixTable.removeAllViews();
		for (int i = 0; i < rowNum; i++) {
			TableRow row = new TableRow(this);
			row = setTableRowProperty(row);
			for (int j = 0; j < columnNum; j++) {
				EditText editText = new EditText(this);
				if (matrixValue[i][j].equals("new")) {
					matrixValue[i][j] = "0";
					editText.setText(matrixValue[i][j]);
				} else {
					editText.setText(matrixValue[i][j]);
				}
				int idNum = (columnNum * i) + (j + 1);
				editText = setEditTextProperty(editText, idNum);
				if (i == 0 && j == 0)
					firstEditTextId = editText.getId();
				if (i == (rowNum - 1) && j == (columnNum - 1)) {
					editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
					lastEditTextId = editText.getId();
				}
				row.addView(editText, j);
			}
			matrixTable.addView(row, i);
		}
		// A loaded or resized grid can have another row length, by which the keyboard moves Up and
		// Down.
		mCustomKeyboard.setColumnNum(columnNum);
		setKeyboard();
		makeMatrixArr();
		// The label is redrawn here only for a resize; a load sets it beforehand in
		// setMatrixNameSizeByLoadMatrix.
		if (isChangeSize) setMatrixNameSize();
		// Clears the read-only flag so that grids built later are editable.
		isLoadedMatrix = false;
	}
	
	// InsertDataBridgeIF START

	@Override
	public void removeMatrixDialog(MatrixInfo info) {
		// Deletes the matrix, then reopens the list with the remaining ones, or shows a toast when
		// none are left.
		Intro.dbBridge.deleteMatrix(info);
		util.showMessageByToast(this, "Deleted.");
		int matrixCount = Intro.dbBridge.getMatrixCount();
		if (matrixCount == 0) {
			util.showMessageByToast(this, "Matrix is not saved");
		} else {
			ArrayList<MatrixInfo> matrixInfoList = Intro.dbBridge.getAllMatrixInfo();
			MatrixListDialog listDialog = MatrixListDialog.newInstance(matrixInfoList);
			listDialog.show(getSupportFragmentManager(), "matrixList");
		}
	}

	/**
	 * Reopens the size dialog after the save check of a reset; unlike the Size button this does
	 * not set isChangeSize, which decides in returnMatrixSize whether old values are kept.
	 */
	@Override
	public void dbResultSaveMatrixReset() {
		SizeMatrixDialog dialog = SizeMatrixDialog.newInstance(util);
		dialog.show(getSupportFragmentManager(), "size");
	}

	@Override
	public void afterSaveMatrixDialog() {
		setMatrixNameSize();
	}

	/**
	 * Any position sets isOtherMatrixForCalculate, but only position 2 prepares the grid for a
	 * second operand. For "+" and "-" the grid takes the first operand's exact size. For "x" the
	 * row count is preset to the first operand's rows and SizeMatrixDialogForMultiply is shown,
	 * and returnMatrixSize does the rest.
	 */
	@Override
	public void afterChoiceMatrixDialog(int position) {
		isOtherMatrixForCalculate = true;
		if (position == 2) {
			int[] size = util.changeSizeStrToIntArr(inputMatrix.getMatrixSize());
			rowNum = size[0]; 
			if(calculateKind.equals("+") || calculateKind.equals("-")) {
				columnNum = size[1]; 
			} else if (calculateKind.equals("x")) {
				SizeMatrixDialogForMultiply sizeDialog = 
						SizeMatrixDialogForMultiply.newInstance(util, size[0], size[1]);
				sizeDialog.show(getSupportFragmentManager(), "matrixSizeForMatrix");
				return;
			}
			// The grid is rebuilt blank and focused on its first cell with the keyboard hidden,
			// the three buttons are disabled and the page scrolls up; the new button text puts
			// goCalculate into second-operand mode.
			mCustomKeyboard.setColumnNum(size[1]);
			makeMatrix();
			EditText edittext = (EditText) matrixTable.findViewById(firstEditTextId);
			edittext.requestFocus();

			mCustomKeyboard.hideCustomKeyboard();

			btnMatrixSelect.setEnabled(false);
			btnMatrixSize.setEnabled(false);
			btnMatrixReset.setEnabled(false);
			startScrollThread(false);
			if(calculateKind.equals("+")) goCalculate.setText("Plus");
			else if(calculateKind.equals("-")) goCalculate.setText("Minus");
		}
	}

	/**
	 * For "x", builds a blank grid of the chosen size for the second operand and sets the button
	 * to "Multiply". Otherwise it resizes the entry grid: with isChangeSize the old values are
	 * kept where the cells overlap and the added cells are marked "new", and without it a blank
	 * grid is built.
	 */
	@Override
	public void returnMatrixSize(int rowSize, int columnSize) {
		Log.d("mxdbg","debug why??? returnMatrixSize1|"+rowSize+"_"+columnSize);
		if(calculateKind.equals("x")) {
			Log.d("mxdbg","debug why??? returnMatrixSize calculateKind.equals(x)|"+rowSize+"_"+columnSize);
			rowNum = rowSize;
			columnNum = columnSize;
			mCustomKeyboard.setColumnNum(columnSize);
			makeMatrix();
			EditText edittext = (EditText) matrixTable.findViewById(firstEditTextId);
			edittext.requestFocus();
	
			mCustomKeyboard.hideCustomKeyboard();
	
			btnMatrixSelect.setEnabled(false);
			btnMatrixSize.setEnabled(false);
			btnMatrixReset.setEnabled(false);
			startScrollThread(false);
			goCalculate.setText("Multiply");
		} else {
			Log.d("mxdbg","debug why??? returnMatrixSize2|"+rowSize+"_"+columnSize);
			// The old values must be read before rowNum and columnNum change, because the copy
			// below checks against the old size.
			makeMatrixArr();
			String[][] matrixValue = matrixArr;
			String[][] newMatrixValue = new String[rowSize][columnSize];
			if (isChangeSize) {
				// 원본 매트릭스
				if (rowSize <= rowNum && columnSize <= columnNum) {
					// When neither dimension grows, the top-left block is kept, e.g. going from
					// 3x3 to 2x2 keeps rows and columns 0 and 1.
					for (int i = 0; i < rowSize; i++) {
						for (int j = 0; j < columnSize; j++) {
							newMatrixValue[i][j] = matrixValue[i][j];
							Log.d("mxdbg", newMatrixValue[i][j]);
						}
					}
				} else {
					// Example: going from 2x2 to 3x2 copies rows 0 and 1 and marks row 2 "new";
					// going from 2x3 to 3x2 copies the cells with i < 2 and j < 3, and row 2 is
					// marked "new".
					for (int i = 0; i < rowSize; i++) {
						for (int j = 0; j < columnSize; j++) {
							if (i < rowNum && j < columnNum)
								newMatrixValue[i][j] = matrixValue[i][j];
							else
								newMatrixValue[i][j] = "new";
						}
					}
				}
				rowNum = rowSize;
				columnNum = columnSize;
				makeMatrixByLoadMatrix(newMatrixValue);
			} else {
				rowNum = rowSize;
				columnNum = columnSize;
				mCustomKeyboard.setColumnNum(columnSize);
				makeMatrix();
			}
			// Cleared so that a later size dialog not opened by the Size button builds a blank
			// grid.
			isChangeSize = false;
			EditText edittext = (EditText) matrixTable.findViewById(firstEditTextId);
			edittext.requestFocus();
	
			mCustomKeyboard.hideCustomKeyboard();
		}
	}


	/**
	 * Without a calculation in progress, the item is loaded into the grid read-only. With one, its
	 * size is checked first: "+" and "-" need the same size text as the first operand, and "x"
	 * needs its row count to equal the first operand's column count, so a 2x3 first operand takes
	 * a 3 x n matrix. A mismatch shows a toast and drops the calculation; a match draws the
	 * result. Either way, calculateKind and isOtherMatrixForCalculate end up reset.
	 */
	@Override
	public void showSelectedMatrix(MatrixInfo item) {
		Log.d("mxdbg", "showSelectedMatrix |" + isOtherMatrixForCalculate);
		if (!isOtherMatrixForCalculate) {
			loadMatrix = item;
			isLoadedMatrix = true;
			String name = item.getMatrixName();
			String size = item.getMatrixSize();
			int[] matrixSize = util.changeSizeStrToIntArr(size);
			setMatrixNameSizeByLoadMatrix(name, matrixSize);
			String value = item.getMatrixValue();
			String[][] valueArr = util.changeMatrixStringToArray(value);
			makeMatrixByLoadMatrix(valueArr);
		} else {
			String inputMatrixSize = inputMatrix.getMatrixSize();
			String selectedMatrixSize = item.getMatrixSize();
			if (calculateKind.equals("+") || calculateKind.equals("-")) {
				if (!(inputMatrixSize.equals(selectedMatrixSize))) {
					util.showMessageByToast(this, "The number of rows and columns must have same value");					
					calculateKind="none";
					isOtherMatrixForCalculate = false;
					return;
				}
			}
			else if(calculateKind.equals("x")) {
				int[] inputSize = util.changeSizeStrToIntArr(inputMatrixSize);
				int[] selectedSize = util.changeSizeStrToIntArr(selectedMatrixSize);	
				if(!(inputSize[1] == selectedSize[0])) {
					String message = inputSize[1] + "row size of matrix should be selected ";
					util.showMessageByToast(this, message);
					calculateKind="none";
					isOtherMatrixForCalculate = false;
					return;
				}					
			}
			makeTwoMatrixCalculateResultLayout(calculateKind, inputMatrix, item);
		}
		calculateKind="none";
		isOtherMatrixForCalculate = false;
	}

	/**
	 * Extends the first result row, which must be the one added by the "Select Calculation" branch
	 * of onClick: child 0 of linearLayoutResult, its child 0, and the first matrix layout at child
	 * 0 of that. The first matrix is narrowed with factor 2 and followed by a 30 px wide operator
	 * label and the second matrix; a new row below holds the result from Bridge. The calculateKind
	 * parameter shadows the static field.
	 */
	public void makeTwoMatrixCalculateResultLayout(String calculateKind, MatrixInfo firstItem, 
			MatrixInfo secondItem) {		
		HorizontalScrollView horizontalView = 
				(HorizontalScrollView) linearLayoutResult.getChildAt(0);
		LinearLayout emptyLinearLayout = 
				(LinearLayout) horizontalView.getChildAt(0);
		LinearLayout firstLayout = (LinearLayout) emptyLinearLayout.getChildAt(0);
		layoutUtil.setLayoutMinWidth(this, firstLayout,2);
		TextView textView = new TextView(this);
		textView.setLayoutParams(new ViewGroup.LayoutParams(30, ViewGroup.LayoutParams.MATCH_PARENT));
		textView.setGravity(Gravity.CENTER);
		String operator = "";
		if(calculateKind.equals("+")) operator = "+";
		else if(calculateKind.equals("-")) operator = "-";
		else if(calculateKind.equals("x")) operator = "x";
		textView.setText(operator);
		emptyLinearLayout.addView(textView);	
		
		String[][] secondMatrixArr = util.changeMatrixStringToArray(secondItem.getMatrixValue());
		String secondMatrixName = secondItem.getMatrixName() + " " + secondItem.getMatrixSize();
		LinearLayout secondMatrixLinearLayout = layoutUtil.makeMatrixLayout(this, secondMatrixArr, secondMatrixName);
		secondMatrixLinearLayout = layoutUtil.setLayoutMinWidth(this, secondMatrixLinearLayout,2);
		secondMatrixLinearLayout.setOnTouchListener(this);
		secondMatrixLinearLayout.setOnLongClickListener(this);
		emptyLinearLayout.addView(secondMatrixLinearLayout);
		
		HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
		LinearLayout emptyLinearLayoutForResult = 
				(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);
		
		Bridge bridge = new Bridge(util.changeMatrixStringToArray(firstItem.getMatrixValue()), secondMatrixArr);
		// Stays an empty layout when calculateKind is none of "+", "-" or "x".
		LinearLayout resultLinearLayout = new LinearLayout(this);
		if(calculateKind.equals("+")) {
			String[][] resultMatrixArr = bridge.plusMatrix();
			String resultName = firstItem.getMatrixName() + "+" 
														+ secondItem.getMatrixName() + " " +
														firstItem.getMatrixSize();
			resultLinearLayout = layoutUtil.makeMatrixLayout(this, resultMatrixArr, resultName);
		} else if(calculateKind.equals("-")) {
			String[][] resultMatrixArr = bridge.minusMatrix();
			String resultName = firstItem.getMatrixName() + "-" 
														+ secondItem.getMatrixName() + " " +
														firstItem.getMatrixSize();
			resultLinearLayout = layoutUtil.makeMatrixLayout(this, resultMatrixArr, resultName);
		} else if(calculateKind.equals("x")) {
			String[][] resultMatrixArr = bridge.multiplyMatrix();
			// The product's label uses the first operand's rows and the second's columns, e.g. 2x3
			// times 3x4 gives "(2x4)"; sums and differences reuse the first operand's size.
			int[] firstMatrixSize = util.changeSizeStrToIntArr(firstItem.getMatrixSize());
			int[] secondMatrixSize = util.changeSizeStrToIntArr(secondItem.getMatrixSize());
			String resultName = firstItem.getMatrixName() + "x" 
														+ secondItem.getMatrixName() 
														+ " (" +
														firstMatrixSize[0] + "x" + secondMatrixSize[1] + ")";
			resultLinearLayout = layoutUtil.makeMatrixLayout(this, resultMatrixArr, resultName);
		}
		resultLinearLayout = layoutUtil.setLayoutMinWidth(this, resultLinearLayout,1);
		resultLinearLayout.setOnTouchListener(this);
		resultLinearLayout.setOnLongClickListener(this);
		emptyLinearLayoutForResult.addView(resultLinearLayout);
		linearLayoutResult.addView(resultHorizonView);
	}	

	/**
	 * Runs the operation chosen by position on the first operand held in inputMatrix; the
	 * parameter shadows the static field, so Insert.calculateKind is set explicitly. Positions 0
	 * to 2 only open ChoiceMatrixDialog with the first operand's size, and the stored kind is what
	 * tells them apart later. Positions 3 to 7 compute at once and append a result row.
	 */
	@Override
	public void calculateResult(int position, String calculateKind) {
		String matrixName = inputMatrix.getMatrixName();
		String matrixSize = inputMatrix.getMatrixSize();
		String[][] matrixValues = util.changeMatrixStringToArray(inputMatrix.getMatrixValue());
		Insert.calculateKind = calculateKind;
		if(position == 0) {
			int[] size = util.changeSizeStrToIntArr(matrixSize);
			ChoiceMatrixDialog choiceDialog = ChoiceMatrixDialog.newInstance(size[0],size[1]);
			choiceDialog.show(getSupportFragmentManager(), "choice");
		}
		else if (position == 1) {
			int[] size = util.changeSizeStrToIntArr(matrixSize);
			ChoiceMatrixDialog choiceDialog = ChoiceMatrixDialog.newInstance(size[0],size[1]);
			choiceDialog.show(getSupportFragmentManager(), "choice");
		}
		else if (position == 2) {
			int[] size = util.changeSizeStrToIntArr(matrixSize);
			ChoiceMatrixDialog choiceDialog = ChoiceMatrixDialog.newInstance(size[0],size[1]);
			choiceDialog.show(getSupportFragmentManager(), "choice");
		}
		else if (position == 3) {
			Bridge bridge = new Bridge(matrixValues);
			boolean isSquare = bridge.checkSquare();
			// The inverse is shown only when checkSquare holds and an inverse exists; otherwise
			// a toast is shown and no row is added.
			if (isSquare) {
				boolean isExistInverse = bridge.isExistInverse();
				if(isExistInverse) {
					String sign = "Inv";
					String resultMatrixInfo = sign + "(" + matrixName + ")" + " " + matrixSize;					
					// This stored value is what the detail screen receives as resultMatrix.
					resultMatrixValueArr = bridge.makeInverse();
					resultMatrix.setMatrixValue(util.changeMatrixArrayToString(resultMatrixValueArr));
					
					HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
					LinearLayout emptyLinearLayout = 
								(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);					
					LinearLayout layout = layoutUtil.makeMatrixLayout(this, resultMatrixValueArr, resultMatrixInfo);
					layout = layoutUtil.setLayoutMinWidth(this, layout,1);
					layout.setOnTouchListener(this);
					layout.setOnLongClickListener(this);					
					emptyLinearLayout.addView(layout);
					linearLayoutResult.addView(resultHorizonView);
					
				} else {
					util.showMessageByToast(this, "There is no inverse exists"); 
				}
			} else {
				util.showMessageByToast(this, "Not diagonal matrix"); 
			}
		}
		else if (position == 4) {
			String sign = "rref";
			String resultMatrixInfo = sign + "(" + matrixName + ")" + " " + matrixSize;
			Bridge bridge = new Bridge(matrixValues);
			// Only this branch and the square case of position 7 make btnDetailProcess visible.
			resultMatrixValueArr = bridge.makeReducedRowEchelonForm();
			resultMatrix.setMatrixValue(util.changeMatrixArrayToString(resultMatrixValueArr));
			HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
			LinearLayout emptyLinearLayout = 
						(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);					
			LinearLayout layout = layoutUtil.makeMatrixLayout(this, resultMatrixValueArr, resultMatrixInfo);
			layout = layoutUtil.setLayoutMinWidth(this, layout,1);
			layout.setOnTouchListener(this);
			layout.setOnLongClickListener(this);					
			emptyLinearLayout.addView(layout);
			linearLayoutResult.addView(resultHorizonView);
			btnDetailProcess.setVisibility(View.VISIBLE);
		} 
		else if (position == 5) {
			String sign = "Trans";
			Bridge bridge = new Bridge(matrixValues);
			resultMatrixValueArr = bridge.makeTranspose();
			resultMatrix.setMatrixValue(util.changeMatrixArrayToString(resultMatrixValueArr));
			// The label uses the swapped size returned by changeSizeForTranspose.
			String changedMatrixSize = util.changeSizeForTranspose(matrixSize);
			String resultMatrixInfo = sign + "(" + matrixName + ")" + " " + changedMatrixSize;
			HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
			LinearLayout emptyLinearLayout = 
						(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);				
			LinearLayout layout = layoutUtil.makeMatrixLayout(this, resultMatrixValueArr, resultMatrixInfo);
			layout = layoutUtil.setLayoutMinWidth(this, layout,1);
			layout.setOnTouchListener(this);
			layout.setOnLongClickListener(this);					
			emptyLinearLayout.addView(layout);
			linearLayoutResult.addView(resultHorizonView);
		}
		else if (position == 6) {
			// The row is added at the end even when the input is not square, and then it holds no
			// matrix. makeLUFactoriztion returns either two matrices, shown as L and U at width
			// factor 2, or three, shown as P, L and U at factor 3; any other count adds nothing to
			// the row.
			HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
			LinearLayout emptyLinearLayout = 
						(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);
			Bridge bridge = new Bridge(matrixValues);
			boolean isSquare = bridge.checkSquare();
			if (isSquare) {
				ArrayList<String[][]> matrixArray = bridge.makeLUFactoriztion();
				if(matrixArray.size() == 2) {
					String[] name = new String[2];
					name[0] = "L";
					name[1] = "U";
					for(int i=0;i<matrixArray.size();i++) {
						String resultMatrixInfo = name[i] + "(" + matrixName + ")" + " " + matrixSize;
						LinearLayout layout = layoutUtil.makeMatrixLayout(this, matrixArray.get(i), resultMatrixInfo);
						layout = layoutUtil.setLayoutMinWidth(this, layout,2);
						layout.setOnTouchListener(this);
						layout.setOnLongClickListener(this);							
						emptyLinearLayout.addView(layout);
					}
				} else if(matrixArray.size() == 3) {
					String[] name = new String[3];
					name[0] = "P";
					name[1] = "L";
					name[2] = "U";
					for(int i=0;i<matrixArray.size();i++) {
						String resultMatrixInfo = name[i] + "(" + matrixName + ")" + " " + matrixSize;
						LinearLayout layout = layoutUtil.makeMatrixLayout(this, matrixArray.get(i), resultMatrixInfo);
						layout = layoutUtil.setLayoutMinWidth(this, layout,3);
						layout.setOnTouchListener(this);
						layout.setOnLongClickListener(this);					
						emptyLinearLayout.addView(layout);
					}
				}
			} else {
				util.showMessageByToast(this, "diagonal matrix가 아닙니다.");
			}
			linearLayoutResult.addView(resultHorizonView);
		}
		else if (position == 7) {
			// Shows text rather than a matrix: inflates show_other_calculate_result into a centred
			// row one screen wide and fills its text views with values from Bridge.
			String resultMatrixInfo = "(" + matrixName + ")" + " " + matrixSize;
			HorizontalScrollView resultHorizonView = util.makeHorizontalScrollView(this);
			LinearLayout emptyLinearLayout = 
						(LinearLayout) resultHorizonView.findViewById(R.id.linearlayout_in_empty_HorizontalScrollView);
			emptyLinearLayout.setMinimumWidth(Intro.screenWidth);
			emptyLinearLayout.setGravity(Gravity.CENTER);
								
			Bridge bridge = new Bridge(matrixValues);
			boolean isSquare = bridge.checkSquare();
			LinearLayout layout = (LinearLayout) getLayoutInflater().inflate
																		(R.layout.show_other_calculate_result, null);
			TextView rankText =  (TextView)layout.findViewById(R.id.textview_otherinfo_rank);
			TextView nullityText =  (TextView)layout.findViewById(R.id.textview_otherinfo_nullity);
			TextView determinantText =  (TextView)layout.findViewById(R.id.textview_otherinfo_determinant);
			TextView traceText =  (TextView)layout.findViewById(R.id.textview_otherinfo_trace);
			String rank = "Rank: ";
			rank += bridge.makeRank();
			String nullity = "Nullity: ";
			nullity += bridge.makeNullity();
			rankText.setText(rank); nullityText.setText(nullity);
			// Rank and nullity are always shown; determinant and trace only when checkSquare
			// holds.
			if(isSquare) {
				// Determinant and trace 계산 할 수 있다면
				String determinant = "Determinant: ";
				determinant += bridge.makeDeterminant();
				String trace = "Trace: ";
				trace += bridge.makeTrace();
				determinantText.setText(determinant); traceText.setText(trace);
				btnDetailProcess.setVisibility(View.VISIBLE);
			} else {
				util.showMessageByToast(this, "Not diagonal matrix");
			}
			emptyLinearLayout.addView(layout);
			linearLayoutResult.addView(resultHorizonView);
		}
	}
	


}
