package com.yy.mobile.util.json;

import com.google.gson.Gson;

public class JsonParser {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
