/*
 * Splash screen that runs once at launch and sets shared static state that later screens read. It
 * picks one of five colored layouts from the day of the month, records the screen size, opens the
 * database bridge, and builds the ad request with the last known network location if that
 * permission is granted. After 900 ms it opens Insert and finishes itself. Back and destroy both
 * remove the pending runnable so Insert does not open after this screen is gone.
 */
package com.alnovel.matrixcalculator;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alnovel.database.DBBridge;
import com.alnovel.database.MatrixInfo;
import com.google.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Intro extends Activity {
	
	private Handler handler;

	public static DBBridge dbBridge;
	public static ArrayList<MatrixInfo> allMatrixList;
	public static int screenWidth,screenHeight;
	public static AdRequest request;

	
	public static final int BLUE_COLOR=0;
	public static final int PURPLE_COLOR=1;
	public static final int GREEN_COLOR=2;
	public static final int ORANGE_COLOR=3;
	public static final int RED_COLOR=4;
	public static int randomNumber;
	public static Location lastKnownLocation;
		

	/**
	 * Every value from getRandomNumByDate (0–4) has a case. Any other input would return 0.
	 */
	private int getIntroResId(int rand){
		int resId=0;
		switch(rand){
		case BLUE_COLOR:resId=R.layout.intro_blue;
			break;
		case PURPLE_COLOR:resId=R.layout.intro_purple;
			break;
		case GREEN_COLOR:resId=R.layout.intro_green;
			break;
		case ORANGE_COLOR:resId=R.layout.intro_orange;
			break;
		case RED_COLOR:resId=R.layout.intro_red;
			break;
		}		
		return resId;
	}
	
	/**
	 * Maps the day of the month (1–31) to 0–4. For example, day 17 gives 17 % 5 = 2, which is
	 * GREEN_COLOR.
	 */
	private int getRandomNumByDate(){
		//Calendar
		Calendar  mCalendar=Calendar.getInstance();		
		Date mDate = mCalendar.getTime(); 
		//sdf
		SimpleDateFormat  sdf = new SimpleDateFormat("dd"); 
		//현재날짜 가져오기
	    String strCurrentDate =sdf.format(mDate);
	    int random=Integer.parseInt(strCurrentDate);
		return random%5;
	}
	
	  Runnable irun = new Runnable(){
		
		  public void run(){            
			Intent intent=new Intent(Intro.this,Insert.class);
			startActivity(intent);
			Intro.this.finish();
			Intro.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out); 
		    }
	    
	  };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must be set before setContentView, and it stays in a static field so other screens
		// can reuse the same color index.
		randomNumber=getRandomNumByDate();		
		
		setContentView(getIntroResId(randomNumber));

		//Determine screen size
		DisplayMetrics metrix = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrix);
		screenWidth = metrix.widthPixels;
		screenHeight = metrix.heightPixels;
		Log.d("matrixcalc", ""+screenWidth+screenHeight);

		//init DB
		dbBridge=new DBBridge(this);
		
		LocationManager locationManager= (LocationManager)getSystemService(Context.LOCATION_SERVICE);
		String locationProvider=LocationManager.NETWORK_PROVIDER;
		// This is null when location is not granted or the network provider has no last fix, and
		// that null is passed to the ad request.
		if(checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED)
			lastKnownLocation=locationManager.getLastKnownLocation(locationProvider);

		request=new AdRequest();
		request.setLocation(lastKnownLocation);		

		handler=new Handler();
		// irun opens Insert, finishes this screen, and replaces the default transition with a
		// fade.
		handler.postDelayed(irun,900);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Leaving with back must not let the delayed runnable open Insert afterwards.
		handler.removeCallbacks(irun);
	}

	@Override
	protected void onDestroy() {
		// A rotation destroys this screen and posts irun again, so this one must not open Insert too.
		handler.removeCallbacks(irun);
		super.onDestroy();
	}
	
	




}
