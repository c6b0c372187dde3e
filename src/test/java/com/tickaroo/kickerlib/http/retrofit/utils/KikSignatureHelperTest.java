package com.tickaroo.kickerlib.http.retrofit.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The request signatures of the auth interceptors are HMAC-SHA1 in hex.
 */
public class KikSignatureHelperTest {

  @Test
  public void signsWithHmacSha1AsHex() throws Exception {
    // RFC 2202, test case 2
    assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79",
        KikSignatureHelper.getHmacSha1("what do ya want for nothing?", "Jefe"));
  }
}
