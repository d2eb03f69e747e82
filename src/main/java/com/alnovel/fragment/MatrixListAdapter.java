/*
 * Builds one row per saved MatrixInfo for MatrixListDialog: a name and size label, a rendered
 * matrix, and an image that requests removal. Tapping the row dismisses the owning dialog and
 * passes that matrix to showSelectedMatrix. Tapping the image passes it to removeMatrixDialog. The
 * row view's tag holds its position and the image's tag holds the MatrixInfo; the click handlers
 * read them back.
 */
package com.alnovel.fragment;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnovel.database.MatrixInfo;
import com.alnovel.matrixcalculator.R;
import com.alnovel.util.LayoutUtil;
import com.alnovel.util.MatrixUtil;

import java.util.ArrayList;
import java.util.List;

public class MatrixListAdapter extends ArrayAdapter<MatrixInfo> implements View.OnClickListener {
	private LayoutInflater inflator;
	private LayoutUtil layoutUtil;
	private MatrixUtil matrixUtil;
	private ArrayList<MatrixInfo> items;
	private View view;
	private InsertDataBridgeIF bridge;
	private DialogFragment fragment;
	
	public MatrixListAdapter(Context context, int resource, List<MatrixInfo> objects,
			InsertDataBridgeIF bridge, DialogFragment f) {
		super(context, resource, objects);
		// The cast requires the caller to pass an ArrayList; any other List type throws
		// ClassCastException here.
		items = (ArrayList<MatrixInfo>) objects;
		this.bridge = bridge;
		fragment = f;
		layoutUtil = new LayoutUtil();
		matrixUtil = new MatrixUtil();
		
		inflator = (LayoutInflater)getContext().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		view = convertView;
		if (view == null) {
			view = inflator.inflate(R.layout.dialog_select_matrix_item, null);
		} 	

		MatrixInfo m = items.get(position);
		if (m != null) {
			view.setTag(position);
			
			String[][] arr = matrixUtil.changeMatrixStringToArray(m.getMatrixValue());
			String nameSize = m.getMatrixName() + " " + m.getMatrixSize();
			
			LinearLayout layout = (LinearLayout)view.findViewById(R.id.linearlayout_matrixlist_item);
			
			TextView textview = (TextView)view.findViewById(R.id.textview_dialog_item_selectmatrix_name);
			textview.setText(nameSize);
			
			// a recycled row still holds the previous matrix layout; remove it before adding the new one
			int childCount = layout.getChildCount();
			if (childCount == 2) {
				layout.removeViewAt(1);
			}
			
			// The layout is built for the owning dialog's activity. Its TextView at index 0 is
			// then hidden, and the layout is inserted at index 1, the slot that the child-count
			// check above clears.
			LinearLayout matrixLayout = layoutUtil.makeMatrixLayout(fragment.getActivity(), arr, "");
			((TextView)matrixLayout.getChildAt(0)).setVisibility(View.GONE);
			layout.addView(matrixLayout, 1);
			
			ImageView imageView = (ImageView)view.findViewById(R.id.imageview_dialog_item_selectmatrix);
			imageView.setTag(m);
			imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.d("koo", "imgView OnclickListner " + v.getTag());
					bridge.removeMatrixDialog((MatrixInfo) v.getTag());
					fragment.dismiss();
				}
			});
		} 
		
		view.setOnClickListener(this);

		return view;
	}

	@Override
	public void onClick(View v) {
		// Compares against the id of the last row returned by getView. Every row is inflated from
		// the same layout, so any row tap matches.
		if (v.getId() == view.getId()) {
			// The tag is the row's current position, refreshed on each getView call, so a recycled
			// row resolves to the item it now shows.
			int position = (Integer)v.getTag();
			MatrixInfo m = items.get(position);
			
			fragment.dismiss();
			bridge.showSelectedMatrix(m);
		} 
	}
}
