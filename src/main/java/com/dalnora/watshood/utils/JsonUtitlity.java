/*
 * Puts one shared Gson behind static calls, set up so Date fields are read by
 * GsonDateDeserializer. Both fromJson forms turn a JsonParseException into null, and fromJsonList
 * builds the generic list type before handing it to the Type form.
 */
package com.dalnora.watshood.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

/**
 * One shared Gson for turning models into JSON and back, with dates read by GsonDateDeserializer.
 * Text that is empty or not valid JSON reads as null.
 */
public class JsonUtitlity {

    /**
     * Built once and reused by every call, since a Gson instance can be shared across threads.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new GsonDateDeserializer())
            .create();

    private JsonUtitlity() {
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * A JSON array read into a list of the given element type; null when the text is not one.
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> classOfT) {
        // Builds the full list type at runtime, e.g. ArrayList<String>, so Gson makes each element
        // a T instead of a generic map.
        Type listType = TypeToken.getParameterized(ArrayList.class, classOfT).getType();
        return fromJson(json, listType);
    }
}
