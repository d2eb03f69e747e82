/*
 * Holds one recorded step of a matrix procedure: the operation text and a string snapshot of the
 * matrix after that operation, as ProcessRREF fills them.
 */
package com.alnovel.basic;

public class ProcessDTO implements Item {

    private String process;
    private String[][] processFraction;

    public ProcessDTO() {}

    public ProcessDTO(String process, String[][] processFraction) {
        this.process = process;
        this.processFraction = processFraction;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String[][] getProcessFraction() {
        return processFraction;
    }

    public void setProcessFraction(String[][] processFraction) {
        this.processFraction = processFraction;
    }

    /**
     * Tells Item callers that this entry is never a section.
     */
    @Override
    public boolean isSection() {
        return false;
    }

    /**
     * Always reports true, whether or not processFraction has been set.
     */
    @Override
    public boolean hasMatrix() {
        return true;
    }
}
