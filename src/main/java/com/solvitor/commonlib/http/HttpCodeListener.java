/*
 * Callback that HttpCodeResultManager calls with an app-wide reply code.
 */
package com.solvitor.commonlib.http;

public interface HttpCodeListener {
    void httpCodeCallBack(int code);
}
