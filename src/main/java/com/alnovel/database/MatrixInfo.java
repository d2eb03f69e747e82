/*
 * Carries one row of the matrix table between DBHandler, DBBridge and their callers. Its fields
 * mirror the columns _id, matrix_name, matrix_size, matrix_value and matrix_date. It is
 * Serializable and does no checks, so fields stay null or 0 until they are set.
 */
package com.alnovel.database;

import java.io.Serializable;

public class MatrixInfo implements Serializable {

    // 키값
    private int id;
    // 매트릭스 이름
    private String matrixName;
    // 매트릭스 크기
    private String matrixSize;
    // 매트릭스 행열
    private String matrixValue;
    // 매트릭스 날짜
    private String matrixDate;

    public MatrixInfo() {
    }

    /**
     * Sets all five values at once, whereas DBBridge builds instances with the default constructor
     * and setters.
     */
    public MatrixInfo(int id, String matrixName,
                      String matrixSize, String matrixValue,
                      String matrixDate) {
        super();
        this.id = id;
        this.matrixName = matrixName;
        this.matrixSize = matrixSize;
        this.matrixValue = matrixValue;
        this.matrixDate = matrixDate;
    }

    public int getId() {
        return id;
    }

    /**
     * Update and delete match on this id, so it must be the stored _id for those calls to reach
     * the row.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getMatrixName() {
        return matrixName;
    }

    public void setMatrixName(String matrixName) {
        this.matrixName = matrixName;
    }

    public String getMatrixSize() {
        return matrixSize;
    }

    public void setMatrixSize(String matrixSize) {
        this.matrixSize = matrixSize;
    }

    public String getMatrixValue() {
        return matrixValue;
    }

    public void setMatrixValue(String matrixValue) {
        this.matrixValue = matrixValue;
    }

    public String getMatrixDate() {
        return matrixDate;
    }

    public void setMatrixDate(String matrixDate) {
        this.matrixDate = matrixDate;
    }

    @Override
    public String toString() {
        // Lists every field, including the full matrix text.
        return "MatrixInfo [id=" + id + ", matrixName=" + matrixName
                + ", matrixSize=" + matrixSize + ", matrixValue="
                + matrixValue + ", matrixDate=" + matrixDate + "]";
    }
}
