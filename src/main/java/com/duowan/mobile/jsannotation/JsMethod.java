package com.duowan.mobile.jsannotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsMethod {
    String module();

    String methodName();
}
