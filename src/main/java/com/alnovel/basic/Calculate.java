/*
 * Exact rational arithmetic on Fraction values, plus the matrix and row operations built from it.
 * The four fraction operations cross-multiply into a new Fraction, reduce it with gcd and move any
 * minus sign to the numerator, leaving the inputs unchanged. The matrix sum, difference and
 * product allocate a fresh result grid. The three row operations overwrite entries of the grid
 * they are given and return that same grid, which is how the elimination code reuses them.
 */
package com.alnovel.basic;

public class Calculate {
    /**
     * a/b + c/d is built as (b·c + a·d)/(b·d) and then reduced; 1/2 + 1/3 gives (2 + 3)/6 = 5/6,
     * already in lowest terms.
     */
    public static Fraction plusFraction(Fraction x, Fraction y) {
        Fraction temporary = new Fraction();
        temporary.denominator = x.denominator * y.denominator;
        temporary.nomerator = (x.denominator * y.nomerator) + (x.nomerator * y.denominator);
        temporary.gcd(temporary.nomerator, temporary.denominator);
        temporary.negativeCheck();
        return temporary;
    }

    /**
     * a/b − c/d is (a·d − b·c)/(b·d); 1/2 − 1/3 gives (3 − 2)/6 = 1/6.
     */
    public static Fraction minusFraction(Fraction x, Fraction y) {
        Fraction temporary = new Fraction();
        temporary.denominator = x.denominator * y.denominator;
        temporary.nomerator = (x.nomerator * y.denominator) - (x.denominator * y.nomerator);
        temporary.gcd(temporary.nomerator, temporary.denominator);
        temporary.negativeCheck();
        return temporary;
    }

    public static Fraction multiFraction(Fraction x, Fraction y) {
        Fraction temporary = new Fraction();
        temporary.denominator = x.denominator * y.denominator;
        temporary.nomerator = x.nomerator * y.nomerator;
        temporary.gcd(temporary.nomerator, temporary.denominator);
        temporary.negativeCheck();
        return temporary;
    }

    /**
     * Dividing multiplies by the flipped divisor: (1/2) ÷ (−3/4) gives 4 over −6, gcd reduces it
     * to 2 over −3, and negativeCheck turns that into −2/3. The divisor's numerator must be
     * nonzero; the elimination code divides only by pivots it has checked.
     */
    public static Fraction divideFraction(Fraction x, Fraction y) {
        Fraction temporary = new Fraction();
        temporary.denominator = x.denominator * y.nomerator;
        temporary.nomerator = x.nomerator * y.denominator;

        temporary.gcd(temporary.nomerator, temporary.denominator);
        temporary.negativeCheck();

        return temporary;
    }

    public static Fraction[][] plusMatrix(Fraction[][] arrayFraction, Fraction[][] arrayFraction2) {
        // Sizes come from the first matrix's row 0, so both operands must have the same shape, as
        // checkMatrixOnPlus tests.
        Fraction[][] resultFraction = Fraction.makeArrayFraction(arrayFraction.length, arrayFraction[0].length);
        for (int i = 0; i < resultFraction.length; i++) {
            for (int j = 0; j < resultFraction[i].length; j++) {
                resultFraction[i][j] = Calculate.plusFraction(arrayFraction[i][j], arrayFraction2[i][j]);
            }
        }
        return resultFraction;
    }

    public static Fraction[][] minusMatrix(Fraction[][] arrayFraction, Fraction[][] arrayFraction2) {
        Fraction[][] resultFraction = Fraction.makeArrayFraction(arrayFraction.length, arrayFraction[0].length);
        for (int i = 0; i < resultFraction.length; i++) {
            for (int j = 0; j < resultFraction[i].length; j++) {
                resultFraction[i][j] = Calculate.minusFraction(arrayFraction[i][j], arrayFraction2[i][j]);
            }
        }
        return resultFraction;
    }

    public static Fraction[][] multiplyMatrix(Fraction[][] arrayFraction, Fraction[][] arrayFraction2) {
        // The result has the first matrix's rows and the second's columns. Each cell starts as 0/1
        // from makeArrayFraction, so the sum over k can add onto it directly. The inner count is
        // the second matrix's row count, which must equal the first's column count.
        Fraction[][] resultFraction = Fraction.makeArrayFraction(arrayFraction.length, arrayFraction2[0].length);
        for (int i = 0; i < resultFraction.length; i++) {
            for (int j = 0; j < resultFraction[i].length; j++) {
                for (int k = 0; k < arrayFraction2.length; k++) {
                    resultFraction[i][j]
                            = Calculate.plusFraction(resultFraction[i][j], Calculate.multiFraction(arrayFraction[i][k], arrayFraction2[k][j]));
                }
            }
        }
        return resultFraction;
    }

    /**
     * Every entry of the row is replaced by a new Fraction, so the divisor passed in keeps its old
     * value even when it is an entry of that same row, as in the pivot division of InverseMatrix.
     */
    public static Fraction[][] divideRow(Fraction[][] arrayFraction, int devidedRow, Fraction devidor) {
        for (int i = 0; i < arrayFraction[devidedRow].length; i++) {
            arrayFraction[devidedRow][i] = Calculate.divideFraction(arrayFraction[devidedRow][i], devidor);
        }
        return arrayFraction;
    }

    /**
     * Swaps the Fraction references of two rows in place; no values are copied.
     */
    public static Fraction[][] rowExchange(Fraction[][] arrayFraction, int changeRow1, int changeRow2) {
        Fraction tmp;
        for (int i = 0; i < arrayFraction[changeRow1].length; i++) {
            tmp = arrayFraction[changeRow1][i];
            arrayFraction[changeRow1][i] = arrayFraction[changeRow2][i];
            arrayFraction[changeRow2][i] = tmp;
        }
        return arrayFraction;
    }

    /**
     * Subtracts muliplyor times row minusorRow from row minusedRow. The multiplier is read once as
     * an argument, so an entry of the row being changed can be passed and its value from before
     * the loop is still used.
     */
    public static Fraction[][] rowMultiplyThenMinus(Fraction[][] arrayFraction,
                                                      int minusedRow,
                                                      int minusorRow,
                                                      Fraction muliplyor) {
        for (int i = 0; i < arrayFraction[minusedRow].length; i++) {
            arrayFraction[minusedRow][i]
                    = Calculate.minusFraction(arrayFraction[minusedRow][i], Calculate.multiFraction(arrayFraction[minusorRow][i], muliplyor));
        }
        return arrayFraction;
    }
}
