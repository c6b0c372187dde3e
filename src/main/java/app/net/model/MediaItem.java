/*
 * Maps one media record between a JSON object and immutable fields. The constructor reads the
 * snake_case keys and parses both timestamps, and toJson writes them back under the same keys.
 * Parse failures leave the constructor as JSONException, even though it declares no exception.
 */
package app.net.model;

import app.display.DateUtils2;
import app.display.JsonValues;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaItem {
    public final Long id;
    public final String contentType;
    public final String url;
    public final Date createdAt;
    public final Date updatedAt;
    public final double duration;
    public final String state;

    public MediaItem(JSONObject obj) {
        try {
            this.id = JsonValues.readLong(obj, "id");
            this.contentType = JsonValues.readString(obj, "content_type");
            this.url = JsonValues.readString(obj, "url");
            try {
                this.createdAt = DateUtils2.parseDate(JsonValues.readString(obj, "created_at"));
            } catch (ParseException e) {
                // A bad timestamp is reported as JSONException, so callers see one failure type
                // for any malformed record.
                throw new JSONException("Date is malformed");
            }
            try {
                this.updatedAt = DateUtils2.parseDate(JsonValues.readString(obj, "updated_at"));
            } catch (ParseException e) {
                throw new JSONException("Date is malformed");
            }
            // A missing or non-numeric duration becomes 0 rather than failing, while state is
            // required and getString throws when it is absent.
            this.duration = obj.optDouble("duration", 0d);
            this.state = obj.getString("state");
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * putOpt skips null values, so a field that was null on read leaves no key; state and duration
     * use put and are always written.
     */
    public void toJson(JSONObject obj) throws JSONException {
        obj.putOpt("id", this.id);
        obj.putOpt("content_type", this.contentType);
        obj.putOpt("url", this.url);
        obj.putOpt("created_at", DateUtils2.formatDate(this.createdAt));
        obj.putOpt("updated_at", DateUtils2.formatDate(this.updatedAt));
        obj.put("state", this.state);
        obj.put("duration", this.duration);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
