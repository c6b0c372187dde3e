/*
 * Extends the shared media record with a promo title, logo and link. It reads and writes them
 * after MediaItem has handled the common keys in the same JSON object.
 */
package app.net.model.config;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.JsonValues;
import app.net.model.MediaItem;

public final class PromoMedia extends MediaItem {
    public final String title;
    public final String logo;
    public final String promoLink;

    PromoMedia(JSONObject obj) {
        super(obj);
        this.title = JsonValues.readString(obj, "title");
        this.logo = JsonValues.readString(obj, "logo");
        this.promoLink = JsonValues.readString(obj, "promo_link");
    }

    @Override
    public void toJson(JSONObject obj) throws JSONException {
        // super runs first, so the common keys are in obj before the promo keys are added.
        super.toJson(obj);
        obj.putOpt("title", this.title);
        obj.putOpt("logo", this.logo);
        obj.putOpt("promo_link", this.promoLink);
    }
}
