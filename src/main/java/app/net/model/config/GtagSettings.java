/*
 * Reads and writes the gtag settings object. id is required, the page-view flag defaults to false
 * when absent, and pId is read through JsonValues.
 */
package app.net.model.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.JsonValues;

public final class GtagSettings {
    public final String id;
    public final boolean enableSendPageViews;
    public final String pId;

    GtagSettings(JSONObject obj) {
        try {
            this.id = obj.getString("id");
            this.enableSendPageViews = obj.optBoolean("enableSendPageViews");
            this.pId = JsonValues.readString(obj, "pId");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        // id and the flag are always written, so a round trip turns a missing flag into an
        // explicit false.
        obj.put("id", this.id);
        obj.put("enableSendPageViews", this.enableSendPageViews);
        obj.putOpt("pId", this.pId);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
