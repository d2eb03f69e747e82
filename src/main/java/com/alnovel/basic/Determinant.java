/*
 * Computes the determinant, rank, nullity and trace of a Fraction matrix. The determinant expands
 * along the first row recursively. As it goes, it writes a readable trace of the expansion into
 * the static Buffer shared through MatrixApplication, using BasicBuffer for each 2×2 step.
 * divideProcess later cuts that text into steps. Rank and nullity both count rows of the reduced
 * row echelon form built by RowEchelonForm.
 */
package com.alnovel.basic;

import android.util.Log;

import java.util.ArrayList;

public class Determinant extends MatrixApplication{
	
	public Fraction basicDeterminant(Fraction[][] arrayFraction) {
        Log.d("koo","Determinant(11)");
	    // Base case a·d − b·c. BasicBuffer is cleared, filled with text such as 2x3-1x4 for
	    // [[2,1],[4,3]] (value 2), then appended to Buffer, which must already exist.
	    BasicBuffer = new StringBuffer();
		Fraction temporary = Calculate.minusFraction(Calculate.multiFraction(arrayFraction[0][0], arrayFraction[1][1]),
											Calculate.multiFraction(arrayFraction[0][1], arrayFraction[1][0]));

		basicNumberPrint(arrayFraction[0][0]);
		BasicBuffer.append("x");
		basicNumberPrint(arrayFraction[1][1]);

		BasicBuffer.append("-");
		
		basicNumberPrint(arrayFraction[0][1]);
		BasicBuffer.append("x");
		basicNumberPrint(arrayFraction[1][0]);
        Buffer.append(BasicBuffer.toString());

        Log.d("koo","Determinant(25)");
        return temporary;
	}
	public void basicNumberPrint(Fraction number){
        // Negative entries are wrapped in parentheses so their sign is not read as the
        // subtraction, e.g. (-1/2).
        if(number.nomerator < 0 ){
            BasicBuffer.append("("+number.toPrint()+")");
        }else{
            BasicBuffer.append(number.toPrint());
        }
	}
	public void numberPrint(Fraction number){
        if(number.nomerator < 0 ){
            Buffer.append("("+number.toPrint()+")");
        }else{
            Buffer.append(number.toPrint());
        }
	}
	/**
	 * Cofactor expansion along the first row. 1×1 and 2×2 are base cases; larger inputs recurse on
	 * minors. Buffer must be non-null before calling.
	 */
	public Fraction determinant(Fraction[][] arrayFraction){
        Log.d("koo","Determinant(37)");
		Fraction temporary = new Fraction();
		temporary.putNumber("0");

		// A 1×1 matrix prints its single entry to Buffer and returns that same entry object.
		if (arrayFraction.length == 1) {
			numberPrint(arrayFraction[0][0]);
			temporary = arrayFraction[0][0];
		}
		else if (arrayFraction.length == 2) {
			temporary = basicDeterminant(arrayFraction);
		}
		else{
			// For n ≥ 3, pass i builds the minor without row 0 and column i, then adds or
			// subtracts entry 0,i times the minor's determinant, by the parity of i. For a 3×3,
			// Buffer ends as P0x{M0} a+ (-1)xP1x{M1} a+ P2x{M2}, where Pi is row-0 entry i and Mi
			// is its minor's text.
			for(int i=0; i<arrayFraction.length; i++){
				Fraction[][] tmpFraction = new Fraction[arrayFraction.length-1][arrayFraction[0].length-1];
				if (i==0) {
					numberPrint(arrayFraction[0][i]);
				}else{
					Buffer.append("} a+ ");
					if(i%2 == 1){
						Buffer.append("(-1)x");
					}
					numberPrint(arrayFraction[0][i]);
				}
				// Rows shift up by one because row 0 is being expanded; columns left of i keep
				// their index and columns right of i move left by one.
				for(int j=0; j<arrayFraction.length-1; j++){
					for(int k=0; k<arrayFraction.length; k++){
						if (k==i) continue;
						if(k < i){
							tmpFraction[j][k] = arrayFraction[j+1][k];
						}
						else{
							tmpFraction[j][k-1] = arrayFraction[j+1][k];
						}
					}
				}
				if(i%2 == 1){
					Buffer.append("x{");
					temporary = Calculate.minusFraction(temporary, Calculate.multiFraction(arrayFraction[0][i], determinant(tmpFraction)));
				}
				else{
					Buffer.append("x{");
					temporary = Calculate.plusFraction(temporary, Calculate.multiFraction(arrayFraction[0][i], determinant(tmpFraction)));
				}
				if(i == arrayFraction.length-1){
					Buffer.append("}");
				}
			}
		}

        Log.d("koo","Determinant(87)");
        return temporary;
	}

	public ArrayList<ProcessString> divideProcess(String processString){
		String delim = "a";
		// Splitting on the letter a cuts the text at each "} a+ " separator that determinant
		// wrote, including those written inside nested minors.
		String[] stringArr = processString.split(delim);
		ArrayList<ProcessString> stringList = new ArrayList<ProcessString>();

		for(int i=0; i<stringArr.length; i++){
			ProcessString process = new ProcessString(stringArr[i]);
			stringList.add(process);
		}
		return stringList;
	}
	
	/* 기약 행 사다리꼴에서 0이 아닌 행의 개수를 센다 */
	public int rank(Fraction[][] arrayFraction){
		int rank = 0;

		//기약행사다리꼴
		Fraction[][] tmp = new RowEchelonForm().makeReducedRowEchelonForm(arrayFraction);
		// 기약 행 사다리꼴로 바뀐 매트릭스에서 테스트
		for(int i=0; i<arrayFraction.length; i++){
			// A row counts toward rank as soon as any one of its entries has a nonzero numerator.
			boolean zeroRowTest = false;
			for(int j=0; j<arrayFraction[0].length; j++){
				if( tmp[i][j].nomerator != 0L){
					zeroRowTest = true;
				}
			}
			if(zeroRowTest == true){
				rank++;
			}
		}
		return rank;
	}
	
	/* 열의 개수에서 rank를 뺀 값, 곧 해공간의 차원을 구한다 */
	public int nullity(Fraction[][] arrayFraction){
		// Starts at columns minus rows, and each zero row of the reduced form adds one, so rank
		// plus nullity equals the column count.
		int nullity = arrayFraction[0].length - arrayFraction.length;
		//기약행사다리꼴
		Fraction[][] tmp = new RowEchelonForm().makeReducedRowEchelonForm(arrayFraction);
		// 기약 행 사다리꼴로 바뀐 매트릭스에서 테스트
		for(int i=0; i<arrayFraction.length; i++){
			// Example: a 2×3 matrix whose reduced form has one zero row starts at 3 − 2 = 1 and
			// ends at 2, which is 3 − rank 1.
			boolean zeroRowTest = true;
			for(int j=0; j<arrayFraction[0].length; j++){
				if( tmp[i][j].nomerator != 0L){
					zeroRowTest = false;
				}
			}
			if(zeroRowTest == true){
				nullity++;
			}
		}
		return nullity;
	}
	

	/* 대각 성분의 합을 구한다 */
	public Fraction trace(Fraction[][] arrayFraction){
		// Starts from 0/1 and adds entry i,i of each row, so every row i must have a column i.
		Fraction trace = new Fraction();
		for(int i = 0; i<arrayFraction.length; i++){
			trace = Calculate.plusFraction(trace,arrayFraction[i][i]);
		}
		return trace;
	}
}
