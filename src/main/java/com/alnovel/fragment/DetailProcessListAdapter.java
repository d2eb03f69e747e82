/*
 * Renders a step-by-step calculation as list rows of three kinds: section titles, steps that pair
 * comma-separated process text with a matrix table, and plain text steps. getView picks the row
 * kind from each Item's isSection and hasMatrix flags and casts the item to Section, ProcessDTO or
 * ProcessString. Only the matrix branch uses the recycled view; the other two always inflate their
 * own layout.
 */
package com.alnovel.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alnovel.basic.Item;
import com.alnovel.basic.ProcessDTO;
import com.alnovel.basic.ProcessString;
import com.alnovel.basic.Section;
import com.alnovel.matrixcalculator.Intro;
import com.alnovel.matrixcalculator.R;
import com.alnovel.util.LayoutUtil;

import java.util.List;

public class DetailProcessListAdapter extends ArrayAdapter<Item> {
	private LayoutInflater inflator;
	private LayoutUtil layoutUtil;
	private List<Item> items;
	private View view;
	private Context context;
	
	public DetailProcessListAdapter(Context context, int resource, List<Item> objects) {
		super(context, resource, objects);
		this.context = context;
		items = objects;
		layoutUtil = new LayoutUtil();
		
		inflator = (LayoutInflater)getContext().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		view = convertView;
		// A recycled RelativeLayout is not reused, and a fresh matrix row layout is inflated
		// instead. For section and plain rows, this view is replaced later anyway.
		if (view == null || (view instanceof RelativeLayout)) {
			view = inflator.inflate(R.layout.detail_process_matrix_item, null);
		} 	

		Item i = items.get(position);
		if (i != null) {
			if ( i.isSection() ) {
				Section s = (Section)i;
				
				view = inflator.inflate(R.layout.detail_process_section_item, null);
				
				TextView sectionView = (TextView)view.findViewById(R.id.textview_detail_process_item_section);
				sectionView.setBackgroundColor(context.getResources().getColor(new LayoutUtil().getRandomSelectedColor(Intro.randomNumber)));
				sectionView.setText(s.getTitle());
			} else if (i.hasMatrix()) {
				ProcessDTO m = (ProcessDTO)i;
				
				LinearLayout processLayout = (LinearLayout)view.findViewById(R.id.linearlayout_detailview_item_process);
				LinearLayout matrixLayout = (LinearLayout)view.findViewById(R.id.linearlayout_detailview_item_matrix);
				// Recycled matrix rows still hold the previous item's text parts and table, so
				// both containers are cleared before they are refilled.
				if (processLayout.getChildCount() != 0)
					processLayout.removeAllViews();
				if (matrixLayout.getChildCount() != 0)
					matrixLayout.removeAllViews(); 
				
				String process = m.getProcess();
				// Each comma-separated piece becomes its own centered TextView; for example,
				// "a,b,c" yields three views, added in order.
				String[] arr_process = process.split(",");
				
				for (int j=0 ; j<arr_process.length ; j++) {
					TextView processPart = new TextView(context);
					processPart.setText(arr_process[j]);
					processPart.setGravity(Gravity.CENTER);
					processLayout.addView(processPart, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
				}
				
				String[][] arr = m.getProcessFraction();
				TableLayout matrixTable = layoutUtil.makeMatrixTableLayout((Activity)context, arr);
				
				// A view can belong to only one parent, and addView throws IllegalStateException
				// otherwise, so the table is detached first if it already has one.
				ViewGroup tableParent = (ViewGroup)matrixTable.getParent();
				if (tableParent != null) {
					tableParent.removeView(matrixTable);
				}
				matrixLayout.addView(matrixTable);
			} else {
				ProcessString m = (ProcessString)i;
				view = inflator.inflate(R.layout.detail_process_string_item, null);
				TextView tv = (TextView)view.findViewById(R.id.textview_detail_process_item_string);
				tv.setText(m.getProcess());
				
				// Plain text rows alternate their background by list position: row 4 gets the even
				// color and row 5 the odd color.
				if (position % 2 == 0)
					tv.setBackgroundColor(context.getResources().getColor(R.color.process_detail_even_color));
				else if ((position %2) == 1)
					tv.setBackgroundColor(context.getResources().getColor(R.color.process_detail_odd_color));
			}
		} 
		return view;
	}
}
