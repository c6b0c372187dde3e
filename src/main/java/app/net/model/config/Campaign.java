/*
 * Holds one campaign record parsed from JSON, with an optional list of promo media built by
 * PromoMedia. toJson writes the same keys back and serialises each media item into a fresh object,
 * so a parsed instance can be turned back into JSON. Any JSON or date error during construction is
 * rethrown unchanged through sneakyThrow, although the constructor declares no exception.
 */
package app.net.model.config;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.display.DateUtils2;
import app.display.JsonValues;

public final class Campaign {
    public final String id;
    public final String campaignName;
    public final String campaignId;
    public final String projectId;
    public final Date updatedAt;
    public final PromoMedia[] media;

    Campaign(JSONObject obj) {
        try {
            this.id = JsonValues.readString(obj, "id");
            this.campaignName = JsonValues.readString(obj, "campaign_name");
            this.campaignId = JsonValues.readString(obj, "campaign_id");
            this.projectId = JsonValues.readString(obj, "project_id");
            try {
                this.updatedAt = DateUtils2.parseDate(JsonValues.readString(obj, "updated_at"));
            } catch (ParseException e) {
                throw new JSONException("Date is malformed");
            }
            // optJSONArray gives null when media is missing or is not an array, and that null is
            // kept rather than replaced with an empty array, so toJson later omits the key. An
            // empty JSON array instead yields a zero-length array and is written back as [].
            JSONArray mediaJsons = obj.optJSONArray("media");
            if (mediaJsons != null) {
                this.media = new PromoMedia[mediaJsons.length()];
                for (int i = 0; i < this.media.length; i++) {
                    // getJSONObject throws if an element is not an object, which aborts the whole
                    // campaign.
                    this.media[i] = new PromoMedia(mediaJsons.getJSONObject(i));
                }
            } else {
                this.media = null;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        obj.putOpt("id", this.id);
        obj.putOpt("campaign_name", this.campaignName);
        obj.putOpt("campaign_id", this.campaignId);
        obj.putOpt("project_id", this.projectId);
        obj.putOpt("updated_at", DateUtils2.formatDate(this.updatedAt));
        if (this.media != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < this.media.length; i++) {
                JSONObject mediaObj = new JSONObject();
                this.media[i].toJson(mediaObj);
                array.put(i, mediaObj);
            }
            obj.put("media", array);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
