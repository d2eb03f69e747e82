/*
 * Asks whether to save a matrix, showing its name-and-size label and its values in a table. On Yes
 * it inserts the matrix through Intro.dbBridge and shows a "Save" toast unless the insert returned
 * -1. Yes and No both end with dbResultSaveMatrixReset on the host activity. Unlike the list
 * dialogs, it uses the framework DialogFragment rather than the support-library one.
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

public class SaveCheckDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
	private InsertDataBridgeIF bridge;
	private String nameSize;
	private String[][] matrixArr;
	private MatrixUtil util = new MatrixUtil();
	
	public static SaveCheckDialogFragment newInstance(MatrixUtil u, String s, String[][] arr) {
		SaveCheckDialogFragment dialogFragment = new SaveCheckDialogFragment();
		// The MatrixUtil is held only in the field, not in the arguments, so a fragment recreated
		// by the system uses the new MatrixUtil from the field initializer.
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
		// The fields are filled here from the arguments and onClick relies on them, so the save
		// uses the same label and array that the dialog displayed.
		nameSize = getArguments().getString("nameSize");
		matrixArr = (String[][]) getArguments().getSerializable("matrixArr");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Do you want to save the matrix?");
		
		// get linearlayout of dialog
		LinearLayout resultDialogLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.show_matrix_with_namesize, null);
		TextView nameSizeTextView = (TextView)resultDialogLayout.
				findViewById(R.id.textview_showmatrix_with_namesize);
		TableLayout matrixTableLayout = (TableLayout)resultDialogLayout.
				findViewById(R.id.tablelayout_showmatrix_with_namesize);
		
		nameSizeTextView.setText(nameSize);
		util.makeMatrixTableByArr(matrixTableLayout, matrixArr);
		
		builder.setView(resultDialogLayout);
		
		builder.setPositiveButton("Yes", this);
		builder.setNegativeButton("No", this);
		
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			long result = Intro.dbBridge.insertMatrix(nameSize, matrixArr);
			// A result of -1 skips the success toast, but the reset below still runs.
			if (result != -1) {
				util.showMessageByToast(getActivity(), "Save");
			} 
			bridge.dbResultSaveMatrixReset();
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			bridge.dbResultSaveMatrixReset();
		}
	}
}
