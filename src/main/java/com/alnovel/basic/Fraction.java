/*
 * A signed rational number held as a long numerator over a long denominator, plus conversions
 * between string grids and Fraction grids. Values are parsed from "n" or "n/d" text and kept with
 * a positive denominator by negativeCheck. The arithmetic in Calculate reduces them with gcd, and
 * printing reduces them again.
 */
package com.alnovel.basic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fraction {

	public long nomerator;
	public long denominator = 1;

	public Fraction() {
		nomerator = 0;
		denominator = 1;
	}

	public Fraction(String alreadyString) {
		putNumber(alreadyString);
	}
	
	/* 입력된 array i, j를 이용해서 array fraction을 만든다 */
	public static Fraction[][] makeArrayFraction(int inputRowNumber, int inputColumnNumber){
        Fraction[][] arrayFraction = new Fraction[inputRowNumber][inputColumnNumber];
		for (int i = 0; i < inputRowNumber; i++) {
			for (int j = 0; j < inputColumnNumber; j++) {
				arrayFraction[i][j] = new Fraction();
			}
		}
		return arrayFraction;
	}

	/* 분수형태의 string을 fraction rational number에 담습니다.*/
	public void putNumber(String alreadyString) {
		// A whole number gets a denominator so the split always gives two parts: "3" becomes
		// "3/1", and "2/-4" parses to 2 over −4 before negativeCheck flips it to −2/4.
		if (!(alreadyString.contains("/")))
			alreadyString = alreadyString.concat("/1");
		List<String> temporary = new ArrayList<String>(Arrays.asList(alreadyString.split("/")));

		nomerator = Long.parseLong(temporary.get(0));
		denominator = Long.parseLong(temporary.get(1));

		negativeCheck();
		checkZeroInDenominator();
	}
	
	/* 연산을 위해 string으로 전달된 인자를 fraction의 매트릭스 형태로 바꾼다 */
	public static Fraction[][] changeFraction(String[][] arrayString){
		// Column count is taken from row 0, and each cell is replaced by a Fraction parsed from
		// its string.
		Fraction[][] arrayFraction = Fraction.makeArrayFraction(arrayString.length, arrayString[0].length);

		for(int i=0; i<arrayFraction.length; i++){
			for(int j=0; j<arrayFraction[i].length; j++){
				arrayFraction[i][j] = new Fraction(arrayString[i][j]);
			}
		}
		return arrayFraction;

	}
	
	/* fraction의 매트릭스를 string 매트릭스 형태로 다시 바꾼다 */
	/* 알고리즘 종료 후 리턴을 위해 필요하다 */
	public static String[][] changeString(Fraction[][] arrayFraction){


        String[][] arrayString = new String[arrayFraction.length][arrayFraction[0].length];

		for(int i=0; i<arrayString.length; i++){
			for(int j=0; j<arrayString[i].length; j++){
				arrayString[i][j] = arrayFraction[i][j].toPrint();
			}
		}
		return arrayString;

	}
	

	public void checkZeroInDenominator() {
		// A zero denominator only prints a console message; the value is kept and no exception is
		// thrown.
		if (denominator == 0)
			System.out.println("0\ub123\uc73c\uba74 \uc548\ub418\ub294 \ub9e4\uc11c\ub4dc.");
	}

	/* 음수여부를 체크 */
	public void negativeCheck() {
		// 분모가 음수일 경우 분모와 분자에 (-1)을 곱해줌
		if (denominator < 0L) {
			denominator = denominator * -1L;
			nomerator = nomerator * -1L;
		}
	}

	/* 최대공약수 함수 */
	public void gcd(long fisrt, long second) {
		// Euclid's loop finds the gcd of the two arguments, and the fraction's own fields are
		// divided by it; callers pass the fraction's own numerator and denominator. For 0/5 the
		// loop yields 5, so zero reduces to 0/1.
		long modulo;

		while (second != 0L) {
			modulo = fisrt % second;

			fisrt = second;
			second = modulo;
		}

		long gcd = Math.abs(fisrt);

		nomerator = nomerator / gcd;
		denominator = denominator / gcd;
	}

	/* 출력 메소드 */
	public String toPrint() {
		// Reduces and normalizes the stored fields in place before printing, so printing also
		// changes the object; 6 over −4 prints as -3/2, and 4/2 as 2.
		gcd(nomerator, denominator);
		negativeCheck();

		if (denominator == 1L) {
			return nomerator + "";
		}
		else {
			String answer = nomerator + "";
			answer = answer.concat("/");
			answer = answer.concat(denominator + "");
			return answer;
		}
	}
}
