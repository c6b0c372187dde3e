/*
 * Holds one comment row of a news detail screen as four strings, compares rows for a list diff and
 * writes them to and from a Parcel. areItemsTheSame treats two comments as the same row when user
 * name, date and title match. areContentsTheSame then also compares the text, so an edited text
 * shows as a change to the same row. Any of the four strings may be null, and the equal helper
 * counts two nulls as equal.
 */
package com.tickaroo.kickerlib.news.details.delegates;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tickaroo.kickerlib.model.news.KikNewsWidgetModelItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * A reader's comment on a news document: user name, title, text and the formatted date (may be
 * null).
 */
public class UiNewsComment implements KikNewsWidgetModelItem {

    private String username;
    private String title;
    private String text;
    private String date;

    public UiNewsComment(String username, String title, String text, String date) {
        this.username = username;
        this.title = title;
        this.text = text;
        this.date = date;
    }

    public String getUsername() {
        return username;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDate() {
        return date;
    }

    @Override public boolean areItemsTheSame(@NonNull IUiScreenItem otherItem) {
        if (!(otherItem instanceof UiNewsComment)) {
            return false;
        }
        UiNewsComment other = (UiNewsComment) otherItem;
        // For example, two comments by the same user with the same title and date but different
        // text count as the same item, and areContentsTheSame then reports a content change.
        return equal(username, other.username) && equal(date, other.date) && equal(title, other.title);
    }

    @Override public boolean areContentsTheSame(@NonNull IUiScreenItem otherItem) {
        // The cast is only reached when areItemsTheSame returned true, because && stops at false,
        // and that check also rules out any other item type.
        return areItemsTheSame(otherItem) && equal(text, ((UiNewsComment) otherItem).text);
    }

    @Nullable @Override public Object getChangePayload(@NonNull IUiScreenItem otherItem) {
        return null;
    }

    @NonNull @Override public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @NonNull @Override public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The strings are written in constructor order so that the Parcel constructor can read them
     * back by position.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(username);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(date);
    }

    private UiNewsComment(Parcel in) {
        // Java evaluates arguments left to right, so the four reads come back as username, title,
        // text and date, matching writeToParcel.
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public static final Parcelable.Creator<UiNewsComment> CREATOR = new Parcelable.Creator<UiNewsComment>() {
        public UiNewsComment createFromParcel(Parcel source) {return new UiNewsComment(source);}

        public UiNewsComment[] newArray(int size) {return new UiNewsComment[size];}
    };
}
