/*
 * Marks an element with the one ParamType its argument takes.
 */
package com.duowan.mobile.jsannotation;

public @interface Param {
    ParamType type();
}
