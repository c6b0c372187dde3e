/*
 * Represents one widget of an article body. typ names the kind, and the typed part fields (bild,
 * absatz, zitat, slideshow, liste, frageAntwort, subtitle, video, teaser) hold the content.
 * Through KikNewsWidgetModelItem it also acts as a screen list item and reports the library's
 * default style and divider. typ and teaser are the only fields with setters; the other fields are
 * assigned only from within the package.
 */
package com.tickaroo.kickerlib.model.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikNewsWidgetModel implements KikNewsWidgetModelItem{

    String typ;
    KikNewsWidgetBildWrapper bild;
    KikNewsWidgetAbsatz absatz;
    KikNewsWidgetZitat zitat;
    KikNewsWidgetSlideshow slideshow;
    KikNewsWidgetListe liste;
    KikNewsWidgetFrageAntwortWrapper frageAntwort;
    KikNewsWidgetSubtitle subtitle;
    KikNewsWidgetVideo video;
    private KikNewsWidgetTeaser teaser;

    public KikNewsWidgetModel() {
    }

    private KikNewsWidgetModel(Parcel in) {

    }


    public String getTyp() {
        return typ;
    }

    public KikNewsWidgetBildWrapper getBild() {
        return bild;
    }

    public KikNewsWidgetAbsatz getAbsatz() {
        return absatz;
    }

    public KikNewsWidgetZitat getZitat() {
        return zitat;
    }

    public KikNewsWidgetSubtitle getSubtitle() {
        return subtitle;
    }

    public KikNewsWidgetSlideshow getSlideshow() {
        return slideshow;
    }

    public KikNewsWidgetListe getListe() {
        return liste;
    }

    public KikNewsWidgetFrageAntwortWrapper getFrageAntwort() {
        return frageAntwort;
    }

    public KikNewsWidgetVideo getVideo() {
        return video;
    }

    public KikNewsWidgetTeaser getTeaser() {
        return teaser;
    }

    public void setTeaser(KikNewsWidgetTeaser teaser) {
        this.teaser = teaser;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public static final Parcelable.Creator<KikNewsWidgetModel> CREATOR = new Parcelable.Creator<KikNewsWidgetModel>() {
        @Override
        public KikNewsWidgetModel createFromParcel(Parcel in) {
            return new KikNewsWidgetModel(in);
        }

        @Override
        public KikNewsWidgetModel[] newArray(int size) {
            return new KikNewsWidgetModel[size];
        }
    };

    /**
     * Uses the library's default item style for every widget, whatever its typ.
     */
    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    /**
     * Uses the library's default divider for every widget.
     */
    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    /**
     * Returning false reports every pair as different items, whatever their content.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem other) {
        return false;
    }

    /**
     * Returning false reports contents as changed in every comparison.
     */
    @Override
    public boolean areContentsTheSame(IUiScreenItem other) {
        return false;
    }

    /**
     * Null means no partial change description is offered.
     */
    @Override
    public Object getChangePayload(IUiScreenItem other) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
