package com.alnovel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alnovel.matrixcalculator.Intro;
import com.alnovel.matrixcalculator.R;

import java.util.ArrayList;

public class LayoutUtil
{	
	public static final int TRANSPARENT_COLOR = Color.TRANSPARENT;
	
	private MatrixUtil util;
	
	public LayoutUtil()
	{
		util = new MatrixUtil();
	}
	
	/**
	 * 리니어레이아웃에 매트릭스 이름과 매트릭스 테이블을 붙이는 메소드
	 * @param activity 호출한 액티비티
	 * @param matrixArr 매트릭스 이차원배열
	 * @param matrixNameSize 매트릭스 이름과 사이즈
	 * @return 매트릭스 테이블, 텍스트뷰, 리니어레이아웃 모두 포함하고 있는 리니어레이아웃
	 */
	public LinearLayout makeMatrixLayout(Activity activity, String[][] matrixArr, String matrixNameSize)
	{
		// 리니어레이아웃 하나 가져온다. 매트릭스 이름과 사이즈, 그리고 매트릭스 테이블이 붙게 된다.
		LinearLayout matrixLayout = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.show_matrix_with_namesize, null);
		// 매트릭스 이름을 붙일 텍스트뷰 가져온다.
		TextView matrixNameSizeTV = (TextView) matrixLayout.findViewById(R.id.textview_showmatrix_with_namesize);
		// 텍스트뷰에 텍스트를 넣는다.
		matrixNameSizeTV.setText(matrixNameSize);
		// 텍스트뷰에 태그도 붙여 놓는다.
		matrixNameSizeTV.setTag("textView");
		// 매트릭스 테이블
		TableLayout matrixTB = (TableLayout) matrixLayout.findViewById(R.id.tablelayout_showmatrix_with_namesize);
		// makeMatrixTableByArr appends rows to matrixTB and returns that same table, so the tag
		// below lands on the inflated table.
		TableLayout tableLayout = util.makeMatrixTableByArr(matrixTB, matrixArr);
		// Tags are literal strings; any lookup by tag must use exactly the same text.
		tableLayout.setTag("matrixTable");
		matrixLayout.setTag("linearLayout");
		return matrixLayout;
	}
	
	/**
	 * 매트릭스 테이블 만드는 메소드
	 * @param activity 호출한 액티비티
	 * @param matrixArr 매트릭스 숫자 배열
	 * @return 매트릭스 이차원배열 값이 입혀진 매트릭스 테이블 
	 */
	public TableLayout makeMatrixTableLayout(Activity activity, String[][] matrixArr)
	{
		// 매트릭스 테이블이 붙을 새 테이블 레이아웃을 하나 만든다.
		TableLayout newTableLayout = (TableLayout) activity.getLayoutInflater().inflate(R.layout.detail_process_tablelayout, null);
		// Inflated with a null parent, so the root's layout_ attributes are ignored until it is
		// added to a parent.
		return util.makeMatrixTableByArr(newTableLayout, matrixArr);
	}
	
	/**
	 * 리니어레이아웃의 최소 가로길이를 설정한다.
	 * @param layout 최소 가로길이를 설정할 리니어레이아웃
	 * @param columnNum 가로 나눠질 숫자
	 * @return 설정된 리니어레이아웃
	 */
	public LinearLayout setLayoutMinWidth(Activity activity, LinearLayout layout, int columnNum)
	{
		// Integer division: a screenWidth of 1080 with columnNum 4 gives 270. A columnNum of 0
		// throws ArithmeticException.
		layout.setMinimumWidth(Intro.screenWidth / columnNum);
		return layout;
	}
	
	/**
	 * 랜덤숫자에 따라 적절한 드로어블을 반환한다. (button, edittext)
	 * @param randomNum 랜덤하게 뽑은 숫자
	 * @param tag 뷰 종류
	 * @return 드로어블 리소스 ID
	 */
	private static int getColorDrwableResId(int randomNum, String tag)
	{
		// Stays 0 when randomNum is outside 0..4 or tag is neither "button" nor "edittext".
		// setBackgroundResource(0) then removes the background.
		int getResId=0;
		if(tag.equals("button"))
		{
			switch(randomNum)
			{
				case Intro.BLUE_COLOR :
					getResId=R.drawable.blue_button_btn_default_holo_light;
					break;
				case Intro.PURPLE_COLOR :
					getResId=R.drawable.purple_button_btn_default_holo_light;
					break;
				case Intro.GREEN_COLOR :
					getResId=R.drawable.green_button_btn_default_holo_light;
					break;
				case Intro.ORANGE_COLOR :
					getResId=R.drawable.orange_button_btn_default_holo_light;
					break;
				case Intro.RED_COLOR :
					getResId=R.drawable.red_button_btn_default_holo_light;
					break;
			}
		}
		else if(tag.equals("edittext"))
		{
			switch(randomNum)
			{
				case Intro.BLUE_COLOR :
					getResId=R.drawable.blue_edittext_edit_text_holo_light;
					break;
				case Intro.PURPLE_COLOR :
					getResId=R.drawable.purple_edittext_edit_text_holo_light;
					break;
				case Intro.GREEN_COLOR :
					getResId=R.drawable.green_edittext_edit_text_holo_light;
					break;
				case Intro.ORANGE_COLOR :
					getResId=R.drawable.orange_edittext_edit_text_holo_light;
					break;
				case Intro.RED_COLOR :
					getResId=R.drawable.red_edittext_edit_text_holo_light;
					break;
			}
		}
		return getResId;
	}
	
	
	/**
	 * 버튼 드로알블을 설정하는 메소드
	 * @param viewList 드로어블을 설정할 뷰 리스트
	 */
	public static void setViewListDrawable(ArrayList<View> viewList)
	{
		View view;
		for (int i = 0; i < viewList.size(); i++)
		{
			view = viewList.get(i);
			// Intro.randomNumber is read on each pass but not changed here, so every view in the
			// list gets the same drawable. An empty list does nothing.
			int getResId= getColorDrwableResId(Intro.randomNumber,"button");
			view.setBackgroundResource(getResId);
		}
	}
	

	
	/**
	 * 에디트텍스트와 텍스트뷰 드로어블을 설정하는 메소드
	 * @param view EditText 또는 TextView
	 */
	public static void setViewDrawable(View view)
	{
		// EditText extends TextView, so it must be tested first or edit texts would get the button
		// drawable.
		if(view instanceof EditText)
		{
			int getResId= getColorDrwableResId(Intro.randomNumber,"edittext");
			view.setBackgroundResource(getResId);
		}
		else if(view instanceof TextView){
			int getResId= getColorDrwableResId(Intro.randomNumber,"button");
			view.setBackgroundResource(getResId);
		}
	}
	
	
	/**
	 * 현재 기기가 Tablet인지 인치계산을 통해 결정하는 메소드
	 * @param context
	 * @return 태블릿이면 true
	 */
	public boolean isTablet(Context context)
    {
            // Both operands are ints, so the inch value truncates: 1200 px at 320 dpi gives 3
            // (tablet), and 720 px at 320 dpi gives 2 (not a tablet).
            boolean result = (Math.min(context.getResources().getDisplayMetrics().widthPixels,context.getResources().getDisplayMetrics().heightPixels)/context.getResources().getDisplayMetrics().densityDpi) > 2;
            return result;
    } 
	
	/**
	 * 현재 선택된 색을 색 자원으로 반환하는 메소드
	 * @param randomNumber 랜덤하게 뽑은 숫자
	 * @return 색 자원 ID
	 */
	public int getRandomSelectedColor(int randomNumber)
	{
		// Stays 0 for numbers outside 0..4.
		int colorId = 0;
		switch (randomNumber)
		{
			case Intro.BLUE_COLOR:
				colorId = R.color.blue_button_color;
				break;
			case Intro.PURPLE_COLOR:
				colorId = R.color.purple_button_color;
				break;
			case Intro.GREEN_COLOR :
				colorId = R.color.green_button_color;
				break;
			case Intro.ORANGE_COLOR :
				colorId = R.color.orange_button_color;
				break;
			case Intro.RED_COLOR :
				colorId = R.color.red_button_color;
				break;
		}
		return colorId;	
	}

	
}
