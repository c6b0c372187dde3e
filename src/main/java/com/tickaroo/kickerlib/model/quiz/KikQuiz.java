/*
 * Represents one quiz question placed among news items: the question, category, solution text and
 * a wrapped list of answers. It also holds the module id and title it was placed under, plus a
 * sort position, all set by callers through setters after construction. All eight fields travel
 * through a Parcel, written and read in one fixed order. The list-diffing hooks return fixed
 * answers, and the date and ad-banner id are always null.
 */
package com.tickaroo.kickerlib.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikQuiz implements KikInnerNewsItem {

    long id;
    String question;
    String category;
    String solution;
    KikAnswersWrapper answers;

    int orderBy;

    /**
     * Not part of the parsed content. Callers set it through setModuleId and setModuleTitle, and
     * the parcel carries it along.
     */
    private long moduleId;
    private String moduleTitle;

    public KikQuiz() {

    }

    /**
     * Must read fields in exactly the order writeToParcel writes them: id, question, category,
     * solution, answers, orderBy, moduleId, moduleTitle.
     */
    public KikQuiz(Parcel parcel) {
        this.id = parcel.readLong();
        this.question = parcel.readString();
        this.category = parcel.readString();
        this.solution = parcel.readString();
        // Uses KikAnswersWrapper's class loader so the nested wrapper's creator can be found; that
        // wrapper in turn rebuilds its KikAnswer list.
        this.answers = parcel.readParcelable(KikAnswersWrapper.class.getClassLoader());
        this.orderBy = parcel.readInt();
        this.moduleId = parcel.readLong();
        this.moduleTitle = parcel.readString();

    }

    public long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getCategory() {
        return category;
    }

    public String getSolution() {
        return solution;
    }

    public KikAnswersWrapper getAnswers() {
        return answers;
    }

    @Override
    public int getOrderBy() {
        return orderBy;
    }

    @Override
    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public long getModuleId() {
        return moduleId;
    }

    @Override
    public String getModuleTitle() {
        return moduleTitle;
    }

    /**
     * Keys the quiz by its numeric id as text; for example, id 42 gives "42".
     */
    @Override
    public String getMapKey() {
        return String.valueOf(id);
    }

    @Override
    public String getIdForDeterminingAdBannerPos() {
        return null;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    /**
     * Declares ParseException but never throws it, and always returns null.
     */
    @Override
    public Date getDate() throws ParseException {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(question);
        dest.writeString(category);
        dest.writeString(solution);
        dest.writeParcelable(answers, flags);
        dest.writeInt(orderBy);
        dest.writeLong(moduleId);
        dest.writeString(moduleTitle);
    }

    public static final Parcelable.Creator<KikQuiz> CREATOR = new Parcelable.Creator<KikQuiz>() {
        @Override
        public KikQuiz createFromParcel(Parcel parcel) {
            return new KikQuiz(parcel);
        }

        @Override
        public KikQuiz[] newArray(int size) {
            return new KikQuiz[size];
        }
    };

    @Override
    public IUiScreenItem.ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
        return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
    }

    @Override
    public boolean areContentsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public boolean areItemsTheSame(IUiScreenItem newItem) {
        return false;
    }

    @Override
    public Object getChangePayload(IUiScreenItem newItem) {
        return null;
    }
}
