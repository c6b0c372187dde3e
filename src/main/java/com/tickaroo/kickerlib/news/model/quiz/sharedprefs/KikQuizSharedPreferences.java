/*
 * Keeps a set of answered quiz ids in a private preferences file, reached through one shared
 * instance. addAnswer adds an id and saves the set, and hasAnswer checks whether an id is in it.
 */
package com.tickaroo.kickerlib.news.model.quiz.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Remembers the quizzes the user has answered, so the feed no longer shows them.
 */
public class KikQuizSharedPreferences {

    private static final String PREFS_NAME = "kik_quiz";
    private static final String KEY_ANSWERED = "answered_quiz_ids";

    private static KikQuizSharedPreferences instance;

    private final SharedPreferences preferences;

    private KikQuizSharedPreferences(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the component
        // that first asked for it.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized KikQuizSharedPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new KikQuizSharedPreferences(context);
        }
        return instance;
    }

    public synchronized void addAnswer(String quizId) {
        // The set that getStringSet returns must not be modified, so a copy is changed and stored,
        // and apply writes it without blocking. Adding an id that is already present leaves the
        // stored set as it was.
        Set<String> answered = new HashSet<>(preferences.getStringSet(KEY_ANSWERED, new HashSet<String>()));
        answered.add(quizId);
        preferences.edit().putStringSet(KEY_ANSWERED, answered).apply();
    }

    public boolean hasAnswer(String quizId) {
        return preferences.getStringSet(KEY_ANSWERED, new HashSet<String>()).contains(quizId);
    }
}
