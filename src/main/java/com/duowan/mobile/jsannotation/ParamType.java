/*
 * The three argument kinds a Param annotation can declare.
 */
package com.duowan.mobile.jsannotation;

public enum ParamType {
    JSON_PARAM, CROSS_PROCESS_CONTEXT, JS_CALLBACK
}
