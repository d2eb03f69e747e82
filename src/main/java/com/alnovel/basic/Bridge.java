/*
 * Wraps the matrix algorithms behind calls that take and return strings. The constructors parse
 * each string grid into a Fraction grid once. Every operation then runs one algorithm class on
 * those grids and converts the result back with Fraction.changeString. The second grid is set only
 * by the two-argument constructor, so plus, minus, multiply, processProduct and the two operand
 * checks need that constructor. Determinant steps come back through the static buffers inherited
 * from MatrixApplication, not through the return value.
 */
package com.alnovel.basic;

import android.util.Log;

import java.util.ArrayList;

public class Bridge extends MatrixApplication{

	/**
	 * First operand, parsed from the first string grid and read by every operation.
	 */
	Fraction[][] arrayFraction;
	/**
	 * Second operand; it stays null after the one-argument constructor.
	 */
	Fraction[][] arrayFraction2;
	
	public Bridge(String[][] _arrayFraction) {
		this.arrayFraction = Fraction.changeFraction(_arrayFraction);
	}
	public Bridge(String[][] _arrayFraction, String[][] _arrayFraction2) {
		this.arrayFraction = Fraction.changeFraction(_arrayFraction);
		this.arrayFraction2 = Fraction.changeFraction(_arrayFraction2);
	}
	//행사다리꼴
	public String[][] makeEchelonForm() {
		Fraction[][] echelonForm = new RowEchelonForm().makeRowEchelonForm(this.arrayFraction);
        return Fraction.changeString(echelonForm);
	}

	//행기약사다리꼴
	public String[][] makeReducedRowEchelonForm() {
		Fraction[][] reducedRowEchelonForm = new RowEchelonForm().makeReducedRowEchelonForm(this.arrayFraction);
        return Fraction.changeString(reducedRowEchelonForm);
	}
	
	public ArrayList<ProcessDTO> makeProcessRREF() {
		// The step list from ProcessRREF is returned as is, with no conversion to strings.
		ArrayList<ProcessDTO> rowEchelonForm = new ProcessRREF().makeReducedRowEchelonForm(this.arrayFraction);
        return rowEchelonForm;
	}

	//역행렬
	public String[][] makeInverse() {
		Log.d("koo","bridge makeInverse start|");
		Fraction[][] inverse = new InverseMatrix().makeInverseMatrix(this.arrayFraction);
        return Fraction.changeString(inverse);
	}
	//정사각행렬여부
	public boolean checkSquare() {
        return CheckMatrix.checkSquare(this.arrayFraction);
	}
	//역행렬존재여부
	public boolean isExistInverse() {
        return CheckMatrix.isExistInverse(this.arrayFraction);
	}
	//덧셈가능여부
	public boolean checkMatrixOnPlus() {
        return CheckMatrix.checkMatrixOnPlus(this.arrayFraction, this.arrayFraction2);
	}
	//곱셈가능여부
	public boolean checkMatrixOnMultiply() {
        return CheckMatrix.checkMatrixOnMultiply(this.arrayFraction, this.arrayFraction2);
	}
	//결과 출력 문구 GUI용
	public String resultMessage(String message) {
        return message;
	}
	//LU 분해
	public ArrayList<String[][]> makeLUFactoriztion() {
        LUFactorization luFactorization = new LUFactorization(this.arrayFraction);
        ArrayList<String[][]> result = new ArrayList<String[][]>();
        // The list length tells the caller which form came back. There are three entries
        // (permutation, lower, upper) when a row swap happened, otherwise two (lower, upper), so
        // callers must index by size.
        if (luFactorization.isChanged) {
            result.add(Fraction.changeString(luFactorization.permutation));
            result.add(Fraction.changeString(luFactorization.lowerTriangleMatrix));
            result.add(Fraction.changeString(luFactorization.upperTriangleMatrix));
        } else {
            result.add(Fraction.changeString(luFactorization.lowerTriangleMatrix));
            result.add(Fraction.changeString(luFactorization.upperTriangleMatrix));
        }
        return result;
	}
	//transpose
	public String[][] makeTranspose() {
		Fraction[][] transpose = new Transpose().transpose(this.arrayFraction);
        return Fraction.changeString(transpose);
	}
	//determinant
	public String makeDeterminant() {
		// Both statics are reset first because determinant only appends to Buffer. Without this,
		// text from an earlier determinant or isExistInverse call would come before the new steps.
		DeterminantProcess = "";
		Buffer = new StringBuffer();
        Fraction determinant = new Determinant().determinant(this.arrayFraction);
        // Publishes the expansion text for the GUI; Determinant.divideProcess can split it on the
        // letter a into steps.
        MatrixApplication.DeterminantProcess = Buffer.toString();
        Log.d("koo","makeDeterminant m_globalVar:"+DeterminantProcess);
        return determinant.toPrint();
	}
	//rank
	public String makeRank() {
		// Rank and nullity each build their own reduced form, so calling both reduces the matrix
		// twice.
		int rank = new Determinant().rank(this.arrayFraction);
        return Integer.toString(rank);
	}
	//nullity
	public String makeNullity() {
		int nullity = new Determinant().nullity(this.arrayFraction);
        return Integer.toString(nullity);
	}
	//trace
	public String makeTrace() {
		Fraction trace = new Determinant().trace(this.arrayFraction);
        return trace.toPrint();
	}
	//plus
	public String[][] plusMatrix(){
		Fraction[][] plusmatrix = Calculate.plusMatrix(this.arrayFraction, this.arrayFraction2);
        return Fraction.changeString(plusmatrix);
	}
	//minus
	public String[][] minusMatrix(){
		Fraction[][] minusmatrix = Calculate.minusMatrix(this.arrayFraction, this.arrayFraction2);
        return Fraction.changeString(minusmatrix);
	}
	//multiply
	public String[][] multiplyMatrix(){
		Fraction[][] multiplymatrix = Calculate.multiplyMatrix(this.arrayFraction, this.arrayFraction2);
        return Fraction.changeString(multiplymatrix);
	}
	//multiply process
	public String[][] processProduct(){
		ProcessProduct processProduct = new ProcessProduct();
		String[][] processStrArray = processProduct.processProduct(this.arrayFraction, this.arrayFraction2);
		return processStrArray;
	}
	
}
