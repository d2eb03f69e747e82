/*
 * Starts the app from Intro as a launch does: after 900 ms of idle time Intro has started Insert,
 * which opens with a 4x4 grid named A and a scroll view given room on screen. A Back press on
 * Intro before that time leaves no next activity started, even after two seconds.
 */
package com.alnovel.matrixcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void introOpensInsertWithFourByFourGridA() {
		ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class).setup();
		// Runs the looper 900 ms so Intro's delayed start of Insert comes due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		Intent next = shadowOf(intro.get()).getNextStartedActivity();
		assertEquals(Insert.class.getName(), next.getComponent().getClassName());

		Insert insert = Robolectric.buildActivity(Insert.class, next).setup().get();
		TextView name = insert.findViewById(R.id.textview_insert_matrix_namesize);
		assertEquals("A (4x4)", name.getText().toString());
		// The table's child count is its rows; times 4 columns gives 16 cells.
		assertEquals(16, insert.matrixTable.getChildCount() * 4);
		// setup lays out Insert, so the scroll view has a measured height.
		assertTrue("the grid has room on screen", insert.scrollView.getHeight() > 0);
	}

	@Test
	public void backOnIntroOpensNothing() {
		ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class).setup();
		intro.get().onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNull(shadowOf(intro.get()).getNextStartedActivity());
	}
}
