/*
 * Confirms saving a matrix, showing its name-and-size label and a table of its values with Save
 * and Cancel buttons. Save inserts the matrix through Intro.dbBridge. A result other than -1 shows
 * "Save" and calls afterSaveMatrixDialog, while -1 shows "Already saved matrix" and makes no
 * callback. Cancel makes no callback either; the AlertDialog closes itself.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alnovel.matrixcalculator.Intro;
import com.alnovel.matrixcalculator.R;
import com.alnovel.util.MatrixUtil;

public class SaveMatrixDialog extends DialogFragment implements DialogInterface.OnClickListener {
	private InsertDataBridgeIF bridge;
	private String nameSize;
	private String[][] matrixArr;
	private MatrixUtil util = new MatrixUtil();
	
	public static SaveMatrixDialog newInstance(MatrixUtil u, String s, String[][] arr) {
		SaveMatrixDialog dialogFragment = new SaveMatrixDialog();
		// Only the arguments survive recreation; in a recreated fragment, the util set here is
		// replaced by the field initializer's MatrixUtil.
		dialogFragment.util = u;
		// The arguments outlive the fragment, which a rotation recreates empty.
		Bundle args = new Bundle();
		args.putString("nameSize", s);
		args.putSerializable("matrixArr", arr);
		dialogFragment.setArguments(args);
		
		return dialogFragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		bridge = (InsertDataBridgeIF)activity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// onClick reads these fields, so saving uses exactly the label and array shown in the
		// dialog.
		nameSize = getArguments().getString("nameSize");
		matrixArr = (String[][]) getArguments().getSerializable("matrixArr");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Do you want to save the matrix?");

		LinearLayout resultDialogLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.show_matrix_with_namesize, null);
		TextView nameSizeTextView = (TextView)resultDialogLayout.
				findViewById(R.id.textview_showmatrix_with_namesize);
		TableLayout matrixTableLayout = (TableLayout)resultDialogLayout.
				findViewById(R.id.tablelayout_showmatrix_with_namesize);
		
		nameSizeTextView.setText(nameSize);
		util.makeMatrixTableByArr(matrixTableLayout, matrixArr);
		
		builder.setView(resultDialogLayout);
		
		builder.setPositiveButton("Save", this);
		builder.setNegativeButton("Cancel", this);
		
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			long result = Intro.dbBridge.insertMatrix(nameSize, matrixArr);
			if (result != -1) {
				util.showMessageByToast(getActivity(), "Save");
				bridge.afterSaveMatrixDialog();
			} else {
				util.showMessageByToast(getActivity(), "Already saved matrix");
			}			
		} 
	}
}
