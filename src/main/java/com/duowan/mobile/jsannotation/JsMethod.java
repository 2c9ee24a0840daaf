/*
 * Attaches a module name and a method name to an annotated element.
 */
package com.duowan.mobile.jsannotation;

public @interface JsMethod {
    String module();

    String methodName();
}
