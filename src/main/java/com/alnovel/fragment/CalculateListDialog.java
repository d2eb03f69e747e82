/*
 * Shows a dialog listing the matrix operations and reports the tapped one to the host activity,
 * which must implement InsertDataBridgeIF. The tapped row's index and label go to calculateResult,
 * and then the dialog closes.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.matrixcalculator.R;

public class CalculateListDialog extends DialogFragment implements AdapterView.OnItemClickListener{
	private InsertDataBridgeIF bridge;
	private ListView listView;
	/**
	 * Row order fixes the index that is passed on: 0 is "+", 6 is LUFactorization, and the last
	 * entry, 7, is a single row whose label names four results.
	 */
	private String[] calculateKinds = {"+","-","x","Inverse","Reduced_RowEchelonForm","Transpose","LUFactorization",
			"Determinant,Rank,Nullity,Trace"
	};
	
	public static CalculateListDialog newInstance() {
		CalculateListDialog fragment = new CalculateListDialog();
		
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The cast throws ClassCastException at attach time if the activity does not implement
		// InsertDataBridgeIF.
		bridge = (InsertDataBridgeIF)activity;	
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		
		builder.setTitle("operator");
		
		LinearLayout matrixListLayout = (LinearLayout) getActivity().
				getLayoutInflater().inflate(R.layout.dialog_select_matrix, null);
		
		listView = (ListView)matrixListLayout.findViewById(R.id.listview_dialog_select_matrix);
		TextView footer = new TextView(getActivity());
		// The empty footer is not selectable, so taps on it never reach onItemClick. It is added
		// before setAdapter, which older ListView versions require.
		listView.addFooterView(footer, "", false);
		listView.setOnItemClickListener(this);
		
		ArrayAdapter adapt = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, calculateKinds);
		listView.setAdapter(adapt); 
		
		builder.setView(matrixListLayout);
		
		return builder.create();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String calculate = listView.getItemAtPosition(position).toString();
		Log.d("koo", position + "_" +calculate);
		
		bridge.calculateResult(position, calculate);
		dismiss();
	}
}
