/*
 * Builds the login request for an account identified by user name and PIN. The constructor hands
 * user id and salt to the parent, then adds URL parameters. The PIN is AES-encrypted with the salt
 * and the secret from KikAuthenticator, Base64-encoded without line breaks, and its '+', '/' and
 * '=' characters are swapped for "!P", "!S" and "!E". getParamString joins all parameters into a
 * key/value path and percent-encodes every pair except Passphrase.
 */
package com.tickaroo.kickerlib.managergame.requests;

import android.net.Uri;
import android.util.Base64;

import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;

import java.util.Map;

public class KikMGKickerLoginRequest extends KikMGLoginRequest {

    /**
     * Creates KikMGKickerLoginRequest for kicker login
     * @param userId
     * @param salt
     * @param userName
     * @param pin
     * @throws Exception on security exception
     */
    public KikMGKickerLoginRequest(String userId, String salt, String userName, String pin) throws Exception {
        super(userId, salt);
        // Mode "0" is sent alongside user name and passphrase; the other modes are not built in
        // this class.
        putUrlParam("LoginMode", "0");
        putUrlParam("Login", userName);
        // pin must be non-null. Any exception from the encryption propagates out of the
        // constructor, which is why it declares Exception.
        putUrlParam("Passphrase", encryptPassword(pin));
        // The id and name fields get the literal placeholder NIL rather than being left out.
        putUrlParam("FaceBookId", "NIL");
        putUrlParam("Firstname", "NIL");
        putUrlParam("Lastname", "NIL");
        putUrlParam("Salt", this.salt);
    }

    private String encryptPassword(String pin) throws Exception {
        // NO_WRAP keeps the Base64 output on one line, so no newline can end up inside the URL
        // segment.
        byte[] result = Base64.encode(KikSecurity.encryptAES(pin.getBytes(), getSalt(), KikAuthenticator.getSecret()), Base64.NO_WRAP);
        return replaceEncoded(new String(result));
    }

    @Override
    protected String getParamString() {
        final StringBuilder builder = new StringBuilder();
        int i = 0;
        // Pairs come out in the map's iteration order, and "/" is placed only between them. For
        // example, {A=1, B=2} becomes "A/1/B/2".
        for (Map.Entry<String, String> param : urlParameters.entrySet()) {

            if (i != 0) {
                builder.append("/");
            }

            // The Passphrase value skips Uri.encode and goes in exactly as replaceEncoded built
            // it.
            if (param.getKey().equals("Passphrase")) {
                builder.append(param.getKey()).append("/").append(param.getValue());
            } else {
                builder.append(Uri.encode(param.getKey())).append("/").append(Uri.encode(param.getValue()));
            }

            i++;
        }

        return builder.toString();

    }

    /**
     * For example, "ab+/c=" becomes "ab!P!Sc!E". This keeps '/' out of the value, which matters
     * because '/' separates the segments in getParamString.
     */
    private String replaceEncoded(String encodeString){
        encodeString = encodeString.replace("+", "!P");
        encodeString = encodeString.replace("/", "!S");
        encodeString = encodeString.replace("=", "!E");
        return encodeString;
    }
}
