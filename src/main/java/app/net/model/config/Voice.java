/*
 * Parses the voice attached to a voice media item: id and language are required and throw when
 * missing, name is read through JsonValues, and toJson writes all three back under the same keys.
 */
package app.net.model.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.JsonValues;

public final class Voice {
    public final long id;
    public final String language;
    public final String name;

    Voice(JSONObject obj) {
        try {
            this.id = obj.getLong("id");
            this.language = obj.getString("language");
            this.name = JsonValues.readString(obj, "name");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        obj.put("id", this.id);
        obj.put("language", this.language);
        obj.putOpt("name", this.name);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
