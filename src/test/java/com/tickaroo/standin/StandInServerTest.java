package com.tickaroo.standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The stand-in server's rules that the app's jobs rest on: what is written shows in the next read. */
public class StandInServerTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(new File("stubs/server/data"), 0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private byte[] call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/live/" + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertTrue(path + " -> " + c.getResponseCode(), c.getResponseCode() < 300);
        try (InputStream in = c.getResponseCode() == 204 ? InputStream.nullInputStream() : c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private JSONObject json(String method, String path, String body) throws Exception {
        return new JSONObject(new String(call(method, path, body), StandardCharsets.UTF_8));
    }

    @Test
    public void postedTipIsInTheNextRead() throws Exception {
        assertEquals("7001", json("POST", "tip.svc/json/UpdateTips/participantId/1",
                "{\"matches\":{\"tips\":[{\"id\":\"7001\",\"tip\":{\"homeResult\":2,\"awayResult\":1}}]}}")
                .getJSONArray("matchIds").getString(0));

        JSONObject match = json("GET", "tip.svc/json/GetParticipantMatchSummary/matchId/7001/participantId/1", null)
                .getJSONObject("match");
        assertEquals(2, match.getJSONObject("tipResult").getInt("homeResult"));
        assertEquals(1, match.getJSONObject("tipResult").getInt("awayResult"));
        assertTrue(match.getJSONObject("tipResult").getBoolean("statusTipped"));
    }

    @Test
    public void foundedGroupTakesAnAcceptedApplicant() throws Exception {
        long id = json("POST", "tip.svc/json/InsertTipGroup/participantId/1", "{\"tipgroup\":{\"title\":\"Neue Runde\",\"market\":true}}")
                .getJSONObject("tipgroup").getLong("id");
        assertTrue(json("GET", "tip.svc/json/GetHome/participantId/1", null).toString().contains("Neue Runde"));
        assertTrue(json("GET", "tip.svc/json/GetTipGroupSearch/search/neue/page/1/leagueId/0", null).toString().contains("Neue Runde"));

        call("PUT", "tip.svc/json/UpdateTipGroup/participantId/1", "{\"tipgroup\":{\"id\":" + id + ",\"title\":\"Runde 2\"}}");
        call("POST", "tip.svc/json/InsertTipGroupApplication/participantId/4/tipGroupId/" + id, "");
        assertEquals(1, json("GET", "tip.svc/json/GetAdminNotifications/participantId/1", null)
                .getJSONObject("notifications").getJSONArray("notification").getJSONObject(0).getInt("numbernew"));

        call("PUT", "tip.svc/json/UpdateCandidates/participantId/1/tipGroupId/" + id,
                "{\"candidates\":{\"application\":[{\"participantId\":\"4\",\"state\":\"accepted\"}]}}");
        String applicantHome = json("GET", "tip.svc/json/GetHome/participantId/4", null).toString();
        assertTrue(applicantHome, applicantHome.contains("Runde 2"));
        assertTrue(json("GET", "tip.svc/json/GetParticipantCandidates/participantId/4", null).toString()
                .contains("\"state\":\"finished\",\"displayName\":\"Erledigt\",\"candidates\""));
    }

    /** As the app's PasswordEncrypter, made path-safe as KikUserManager does. */
    private static String encrypt(String secret, String salt) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(secret.getBytes(StandardCharsets.UTF_8)))
                .replace("+", "!P").replace("/", "!S").replace("=", "!E");
    }

    @Test
    public void registeredAccountLogsInWithItsPasswordOnly() throws Exception {
        String userId = json("POST", "user/register", "{\"newUser\":{\"nickName\":\"Neu\",\"eMail\":\"neu@example.org\","
                + "\"password\":\"" + encrypt("pw 1", "s1") + "\",\"salt\":\"s1\"}}").getJSONObject("user").getString("userId");

        JSONObject user = json("GET", "user/login/tippspiel/neu@example.org/" + encrypt("pw 1", "s2") + "/s2", null).getJSONObject("user");
        assertEquals(userId, user.getString("userId"));
        HttpURLConnection wrong = (HttpURLConnection) new URL("http://localhost:" + server.getPort()
                + "/live/user/login/tippspiel/neu@example.org/" + encrypt("pw 2", "s3") + "/s3").openConnection();
        assertEquals(401, wrong.getResponseCode());
    }

    @Test
    public void uploadedProfileImageIsServedAndShown() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        long mediaId = json("POST", "Media.svc/json/InsertImage/objectId/1/objectType/ProfilLogo/subsiteId/3/fileName/user_1.png",
                Base64.getEncoder().encodeToString(png)).getLong("mediaId");

        assertArrayEquals(png, call("GET", "Media.svc/GetImage/mediaId/" + mediaId + "/width/500/height/0.png", null));
        assertEquals(mediaId, json("GET", "tip.svc/json/GetMyParticipantProfile/participantId/1", null)
                .getJSONObject("profile").getJSONObject("participant").getLong("mediaId"));
    }
}
