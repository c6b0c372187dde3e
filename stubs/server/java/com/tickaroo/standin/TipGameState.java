/*
 * Stand-in for the tip game's backend, part two: what the server keeps in memory (tip groups with
 * their applications and invitations, tips, uploaded images, push subscriptions) and the rules by
 * which the app's writes change the next reads. Seeded from stubs/server/data (tipgroups.json,
 * users.json); the JSON keys are the field names of the app's model classes.
 */
package com.tickaroo.standin;

import com.tickaroo.standin.StandInServer.Reply;
import com.tickaroo.standin.StandInServer.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class TipGameState {

    private static final List<String> HANDLED = Arrays.asList("GetHome", "GetTipGroupHome", "GetTipGroupPublic",
            "GetTipGroupAdmin", "GetTipGroupSearch", "GetAdminNotifications", "GetParticipantCandidates",
            "GetParticipantNotifications", "GetTipGroupNotifications", "GetMyParticipantProfile", "GetUserSearch",
            "GetImage", "InsertTipGroup", "UpdateTipGroup", "InsertTipGroupApplication", "InsertTipGroupInvitations",
            "UpdateCandidates", "UpdateCandidateAsRead", "InsertImage");
    /** Groups a search page holds. */
    private static final int PAGE_SIZE = 20;

    private final StandInServer server;
    private final Map<String, JSONObject> groups = new LinkedHashMap<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Tip results by match id, laid over every match that the reads carry. */
    private final Map<String, JSONObject> tips = new HashMap<>();
    private final Map<Long, byte[]> images = new HashMap<>();
    /** Uploaded profile images: participant id to media id. */
    private final Map<String, Long> profileMedia = new HashMap<>();
    private final Map<String, JSONArray> subscriptions = new HashMap<>();
    private long nextId = 1000;
    private boolean seeded;

    TipGameState(StandInServer server) {
        this.server = server;
    }

    boolean handles(String method) {
        return HANDLED.contains(method);
    }

    synchronized Reply answer(Request r) throws Exception {
        seed();
        String pid = r.param("participantId");
        switch (r.method) {
            case "GetHome": {
                JSONObject home = dataJson(r);
                home.put("tipgroup", groupsOf(pid));
                return reply(home);
            }
            case "GetTipGroupHome":
            case "GetTipGroupPublic":
            case "GetTipGroupAdmin": {
                JSONObject group = groups.get(r.param("tipGroupId"));
                return group == null ? Reply.notFound("tip group " + r.param("tipGroupId"))
                        : reply(new JSONObject().put("tipgroup", viewOf(group, pid)));
            }
            case "GetTipGroupSearch":
                return reply(new JSONObject().put("wrapper", search(r.param("search"), r.param("leagueId"), r.param("page"))));
            case "GetAdminNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject().put("notification", adminNotifications(pid))));
            case "GetParticipantCandidates":
                return reply(new JSONObject().put("candidates", messageBlocks(pid, null)));
            case "GetParticipantNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject().put("participant", user(pid))
                        .put("messages", new JSONObject().put("candidates", messageBlocks(pid, null)))));
            case "GetTipGroupNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject()
                        .put("messages", new JSONObject().put("candidates", messageBlocks(null, r.param("tipGroupId"))))));
            case "GetMyParticipantProfile": {
                JSONObject wrapper = dataJson(r);
                JSONObject profile = wrapper.optJSONObject("profile");
                if (profile != null) {
                    profile.put("participant", user(pid));
                    profile.put("tipgroups", new JSONObject().put("tipgroup", groupsOf(pid)));
                }
                return reply(wrapper);
            }
            case "GetUserSearch":
                return reply(new JSONObject().put("users", userSearch(r.params.containsKey("name") ? r.param("name") : r.param("search"))));
            case "GetImage": {
                byte[] image = r.param("mediaId") == null ? null : images.get(Long.valueOf(r.param("mediaId")));
                return image != null ? new Reply(200, "image/png", image) : StandInServer.fileReply(server.dataFile("GetImage"));
            }
            case "InsertTipGroup":
                return reply(new JSONObject().put("tipgroup", viewOf(insertTipGroup(pid, body(r).getJSONObject("tipgroup")), pid)));
            case "UpdateTipGroup":
                return updateTipGroup(body(r).getJSONObject("tipgroup"));
            case "InsertTipGroupApplication":
                return addCandidate(r.param("tipGroupId"), "application", pid);
            case "InsertTipGroupInvitations": {
                Reply reply = null;
                for (String groupId : r.param("tipGroupIds").split("[,;_ ]+")) {
                    reply = addCandidate(groupId, "invitation", r.param("userId"));
                }
                return reply;
            }
            case "UpdateCandidates":
                return updateCandidates(r.param("tipGroupId"), body(r).getJSONObject("candidates"));
            case "UpdateCandidateAsRead": {
                JSONObject candidate = findCandidate(null, r.param("type"), r.param("id"));
                if (candidate == null) {
                    return Reply.notFound(r.param("type") + " " + r.param("id"));
                }
                candidate.put("read", true);
                return noContent();
            }
            case "InsertImage":
                return insertImage(r.param("objectId"), r.param("objectType"), r.bodyText());
            default:
                return other(r);
        }
    }

    // ---------------------------------------------------------------- tip groups

    private JSONObject insertTipGroup(String pid, JSONObject group) throws JSONException {
        String id = String.valueOf(nextId++);
        JSONObject me = user(pid).put("isAdmin", true);
        group.put("id", Long.parseLong(id));
        group.remove("imageBase64String");
        group.put("founderId", Integer.parseInt(pid));
        group.put("founderName", me.optString("name"));
        group.put("participants", new JSONObject().put("participant", new JSONArray().put(me)));
        group.put("admins", new JSONObject().put("participant", new JSONArray().put(me)));
        group.put("candidates", new JSONObject().put("invitation", new JSONArray()).put("application", new JSONArray()));
        group.put("numberMembers", 1);
        groups.put(id, group);
        return group;
    }

    /** Copies what the app sends over the stored group; members, admins and candidates stay the server's. */
    private Reply updateTipGroup(JSONObject update) throws JSONException {
        JSONObject group = groups.get(update.optString("id"));
        if (group == null) {
            return Reply.notFound("tip group " + update.optString("id"));
        }
        for (String key : keys(update)) {
            if (!Arrays.asList("id", "participants", "admins", "candidates", "imageBase64String", "tipranking").contains(key)) {
                group.put(key, update.get(key));
            }
        }
        return noContent();
    }

    /** The group as the participant sees it: userIsAdmin tells whether they are one of its admins. */
    private JSONObject viewOf(JSONObject group, String pid) throws JSONException {
        JSONObject view = new JSONObject(group.toString());
        view.put("userIsAdmin", pid != null && isAdmin(group, pid));
        return view;
    }

    private JSONArray groupsOf(String pid) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject group : groups.values()) {
            if (isMember(group, pid)) {
                list.put(viewOf(group, pid));
            }
        }
        return list;
    }

    private JSONObject search(String text, String leagueId, String page) throws JSONException {
        String needle = text == null ? "" : text.toLowerCase(Locale.GERMAN);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject group : groups.values()) {
            boolean inLeague = leagueId == null || leagueId.isEmpty() || "0".equals(leagueId)
                    || group.optJSONObject("leagues") == null
                    || group.getJSONObject("leagues").optJSONArray("leagues") == null
                    || group.getJSONObject("leagues").getJSONArray("leagues").toString().contains("\"id\":\"" + leagueId + "\"");
            if (group.optBoolean("market") && inLeague && group.optString("title").toLowerCase(Locale.GERMAN).contains(needle)) {
                found.add(group);
            }
        }
        int pageNumber = page == null ? 1 : Math.max(1, Integer.parseInt(page));
        JSONArray list = new JSONArray();
        for (int i = (pageNumber - 1) * PAGE_SIZE; i < Math.min(found.size(), pageNumber * PAGE_SIZE); i++) {
            list.put(viewOf(found.get(i), null));
        }
        return new JSONObject().put("tipgroup", list).put("itemsCount", found.size())
                .put("pagesCount", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private static boolean contains(JSONObject group, String listName, String pid) throws JSONException {
        JSONObject wrapper = group.optJSONObject(listName);
        JSONArray list = wrapper == null ? null : wrapper.optJSONArray("participant");
        for (int i = 0; list != null && i < list.length(); i++) {
            if (list.getJSONObject(i).optString("id").equals(pid)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMember(JSONObject group, String pid) throws JSONException {
        return contains(group, "participants", pid) || isAdmin(group, pid);
    }

    private static boolean isAdmin(JSONObject group, String pid) throws JSONException {
        return contains(group, "admins", pid) || group.optString("founderId").equals(pid);
    }

    // ---------------------------------------------------------------- applications and invitations

    private Reply addCandidate(String groupId, String type, String pid) throws JSONException {
        JSONObject group = groups.get(groupId);
        if (group == null) {
            return Reply.notFound("tip group " + groupId);
        }
        JSONObject user = user(pid);
        JSONObject candidate = new JSONObject().put("id", String.valueOf(nextId++)).put("state", "open")
                .put("displayName", user.optString("name")).put("mediaId", user.opt("mediaId"))
                .put("displayLocation", user.opt("location"))
                .put("participantId", "application".equals(type) ? pid : (Object) Integer.valueOf(pid));
        if ("invitation".equals(type)) {
            candidate.put("userId", Integer.valueOf(pid)).put("nickName", user.optString("name"));
        }
        candidates(group, type).put(candidate);
        return noContent();
    }

    /** Sets the state that the app sends; an accepted candidate becomes a member of the group. */
    private Reply updateCandidates(String groupId, JSONObject sent) throws JSONException {
        for (String type : new String[] {"invitation", "application"}) {
            JSONArray list = sent.optJSONArray(type);
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject update = list.getJSONObject(i);
                JSONObject candidate = findCandidate(groupId, type, update.optString("id", null));
                if (candidate == null) {
                    candidate = findCandidateOf(groupId, type, update);
                }
                if (candidate == null) {
                    return Reply.notFound(type + " in tip group " + groupId);
                }
                candidate.put("state", update.getString("state"));
                candidate.remove("read");
                JSONObject group = groups.get(candidate.getString("tipGroupId"));
                String member = candidate.optString("participantId");
                if ("accepted".equals(update.getString("state")) && !contains(group, "participants", member)) {
                    group.getJSONObject("participants").getJSONArray("participant").put(user(member));
                    group.put("numberMembers", group.getJSONObject("participants").getJSONArray("participant").length());
                }
            }
        }
        return noContent();
    }

    private JSONArray candidates(JSONObject group, String type) throws JSONException {
        if (group.optJSONObject("candidates") == null) {
            group.put("candidates", new JSONObject());
        }
        if (group.getJSONObject("candidates").optJSONArray(type) == null) {
            group.getJSONObject("candidates").put(type, new JSONArray());
        }
        JSONArray list = group.getJSONObject("candidates").getJSONArray(type);
        for (int i = 0; i < list.length(); i++) {
            list.getJSONObject(i).put("tipGroupId", group.optString("id"));
        }
        return list;
    }

    private JSONObject findCandidate(String groupId, String type, String id) throws JSONException {
        for (JSONObject group : groups.values()) {
            if (groupId == null || groupId.equals(group.optString("id"))) {
                JSONArray list = candidates(group, type);
                for (int i = 0; id != null && i < list.length(); i++) {
                    if (id.equals(list.getJSONObject(i).optString("id"))) {
                        return list.getJSONObject(i);
                    }
                }
            }
        }
        return null;
    }

    /** The newest candidate of the group with the participant, user id or e-mail that the app sends. */
    private JSONObject findCandidateOf(String groupId, String type, JSONObject update) throws JSONException {
        JSONObject group = groups.get(groupId);
        JSONArray list = group == null ? new JSONArray() : candidates(group, type);
        for (int i = list.length() - 1; i >= 0; i--) {
            JSONObject c = list.getJSONObject(i);
            for (String key : new String[] {"participantId", "userId", "email"}) {
                if (update.has(key) && c.optString(key).equals(update.optString(key))) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Open candidates of the groups that pid administers, one notification a group. */
    private JSONArray adminNotifications(String pid) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject group : groups.values()) {
            int open = 0;
            for (String type : new String[] {"invitation", "application"}) {
                JSONArray candidates = candidates(group, type);
                for (int i = 0; i < candidates.length(); i++) {
                    open += "open".equals(candidates.getJSONObject(i).optString("state")) ? 1 : 0;
                }
            }
            if (isAdmin(group, pid) && open > 0) {
                list.put(new JSONObject().put("id", group.optString("id")).put("numbernew", open)
                        .put("numberupdated", 0).put("tipgroup", viewOf(group, pid)));
            }
        }
        return list;
    }

    /**
     * The blocks inbox, outbox and finished, for one participant (pid) or one group (groupId). Inbox:
     * open invitations to pid and open applications to pid's groups; outbox: pid's open applications
     * and the open invitations of pid's groups; finished: the decided ones not yet marked as read.
     */
    private JSONObject messageBlocks(String pid, String groupId) throws JSONException {
        Map<String, JSONObject> blocks = new LinkedHashMap<>();
        for (String[] block : new String[][] {{"inbox", "Posteingang"}, {"outbox", "Postausgang"}, {"finished", "Erledigt"}}) {
            blocks.put(block[0], new JSONObject().put("state", block[0]).put("displayName", block[1]));
        }
        for (JSONObject group : groups.values()) {
            if (groupId != null && !groupId.equals(group.optString("id"))) {
                continue;
            }
            boolean admin = pid == null || isAdmin(group, pid);
            JSONObject groupRef = new JSONObject().put("id", group.opt("id")).put("title", group.opt("title"))
                    .put("mediaId", group.opt("mediaId"));
            for (String type : new String[] {"invitation", "application"}) {
                JSONArray list = candidates(group, type);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject c = list.getJSONObject(i);
                    boolean own = pid != null && pid.equals(c.optString("participantId"));
                    if (!own && !admin || c.optBoolean("read")) {
                        continue;
                    }
                    boolean toMe = own == "invitation".equals(type);
                    String block = !"open".equals(c.optString("state")) ? "finished" : toMe ? "inbox" : "outbox";
                    JSONObject candidates = blocks.get(block).optJSONObject("candidates");
                    if (candidates == null) {
                        blocks.get(block).put("candidates", candidates = new JSONObject());
                    }
                    if (candidates.optJSONArray(type) == null) {
                        candidates.put(type, new JSONArray());
                    }
                    candidates.getJSONArray(type).put(new JSONObject(c.toString()).put("tipGroup", groupRef));
                }
            }
        }
        return new JSONObject().put("messageBlocks", new JSONArray(blocks.values()));
    }

    // ---------------------------------------------------------------- users and images

    /** A copy of the user from users.json, with an uploaded profile image; an unknown id gets a bare entry. */
    private JSONObject user(String pid) throws JSONException {
        JSONObject user = users.get(pid);
        JSONObject copy = user == null ? new JSONObject().put("id", pid) : new JSONObject(user.toString());
        if (profileMedia.containsKey(pid)) {
            copy.put("mediaId", profileMedia.get(pid));
        }
        return copy;
    }

    private JSONObject userSearch(String text) throws JSONException {
        String needle = text == null ? "" : text.toLowerCase(Locale.GERMAN);
        JSONArray list = new JSONArray();
        for (String id : users.keySet()) {
            JSONObject user = user(id);
            if (user.optString("name").toLowerCase(Locale.GERMAN).contains(needle)) {
                list.put(user.put("displayName", user.optString("name")).put("participantId", user.optString("id")));
            }
        }
        return new JSONObject().put("userList", list).put("itemsCount", list.length()).put("pagesCount", 1);
    }

    /** Stores the image (base64 text, as the app sends it, or raw bytes) under a new media id. */
    private Reply insertImage(String objectId, String objectType, String body) throws JSONException {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(body.trim());
        } catch (IllegalArgumentException notBase64) {
            image = body.getBytes(StandardCharsets.ISO_8859_1);
        }
        long mediaId = nextId++;
        images.put(mediaId, image);
        if ("Tippgruppenlogo".equals(objectType) && groups.containsKey(objectId)) {
            groups.get(objectId).put("mediaId", mediaId);
        } else {
            profileMedia.put(objectId, mediaId);
        }
        return reply(new JSONObject().put("mediaId", mediaId));
    }

    // ---------------------------------------------------------------- tips, push and data files

    /**
     * Any other request. A written body can carry tips ({"id": match id, "tip": {homeResult,
     * awayResult}}, as KikTipTip) or a device's push subscriptions ({"device", "subscriptions"});
     * both are kept. The answer is the method's data file with the tips laid over it, else what was
     * kept.
     */
    private Reply other(Request r) throws Exception {
        Object body = r.body.length == 0 ? null : parseOrNull(r.bodyText());
        JSONArray tipped = new JSONArray();
        collectTips(body, tipped);
        if (r.param("matchId") != null && r.param("homeResult") != null && r.param("awayResult") != null) {
            tipped.put(putTip(r.param("matchId"), new JSONObject().put("homeResult", Integer.valueOf(r.param("homeResult")))
                    .put("awayResult", Integer.valueOf(r.param("awayResult")))));
        }
        JSONArray subscribed = null;
        if (body instanceof JSONObject && ((JSONObject) body).has("device") && ((JSONObject) body).has("subscriptions")) {
            JSONObject device = ((JSONObject) body).getJSONObject("device");
            subscribed = ((JSONObject) body).getJSONArray("subscriptions");
            subscriptions.put(device.optString("id", device.toString()), subscribed);
        }
        File file = server.dataFile(r);
        if (file != null && file.getName().endsWith(".json")) {
            return reply(new JSONTokener(server.readText(file.getName())).nextValue());
        } else if (file != null) {
            return StandInServer.fileReply(file);
        } else if (subscribed != null) {
            return reply(new JSONObject().put("items", subscribed).put("limit", subscribed.length()));
        } else if (tipped.length() > 0) {
            return reply(new JSONObject().put("matchIds", tipped));
        }
        return Reply.notFound(r.method);
    }

    private void collectTips(Object json, JSONArray tipped) throws JSONException {
        if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                collectTips(((JSONArray) json).get(i), tipped);
            }
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            JSONObject tip = object.optJSONObject("tip");
            if (object.has("id") && tip != null && tip.has("homeResult") && tip.has("awayResult")) {
                tipped.put(putTip(object.getString("id"), tip));
                return;
            }
            for (String key : keys(object)) {
                collectTips(object.get(key), tipped);
            }
        }
    }

    private String putTip(String matchId, JSONObject tip) throws JSONException {
        tips.put(matchId, new JSONObject().put("homeResult", tip.get("homeResult"))
                .put("awayResult", tip.get("awayResult")).put("statusTipped", true));
        return matchId;
    }

    /** Lays the kept tips over every match (an object with an id and a tipResult) of a read. */
    private void overlayTips(Object json) throws JSONException {
        if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                overlayTips(((JSONArray) json).get(i));
            }
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            JSONObject tip = tips.get(object.optString("id"));
            if (tip != null && object.has("tipResult")) {
                JSONObject result = object.optJSONObject("tipResult") == null ? new JSONObject() : object.getJSONObject("tipResult");
                for (String key : keys(tip)) {
                    result.put(key, tip.get(key));
                }
                object.put("tipResult", result);
            }
            for (String key : keys(object)) {
                overlayTips(object.get(key));
            }
        }
    }

    private Reply reply(Object json) throws JSONException {
        overlayTips(json);
        return Reply.json(json);
    }

    private static Reply noContent() {
        return new Reply(204, "text/plain", new byte[0]);
    }

    private JSONObject dataJson(Request r) throws Exception {
        File file = server.dataFile(r);
        return file == null ? new JSONObject() : new JSONObject(server.readText(file.getName()));
    }

    private static JSONObject body(Request r) throws JSONException {
        return new JSONObject(r.bodyText());
    }

    private static List<String> keys(JSONObject object) {
        List<String> keys = new ArrayList<>();
        object.keys().forEachRemaining(keys::add);
        return keys;
    }

    private static Object parseOrNull(String text) {
        try {
            return new JSONTokener(text).nextValue();
        } catch (JSONException notJson) {
            return null;
        }
    }

    private void seed() throws Exception {
        if (seeded) {
            return;
        }
        seeded = true;
        if (server.dataFile("tipgroups") != null) {
            JSONArray list = new JSONArray(server.readText("tipgroups.json"));
            for (int i = 0; i < list.length(); i++) {
                groups.put(list.getJSONObject(i).optString("id"), list.getJSONObject(i));
            }
        }
        if (server.dataFile("users") != null) {
            JSONArray list = new JSONArray(server.readText("users.json"));
            for (int i = 0; i < list.length(); i++) {
                users.put(list.getJSONObject(i).optString("id"), list.getJSONObject(i));
            }
        }
    }
}
