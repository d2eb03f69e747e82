/*
 * Runs DBBridge under Robolectric, where each test starts with an empty store, so ids begin at 1.
 * A matrix is saved from a "name (size)" string and a string array; the tests check that the same
 * name and values are refused with -1, how a stored row splits into name, size and a "r,c;r,c;"
 * value, that a delete returns the count of rows removed, and that inserts still work after
 * DATABASE_VERSION is raised.
 */
package com.alnovel.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Saving, refusing a duplicate, listing and deleting matrices in matrix.db. */
@RunWith(RobolectricTestRunner.class)
public class DBBridgeTest {
	/**
	 * A fresh DBBridge on the Robolectric application context for each test instance.
	 */
	private final DBBridge db = new DBBridge(RuntimeEnvironment.getApplication());
	private final String[][] a = {{"1", "2"}, {"3", "4"}};

	@Test
	public void insertStoresNameSizeValueAndDateAndRefusesTheSameMatrix() {
		assertEquals(0, db.getMatrixCount());
		long id = db.insertMatrix("A (2x2)", a);
		assertEquals(1L, id);
		// The same name with the same values makes insertMatrix return -1 and add no row.
		assertEquals(-1L, db.insertMatrix("A (2x2)", a));
		assertEquals("another name is another matrix", 2L, db.insertMatrix("B (2x2)", a));

		MatrixInfo info = db.getMatrixInfo(1);
		assertEquals("A", info.getMatrixName());
		assertEquals("(2x2)", info.getMatrixSize());
		// Values are stored row by row, commas between entries and a semicolon after each row.
		assertEquals("1,2;3,4;", info.getMatrixValue());
		assertTrue(info.getMatrixDate().endsWith("h"));
		assertArrayEquals(a, db.getMatrix(1));
		assertTrue(db.isExist("B (2x2)", a));
	}

	@Test
	public void deleteRemovesOneRowAndTheListKeepsTheRest() {
		db.insertMatrix("A (2x2)", a);
		db.insertMatrix("B (1x2)", new String[][] {{"5", "6"}});
		db.insertMatrix("C (1x1)", new String[][] {{"7"}});
		ArrayList<MatrixInfo> all = db.getAllMatrixInfo();
		assertEquals(3, all.size());
		// Deletes B, the middle row; the return is the number of rows removed, 1 here.
		assertEquals(1L, db.deleteMatrix(all.get(1)));
		all = db.getAllMatrixInfo();
		assertEquals(2, all.size());
		assertEquals("A", all.get(0).getMatrixName());
		assertEquals("C", all.get(1).getMatrixName());
		// C, with id 3, is still the last row after B is gone; once every row is deleted the index
		// is 0.
		assertEquals(3, db.getLastIndex());
		// A MatrixInfo with no fields set matches no row, so 0 rows go.
		assertEquals(0L, db.deleteMatrix(new MatrixInfo()));
		db.deleteMatrix(all.get(0));
		db.deleteMatrix(all.get(1));
		assertTrue(db.getAllMatrixInfo().isEmpty());
		assertEquals(0, db.getLastIndex());
	}

	@Test
	public void anUpgradedDatabaseStillStoresMatrices() {
		db.insertMatrix("A (2x2)", a);
		// DATABASE_VERSION is static, so finally puts 1 back for the other tests; after raising it
		// the test expects a table without A, so B gets id 1 and the count is 1.
		DBHelper.DATABASE_VERSION = 2;
		try {
			assertEquals(1L, db.insertMatrix("B (2x2)", a));
			assertEquals(1, db.getMatrixCount());
		} finally {
			DBHelper.DATABASE_VERSION = 1;
		}
	}
}
