/*
 * Android Application class whose static fields hold the determinant step text shared by Bridge,
 * CheckMatrix and Determinant.
 */
package com.alnovel.basic;

import android.app.Application;

public class MatrixApplication extends Application {
	public static StringBuffer Buffer;
	public static StringBuffer BasicBuffer;
	public static String DeterminantProcess = "";
	public static String BasicDeterminantProcess = "";
}
