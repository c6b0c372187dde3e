/*
 * Top-level player configuration, parsed from one JSON object that also builds the nested
 * Campaign, GtagSettings and Podcast2 models. toJson reverses the mapping key by key. Parcelable
 * support reuses that mapping: writeToParcel stores the whole configuration as a single JSON
 * string, and the Parcel constructor parses that string back through the JSON constructor. Keys
 * read with getString, getLong, getBoolean or getJSONObject are required, so a missing one throws
 * JSONException.
 */
package app.net.model.config;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.JsonValues;

public final class PlayerConfig implements Parcelable {

    /**
     * Unparcelling cannot declare JSONException, so a string that fails to parse is wrapped in
     * IllegalStateException.
     */
    public static final Creator<PlayerConfig> CREATOR = new Creator<PlayerConfig>() {
        @Override
        public PlayerConfig createFromParcel(Parcel source) {
            try {
                return new PlayerConfig(source);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public PlayerConfig[] newArray(int size) {
            return new PlayerConfig[size];
        }
    };

    public final String apiKey;
    public final long projectId;
    public final boolean isIframe;
    public final String player;
    public final String skBackend;
    public final String renderNode;
    public final Campaign customAdMedia;
    public final GtagSettings gtagSettings;
    public final String projectCampaignId;
    public final String podcastUrl;
    public final long publisherId;
    public final String publisher;
    public final String publisherLogo;
    public final Integer publisherColor;
    public final Integer publisherBgColor;
    public final String language;
    public final Podcast2 podcast;
    public final String articleUrl;
    public final String feedbackUrl;
    public final String message;
    public final boolean isAmp;
    public final String vastAdTag;
    public final boolean withDownloadButton;
    public final String featureFlags;

    /**
     * Reads exactly one string, matching the single writeString in writeToParcel; any further
     * parcel writes would need matching reads here, in the same order.
     */
    private PlayerConfig(Parcel source) throws JSONException {
        this(new JSONObject(source.readString()));
    }

    public PlayerConfig(JSONObject obj) throws JSONException {
        this.apiKey = obj.getString("apiKey");
        this.projectId = obj.getLong("projectId");
        this.isIframe = obj.getBoolean("isIframe");
        this.player = obj.getString("player");
        this.skBackend = obj.getString("skBackend");
        this.renderNode = obj.getString("renderNode");
        // has() makes these two nested objects optional and leaves the field null when the key is
        // absent. Parse errors inside them arrive as JSONException rethrown through the nested
        // class's sneakyThrow.
        this.customAdMedia = obj.has("customAdMedia")? new Campaign(obj.getJSONObject("customAdMedia")) : null;
        this.gtagSettings = obj.has("gtagSettings")? new GtagSettings(obj.getJSONObject("gtagSettings")) : null;
        this.projectCampaignId = JsonValues.readString(obj, "projectCampaignId");
        this.podcastUrl = JsonValues.readString(obj, "podcastUrl");
        this.publisherId = obj.getLong("publisherId");
        this.publisher = JsonValues.readString(obj, "publisher");
        this.publisherLogo = JsonValues.readString(obj, "publisherLogo");
        // The color fields are boxed so they can be null, and toJson then omits the key instead of
        // writing a value.
        this.publisherColor = JsonValues.readColor(obj, "publisherColor");
        this.publisherBgColor = JsonValues.readColor(obj, "publisherBgColor");
        this.language = obj.getString("language");
        // podcast is required: getJSONObject throws when it is missing, and toJson dereferences it
        // without a null check.
        this.podcast = new Podcast2(obj.getJSONObject("podcast"));
        this.articleUrl = obj.getString("articleUrl");
        this.feedbackUrl = JsonValues.readString(obj, "feedbackUrl");
        this.message = JsonValues.readString(obj, "message");
        this.isAmp = obj.getBoolean("isAmp");
        this.vastAdTag = JsonValues.readString(obj, "vastAdTag");
        this.withDownloadButton = obj.getBoolean("withDownloadButton");
        this.featureFlags = JsonValues.readString(obj, "featureFlags");
    }

    public void toJson(JSONObject obj) throws JSONException {
        obj.put("apiKey", this.apiKey);
        obj.put("projectId", this.projectId);
        obj.put("isIframe",this.isIframe);
        obj.put("player", this.player);
        obj.put("skBackend", this.skBackend);
        obj.put("renderNode", this.renderNode);
        if (this.customAdMedia != null) {
            JSONObject adMediaObj = new JSONObject();
            this.customAdMedia.toJson(adMediaObj);
            obj.put("customAdMedia", adMediaObj);
        }
        if (this.gtagSettings != null) {
            JSONObject gtagObj = new JSONObject();
            this.gtagSettings.toJson(gtagObj);
            obj.put("gtagSettings", gtagObj);
        }
        obj.putOpt("projectCampaignId", this.projectCampaignId);
        obj.putOpt("podcastUrl", this.podcastUrl);
        obj.put("publisherId", this.publisherId);
        obj.putOpt("publisher", this.publisher);
        obj.putOpt("publisherLogo", this.publisherLogo);
        // Null colors are skipped so the key stays absent after a round trip.
        if (this.publisherColor != null) {
            JsonValues.writeColor(obj, "publisherColor", this.publisherColor.intValue());
        }
        if (this.publisherBgColor != null) {
            JsonValues.writeColor(obj, "publisherBgColor", this.publisherBgColor.intValue());
        }
        obj.put("language", this.language);
        JSONObject podcastObj = new JSONObject();
        this.podcast.toJson(podcastObj);
        obj.put("podcast", podcastObj);
        obj.putOpt("articleUrl", this.articleUrl);
        obj.putOpt("feedbackUrl", this.feedbackUrl);
        obj.putOpt("message", this.message);
        obj.put("isAmp", this.isAmp);
        obj.putOpt("vastAdTag", this.vastAdTag);
        obj.put("withDownloadButton", this.withDownloadButton);
        obj.putOpt("featureFlags", this.featureFlags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The configuration is flattened to JSON text first. A JSONException here means a field
        // could not be encoded, and it is wrapped because writeToParcel cannot declare it.
        JSONObject obj = new JSONObject();
        try {
            this.toJson(obj);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dest.writeString(obj.toString());
    }
}
