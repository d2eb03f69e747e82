/*
 * Offers a choice between importing a saved matrix and entering a new one, then tells the host
 * activity which row was tapped through afterChoiceMatrixDialog. Choosing import when matrices are
 * saved also opens MatrixListDialog with every stored MatrixInfo. When none are saved, a toast is
 * shown instead.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.database.MatrixInfo;
import com.alnovel.matrixcalculator.Intro;
import com.alnovel.matrixcalculator.R;
import com.alnovel.util.MatrixUtil;

import java.util.ArrayList;

public class ChoiceMatrixDialog extends DialogFragment implements AdapterView.OnItemClickListener {
	private InsertDataBridgeIF bridge;
	private ListView listView;
	private int rowNum ;
	private int columnNum ;
	private MatrixUtil util = new MatrixUtil();
	String[] select = {"Import", "New matrix"};
	
	public static ChoiceMatrixDialog newInstance(int row, int column) {
		ChoiceMatrixDialog dialogFragment = new ChoiceMatrixDialog();
		dialogFragment.rowNum = row;
		dialogFragment.columnNum = column;
		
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
		
		LinearLayout matrixListLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.dialog_select_matrix, null);
		
		listView = (ListView)matrixListLayout.findViewById(R.id.listview_dialog_select_matrix);
		TextView spacer = new TextView(getActivity());
		// The non-selectable header shifts the adapter rows down by one, so "Import" is at
		// position 1 and "New matrix" at position 2. The footer is likewise not selectable.
		listView.addHeaderView(spacer, "", false);
		listView.addFooterView(new TextView(getActivity()), "", false);
		listView.setOnItemClickListener(this);
		
		ArrayAdapter adapt = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, select);
		listView.setAdapter(adapt); 
		
		builder.setView(matrixListLayout);
		
		return builder.create();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 1) {
			// Counts the saved matrices first, so an empty store produces a message rather than an
			// empty list dialog.
			int matrixCount = Intro.dbBridge.getMatrixCount();
			
			if (matrixCount == 0) {
				// show message
				util.showMessageByToast(getActivity(), "Matrix is not saved");
				dismiss();
			} else {
				ArrayList<MatrixInfo> matrixList = Intro.dbBridge.getAllMatrixInfo();
				
				MatrixListDialog matrixListDialog = MatrixListDialog.newInstance(matrixList);
				matrixListDialog.show(getFragmentManager(), "matrixList");
			}
		} 
		
		// Runs for both rows, even after the import branch has shown its list. It passes the raw
		// list position (1 or 2), so the activity sees the header offset.
		bridge.afterChoiceMatrixDialog(position);
		dismiss();
	}
}
