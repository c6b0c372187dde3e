/*
 * Builds a login request in mode "0" that carries the username in plain form, the password
 * AES-encrypted with the inherited salt and the shared secret, and the salt. getParamString writes
 * the parameters as slash-separated key/value path segments and leaves only the password entry
 * without URI encoding. This relies on replaceEncoded having taken every '/' out of the Base64
 * text.
 */
package com.tickaroo.kickerlib.http.requests.meinverein;

import android.net.Uri;
import android.util.Base64;

import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;

import java.util.Map;

/**
 *         This class has a special case how parameters must be added to
 *         urlParams: the encrypted password is appended without URI encoding.
 *
 */
public class KikLoginKickerRequest extends KikLoginRequest {

  public KikLoginKickerRequest(String baseUrl, String method, String username, String password) throws Exception {
    super(baseUrl, method);
    putUrlParam("loginmode", "0");
    putUrlParam("username", username);
    // The encryption uses getSalt(), which must match the salt field sent as the salt param on the
    // next line.
    putUrlParam("password", encryptPassword(password));
    putUrlParam("salt", salt);
  }

  @Override
  protected String getParamString() {
    StringBuilder paramString = new StringBuilder();
    int i = 0;
    for (Map.Entry<String, String> urlParameter : urlParameters.entrySet()) {
      if (i != 0) {
        paramString.append("/");
      }
      // Only the password value is appended raw; after replaceEncoded it holds letters, digits and
      // '!', so it cannot break the key/value segment structure.
      if (urlParameter.getKey().equals("password")) {
        paramString.append(urlParameter.getKey()).append("/").append(urlParameter.getValue());
      } else {
        paramString.append(Uri.encode(urlParameter.getKey())).append("/").append(Uri.encode(urlParameter.getValue()));

      }
      i++;
    }
    return paramString.toString();
  }

  private String encryptPassword(String password) throws Exception {
    return replaceEncoded(Base64.encodeToString(KikSecurity.encryptAES(password.getBytes(), getSalt(), KikAuthenticator.getSecret()), Base64.NO_WRAP));
  }

  private String replaceEncoded(String str) {
    // For example, "Qk+/=" becomes "Qk!P!S!E".
    return str.replace("+", "!P").replace("/", "!S").replace("=", "!E");
  }
}
