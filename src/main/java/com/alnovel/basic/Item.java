/*
 * An interface with two boolean queries: whether an item is a section and whether it has a matrix.
 */
package com.alnovel.basic;

public interface Item {
	public boolean isSection();
	public boolean hasMatrix();
}
