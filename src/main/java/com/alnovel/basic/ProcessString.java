/*
 * Holds one calculation step as plain text in a list of Items; isSection and hasMatrix both answer
 * false, so it is neither a heading nor a step with a matrix.
 */
package com.alnovel.basic;

/**
 * One step of a calculation given as text alone. It is neither a section nor carries a matrix.
 */
public class ProcessString implements Item {

    private String process;

    public ProcessString(String process) {
        this.process = process;
    }

    public String getProcess() {
        return process;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    @Override
    public boolean hasMatrix() {
        return false;
    }
}
