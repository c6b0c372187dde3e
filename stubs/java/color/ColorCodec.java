// Small stand-in for the colour codec library (package color; no registry serves it), written from
// its callers (app.display.JsonValues): colours travel in JSON as hex strings.
package color;

/**
 * decode turns a colour of the JSON ("#rgb", "#rrggbb" or "#aarrggbb", with or without '#') into a
 * string that android.graphics.Color.parseColor reads; encode writes a colour as "#AARRGGBB".
 */
public final class ColorCodec {

    public static String decode(String value) {
        if (value == null) {
            throw new IllegalArgumentException("No colour");
        }
        String hex = value.trim();
        if (hex.startsWith("#")) {
            hex = hex.substring(1);
        }
        if (hex.length() == 3) {
            StringBuilder expanded = new StringBuilder(6);
            for (int i = 0; i < 3; i++) {
                expanded.append(hex.charAt(i)).append(hex.charAt(i));
            }
            hex = expanded.toString();
        }
        return "#" + hex;
    }

    public static String encode(int color) {
        return String.format("#%08X", color);
    }
}
