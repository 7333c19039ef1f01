/*
 * States a request's HttpResult passes through: loading, then success or error.
 */
package com.solvitor.commonlib.http.resultBean;

public enum Status {
    LOADING,
    SUCCESS,
    ERROR
}
