/*
 * Callbacks that the dialogs and adapters here call on their host activity to return selections,
 * sizes, save outcomes and chosen matrices.
 */
package com.alnovel.fragment;

import com.alnovel.database.MatrixInfo;

public interface InsertDataBridgeIF {
	public void calculateResult(int position, String calculate);
	
	public void returnMatrixSize(int row, int column);
	
	public void afterChoiceMatrixDialog(int position);
	
	public void afterSaveMatrixDialog();
	
	public void dbResultSaveMatrixReset();
	
	public void showSelectedMatrix(MatrixInfo matrix);
	
	public void removeMatrixDialog(MatrixInfo matrix);
}
