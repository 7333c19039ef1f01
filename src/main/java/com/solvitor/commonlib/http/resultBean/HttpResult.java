/*
 * Each factory sets only the fields its state uses. LOADING has nothing else. SUCCESS has success
 * true plus data, code and message. ERROR has code and message, with success left false and data
 * null.
 */
package com.solvitor.commonlib.http.resultBean;

/**
 * One state of a request as a ViewModel observes it: loading, then success or failure with the
 * server's code and message.
 */
public class HttpResult<T> {
    private Status status;
    /**
     * Set true only by createSuccess, so isSuccess is false while loading and on error.
     */
    private boolean success;
    private int code;
    private String msg;
    private T data;

    public static <T> HttpResult<T> createLoad() {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.LOADING);
        return result;
    }

    public static <T> HttpResult<T> createSuccess(T data, int code, String msg) {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.SUCCESS);
        result.setSuccess(true);
        result.setData(data);
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    public static <T> HttpResult<T> createFailure(int code, String msg) {
        HttpResult<T> result = new HttpResult<>();
        result.setStatus(Status.ERROR);
        result.setCode(code);
        result.setMsg(msg);
        return result;
    }

    /**
     * A result built with new and never given a status has a null status: isLoad is false and
     * isLoadFinish true.
     */
    public boolean isLoad() {
        return status == Status.LOADING;
    }

    public boolean isLoadFinish() {
        return status != Status.LOADING;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
