package com.alnovel.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.matrixcalculator.Insert;
import com.alnovel.matrixcalculator.R;
import com.alnovel.util.MatrixUtil;

/**
 * myMatrix끼리 곱셈, 연산시 dialog강제로 띄우기
 *
 */
public class SizeMatrixDialogForMultiply extends DialogFragment implements DialogInterface.OnClickListener, OnItemClickListener{
	private InsertDataBridgeIF bridge;
	private ListView columnList;
	private int rowNum,columnNum;
	private MatrixUtil util = new MatrixUtil();
	private final String[] NUMBERS={"1","2","3","4","5","6","7","8"}; 
	
	/**
	 * Takes the first matrix's size. The matrix typed next has as many rows as the first has
	 * columns, and its column count starts at the first's row count until one is picked. The sizes
	 * go in the arguments Bundle, which outlives the fragment that a rotation recreates empty.
	 */
	public static SizeMatrixDialogForMultiply newInstance(MatrixUtil util,int firstRowNum,int firstColumnNum){
		SizeMatrixDialogForMultiply dialogFragment = new SizeMatrixDialogForMultiply();
		dialogFragment.util=util;
		Bundle args=new Bundle();
		args.putInt("rowNum",firstColumnNum);
		args.putInt("columnNum",firstRowNum);
		dialogFragment.setArguments(args);
		return dialogFragment;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement InsertDataBridgeIF; otherwise this cast throws
		// ClassCastException.
		bridge=(InsertDataBridgeIF)activity;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		 rowNum=getArguments().getInt("rowNum");
		 columnNum=getArguments().getInt("columnNum");
		 AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		 LinearLayout dialogLayout=(LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.listview_singleline, null);
		 
		 columnList=(ListView)dialogLayout.findViewById(R.id.listview_singleline);
		 TextView columnHeaderText=new TextView(getActivity());
		 columnHeaderText.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		 // rowNum is shown as the fixed size; the list only picks columnNum.
		 String headStr="Rowsize is "+rowNum+". Please choose column";
		 columnHeaderText.setText(headStr);
		 columnHeaderText.setPadding(0, 10, 0, 20);
		 // The header takes position 0, so item "1" sits at position 1, and getItemAtPosition
		 // gives the right label where NUMBERS[position] would not.
		 columnList.addHeaderView(columnHeaderText, null, false);
		 columnList.setOnItemClickListener(this);
		 
		 columnList.setAdapter(new ArrayAdapter<String>(getActivity(),R.layout.dialog_size_matrix_item,R.id.textview_dialog_item,NUMBERS));
		 builder.setView(dialogLayout);
		 builder.setPositiveButton("Input", this);
		 builder.setNegativeButton("Cancel", this);
		 
		 Dialog dialog=builder.create();
		 return dialog;
		
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		 if(which==DialogInterface.BUTTON_POSITIVE){
			 // columnNum keeps the newInstance value until an item is tapped; a 1x1 pair only shows
			 // a toast and returns no size.
			 if(rowNum==1 && columnNum==1){
				 util.showMessageByToast(getActivity(), "1x1...");
			 }else{
				 bridge.returnMatrixSize(rowNum,columnNum);
			 }
		}else if(which==DialogInterface.BUTTON_NEGATIVE){
			// Cancel clears the multiply state in Insert; Input leaves it set.
			Insert.calculateKind="none";
			Insert.isOtherMatrixForCalculate=false;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A tap only records the choice; it takes effect when Input is pressed.
		if(parent==columnList){
			 columnNum=Integer.parseInt(columnList.getItemAtPosition(position).toString());
		 }
	}
}
