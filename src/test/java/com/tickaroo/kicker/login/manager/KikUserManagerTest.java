package com.tickaroo.kicker.login.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.tickaroo.kicker.login.event.LogoutEvent;
import com.tickaroo.kicker.login.exception.NicknameNotAvailableException;
import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.http.SsoLoginApi;
import com.tickaroo.kicker.login.manager.model.KikUser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import de.greenrobot.event.EventBus;
import retrofit.RestAdapter;

/**
 * Login, account creation and logout through KikUserManager against a fake login server on this
 * machine that decrypts what the app encrypts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KikUserManagerTest {

    private HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private String registerBody;
    private KikUserManager manager;
    private LogoutEvent logoutEvent;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String[] p = path.split("/");
            String body = "{}";
            int status = 200;
            try {
                if (path.startsWith("/Login/")) {
                    boolean ok = "max@example.com".equals(p[5]) && "geheim1".equals(decrypt(p[7], p[9]));
                    status = ok ? 200 : 403;
                    body = ok ? user("7", "max") : "{}";
                } else if (path.startsWith("/Register")) {
                    registerBody = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
                    body = user("8", new JSONObject(registerBody).getJSONObject("newUser").getString("nickName"));
                } else if (path.startsWith("/NicknameProposal/")) {
                    body = user(null, "max2");
                } else if (path.startsWith("/SsoToken/")) {
                    body = "{\"ssoTokenResponse\":{\"token\":\"token-" + decrypt(p[3], p[5]) + "\",\"valid\":true}}";
                } else if (path.startsWith("/SsoAboStatus/")) {
                    body = "{\"aboStatusResponse\":{\"granted\":\"yes\",\"membership\":\"plus\",\"reason\":0}}";
                }
            } catch (Exception e) {
                status = 500;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        RestAdapter adapter = new RestAdapter.Builder().setEndpoint("http://localhost:" + server.getAddress().getPort()).build();
        Application app = RuntimeEnvironment.getApplication();
        manager = new KikUserManager(app, new KikUserCredentialStorage(app), new KikSaltGenerator(),
                adapter.create(LoginApi.class), adapter.create(SsoLoginApi.class));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    public void onEvent(LogoutEvent event) {
        logoutEvent = event;
    }

    private static String user(String userId, String nickName) throws Exception {
        return new JSONObject().put("user", new JSONObject().put("userId", userId).put("participantId", userId == null ? null : "p" + userId)
                .put("displayName", "Max Muster").put("nickName", nickName)).toString();
    }

    /** The login server's side of PasswordEncrypter. */
    private static String decrypt(String secret, String salt) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        byte[] data = Base64.decode(secret.replace("!P", "+").replace("!S", "/").replace("!E", "="), Base64.DEFAULT);
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    @Test
    public void loginStoresAndPublishesTheUserWithItsSsoToken() {
        KikUser user = manager.doKickerLogin("max@example.com", " geheim1 ", "tippspiel").toBlocking().first();

        assertEquals("token-7", user.getSsoToken());
        assertEquals("p7", manager.getParticipantIdOrZero());
        assertTrue(user.isAboAdFree());
        assertEquals(user, manager.getUserObservable().toBlocking().first());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("7", new KikUserCredentialStorage(app).read().getUserId());
    }

    @Test(expected = RuntimeException.class)
    public void loginWithAWrongPasswordFailsAndStoresNothing() {
        try {
            manager.doKickerLogin("max@example.com", "falsch1", "tippspiel").toBlocking().first();
        } finally {
            assertFalse(manager.isLoggedIn());
        }
    }

    @Test
    public void accountCreationSendsTheNewUserAndLogsItIn() throws Exception {
        KikUser user = manager.register("anna@example.com", "anna", "geheim1", "Berg", "Anna", "tippspiel").toBlocking().first();

        JSONObject sent = new JSONObject(registerBody).getJSONObject("newUser");
        assertEquals("Anna Berg", sent.getString("displayName"));
        assertEquals("geheim1", decrypt(sent.getString("password"), sent.getString("salt")));
        assertEquals("anna", user.getNickName());
        assertEquals("token-8", manager.getUser().getSsoToken());
    }

    @Test
    public void logoutClearsTheUserAndEndsTheSsoSession() throws Exception {
        manager.doKickerLogin("max@example.com", "geheim1", "tippspiel").toBlocking().first();

        manager.logout();

        assertFalse(manager.isLoggedIn());
        assertNull(manager.getUserObservable().toBlocking().first());
        for (int i = 0; i < 50 && !requests.contains("/SsoLogout/token/token-7"); i++) {
            Thread.sleep(20);
        }
        assertTrue(requests.contains("/SsoLogout/token/token-7"));
        assertTrue(logoutEvent != null);
        assertEquals("0", manager.getParticipantIdOrZero());
    }

    @Test
    public void facebookRegistrationWithATakenNicknameReportsTheProposal() {
        try {
            manager.registerViaFacebookWithNickname(null, "tippspiel", "max").toBlocking().first();
        } catch (NicknameNotAvailableException e) {
            assertEquals("max2", e.getNicknameProposal());
            assertTrue(e.isTakenEarly());
            return;
        }
        throw new AssertionError("no proposal");
    }
}
