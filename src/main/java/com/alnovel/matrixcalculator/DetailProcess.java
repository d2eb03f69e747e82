/*
 * Shows the step-by-step working of one calculation as a scrolling list. onCreate adds an ad
 * banner sized for tablet or phone, reads the input matrix, result matrix and calculation kind
 * from the intent extras, turns each matrix string into a 2D string array with MatrixUtil, and
 * calls one of two startDetailProcess overloads. Each overload builds a list of Item objects in
 * the order input section, process section, result section, and hands it to
 * DetailProcessListAdapter. The ad request and title color come from static fields that Intro
 * sets.
 */
package com.alnovel.matrixcalculator;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnovel.basic.Bridge;
import com.alnovel.basic.Determinant;
import com.alnovel.basic.Item;
import com.alnovel.basic.MatrixApplication;
import com.alnovel.basic.ProcessDTO;
import com.alnovel.basic.ProcessString;
import com.alnovel.basic.Section;
import com.alnovel.fragment.DetailProcessListAdapter;
import com.alnovel.util.LayoutUtil;
import com.alnovel.util.MatrixUtil;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

public class DetailProcess extends FragmentActivity {

	private ListView processListView;
	private TextView detailProcessTitle;
	private LayoutUtil layoutUtil;
	private MatrixUtil matrixUtil;
	public String[] sectionTitleArr={"Input Matrix","Calculation Process","Calculation Result"};
	
	
	  private AdView adView;
	  private LinearLayout adLayout;
	  
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_process);
		
		//init 
		 layoutUtil=new LayoutUtil();
		 matrixUtil=new MatrixUtil();
		 
			//타블렛일때..
			if(layoutUtil.isTablet(this)){
				 // Tablets get the larger IAB banner size, and other devices get the standard
				 // banner.
				 adView = new AdView(this, AdSize.IAB_BANNER, "YOUR_AD_UNIT_ID");
				


			}else{
				 adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
			}
		
        adLayout = (LinearLayout) findViewById(R.id.linearlayout_detail_process_inner_ad); 
        adLayout.addView(adView);
        // Intro.request is the shared ad request that Intro builds at startup, so every screen
        // sends the same location with its ad.
        adView.loadAd(Intro.request);
        
		
		processListView=(ListView)findViewById(R.id.listview_detail_process);
		detailProcessTitle=(TextView)findViewById(R.id.textview_detail_process_title);
		// Intro.randomNumber is the same 0–4 value that chose the intro layout's color, so this
		// title matches the day's theme.
		detailProcessTitle.setBackgroundColor(getResources().getColor(new LayoutUtil().getRandomSelectedColor(Intro.randomNumber)));
		
		Bundle bundle=getIntent().getExtras();
		String inputMatrix=bundle.getString("inputMatrix");
		String resultMatrix=bundle.getString("resultMatrix");
		String calculateKind=bundle.getString("kind");
		
		Log.d("matrixcalc", "resultMatrix:"+resultMatrix);
		
		// Only these two kind strings fill the list. For any other kind, the list view is left
		// with no adapter. Determinant needs only the input matrix, while RREF also shows the
		// result matrix.
		if(calculateKind.equals("Reduced_RowEchelonForm")){
			startDetailProcess(calculateKind,matrixUtil.changeMatrixStringToArray(inputMatrix),matrixUtil.changeMatrixStringToArray(resultMatrix));
		}else if(calculateKind.equals("Determinant,Rank,Nullity,Trace")){
			startDetailProcess(calculateKind,matrixUtil.changeMatrixStringToArray(inputMatrix));
		}

	}

	/**
	 * Used for the determinant kind. The determinant is computed first, then the step text is
	 * split into list rows, then the result string is added last.
	 */
	private void startDetailProcess(String calculateKind, final String[][]inputMatrix) {
		ArrayList<Item> itemList=new ArrayList<Item>();
		
		if(calculateKind.equals("Determinant,Rank,Nullity,Trace")){
			//input
			itemList.add(new Section(sectionTitleArr[0]));
			ProcessDTO inputProcessDTO=new ProcessDTO("input",inputMatrix);
			itemList.add(inputProcessDTO);
			itemList.add(new Section("Determinant "+sectionTitleArr[1]));
			
			Bridge determinantBridge=new Bridge(inputMatrix);
			
			// makeDeterminant is called before the shared MatrixApplication.DeterminantProcess
			// text is split into steps below.
			String result=determinantBridge.makeDeterminant();
			
			//process
			Determinant determinant=new Determinant();
			ArrayList<ProcessString> process=determinant.divideProcess(MatrixApplication.DeterminantProcess);
			itemList.addAll(process);
			
			//result
			itemList.add(new Section(sectionTitleArr[2]));
			itemList.add(new ProcessString(result));
			
		}
		
		// The list order is input Section, input ProcessDTO, process Section, step rows, result
		// Section, result string.
		DetailProcessListAdapter processAdapter=new DetailProcessListAdapter(this,android.R.layout.simple_list_item_1,itemList);
		
		processListView.setAdapter(processAdapter);
	}

	
	
	/**
	 * Used for the RREF kind. The intermediate matrices come from Bridge.makeProcessRREF, and the
	 * final matrix is the one passed in the intent, not recomputed here.
	 */
	private void startDetailProcess(String calculateKind, String[][]inputMatrix,String[][]resultMatrix) {
		ArrayList<Item> itemList=new ArrayList<Item>();
		
		
	
		//input
		itemList.add(new Section(sectionTitleArr[0]));
		ProcessDTO inputProcessDTO=new ProcessDTO("input",inputMatrix);
		itemList.add(inputProcessDTO);
		itemList.add(new Section(sectionTitleArr[1]));
		

		Log.d("matrixcalc", "calculateKind ="+calculateKind);
		//ReducedRowEchelonForm
		if(calculateKind.equals("Reduced_RowEchelonForm")){
			Bridge rrefBridge=new Bridge(inputMatrix);
			// make Process
			ArrayList<ProcessDTO> process=rrefBridge.makeProcessRREF();
			itemList.addAll(process);	
			
			//result
			itemList.add(new Section(sectionTitleArr[2]));
			ProcessDTO resultProcessDTO=new ProcessDTO("result",resultMatrix);
			itemList.add(resultProcessDTO);
			
		}else if(calculateKind.equals("x")){
			
		}
		
		DetailProcessListAdapter processAdapter=new DetailProcessListAdapter(this,android.R.layout.simple_list_item_1,itemList);
		
		processListView.setAdapter(processAdapter);
	
	}

	  @Override
	  protected void onDestroy() {
		  // The banner created in onCreate is released here with the activity.
		  adView.destroy();     
	    super.onDestroy();
	  }
	
	
}
