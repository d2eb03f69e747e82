// Small replacement for the matrix grid's on-screen keyboard, written from Insert's calls: it binds
// a KeyboardView to the keys of an xml keyboard and types them into the focused grid cell.
package nl.fampennings.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.inputmethodservice.KeyboardView.OnKeyboardActionListener;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;

public class CustomKeyboard {
	/** Key codes of hexkbd.xml that are not characters. */
	private static final int CODE_DELETE = Keyboard.KEYCODE_DELETE;
	private static final int CODE_DONE = Keyboard.KEYCODE_DONE;
	private static final int CODE_PREV = 55000;
	private static final int CODE_NEXT = 55001;
	private static final int CODE_UP = 55002;
	private static final int CODE_DOWN = 55003;

	private final Activity hostActivity;
	private final KeyboardView keyboardView;
	private ScrollView scrollView;
	private int columnNum;

	public CustomKeyboard(Activity host, int viewid, int layoutid) {
		hostActivity = host;
		keyboardView = (KeyboardView) host.findViewById(viewid);
		keyboardView.setKeyboard(new Keyboard(host, layoutid));
		keyboardView.setPreviewEnabled(false);
		keyboardView.setOnKeyboardActionListener(onKeyboardActionListener);
	}

	private final OnKeyboardActionListener onKeyboardActionListener = new OnKeyboardActionListener() {
		@Override
		public void onKey(int primaryCode, int[] keyCodes) {
			View focus = hostActivity.getWindow().getCurrentFocus();
			if (!(focus instanceof EditText)) return;
			EditText edittext = (EditText) focus;
			Editable editable = edittext.getText();
			// A selection (all of a cell just focused) is replaced by what is typed.
			int start = Math.min(edittext.getSelectionStart(), edittext.getSelectionEnd());
			int end = Math.max(edittext.getSelectionStart(), edittext.getSelectionEnd());
			if (start < 0) start = end = editable.length();

			if (primaryCode == CODE_DELETE) {
				// Here a selection is deleted as a whole, unlike the published CustomKeyboard,
				// which only removes the character before the selection start.
				if (start != end) editable.delete(start, end);
				else if (start > 0) editable.delete(start - 1, start);
			} else if (primaryCode == CODE_DONE) {
				hideCustomKeyboard();
			} else if (primaryCode == CODE_PREV) {
				moveFocus(edittext.getId() - 1);
			} else if (primaryCode == CODE_NEXT) {
				moveFocus(edittext.getId() + 1);
			} else if (primaryCode == CODE_UP) {
				moveFocus(edittext.getId() - columnNum);
			} else if (primaryCode == CODE_DOWN) {
				moveFocus(edittext.getId() + columnNum);
			} else {
				// The published class inserts at the selection start, keeping any selected text,
				// while this one replaces the selection with the typed character.
				editable.replace(start, end, Character.toString((char) primaryCode));
			}
		}

		@Override public void onPress(int primaryCode) { }
		@Override public void onRelease(int primaryCode) { }
		@Override public void onText(CharSequence text) { }
		@Override public void swipeLeft() { }
		@Override public void swipeRight() { }
		@Override public void swipeDown() { }
		@Override public void swipeUp() { }
	};

	/** Grid cells have ids from 1, row by row; an id outside the grid finds no cell. */
	private void moveFocus(int id) {
		View next = id > 0 ? hostActivity.findViewById(id) : null;
		// The cell keeps itself in view when it gains focus (showCustomKeyboard).
		if (next instanceof EditText && next.isEnabled()) next.requestFocus();
	}

	private void keepInView(final View v) {
		if (scrollView == null) return;
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()));
			}
		});
	}

	public void registerEditText(int resid) {
		EditText edittext = (EditText) hostActivity.findViewById(resid);
		edittext.setShowSoftInputOnFocus(false);
		edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) showCustomKeyboard(v);
			}
		});
		edittext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCustomKeyboard(v);
			}
		});
	}

	public void setColumnNum(int columnNum) {
		this.columnNum = columnNum;
	}

	public void setScrollView(ScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public boolean isCustomKeyboardVisible() {
		return keyboardView.getVisibility() == View.VISIBLE;
	}

	private void showCustomKeyboard(View v) {
		keyboardView.setVisibility(View.VISIBLE);
		keyboardView.setEnabled(true);
		InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		keepInView(v);
	}

	public void hideCustomKeyboard() {
		keyboardView.setVisibility(View.GONE);
		keyboardView.setEnabled(false);
	}
}
