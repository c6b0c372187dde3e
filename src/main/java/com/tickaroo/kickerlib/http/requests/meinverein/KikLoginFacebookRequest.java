/*
 * Builds a login request in mode "1" where the token travels as the username. The token is
 * AES-encrypted with the inherited salt and the shared secret when encrypt is true, the password
 * is the fixed value "NIL", and the salt is sent alongside. getParamString turns the parameters
 * into slash-separated key/value path segments and URI-encodes every key and value except the
 * password entry.
 */
package com.tickaroo.kickerlib.http.requests.meinverein;

import android.net.Uri;
import android.util.Base64;

import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.http.security.KikSecurity;

import java.util.Map;

/**
 *
 *         This class has a special case how parameters must be added to
 *         urlParams: the password value is appended without URI encoding.
 *
 */
public class KikLoginFacebookRequest extends KikLoginRequest {

  public KikLoginFacebookRequest(String baseUrl, String method, String token, boolean encrypt) throws Exception {
    super(baseUrl, method);
    putUrlParam("loginmode", "1");
    if (encrypt) {
      putUrlParam("username", encryptPassword(token));
    } else {
      putUrlParam("username", token);
    }
    putUrlParam("password", "NIL");
    putUrlParam("salt", salt);
  }

  private String encryptPassword(String password) throws Exception {
    return replaceEncoded(Base64.encodeToString(KikSecurity.encryptAES(password.getBytes(), getSalt(), KikAuthenticator.getSecret()), Base64.NO_WRAP));
  }

  private String replaceEncoded(String str) {
    // Replaces '+', '/' and '=' with !P, !S and !E, so the ciphertext holds no slash that would
    // split a path segment. For example, "a+b/=" becomes "a!Pb!S!E".
    return str.replace("+", "!P").replace("/", "!S").replace("=", "!E");
  }

  @Override
  protected String getParamString() {
    StringBuilder paramString = new StringBuilder();
    int i = 0;
    // Entries are written in the map's iteration order as key, then value, each pair separated by
    // '/'. The separator is added only before the second and later pairs, so there is no leading
    // slash.
    for (Map.Entry<String, String> urlParameter : urlParameters.entrySet()) {
      if (i != 0) {
        paramString.append("/");
      }
      if (urlParameter.getKey().equals("password")) {
        paramString.append(urlParameter.getKey()).append("/").append(urlParameter.getValue());
      } else {
        paramString.append(Uri.encode(urlParameter.getKey())).append("/").append(Uri.encode(urlParameter.getValue()));

      }
      i++;
    }
    return paramString.toString();
  }
}
