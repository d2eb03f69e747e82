/*
 * Shows the saved matrices in a list dialog and rebuilds the list from its arguments each time the
 * dialog is created, delegating the rows to MatrixListAdapter. The host activity, which must
 * implement InsertDataBridgeIF, is handed to the adapter together with this dialog, so row taps
 * can dismiss it and report back.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alnovel.database.MatrixInfo;
import com.alnovel.matrixcalculator.R;

import java.util.ArrayList;

public class MatrixListDialog extends DialogFragment {
	private ArrayList<MatrixInfo> matrixList ;
	private InsertDataBridgeIF bridge;
	private ListView listView;
	
	/**
	 * The list goes in the arguments Bundle, which outlives the fragment that a rotation recreates
	 * empty, and is used as-is when the dialog view is built.
	 */
	public static MatrixListDialog newInstance(ArrayList<MatrixInfo> matrixList) {
		MatrixListDialog fragment = new MatrixListDialog();
		Bundle args = new Bundle();
		args.putSerializable("matrixList", matrixList);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Cast at attach time, so the bridge exists before onCreateDialog passes it to the
		// adapter.
		bridge = (InsertDataBridgeIF)activity;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		matrixList = (ArrayList<MatrixInfo>) getArguments().getSerializable("matrixList");
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		LinearLayout matrixListLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.dialog_select_matrix, null);
		
		listView = (ListView)matrixListLayout.findViewById(R.id.listview_dialog_select_matrix);
		
		// The simple_list_item_1 id is only passed to the ArrayAdapter constructor;
		// MatrixListAdapter inflates its own row layout in getView.
		MatrixListAdapter adapt = new MatrixListAdapter(getActivity(), android.R.layout.simple_list_item_1, matrixList, bridge, this);
		listView.setAdapter(adapt); 
		
		builder.setView(matrixListLayout);
		
		return builder.create();
	}
}
