/*
 * Turns a JSON value into a Date, first reading it as epoch milliseconds and otherwise parsing its
 * text as an English date with month name and 12-hour time. If both fail, it returns null.
 */
package com.dalnora.watshood.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GsonDateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Non-primitive or non-numeric values throw here and fall through to parsing the text.
            return new Date(json.getAsJsonPrimitive().getAsLong());
        } catch (Exception ex) {
            String json_str = json.getAsString();
            String format = "MMMM d, yyyy hh:mm a";
            DateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            try {
                return sdf.parse(json_str);
            } catch (ParseException e) {
                // null goes back to Gson as the value instead of an exception.
                return null;
            }
        }
    }
}
