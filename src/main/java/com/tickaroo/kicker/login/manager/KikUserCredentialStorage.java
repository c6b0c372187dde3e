/*
 * Stores one KikUser as flat keys in a private preferences file and rebuilds it on read. write
 * replaces everything stored before and stamps the current version, and clear removes everything,
 * including that stamp. read returns null until a user with a user id has been written.
 */
package com.tickaroo.kicker.login.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.tickaroo.kicker.login.manager.model.KikUser;

/**
 * Keeps the logged-in user in shared preferences, with the credential version it was written
 * under; a user stored under an older version is migrated by KikUserManager.
 */
public class KikUserCredentialStorage {
    private static final int VERSION = 1;
    private static final String KEY_VERSION = "version";
    private final SharedPreferences prefs;

    public KikUserCredentialStorage(Context context) {
        prefs = context.getSharedPreferences("kik_user_credentials", Context.MODE_PRIVATE);
    }

    public int getVersion() {
        return VERSION;
    }

    public int getUserCredentialVersion() {
        // Returns 0 when nothing has been written or after clear, since the version is stored only
        // together with a user.
        return prefs.getInt(KEY_VERSION, 0);
    }

    /**
     * Returns null when no user is stored.
     */
    public KikUser read() {
        if (!prefs.contains("userId")) {
            return null;
        }
        // mediaId is the only nullable number, so whether its key is present decides between a
        // Long and null; missing strings come back as null, loginType as 0 and aboAdFree as false.
        return new KikUser(prefs.getString("userId", null), prefs.getString("participantId", null),
                prefs.getString("displayName", null), prefs.getString("nickName", null),
                prefs.contains("mediaId") ? prefs.getLong("mediaId", 0) : null, prefs.getString("ssoToken", null),
                prefs.getString("membership", null), prefs.getString("message", null),
                prefs.getString("aboStateMessage", null), prefs.getInt("loginType", 0), prefs.getBoolean("aboAdFree", false));
    }

    public void write(KikUser user) {
        // Clearing first drops keys from the previous user that this one does not set, such as
        // mediaId. putString removes a key given a null value instead of storing it, so a user
        // without a user id reads back as null.
        SharedPreferences.Editor editor = prefs.edit().clear()
                .putInt(KEY_VERSION, VERSION)
                .putString("userId", user.getUserId())
                .putString("participantId", user.getParticipantId())
                .putString("displayName", user.getDisplayName())
                .putString("nickName", user.getNickName())
                .putString("ssoToken", user.getSsoToken())
                .putString("membership", user.getMembership())
                .putString("message", user.getMessage())
                .putString("aboStateMessage", user.getAboStateMessage())
                .putInt("loginType", user.getLoginType())
                .putBoolean("aboAdFree", user.isAboAdFree());
        if (user.getMediaId() != null) {
            editor.putLong("mediaId", user.getMediaId());
        }
        // apply updates the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
