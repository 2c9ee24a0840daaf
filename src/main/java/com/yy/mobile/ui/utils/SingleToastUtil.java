/*
 * Shows short toasts one at a time through a stored application context, so setContext must run
 * before showToast.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class SingleToastUtil {
    private static Context appContext;
    private static Toast toast;

    public static void setContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showToast(String text) {
        if (toast != null) {
            // Cancelling the previous toast keeps only the newest one on screen.
            toast.cancel();
        }
        toast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT);
        toast.show();
    }
}
