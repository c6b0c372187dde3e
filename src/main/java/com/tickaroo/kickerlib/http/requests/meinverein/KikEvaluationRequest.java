/*
 * Builds a GET feed request that always goes to the network and carries three URL parameters: the
 * password AES-encrypted with a fresh random salt and the shared secret, the salt itself, and a
 * store type. The constructor must create the salt before encrypting, because encryptPassword
 * reads the salt field.
 */
package com.tickaroo.kickerlib.http.requests.meinverein;

import android.util.Base64;

import com.tickaroo.kickerlib.http.requests.KikFeedGetRequest;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.tiklib.string.StringUtils;

public class KikEvaluationRequest extends KikFeedGetRequest {

  protected static final int SALT_LENGTH = 16;

  protected static final String PARAM_CRYPTO = "crypto";

  protected static final String PARAM_SALT = "salt";

  protected static final String PARAM_STORE_TYPE = "storeType";

  protected final String salt;

  /**
   * Needed params: - crypto - salt - storeType
   *
   * @throws Exception
   */
  public KikEvaluationRequest(String baseUrl, String method, String password, String storeType) throws Exception {
    super(baseUrl, method);
    // allow only network calls no cache
    setWithoutCacheLookup(true);
    setOnOfflineFromCache(false);
    setOnOfflineAllowExpiredCacheValue(false);

    // The salt is set before the crypto param because encryptPassword reads it.
    // generateRandomString is protected and runs inside the constructor, so an override runs
    // before any subclass fields are initialised.
    salt = generateRandomString();
    putUrlParam(PARAM_CRYPTO, encryptPassword(password));
    putUrlParam(PARAM_SALT, salt);
    // A storeType that KikStringUtils.isNotEmpty rejects falls back to "playstore".
    if (!KikStringUtils.isNotEmpty(storeType)) {
      storeType = "playstore";
    }
    putUrlParam(PARAM_STORE_TYPE, storeType);

  }

  protected String generateRandomString() {
    return StringUtils.randomAsciiLettersNumbers(SALT_LENGTH);
  }

  private String encryptPassword(String password) throws Exception {
    return replaceEncoded(Base64.encodeToString(KikSecurity.encryptAES(password.getBytes(), salt, KikAuthenticator.getSecret()), Base64.NO_WRAP));
  }

  private String replaceEncoded(String str) {
    // Swaps the three Base64 symbols for two-character codes so the value holds no '+', '/' or
    // '='. For example, "ab+/c=" becomes "ab!P!Sc!E".
    return str.replace("+", "!P").replace("/", "!S").replace("=", "!E");
  }

}
