/*
 * Sets the four buttons given at construction back to clickable each time it runs.
 */
package com.alnovel.thread;

import android.content.Context;
import android.widget.Button;

public class PreventDuplicateRunnable implements Runnable
{
	private Context context;
	public Button btnMatrixSelect;
	public Button btnMatrixSize;
	public Button btnMatrixReset;
	public Button goCalculate;
		
	/**
	 * Keeps the given references and checks none for null, so a null button fails only when run is
	 * called.
	 */
	public PreventDuplicateRunnable(Context context, Button btnMatrixSelect, Button btnMatrixSize, Button btnMatrixReset, Button goCalculate)
	{
		this.context = context;
		this.btnMatrixSelect = btnMatrixSelect;
		this.btnMatrixSize = btnMatrixSize;
		this.btnMatrixReset = btnMatrixReset;
		this.goCalculate = goCalculate;
	}
	
	@Override
	public void run()
	{
		// 다시 버튼들의 클릭상태를 살린다.
		btnMatrixSelect.setClickable(true);
		// These calls change views, so run must be called on the thread that owns them, such as
		// the main thread.
		btnMatrixSize.setClickable(true);
		btnMatrixReset.setClickable(true);
		goCalculate.setClickable(true);
	}

}
