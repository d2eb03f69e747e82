/*
 * Prints a Fraction matrix to standard output, one row per line, with each entry's toPrint text
 * followed by a tab.
 */
package com.alnovel.basic;

// 일반 행렬 출력 컴포넌트
public class PrintMatrix {

    public static void printMatrix(Fraction[][] arrayFraction) {
        // A null matrix prints nothing.
        if (arrayFraction != null) {
            for(int i= 0; i < arrayFraction.length; i++) {
                for(int j= 0; j < arrayFraction[i].length; j++) {
                    System.out.print(arrayFraction[i][j].toPrint() + "\t");
                }
                System.out.println();
            }
        }
    }
}
