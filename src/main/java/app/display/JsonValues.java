/*
 * Reads and writes nullable values in a JSONObject, turning the text "null" into Java null; colors
 * go through ColorCodec both ways.
 */
package app.display;

import android.graphics.Color;
import android.text.TextUtils;

import color.ColorCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers. The literal {@code "null"} string is read as Java null.
 */
public final class JsonValues {

    public static Integer readColor(JSONObject json, String name) {
        String value = json.optString(name);
        // A stored JSON null and the literal text both come back from optString as "null".
        if (TextUtils.equals("null", value)) {
            return null;
        }
        try {
            // Text rejected with IllegalArgumentException reads as null instead of throwing.
            return Color.parseColor(ColorCodec.decode(value));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void writeColor(JSONObject json, String name, int value) throws JSONException {
        json.put(name, ColorCodec.encode(value));
    }

    public static Long readLong(JSONObject json, String name) {
        String value = json.optString(name);
        if (TextUtils.equals("null", value)) {
            return null;
        }
        try {
            // A missing key gives an empty string, which fails parsing and returns null, like
            // non-numeric or out-of-range text.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String readString(JSONObject json, String name) {
        String value = json.optString(name);
        // A missing key returns an empty string here, not null.
        return TextUtils.equals("null", value) ? null : value;
    }
}
