/*
 * Bridges a JavaScript "ui.openCameraOrAlbumCommon" call to a native photo action chosen by the
 * numeric "type" in a JSON argument. Types 1, 2 and 3 each call PhotoUtils.takePhoto with their
 * own request code and mode, and only type 1 first checks the storage write permission. Each path
 * builds one ResultData, passes it to the JS callback (when present) at most once, and returns the
 * same JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.duowan.mobile.jsannotation.JsMethod;
import com.duowan.mobile.jsannotation.Param;
import com.duowan.mobile.jsannotation.ParamType;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.PhotoUtils;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;

import org.json.JSONObject;

public class OpenCameraOrAlbumCommon {

    private static final String TAG = "OpenCameraOrAlbumCommon";
    /**
     * Request code for the storage permission request; Android delivers the outcome to the
     * activity's permission-result callback, not back to this method.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write access are requested together, though only write access is checked before a
     * type 1 capture.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @JsMethod(module = "ui", methodName = "openCameraOrAlbumCommon")
    public String invoke(@Param(type = ParamType.JSON_PARAM) String param,
                         @Param(type = ParamType.CROSS_PROCESS_CONTEXT) Context contextHolder,
                         @Param(type = ParamType.JS_CALLBACK) IApiModule.IJSCallback jsCallback) {
        if (!MLog.isLogLevelAboveVerbose()) {
            MLog.verbose(TAG, "shobal openCameraOrAlbumCommon");
        }
        ResultData result = new ResultData();
        try {
            // Malformed JSON throws here, and the outer catch turns it into code -1 with the final
            // callback.
            JSONObject paramObj = new JSONObject(param);
            // Every branch below casts to Activity, so other contexts are rejected before any
            // cast.
            if (contextHolder == null || !(contextHolder instanceof Activity)) {
                MLog.error(TAG, "stop invoke openCameraOrAlbumCommon ,contextHolder is null.");
                result.code = -1;
                if (null != jsCallback) {
                    // The JSON is wrapped in single quotes so the script receives it as a string
                    // literal.
                    jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                }
                return JsonParser.toJson(result);
            }
            // optInt yields 0 when "type" is absent or not numeric, which falls to the default
            // branch.
            int type = paramObj.optInt("type");

            switch (type) {
                case 1:
                    try {
                        // 检测是否有权限
                        int permission = ActivityCompat.checkSelfPermission(contextHolder, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // Without permission, only the request is issued and the switch is left,
                        // so no capture starts and the result code is not set to -1.
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            SingleToastUtil.showToast("请打开读写存储权限");
                            MLog.info(TAG, "请打开读写存储权限");

                            // 没有权限则申请权限
                            ActivityCompat.requestPermissions((Activity) contextHolder, PERMISSIONS_STORAGE,
                                    REQUEST_EXTERNAL_STORAGE);
                            break;
                        }
                        PhotoUtils.takePhoto(((Activity) contextHolder), 6101, 1, 2);
                    } catch (Exception e) {
                        MLog.error(TAG, "onCreate: check external storage error, which is ", e);
                        result.code = -1;
                    }
                    break;
                case 2:
                    // Types 2 and 3 skip the permission check entirely.
                    PhotoUtils.takePhoto(((Activity) contextHolder), 6102, 2, 2);
                    break;
                case 3:
                    PhotoUtils.takePhoto(((Activity) contextHolder), 6103, 3, 2);
                    break;
                default:
                    MLog.error(TAG, "stop invoke openCameraOrAlbumCommon,type not found.");
                    result.code = -1;
                    result.data = "stop invoke openCameraOrAlbumCommon,type not found.";

                    if (null != jsCallback) {
                        jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
                    }

                    // Returning here keeps the final callback from firing a second time.
                    return JsonParser.toJson(result);
            }

        } catch (Throwable e) {
            MLog.error(TAG, "stop invoke openCameraOrAlbumCommon,invalid error=" + e);
            result.code = -1;
        }

        // Success paths and caught errors all reach this single callback.
        if (null != jsCallback) {
            jsCallback.invokeCallback("'" + JsonParser.toJson(result) + "'");
        }

        return JsonParser.toJson(result);
    }
}
