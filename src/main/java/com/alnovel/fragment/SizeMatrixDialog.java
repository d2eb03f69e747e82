/*
 * Lets the user pick a row count and a column count, each from 1 to 8, in two lists, then passes
 * the pair to returnMatrixSize on the host activity when Input is pressed. Taps on either list
 * only record the number in rowNum or columnNum; validation happens at Input. A missing choice
 * shows a toast and opens a fresh copy of this dialog, and a 1x1 choice is refused with a toast.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.matrixcalculator.R;
import com.alnovel.util.MatrixUtil;

public class SizeMatrixDialog extends DialogFragment implements DialogInterface.OnClickListener, AdapterView.OnItemClickListener {
	private InsertDataBridgeIF bridge;
	private ListView rowList;
	private ListView columnList;
	/**
	 * Labels for both lists; onItemClick parses the tapped label, so the text itself is the size.
	 */
	private final String[] NUMBERS = {"1","2","3","4","5","6","7","8"};	
	/**
	 * Zero means not chosen yet: the field defaults to 0, and only a parsed label from 1 to 8
	 * replaces it.
	 */
	private int rowNum;
	private int columnNum;
	private MatrixUtil util = new MatrixUtil();
	
	public static SizeMatrixDialog newInstance(MatrixUtil u) {
		SizeMatrixDialog dialogFragment = new SizeMatrixDialog();
		
		dialogFragment.util = u;
		return dialogFragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		bridge = (InsertDataBridgeIF)activity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		Log.d("koo", "SizeDialog 1|" + rowNum + "_" + columnNum);
		
		LinearLayout matrixSizeLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.dialog_size_matrix, null);
		
		// row part =================
		rowList = (ListView)matrixSizeLayout.findViewById(R.id.listview_dialog_size_rownum);
		TextView rowTextview = new TextView(getActivity());
		rowTextview.setGravity(Gravity.CENTER);
		rowTextview.setText("Row");
		rowTextview.setPadding(0, 10, 0, 20);
		// The header is not selectable and takes position 0, so list positions 1 to 8 map to "1"
		// through "8" via getItemAtPosition.
		rowList.addHeaderView(rowTextview, null, false);
		rowList.setOnItemClickListener(this);

		// column part ==============
		columnList = (ListView)matrixSizeLayout.findViewById(R.id.listview_dialog_size_columnnum);
		TextView columnTextview = new TextView(getActivity());
		columnTextview.setGravity(Gravity.CENTER);
		columnTextview.setText("Column");
		columnTextview.setPadding(0, 10, 0, 20);
		columnList.addHeaderView(columnTextview, null, false);
		columnList.setOnItemClickListener(this);
		
		rowList.setAdapter(new ArrayAdapter(getActivity(), R.layout.dialog_size_matrix_item,
	        	R.id.textview_dialog_item, NUMBERS));
		columnList.setAdapter(new ArrayAdapter(getActivity(), R.layout.dialog_size_matrix_item,
        		R.id.textview_dialog_item, NUMBERS));
		
		builder.setView(matrixSizeLayout);
		
		builder.setPositiveButton("Input", this);
		builder.setNegativeButton("Cancel", this);
		
		return builder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			if (rowNum == 0 || columnNum == 0) {
		
				if (rowNum == 0 && columnNum == 0)
					util.showMessageByToast(getActivity(), "-_-???");
				else if (rowNum == 0)
					util.showMessageByToast(getActivity(), "Choose row size");
				else if (columnNum == 0)
					util.showMessageByToast(getActivity(), "Choose column size");
					
				// The new instance starts with both counts at 0, so the user must pick the row and
				// the column again, not just the missing one.
				SizeMatrixDialog size = SizeMatrixDialog.newInstance(util);
				size.show(getFragmentManager(), "size");
			} else {
				// A 1x1 pick shows a toast and returns no size; for example, 3 rows and 1 column
				// calls returnMatrixSize(3, 1).
				if (rowNum == 1 && columnNum == 1)
					util.showMessageByToast(getActivity(), "1x1...");
				else
					bridge.returnMatrixSize(rowNum, columnNum);
			}
		} 
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both lists share this listener, so the parent's identity decides which count to update.
		if (parent == rowList) {
			String s = rowList.getItemAtPosition(position).toString();
			rowNum = Integer.parseInt(s);
			Log.d("koo", "onItemClick rowList|" + s);
		} else if (parent == columnList) {
			String s = columnList.getItemAtPosition(position).toString();
			columnNum = Integer.parseInt(s);
			Log.d("koo", "onItemClick columnList|" + s);
		}
	}
}
