package com.alnovel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovel.matrixcalculator.Intro;
import com.alnovel.matrixcalculator.R;

import java.util.Calendar;

/**
 * Converts between a TableLayout of TextViews, a String[][] and a "row;row" string with
 * comma-separated columns.
 */
public class MatrixUtil
{
	
	// 연산 식 표시하는 부분 식 종류 /////////////////////////////////////////////////////////////////////////////////////
	public static final String OPERATOR_PLUS = "+";
	public static final String OPERATOR_MINUS = "-";
	public static final String OPERATOR_MULTIPLY = "x";
	public static final String OPERATOR_NONE = "none";
	public static final String OPERATOR_CHOICE_KIND = "Select Calculation";
	// 항상 대문자로 시작
	public static final String OPERATOR_RREF = "Reduced_RowEchelonForm";
	public static final String OPERATOR_LUFACTORIZATION = "LUFactorization";
	public static final String OPERATOR_INVERSE = "Inverse";
	public static final String OPERATOR_TRANSEPOSE = "Transpose";
	public static final String OPERATOR_DETERMINANT = "Determinant";
	public static final String OPERATOR_RANK = "Rank";
	public static final String OPERATOR_NULLITY = "Nullity";
	public static final String OPERATOR_TRACE = "Trace";
	// 종료 코드
	public static final String OPERATOR_END_CALCULATE = "endCalculate";
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	
	/**
	 * 매트릭스 테이블을 String 이차원배열로 바꿔 주는 메소드 
	 * @param matrixTable TableLayout
	 * @return String[][]
	 */
	public String[][] changeTableToArray(TableLayout matrixTable)
	{		
		// 매트릭스 테이블의 행 갯수
		int rowSize = matrixTable.getChildCount();
		// The column count comes from row 0 only. With no rows, getChildAt(0) returns null and
		// this throws. A shorter later row fails in the inner loop.
		int columnSize = ((TableRow)matrixTable.getChildAt(0)).getChildCount();
		String[][] newMatrix = new String[rowSize][columnSize];
		
		for(int i = 0; i < rowSize; i++)
		{
			TableRow row = (TableRow)matrixTable.getChildAt(i);
			for (int j = 0; j < columnSize; j++)
			{
				String value = ((TextView)row.getChildAt(j)).getText().toString().trim();
				Log.d("koo", "makeMatrixArr|"+ value);
				// Blank cells become "0", so the result never holds an empty string.
				if(value.equals("")){
					newMatrix[i][j]="0";
				}
				else
				{
					newMatrix[i][j] = value;	
				}
				Log.d("koo", "makeMatrixArr"+ newMatrix[i][j]);
			}
		}
		return newMatrix;
	}
	
	/**
	 * 문자열 타입 매트릭스를 String 이차원배열로 변환하는 메소드
	 * @param matrixStr 행은 분리기호 ;, 열은 분리기호 , 인식하여 바꿔 준다.
	 * @return String[][]타입으로 바꿈.
	 */
	public String[][] changeMatrixStringToArray(String matrixStr)
	{
		// 행을 분리하여 갖는다.
		String[] eachMatrixRowStr = matrixStr.split(";");

		// 분리된 행을 다시 열로 분리하는 작업, 열만 떼어 놓고 반환한다.
		String[][] matrixArr = null;
		for(int i = 0; i < eachMatrixRowStr.length; i++)
		{
			// Only the row count of this allocation survives, because each row is then replaced by
			// its own split, so rows may differ in length. An empty input gives one row holding
			// "".
			if(i == 0)
			{
				int columnSize = eachMatrixRowStr[i].split(",").length;
				matrixArr = new String[eachMatrixRowStr.length][columnSize];
			}
			String[] eachcolumnstr = eachMatrixRowStr[i].split(",");
			matrixArr[i] = eachcolumnstr;
		}
		
		return matrixArr;
	}
	
	
	/**
	 * 매트릭스 배열 타입을 구분 기호를 이용해 포맷으로 변환하는 메소드, 본 클래스의 changeMatrixStringToArray 메소드의 반대 기능을 수행한다.
	 * @param matrixArr String[][]
	 * @return String 타입
	 */
	public String changeMatrixArrayToString(String[][] matrixArr)
	{
		// 모든 (행O열) 숫자값을 속하고 있다. 각 열은 ","로 분리, 각 행은 ";"로 분리
		String matrixStrSource="";
		
		// Only the last column is trimmed, and every row ends with ";": {{"1","2"},{"3","4"}}
		// gives "1,2;3,4;". split(";") drops the trailing empty part, so the string reads back the
		// same rows.
		for(int rowIndex = 0; rowIndex < matrixArr.length; rowIndex++)
		{
			for(int colIndex = 0; colIndex < matrixArr[rowIndex].length; colIndex++)
			{
				if(colIndex == (matrixArr[rowIndex].length - 1))
				{
					matrixStrSource += matrixArr[rowIndex][colIndex].trim();
				}
				else
				{
					matrixStrSource = matrixStrSource + matrixArr[rowIndex][colIndex] + ",";
				}
			}
			matrixStrSource = matrixStrSource + ";";
		}
		
		return matrixStrSource;
	}
	
	
	/**
	 * 현재 날짜를 받아오는 메소드 
	 * @return 년-월-일 시간h 의형태로 출력
	 */
	public String makeCurrentDate()
	{
		// MONTH is zero-based, hence the +1. Fields are not zero-padded and the hour runs 0-23.
		Calendar calendar = Calendar.getInstance();
		// 연, 월, 일, 시간을 가져온다.
		String currentTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 ) + "-" + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + "h";
		return currentTime;
	}
	
	
	/**
	 * 매트릭스 이름은 A, B, C 순서대로 저장한다. DB의 마지막 인덱스값에 따라 A, B, C를 반환한다.
	 * @return 매트릭스 이름으로 사용할 스트링.
	 */
	public String makeMatrixName()
	{
		char[] alphabet = new char[1];
		// 매트릭스 이름을 리턴하기 위한 이름.
		String lastName = "";
		
		int lastIndex = Intro.dbBridge.getLastIndex();
		
		
		// 65 is 'A': index 0 gives "A", 25 gives "Z", and 26 wraps to "A" again, so names repeat
		// after 26.
		alphabet[0] = (char)((lastIndex % 26) + 65) ;
		lastName = new String(alphabet);
		Log.d("koo", "매트릭스 이름은"+lastName);
		return lastName;
	}
	
	
	/**
	 * matrixNameSize를 이름과 사이즈로 분리하는 메소드, 0번은 이름, 1번은 사이즈를 의미하는 문자열이다.
	 * @param matrixNameSize
	 * @return String[2]
	 */
	public String[] splitMatrixNameSize(String matrixNameSize)
	{
		// [0] = 매트릭스 이름
		// [1] = 매트릭스 사이즈
		String[] result = matrixNameSize.split(" ");
		// Splits on every single space, so a name with a space, or doubled spaces, pushes the size
		// out of index 1.
		return result;
	}
	
	
	/**
	 * 매트릭스 테이블을 만드는 메소드
	 * @param matrixTable 매트릭스가 입혀질 툴, TableLayout
	 * @param arr 매트릭스 내용을 이차원배열로 받는다.
	 * @return 매트릭스 테이블이 만들어진 후 TableLayout
	 */
	public TableLayout makeMatrixTableByArr(TableLayout matrixTable, String[][] arr)
	{
		// Rows are appended after any existing children, so calling this twice on one table
		// doubles the rows.
		for(int i = 0; i < arr.length; i++)
		{
			TableRow row = new TableRow(matrixTable.getContext());
			row.setGravity(Gravity.CENTER_HORIZONTAL);
			for(int j = 0; j < arr[i].length; j++)
			{
				TextView value = new TextView(row.getContext());
				value.setText(arr[i][j]);
				// Text size is in sp, padding in pixels.
				value.setTextSize(15);
				value.setGravity(Gravity.CENTER);
				value.setPadding(15, 0, 15, 0);
				row.addView(value);
			}
			matrixTable.addView(row);
		}
		
		// 테이블 패딩 설정
		matrixTable.setPadding(10, 10, 10, 10);
		return matrixTable;
	}
	
	
	/**
	 * 매트릭스 사이즈를 스트링 타입에서 정수 배열 [행, 열] 로 바꾸기 위한 메소드 
	 * @param matrixSize 사이즈를 알려주는 값(예. (2x4) 타입으로 값이 들어온다.)
	 * @return int[2] [0]=행, [1]=열 의 값
	 */
	public int[] changeSizeStrToIntArr(String matrixSize)
	{
		Log.d("koo", matrixSize);
		int[] size = new int[2];
		// "(2x4)" gives {2, 4}. Without ")", end is -1 and substring throws. The separator is a
		// lowercase "x", and non-numbers throw NumberFormatException.
		int start = matrixSize.indexOf("(")+1;
		int end = matrixSize.lastIndexOf(")");
		// 매트릭스 사이즈 크기 알아내기 위한 소스
		String[] sizeArray = matrixSize.substring(start , end).split("x");
		size[0] = Integer.parseInt(sizeArray[0]);
		size[1] = Integer.parseInt(sizeArray[1]);
		
		return size;
	}
	
	/**
	 * 토 스트를 만드는 메소드
	 * @param context 화면
	 * @param message 메세지
	 */
	public void showMessageByToast(Context context, String message)
	{
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, -50);
		toast.show();
	}
	
	
	/**
	 * 행렬이 길어질 경우 보이도록 해 주는 수평 스크롤 뷰 자원을 가져오는 메소드
	 * 
	 * @return 가로 스크롤 뷰
	 */
	public HorizontalScrollView makeHorizontalScrollView(Context context)
	{
		// context must be an Activity or the cast throws ClassCastException.
		HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ((Activity) context).getLayoutInflater().inflate(R.layout.empty_horizontalscrollview, null);
		return horizontalScrollView;
	}
	
	/**
	 * 선택된 매트릭스의 배경색을 바꾸기 위해 사용
	 * @param v 배경색을 바꿀 뷰
	 */
	public void changeBackgroundColor(Context context, View v)
	{
		// 현재 지정된 랜덤 숫자에 따라 칼라값을 직접 지정한다.
		int color = 0;
		// Outside 0..4 color stays 0, and getColor(0) throws Resources.NotFoundException.
		switch(Intro.randomNumber)
		{
			case Intro.BLUE_COLOR :
				color = android.R.color.holo_blue_bright;
				break;
			case Intro.PURPLE_COLOR :
				color = android.R.color.holo_purple;
				break;
			case Intro.GREEN_COLOR :
				color = android.R.color.holo_green_light;
				break;
			case Intro.ORANGE_COLOR :
				color = android.R.color.holo_orange_light;
				break;
			case Intro.RED_COLOR :
				color = android.R.color.holo_red_light;
				break;
		}
		
		v.setBackgroundColor(context.getResources().getColor(color));
	}
	
	/**
	 * 고유한 색상으로 설정되어 있는 배경색을 지우는 메소드
	 * @param v 배경색을 지울 뷰
	 */
	public void resetBackgroundColor(Context context, View v)
	{
		v.setBackgroundColor(Color.TRANSPARENT);
	}
	
	
	/**
	 * 매트릭스 사이즈 Str을 받아서 전치 가능하도록 바꿔 주는 메소드 
	 * @param matrixSize (2x1) 과 같은 형태의 값
	 * @return (1x2) 과 같이 변형된 값을 반환 
	 */
	public String changeSizeForTranspose(String matrixSize)
	{
		// "(2x1)" becomes "(1x2)"; any text outside the parentheses is dropped.
		int[] matrixsize = changeSizeStrToIntArr(matrixSize);
		return "(" + matrixsize[1] + "x" + matrixsize[0] + ")";
	}
	
}
