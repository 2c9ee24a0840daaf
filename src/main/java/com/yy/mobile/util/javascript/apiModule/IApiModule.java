/*
 * Callback through which a bridge method hands back its result string.
 */
package com.yy.mobile.util.javascript.apiModule;

public interface IApiModule {
    interface IJSCallback {
        void invokeCallback(String result);
    }
}
