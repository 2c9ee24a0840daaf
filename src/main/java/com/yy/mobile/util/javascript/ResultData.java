/*
 * Holds a result code and a data string; Gson leaves out a null data, giving {"code":0}.
 */
package com.yy.mobile.util.javascript;

public class ResultData {
    public int code;
    public String data;
}
