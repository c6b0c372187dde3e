/*
 * Adds a role, a download URL and a nested Voice to the shared media record. Construction runs
 * MediaItem's parsing first, then reads these keys from the same object.
 */
package app.net.model.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.JsonValues;
import app.net.model.MediaItem;

public final class VoiceMedia extends MediaItem {
    public final String role;
    public final String downloadUrl;
    public Voice voice;

    VoiceMedia(JSONObject obj) {
        super(obj);
        try {
            this.role = obj.getString("role");
            this.downloadUrl = JsonValues.readString(obj, "download_url");
            // voice is required here, but the field is not final; toJson dereferences it, so it
            // must be non-null whenever the item is serialised.
            this.voice = new Voice(obj.getJSONObject("voice"));
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JSONObject obj) throws JSONException {
        super.toJson(obj);
        obj.put("role", this.role);
        obj.putOpt("download_url", this.downloadUrl);
        JSONObject voiceBody = new JSONObject();
        this.voice.toJson(voiceBody);
        obj.put("voice", voiceBody);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
