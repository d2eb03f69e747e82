/*
 * Factors a matrix into a unit lower triangular L, an upper triangular U and, when rows had to be
 * swapped, a permutation matrix P. The constructor sizes the three grids and runs the elimination
 * at once. Elimination copies the input into U and records each row multiplier in L. When a pivot
 * is zero, it swaps rows of U, L and P together. The public fields hold the result for Bridge to
 * read.
 */
package com.alnovel.basic;

public class LUFactorization {

	public Fraction[][] upperTriangleMatrix = null;
	public Fraction[][] lowerTriangleMatrix = null;

	private int rowNum;
	private int columnNum;

	public Fraction[][] permutation = null; // permutation matrix
	public boolean isChanged = false;
	
	public LUFactorization(Fraction[][] originalArrayFraction){
		rowNum = originalArrayFraction.length;
		columnNum = originalArrayFraction[0].length;

		declare();

		makeLUFactorization(originalArrayFraction);
	}
	
	/* LUDecomposition 변수 선언 */
	void declare() {
		upperTriangleMatrix = Fraction.makeArrayFraction(rowNum, columnNum);
		lowerTriangleMatrix = Fraction.makeArrayFraction(rowNum, columnNum);
		permutation = Fraction.makeArrayFraction(rowNum, columnNum);
	}
	
	/* LU 분해 */
	void makeLUFactorization(Fraction[][] originalArrayFraction) {
		/* 행사다리꼴을 만드는 것과 같은 방식으로 한다 */
		int i;
		int j;
		for (i = 0; i < upperTriangleMatrix.length; i++) {
			for (j = 0; j < upperTriangleMatrix[i].length; j++) {
				upperTriangleMatrix[i][j] = originalArrayFraction[i][j];
			}
		}
		// 퍼트뮤테이션 매트릭스는 inverseMatrix 만들기 전에 i만 갖고 있다
		for (i = 0; i < permutation.length; i++) {
			// P starts as the identity and collects the same row swaps that are applied to U.
			permutation[i][i].putNumber("1");
		}

		for (i = 0; i < (upperTriangleMatrix.length - 1); i++) {
			// '0'을 만들 때와 같은 방식으로 메트릭스를 작성한다
			if (upperTriangleMatrix[i][i].nomerator != 0) {
				for (j = i + 1; j < upperTriangleMatrix.length; j++) {
					// lower로 아웃풋 변경
					lowerTriangleMatrix[j][i] = Calculate.divideFraction(upperTriangleMatrix[j][i],
							upperTriangleMatrix[i][i]);

					// The multiplier expression is evaluated before row j changes, so it equals
					// the value just stored in L.
					Calculate.rowMultiplyThenMinus(upperTriangleMatrix, j, i,
							Calculate.divideFraction(upperTriangleMatrix[j][i], upperTriangleMatrix[i][i]));
				}
			}
			else {
				for (j = i + 1; j < upperTriangleMatrix.length; j++) {
					if (upperTriangleMatrix[j][i].nomerator != 0) {
						// upper, lower, permutation 변화시키기
						Calculate.rowExchange(upperTriangleMatrix, i, j);
						Calculate.rowExchange(lowerTriangleMatrix, i, j);
						Calculate.rowExchange(permutation, i, j);

						// Stepping i back makes the loop's i++ retry the same column with the
						// swapped-in nonzero pivot.
						--i;
						isChanged = true;
						break;
					}
				}
			}
		}

		// permutation 변환
		permutation = new InverseMatrix().makeInverseMatrix(permutation);
		// lower 변환
		for (i = 0; i < lowerTriangleMatrix.length; i++) {
			// Ones go on L's diagonal only after all swaps, so no row swap can move them off the
			// diagonal.
			lowerTriangleMatrix[i][i].putNumber("1");
		}
	}
	
	/* LU 분해 결과를 출력한다 */
	public void printLUFactoriztion() {
		if (isChanged == true) {
			System.out.println("========================permutation Matrix");
			PrintMatrix.printMatrix(permutation);
			System.out.println();
		}
		System.out.println("========================upperTriangle Matrix");
		PrintMatrix.printMatrix(upperTriangleMatrix);
		System.out.println();
		System.out.println("========================lowerTriangle Matrix");
		PrintMatrix.printMatrix(lowerTriangleMatrix);
	}

}
