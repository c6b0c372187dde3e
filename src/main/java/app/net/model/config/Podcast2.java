/*
 * Models one podcast entry from JSON, including its list of voice media, whose durations are
 * summed into mediaDuration while parsing. toJson writes the stored fields back under the same
 * snake_case keys and serialises each VoiceMedia. It does not write mediaDuration, which is
 * recomputed whenever the JSON is parsed again. Errors from required keys, dates or nested media
 * leave the constructor as JSONException via sneakyThrow.
 */
package app.net.model.config;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.display.DateUtils2;
import app.display.JsonValues;

public final class Podcast2 {
    public final String id;
    public final long podcastId;
    public final String url;
    public final String shareUrl;
    public final String shareVersion;
    public final String image;
    public final String title;
    public final String author;
    public final String summary;
    public final String body;
    public final Date publishedAt;
    public final String state;
    public final String playerType;
    public final String nextPodcastExternalId;
    public final boolean adDisabled;
    public final VoiceMedia[] media;
    public final double mediaDuration;

    Podcast2(JSONObject obj) {
        try {
            this.id = obj.getString("id");
            this.podcastId = obj.getLong("podcast_id");
            this.url = obj.getString("url");
            this.shareUrl = JsonValues.readString(obj, "share_url");
            this.shareVersion = JsonValues.readString(obj, "share_version");
            this.image = JsonValues.readString(obj, "image");
            this.title = JsonValues.readString(obj, "title");
            this.author = JsonValues.readString(obj, "author");
            this.summary = JsonValues.readString(obj, "summary");
            this.body = JsonValues.readString(obj, "body");
            try {
                this.publishedAt = DateUtils2.parseDate(JsonValues.readString(obj, "published_at"));
            } catch (ParseException e) {
                // A malformed published_at is reported as JSONException, so the whole podcast
                // fails to load like any other bad field.
                throw new JSONException("Date is malformed");
            }
            this.state = obj.getString("state");
            this.playerType = obj.getString("player_type");
            this.nextPodcastExternalId = JsonValues.readString(obj, "next_podcast_external_id");
            // Unlike the optBoolean default of false, an absent ad_disabled flag counts as true;
            // toJson always writes the resolved value.
            this.adDisabled = obj.optBoolean("ad_disabled", true);
            JSONArray mediaJsons = obj.optJSONArray("media");
            // Summed in a local because the final field may be assigned only once; with no media
            // array it stays 0.
            double mediaDuration = 0;
            if (mediaJsons != null) {
                this.media = new VoiceMedia[mediaJsons.length()];
                for (int i = 0; i < this.media.length; i++) {
                    VoiceMedia voiceMedia = new VoiceMedia(mediaJsons.getJSONObject(i));
                    // Example: two media with durations 12.5 and 30 give mediaDuration 42.5, and a
                    // media entry without a duration adds 0.
                    mediaDuration += voiceMedia.duration;
                    this.media[i] = voiceMedia;
                }
            } else {
                // Absent media stays null rather than empty, and toJson then writes no media key.
                this.media = null;
            }
            this.mediaDuration = mediaDuration;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        obj.put("id", id);
        obj.put("podcast_id", podcastId);
        obj.put("url", url);
        obj.putOpt("share_url", shareUrl);
        obj.putOpt("share_version", shareVersion);
        obj.putOpt("image", image);
        obj.putOpt("title", title);
        obj.putOpt("author", author);
        obj.putOpt("summary", summary);
        obj.putOpt("body", body);
        obj.putOpt("published_at", DateUtils2.formatDate(publishedAt));
        obj.put("state", state);
        obj.put("player_type", playerType);
        obj.putOpt("next_podcast_external_id", nextPodcastExternalId);
        obj.put("ad_disabled", adDisabled);
        // Each item writes into its own new object, and the array keeps the parsed order by index.
        if (media != null) {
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
