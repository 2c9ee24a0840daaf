/*
 * Serializes any object with one shared default Gson, which leaves out null fields.
 */
package com.yy.mobile.util.json;

import com.google.gson.Gson;

public class JsonParser {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
