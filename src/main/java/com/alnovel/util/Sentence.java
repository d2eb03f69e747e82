/*
 * Holds string constants for labels, dialog texts, error messages and view tags; interface fields
 * are implicitly public, static and final, so any class can read them as compile-time constants.
 */
package com.alnovel.util;

public interface Sentence
{

	/**
	 * Operation names are spelled out as words, unlike the one-character operator symbols in
	 * MatrixUtil.
	 */
	public static final String CALCULATE_PLUS = "Plus";
	public static final String CALCULATE_MINUS = "Minus";
	public static final String CALCULATE_MULTIPLY = "Multiply";
	
	public static final String NO = "No";
	public static final String YES = "Yes";
	public static final String CONFIRMATION = "Ok";
	public static final String CANCEL = "Cancel";
	/**
	 * TAG_SIZE and TAG_CLOSE are matched by exact text, so changing a value means changing every
	 * place it is compared.
	 */
	public static final String TAG_SIZE = "size";
	public static final String TAG_CLOSE = "isClose";
	// 입력값이 없습니다. --^
	public static final String NO_INPUT_VALUE = "-_-???";
	// 메뉴를 보여주기 위한 이름 텍스트
	public static final String MAKE_NEW_MATRIX = "New matrix";
	/**
	 * The constant names and their shown text differ, for example LOAD_SAVED_MATRIX reads Import.
	 */
	public static final String INPUT = "Input";
	public static final String LOAD_SAVED_MATRIX = "Import";
	public static final String SAVED = "Save";
	public static final String ROW = "Row";
	public static final String COLUMN = "Column";
	/**
	 * Section headers are declared in the order input, process, result.
	 */
	public static final String DETAIL_PROCESS_SECTION_TITLE_INPUT = "Input Matrix";
	public static final String DETAIL_PROCESS_SECTION_TITLE_PROCESS = "Calculation Process";
	public static final String DETAIL_PROCESS_SECTION_TITLE_RESULT = "Calculation Result";
	
	
	/**
	 * These tags are matched by value, so no two may share text or a lookup would find the wrong
	 * view.
	 */
	public static final String TAG_MATRIX_SIZE_FOR_MATRIX = "matrixSizeForMatrix";
	public static final String TAG_MATRIXLIST = "matrixList";
	public static final String TAG_SAVE_MATRIX = "saveMatrix";
	public static final String TAG_SAVE_RESET = "saveReset";
	public static final String TAG_CALCULATOR = "goCalculate";
	
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////// 에러 문구들 //////////////////////////////////////////
	public static final String NOT_SELECTED_COLUMN_SIZE = "Choose column size";
	public static final String NOT_SELECTED_ROW_SIZE = "Choose row size";
	public static final String SAME_ROW_COLUMN_SIZE = "The number of rows and columns must have same value";
	public static final String NOT_DIAGONAL = "Not diagonal matrix";
	// 역행렬
	public static final String NO_EXIST_INVERSE = "There is no inverse exists";
	public static final String PLEASE_REST = "Take a break";
	public static final String RETRY_VALUE = "Please check value again";
	public static final String ONE_BY_ONE = "1x1...";
	/**
	 * Both questions are phrased for a yes-or-no answer, pairing with YES and NO above.
	 */
	public static final String SAVE_CHECK_DIALOG_TITLE = "Do you want to save the matrix?";
	public static final String IS_SHUTDOWN = "Do you want to leave the calculator?";
	
	
	// 삭제
	public static final String DELETED = "Deleted.";
	// 저장
	public static final String ALREADY_SAVED = "Already saved matrix";
	/**
	 * ALREADY_SAVED and NO_SAVED_MATRIX report the two opposite save states.
	 */
	public static final String NO_SAVED_MATRIX = "Matrix is not saved";
//////////////////////////////////////////////////////
	//////////////////애드몹과 관련된 ///////////////////
	public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
}
