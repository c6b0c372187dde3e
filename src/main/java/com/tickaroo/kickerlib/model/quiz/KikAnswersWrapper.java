/*
 * Wraps a list of quiz answers so the whole list can travel through a Parcel as one object.
 */
package com.tickaroo.kickerlib.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KikAnswersWrapper implements Parcelable {

    List<KikAnswer> answers;

    public KikAnswersWrapper() {
        super();
    }

    public List<KikAnswer> getAnswers() {
        return answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written with its class name, and the reader then uses KikAnswer's class
        // loader to find the KikAnswer creator.
        dest.writeList(answers);
    }

    /**
     * After reading a parcel, answers is a list rather than null. The no-argument constructor
     * leaves answers null.
     */
    public KikAnswersWrapper(Parcel parcel) {
        // readList fills an existing list, so it must not be null
        answers = new ArrayList<>();
        parcel.readList(answers, KikAnswer.class.getClassLoader());
    }

    public static final Parcelable.Creator<KikAnswersWrapper> CREATOR = new Parcelable.Creator<KikAnswersWrapper>() {
        @Override
        public KikAnswersWrapper createFromParcel(Parcel parcel) {
            return new KikAnswersWrapper(parcel);
        }

        @Override
        public KikAnswersWrapper[] newArray(int size) {
            return new KikAnswersWrapper[size];
        }
    };
}
