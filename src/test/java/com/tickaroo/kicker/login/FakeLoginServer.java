/*
 * Runs an HTTP server on a free local port with one handler. The handler answers the login,
 * register, nickname proposal, SSO token and SSO subscription paths by their prefix. A Retrofit
 * RestAdapter is aimed at the server, and the tests build LoginApi and SsoLoginApi from it. Each
 * request's path is recorded and the register body is kept for the test to read.
 */
package com.tickaroo.kicker.login;

import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.http.SsoLoginApi;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import retrofit.RestAdapter;

/**
 * A login server on this machine for the tests: it knows max@example.com with password geheim1,
 * decrypts what the app encrypts and records the requests.
 */
public class FakeLoginServer {
    /**
     * These fields are written on the server's thread while the test thread reads them, hence a
     * concurrent list and a volatile field.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public volatile String registerBody;
    private final HttpServer server;
    private final RestAdapter adapter;

    public FakeLoginServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the endpoint below.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            // The leading slash makes p[0] empty, so p[n] is the n-th segment: "/SsoToken/a/s/b/t"
            // gives p[3] = "s" and p[5] = "t".
            String[] p = path.split("/");
            String body = "{}";
            int status = 200;
            try {
                if (path.startsWith("/Login/")) {
                    boolean ok = "max@example.com".equals(p[5]) && "geheim1".equals(decrypt(p[7], p[9]));
                    // Wrong credentials get 403 and an empty object.
                    status = ok ? 200 : 403;
                    body = ok ? user("7", "max") : "{}";
                } else if (path.startsWith("/Register")) {
                    // The \A delimiter makes the whole body a single token.
                    registerBody = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
                    body = user("8", new JSONObject(registerBody).getJSONObject("newUser").getString("nickName"));
                } else if (path.startsWith("/NicknameProposal/")) {
                    // No userId, and with it no participantId: put with a null value leaves the
                    // key out.
                    body = user(null, "max2");
                } else if (path.startsWith("/SsoToken/")) {
                    body = "{\"ssoTokenResponse\":{\"token\":\"token-" + decrypt(p[3], p[5]) + "\",\"valid\":true}}";
                } else if (path.startsWith("/SsoAboStatus/")) {
                    body = "{\"aboStatusResponse\":{\"granted\":\"yes\",\"membership\":\"plus\",\"reason\":0}}";
                }
            } catch (Exception e) {
                // Any failure, such as a short path or a secret that does not decrypt, gives 500
                // with "{}".
                status = 500;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is known, so the body is sent in one piece without chunking.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        adapter = new RestAdapter.Builder().setEndpoint("http://localhost:" + server.getAddress().getPort()).build();
    }

    public LoginApi loginApi() {
        return adapter.create(LoginApi.class);
    }

    public SsoLoginApi ssoLoginApi() {
        return adapter.create(SsoLoginApi.class);
    }

    public void stop() {
        server.stop(0);
    }

    private static String user(String userId, String nickName) throws Exception {
        return new JSONObject().put("user", new JSONObject().put("userId", userId).put("participantId", userId == null ? null : "p" + userId)
                .put("displayName", "Max Muster").put("nickName", nickName)).toString();
    }

    /** The login server's side of PasswordEncrypter. */
    public static String decrypt(String secret, String salt) throws Exception {
        // The AES-128 key is the first 16 bytes of the salt's SHA-256.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        // Puts back the Base64 characters that the markers !P, !S and !E replace in a path.
        byte[] data = Base64.decode(secret.replace("!P", "+").replace("!S", "/").replace("!E", "="), Base64.DEFAULT);
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }
}
