/*
 * Holds a section title among the calculation steps; isSection answers true and hasMatrix false,
 * which sets it apart from ProcessString, whose isSection is false.
 */
package com.alnovel.basic;

/**
 * A section title in the list of calculation steps. It is a section and carries no matrix.
 */
public class Section implements Item {

    private String title;

    public Section(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean hasMatrix() {
        return false;
    }
}
