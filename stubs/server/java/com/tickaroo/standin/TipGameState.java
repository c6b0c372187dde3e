/*
 * Stand-in for the tip game's backend, part two: what the server keeps in memory (tip groups with
 * their members, applications and invitations, each participant's tips, uploaded images, accounts
 * and sign-on tokens, push subscriptions) and the rules by which the app's writes change the next
 * reads. Seeded from stubs/server/data (tipgroups.json, users.json, the matches of the Get*.json
 * files); the JSON keys are the field names of the app's model classes.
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
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class TipGameState {

    private static final List<String> HANDLED = Arrays.asList("GetHome", "GetParticipantNavigation", "GetPublicParticipant",
            "GetMatchInfoByParticipant", "GetParticipantMatchSummary", "GetMatchInfoByTipGroup", "GetLeagueSeasonInfo", "GetTableInfo",
            "GetTipLeague", "GetTipGroupLeague", "GetTipLeagueOtherParticipant", "GetSummaryPublicSeason", "GetSummaryPublicRound",
            "GetSummaryGroupTotal", "GetSummaryGroupSeason", "GetSummaryGroupRound", "GetTipGroupHome", "GetTipGroupPublic",
            "GetTipGroupAdmin", "GetTipGroupSearch", "GetAdminNotifications", "GetParticipantCandidates",
            "GetParticipantNotifications", "GetTipGroupNotifications", "GetMyParticipantProfile", "GetUserSearch",
            "GetImage", "GetOtherParticipant", "InsertTipGroup", "UpdateTipGroup", "InsertTipGroupApplication", "InsertTipGroupInvitations",
            "UpdateCandidates", "UpdateCandidateAsRead", "InsertImage", "subscriptions",
            "UpdateTips", "GetTips", "GetTipsGameday", "GetTipsModule", "DeleteParticipantFromTipGroup",
            "DeleteParticipantFromLeague", "GetHomeRanking", "GetTableCalculator", "TableCalculator",
            "Login", "FacebookLogin", "NicknameProposal", "Register", "InsertParticipant", "SsoToken", "SsoAboStatus",
            "SsoLogout", "auth", "cf", "events", "media", "impression");
    /** Groups a search page holds. */
    private static final int PAGE_SIZE = 20;
    /** The places of its ranking that a group's home shows; the ranking screen shows all. */
    private static final int HOME_RANKING = 3;
    /** Channels a device may subscribe to. */
    private static final int PUSH_LIMIT = 100;
    /** A tip's points in a played match: exact result, right goal difference, right tendency (tip_info_dialog_text ranks them). */
    private static final int POINTS_EXACT = 4;
    private static final int POINTS_GOAL_DIFFERENCE = 3;
    private static final int POINTS_TENDENCY = 2;

    private final StandInServer server;
    private final Map<String, JSONObject> groups = new LinkedHashMap<>();
    /** The accounts of users.json and those registered since, by user id; "id" is the participant id. */
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Single sign-on tokens to user ids. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Tip results by participant id and match id, laid over every match that the reads carry. */
    private final Map<String, Map<String, JSONObject>> tips = new HashMap<>();
    /** The matches of the data files (the home's, GetHome.json) by id, and the match ids of each home module. */
    private final Map<String, JSONObject> matches = new HashMap<>();
    /** The tip game's leagues by id (leagues.json). */
    private final Map<String, JSONObject> leagues = new LinkedHashMap<>();
    private final Map<String, List<String>> moduleMatches = new HashMap<>();
    private final Map<Long, byte[]> images = new HashMap<>();
    /** Uploaded profile images: participant id to media id. */
    private final Map<String, Long> profileMedia = new HashMap<>();
    private final Map<String, JSONArray> subscriptions = new HashMap<>();
    /** The audio player's listening events, as posted. */
    final List<JSONObject> listenEvents = new ArrayList<>();
    int impressions;
    /** The leagues each participant has left. */
    private final Map<String, List<String>> leftLeagues = new HashMap<>();
    private TableCalculator tableCalculator;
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
                // A module that lists tip groups lists the participant's.
                JSONArray modules = home.getJSONObject("modules").getJSONArray("modules");
                for (int i = 0; i < modules.length(); i++) {
                    JSONObject objects = modules.getJSONObject(i).optJSONObject("objects");
                    if (objects != null && objects.has("tipGroups")) {
                        objects.put("tipGroups", groupsOf(pid));
                        // Beside them the participant's score in the module's league; a visitor, who has none, gets no game day.
                        JSONObject day = modules.getJSONObject(i).optJSONObject("gameDay");
                        if (day != null && isParticipant(pid)) {
                            objects.put("globalScores", new JSONArray().put(globalScore(day, pid)));
                        } else {
                            modules.getJSONObject(i).remove("gameDay");
                        }
                    }
                    lackingTips(modules.getJSONObject(i).optJSONObject("gameDay"), pid);
                    for (int k = 0; objects != null && objects.optJSONArray("gameDays") != null && k < objects.getJSONArray("gameDays").length(); k++) {
                        lackingTips(objects.getJSONArray("gameDays").getJSONObject(k), pid);
                    }
                }
                overlayTips(home, pid);
                return reply(home);
            }
            case "GetParticipantNavigation": {
                JSONObject wrapper = dataJson(r);
                JSONObject navigation = wrapper.optJSONObject("navigation");
                if (navigation != null) {
                    navigation.put("tipgroups", new JSONObject().put("tipgroup", groupsOf(pid)));
                    navigation.put("participant", user(pid));
                }
                return reply(wrapper);
            }
            case "GetSummaryGroupTotal":
            case "GetSummaryGroupSeason":
            case "GetSummaryGroupRound": {
                // The data file gives the ranking's title and type; its rows are the group's members.
                JSONObject group = groups.get(r.param("tipGroupId"));
                if (group == null) {
                    return Reply.notFound("tip group " + r.param("tipGroupId"));
                }
                JSONObject ranking = dataJson(r).getJSONObject("tipgroup").getJSONObject("tipranking");
                ranking.put("participants", new JSONObject().put("participant", page(ranking(group), r)));
                return reply(new JSONObject().put("tipgroup", viewOf(group, pid).put("tipranking", ranking)));
            }
            case "GetSummaryPublicSeason":
            case "GetSummaryPublicRound": {
                if (!leagues.containsKey(r.param("leagueId"))) {
                    return Reply.notFound("league " + r.param("leagueId"));
                }
                JSONObject ranking = dataJson(r).getJSONObject("ranking");
                ranking.put("participants", new JSONObject().put("participant", page(ranked(participantIds()), r)));
                return reply(new JSONObject().put("ranking", ranking));
            }
            case "GetTipGroupHome":
            case "GetTipGroupPublic":
            case "GetTipGroupAdmin": {
                JSONObject group = groups.get(r.param("tipGroupId"));
                if (group == null) {
                    return Reply.notFound("tip group " + r.param("tipGroupId"));
                }
                JSONObject view = viewOf(group, pid);
                if ("GetTipGroupPublic".equals(r.method) && !isAdmin(group, pid)) {
                    view.put("candidates", ownCandidates(group, pid));
                }
                if ("GetTipGroupHome".equals(r.method)) {
                    // The top of the group's ranking; "show all" opens the whole (GetSummaryGroupTotal).
                    JSONObject ranking = server.dataFile("GetSummaryGroupTotal") == null ? new JSONObject()
                            : new JSONObject(server.readText("GetSummaryGroupTotal.json")).getJSONObject("tipgroup").getJSONObject("tipranking");
                    List<JSONObject> rows = ranking(group);
                    view.put("tipranking", ranking.put("participants", new JSONObject()
                            .put("participant", new JSONArray(rows.subList(0, Math.min(HOME_RANKING, rows.size()))))));
                }
                return reply(new JSONObject().put("tipgroup", view));
            }
            case "GetTipGroupSearch":
                return reply(new JSONObject().put("wrapper", search(r.param("search"), r.param("leagueId"), r.param("page"))));
            case "GetAdminNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject().put("notification", adminNotifications(pid))));
            case "GetParticipantCandidates":
                return reply(new JSONObject().put("candidates", messageBlocks(pid, null, true)));
            case "GetParticipantNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject().put("participant", user(pid))
                        .put("messages", new JSONObject().put("candidates", messageBlocks(pid, null, false)))));
            case "GetTipGroupNotifications":
                return reply(new JSONObject().put("notifications", new JSONObject()
                        .put("messages", new JSONObject().put("candidates", messageBlocks(null, r.param("tipGroupId"), true)))));
            case "GetMyParticipantProfile": {
                if (!isParticipant(pid)) {
                    return Reply.notFound("participant " + pid);
                }
                int invitations = 0;
                boolean admin = false;
                for (JSONObject group : groups.values()) {
                    invitations += openCandidates(group, "invitation", pid);
                    admin |= isAdmin(group, pid);
                }
                return reply(new JSONObject().put("profile", new JSONObject()
                        .put("participant", user(pid).put("invitations", invitations).put("isAdmin", admin))
                        .put("tipgroups", new JSONObject().put("tipgroup", groupsOf(pid)))
                        .put("leagues", new JSONObject().put("league", tipLeagues(pid)))));
            }
            case "GetPublicParticipant":
                return !isParticipant(pid) ? Reply.notFound("participant " + pid) : reply(new JSONObject().put("participant", new JSONObject()
                        .put("participant", user(pid)).put("tipGroups", groupsOf(pid)).put("leagues", tipLeagues(pid))));
            case "GetMatchInfoByParticipant":
            case "GetMatchInfoByTipGroup": {
                JSONObject group = groups.get(r.param("tipGroupId"));
                JSONObject match = match(r.param("matchId"), pid);
                if (match == null || r.param("tipGroupId") != null && group == null) {
                    return Reply.notFound(match == null ? "match " + r.param("matchId") : "tip group " + r.param("tipGroupId"));
                }
                if (group != null) {
                    // The group's ranking, each member with their tip for the match and what it earned there.
                    List<JSONObject> rows = ranking(group);
                    for (JSONObject row : rows) {
                        JSONObject tip = tips.getOrDefault(row.getString("id"), new HashMap<>()).get(match.getString("id"));
                        row.putOpt("tip", tip);
                        row.put("score", String.valueOf(points(tip, match)));
                    }
                    match.put("tipRankingComplete", new JSONObject().put("title", "Tipps der Gruppe").put("type", "match").put("orderBy", 1)
                            .put("roundId", match.optInt("roundId")).put("participants", new JSONObject().put("participant", new JSONArray(rows))));
                } else {
                    // The match screen lists each of the participant's tip groups with their own row; a group with more
                    // members than rows offers its "show all" button, which opens all its tips of the match.
                    match.put("tipGroupsWrapper", new JSONObject().put("tipgroup", groupsOfMatch(match.getString("id"), pid)));
                }
                return reply(new JSONObject().put("match", match));
            }
            case "GetLeagueSeasonInfo":
                return leagues.containsKey(r.param("leagueId")) ? reply(new JSONObject().put("league", leagues.get(r.param("leagueId"))))
                        : Reply.notFound("league " + r.param("leagueId"));
            case "GetTableInfo": {
                // A league of the game without a table of its own answers no table.
                File table = server.dataFile("GetTableInfo-leagueId-" + r.param("leagueId"));
                return !leagues.containsKey(r.param("leagueId")) ? Reply.notFound("league " + r.param("leagueId"))
                        : table == null ? reply(new JSONObject()) : StandInServer.fileReply(table);
            }
            case "GetTipLeague":
            case "GetTipGroupLeague":
            case "GetTipLeagueOtherParticipant":
                return tipLeague(r);
            case "GetParticipantMatchSummary": {
                JSONObject match = match(r.param("matchId"), pid);
                if (match == null) {
                    return Reply.notFound("match " + r.param("matchId"));
                }
                // Only a tipped match carries a tip result: the participant's.
                JSONObject tip = tips.getOrDefault(pid, new HashMap<>()).get(match.getString("id"));
                match.remove("tipResult");
                match.putOpt("tipResult", tip == null ? null : new JSONObject(tip.toString()));
                return reply(new JSONObject().put("match", match));
            }
            case "GetOtherParticipant": {
                JSONObject group = groups.get(r.param("tipGroupId"));
                if ("-1".equals(r.param("tipGroupId")) && isParticipant(pid)) {
                    // Asked without a group (a public ranking's row, logged out): the public profile, their place among all participants in the group's stead.
                    JSONObject me = user(pid);
                    return reply(new JSONObject().put("otherParticipant", new JSONObject().put("participant", me).put("leagues", tipLeagues(pid))
                            .put("tipgroup", new JSONObject().put("id", -1).put("title", "Alle Tipper").put("summaryScore",
                                    new JSONObject().put("rank", me.opt("rank")).put("score", me.opt("score")).put("type", "season")))));
                }
                return group == null || !isParticipant(pid) ? Reply.notFound(group == null ? "tip group " + r.param("tipGroupId") : "participant " + pid)
                        : reply(new JSONObject().put("otherParticipant", otherParticipant(pid, group)));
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
                // The profile screen sends the account's user id.
                JSONObject account = users.get(r.param("userId"));
                Reply reply = null;
                for (String groupId : r.param("tipGroupIds").split("[,;_ ]+")) {
                    reply = account == null || !account.has("id") ? Reply.notFound("user " + r.param("userId"))
                            : addCandidate(groupId, "invitation", account.getString("id"));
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
            case "subscriptions":
                return subscribe(r.httpMethod, body(r));
            case "UpdateTips":
            case "GetTips":
            case "GetTipsGameday":
            case "GetTipsModule":
                return tips(r);
            case "GetHomeRanking": {
                JSONArray list = new JSONArray();
                for (String groupId : r.param("tipGroups").split(",")) {
                    if (groups.containsKey(groupId)) {
                        list.put(viewOf(groups.get(groupId), pid));
                    }
                }
                return reply(new JSONObject().put("module", new JSONObject().put("moduleId", r.param("moduleId"))
                        .put("leagueId", r.param("leagueId")).put("objects", new JSONObject().put("tipGroups", list))));
            }
            case "GetTableCalculator": {
                Map<String, int[]> results = new HashMap<>();
                for (Map.Entry<String, JSONObject> tip : tips.getOrDefault(pid, new HashMap<>()).entrySet()) {
                    results.put(tip.getKey(), new int[] {tip.getValue().getInt("homeResult"), tip.getValue().getInt("awayResult")});
                }
                return xml(tableCalculator.forTips(results));
            }
            case "TableCalculator": {
                String xml = tableCalculator.answer(r.httpMethod, r.params, r.body);
                return xml == null ? Reply.notFound("shared table " + r.param("shared")) : xml(xml);
            }
            case "DeleteParticipantFromLeague":
                leftLeagues.computeIfAbsent(pid, k -> new ArrayList<>()).add(r.param("leagueId"));
                return noContent();
            case "DeleteParticipantFromTipGroup": {
                // The app's one caller, the group home's "leave", sends the group's first admin as participantId: the current participant leaves.
                JSONObject group = groups.get(r.param("tipGroupId"));
                if (group == null || !isAdmin(group, r.param("participantId")) || !isMember(group, r.param("currentParticipantId"))) {
                    return Reply.notFound("tip group " + r.param("tipGroupId") + " of " + r.param("currentParticipantId"));
                }
                for (String list : new String[] {"participants", "admins"}) {
                    JSONArray members = group.getJSONObject(list).getJSONArray("participant");
                    for (int i = members.length() - 1; i >= 0; i--) {
                        if (members.getJSONObject(i).optString("id").equals(r.param("currentParticipantId"))) {
                            members.remove(i);
                        }
                    }
                }
                // The caller takes only 200 as done.
                return reply(new JSONObject());
            }
            case "Login":
            case "FacebookLogin":
            case "NicknameProposal":
            case "Register":
            case "InsertParticipant":
            case "SsoToken":
            case "SsoAboStatus":
            case "SsoLogout":
            case "auth":
                return account(r);
            case "cf": {
                // The audio player's podcast config (cf.json) for the project's article; its media is served below.
                JSONObject config = dataJson(r).put("projectId", Long.parseLong(r.param("userId")));
                JSONObject podcast = config.getJSONObject("podcast");
                String id = r.param("external_id") != null ? r.param("external_id") : r.param("podcast_id");
                if (id != null) {
                    podcast.put("id", id);
                }
                JSONArray media = podcast.getJSONArray("media");
                for (int i = 0; i < media.length(); i++) {
                    media.getJSONObject(i).put("url", "http://localhost:" + StandInServer.PORT + "/audio/media/" + podcast.getString("id"));
                }
                return reply(config);
            }
            case "media":
                return new Reply(200, "audio/wav", silence(podcastSeconds()));
            case "events":
                if ("GET".equals(r.httpMethod)) {
                    // The listening events posted so far, for a look at what the player sent.
                    return reply(new JSONArray(listenEvents));
                }
                listenEvents.add(body(r));
                return noContent();
            case "impression":
                // The odds banner's impression counter (an ad service): counted, nothing to answer.
                impressions++;
                return noContent();
            default:
                return other(r);
        }
    }

    // ---------------------------------------------------------------- tip groups

    private JSONObject insertTipGroup(String pid, JSONObject group) throws Exception {
        String id = String.valueOf(nextId++);
        JSONObject sent = group.optJSONObject("candidates");
        group.put("id", Long.parseLong(id));
        group.remove("imageBase64String");
        group.put("founderId", Integer.parseInt(pid));
        group.put("founderName", user(pid).optString("name"));
        group.put("numberCompetitions", competitions(group));
        group.put("participants", new JSONObject().put("participant", new JSONArray().put(new JSONObject().put("id", pid))));
        group.put("admins", new JSONObject().put("participant", new JSONArray().put(new JSONObject().put("id", pid))));
        group.put("candidates", new JSONObject().put("invitation", new JSONArray()).put("application", new JSONArray()));
        groups.put(id, group);
        addInvitations(group, sent);
        return group;
    }

    /** Copies what the app sends over the stored group and adds the invitations that it sends; members, admins and the other candidates stay the server's. */
    private Reply updateTipGroup(JSONObject update) throws Exception {
        JSONObject group = groups.get(update.optString("id"));
        if (group == null) {
            return Reply.notFound("tip group " + update.optString("id"));
        }
        for (String key : keys(update)) {
            if (!Arrays.asList("id", "participants", "admins", "candidates", "imageBase64String", "tipranking", "summaryScore", "numberMembers", "seasonRank", "roundRank", "seasonRankBefore").contains(key)) {
                group.put(key, update.get(key));
            }
        }
        group.put("numberCompetitions", competitions(group));
        addInvitations(group, update.optJSONObject("candidates"));
        return noContent();
    }

    /** The number of the group's leagues, as its numberCompetitions counts them. */
    private static int competitions(JSONObject group) throws JSONException {
        return group.optJSONObject("leagues") == null ? 0 : group.getJSONObject("leagues").optJSONArray("leagues").length();
    }

    /** The new invitations that the app sends (a user's id or an e-mail address, no candidate id) become open invitations of the group. */
    private void addInvitations(JSONObject group, JSONObject sent) throws Exception {
        JSONArray list = sent == null ? null : sent.optJSONArray("invitation");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject invitation = list.getJSONObject(i);
            JSONObject account = users.get(invitation.optString("userId"));
            if (invitation.has("id") && findCandidate(group.optString("id"), "invitation", invitation.optString("id")) != null
                    || findCandidateOf(group.optString("id"), "invitation", invitation) != null) {
                continue;
            }
            if (account != null && account.has("id")) {
                addCandidate(group.optString("id"), "invitation", account.getString("id"));
            } else if (invitation.has("email")) {
                candidates(group, "invitation").put(new JSONObject().put("id", String.valueOf(nextId++)).put("state", "open")
                        .put("email", invitation.getString("email")).put("displayName", invitation.getString("email")));
            }
        }
    }

    /**
     * The group as the participant sees it: its members and admins from the accounts with their places in its
     * ranking, the participant's own score and place (summaryScore), and userIsAdmin, whether they are one of its admins.
     */
    private JSONObject viewOf(JSONObject group, String pid) throws JSONException {
        JSONObject view = new JSONObject(group.toString());
        List<JSONObject> ranking = ranking(group);
        JSONArray admins = new JSONArray();
        view.remove("summaryScore");
        for (JSONObject row : ranking) {
            if (row.getBoolean("isAdmin")) {
                admins.put(row);
            }
            if (row.getString("id").equals(pid)) {
                view.put("summaryScore", new JSONObject().put("rank", row.get("rank")).put("score", row.get("score")).put("type", "total"));
                // The home's group rows: the places in the season and in the round, whose ranking is the season's (as in globalScore), unchanged since the last round.
                view.put("seasonRank", row.getInt("rank")).put("roundRank", row.getInt("rank")).put("seasonRankBefore", row.getInt("rank"));
            }
        }
        // Each league of the group ranks its members as the group does: the participant's place in it.
        JSONArray leagues = view.optJSONObject("leagues") == null ? null : view.getJSONObject("leagues").optJSONArray("leagues");
        for (int i = 0; leagues != null && i < leagues.length(); i++) {
            leagues.getJSONObject(i).put("summaryScore", view.has("summaryScore") ? new JSONObject(view.get("summaryScore").toString()).put("type", "season") : null);
        }
        view.put("participants", new JSONObject().put("participant", new JSONArray(ranking)));
        view.put("admins", new JSONObject().put("participant", admins));
        view.put("numberMembers", ranking.size());
        view.put("userIsAdmin", pid != null && isAdmin(group, pid));
        return view;
    }

    /** The group's members, best score first, each with its place (rank) in the group and whether it is an admin. */
    private List<JSONObject> ranking(JSONObject group) throws JSONException {
        List<String> members = new ArrayList<>();
        for (String list : new String[] {"admins", "participants"}) {
            JSONArray entries = group.getJSONObject(list).getJSONArray("participant");
            for (int i = 0; i < entries.length(); i++) {
                if (!members.contains(entries.getJSONObject(i).optString("id"))) {
                    members.add(entries.getJSONObject(i).optString("id"));
                }
            }
        }
        List<JSONObject> rows = ranked(members);
        for (JSONObject row : rows) {
            row.put("isAdmin", isAdmin(group, row.getString("id"))).put("tipGroupId", group.optString("id"));
        }
        return rows;
    }

    /** The participants, best score first, each with its place (rank) among them; equal scores share a place. */
    private List<JSONObject> ranked(List<String> pids) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : pids) {
            rows.add(user(id));
        }
        rows.sort((a, b) -> Integer.compare(b.optInt("score"), a.optInt("score")));
        for (JSONObject row : rows) {
            int place = 1;
            for (JSONObject other : rows) {
                place += other.optInt("score") > row.optInt("score") ? 1 : 0;
            }
            row.put("rank", String.valueOf(place));
        }
        return rows;
    }

    /** The page of the rows that the request's startIndex (from 1) and count ask for; all without them. */
    private static JSONArray page(List<JSONObject> rows, Request r) {
        int start = r.param("startIndex") == null ? 1 : Math.max(1, Integer.parseInt(r.param("startIndex")));
        int count = r.param("count") == null ? rows.size() : Integer.parseInt(r.param("count"));
        return new JSONArray(rows.subList(Math.min(start - 1, rows.size()), Math.min(start - 1 + count, rows.size())));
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

    /** The participant's groups for a match screen: each with a ranking of the participant's own row and tip. */
    private JSONArray groupsOfMatch(String matchId, String pid) throws JSONException {
        JSONArray list = new JSONArray();
        JSONObject tip = tips.getOrDefault(pid, new HashMap<>()).get(matchId);
        for (JSONObject group : groups.values()) {
            JSONArray members = group.getJSONObject("participants").getJSONArray("participant");
            for (int i = 0; i < members.length(); i++) {
                if (members.getJSONObject(i).optString("id").equals(pid)) {
                    JSONObject me = user(pid).put("tip", tip == null ? null : new JSONObject(tip.toString()));
                    list.put(new JSONObject().put("id", group.opt("id")).put("title", group.opt("title")).put("numberMembers", members.length())
                            .put("tipranking", new JSONObject().put("type", "season").put("participants", new JSONObject().put("participant", new JSONArray().put(me)))));
                }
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

    private Reply addCandidate(String groupId, String type, String pid) throws Exception {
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
            candidate.put("userId", Integer.valueOf(user.optString("userId", pid))).put("nickName", user.optString("name"));
        } else {
            // The applicant's leagues and tip groups, which the application's details count.
            candidate.put("numberCompetitions", tipLeagues(pid).length()).put("numberTipgroups", groupsOf(pid).length());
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
                    group.getJSONObject("participants").getJSONArray("participant").put(new JSONObject().put("id", member));
                }
            }
        }
        return noContent();
    }

    /** The group's invitations and applications of one participant: what an outsider sees on the group's public page. */
    private JSONObject ownCandidates(JSONObject group, String pid) throws JSONException {
        JSONObject own = new JSONObject();
        for (String type : new String[] {"invitation", "application"}) {
            JSONArray all = candidates(group, type);
            JSONArray list = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("participantId").equals(pid)) {
                    list.put(all.getJSONObject(i));
                }
            }
            own.put(type, list);
        }
        return own;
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

    /** The group's open candidates of the type: all, or (pid given) those of that participant. */
    private int openCandidates(JSONObject group, String type, String pid) throws JSONException {
        int open = 0;
        JSONArray list = candidates(group, type);
        for (int i = 0; i < list.length(); i++) {
            JSONObject c = list.getJSONObject(i);
            open += (pid == null || pid.equals(c.optString("participantId"))) && "open".equals(c.optString("state")) ? 1 : 0;
        }
        return open;
    }

    /** Open candidates of the groups that pid administers, one notification a group. */
    private JSONArray adminNotifications(String pid) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject group : groups.values()) {
            int open = openCandidates(group, "invitation", null) + openCandidates(group, "application", null);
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
     * Without withGroups only pid's own (the participant's notifications show every application as sent).
     */
    private JSONObject messageBlocks(String pid, String groupId, boolean withGroups) throws JSONException {
        Map<String, JSONObject> blocks = new LinkedHashMap<>();
        for (String[] block : new String[][] {{"inbox", "Posteingang"}, {"outbox", "Postausgang"}, {"finished", "Erledigt"}}) {
            blocks.put(block[0], new JSONObject().put("state", block[0]).put("displayName", block[1])
                    .put("candidates", new JSONObject().put("invitation", new JSONArray()).put("application", new JSONArray())));
        }
        for (JSONObject group : groups.values()) {
            if (groupId != null && !groupId.equals(group.optString("id"))) {
                continue;
            }
            boolean admin = pid == null || withGroups && isAdmin(group, pid);
            JSONObject groupRef = viewOf(group, pid);
            groupRef.remove("candidates");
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
                    blocks.get(block).getJSONObject("candidates").getJSONArray(type)
                            .put(new JSONObject(c.toString()).put("tipGroup", groupRef));
                }
            }
        }
        return new JSONObject().put("messageBlocks", new JSONArray(blocks.values()));
    }

    /** Another participant as seen in a group: the participant, the group and the group's leagues as tip leagues. */
    private JSONObject otherParticipant(String pid, JSONObject group) throws JSONException {
        JSONArray leagues = new JSONArray();
        JSONArray groupLeagues = group.optJSONObject("leagues") == null ? null : group.getJSONObject("leagues").optJSONArray("leagues");
        JSONObject view = viewOf(group, pid);
        for (int i = 0; groupLeagues != null && i < groupLeagues.length(); i++) {
            JSONObject league = groupLeagues.getJSONObject(i);
            // Their score and place in the league's ranking of the group, which is the group's (one score a participant).
            leagues.put(new JSONObject().put("leagueId", league.opt("id")).put("longName", league.opt("longName"))
                    .put("shortName", league.opt("shortName")).put("seasonId", league.opt("currentSeasonId"))
                    .put("currentRoundId", league.opt("currentRoundId")).put("currentRoundName", league.opt("currentRoundName"))
                    .putOpt("summaryScore", view.has("summaryScore") ? new JSONObject(view.get("summaryScore").toString()).put("type", "season") : null));
        }
        return new JSONObject().put("participant", user(pid)).put("tipgroup", view).put("leagues", leagues);
    }

    // ---------------------------------------------------------------- users and images

    /**
     * A copy of the participant's account, with an uploaded profile image and its place (rank) among all
     * participants by score; an unknown id gets a bare entry.
     */
    private JSONObject user(String pid) throws JSONException {
        JSONObject user = null;
        int place = 1;
        for (JSONObject account : users.values()) {
            if (account.has("id") && account.optString("id").equals(pid)) {
                user = account;
            }
        }
        for (JSONObject account : users.values()) {
            place += user != null && account.has("id") && account.optInt("score") > user.optInt("score") ? 1 : 0;
        }
        JSONObject copy = user == null ? new JSONObject().put("id", pid) : new JSONObject(user.toString()).put("rank", String.valueOf(place));
        copy.remove("email");
        copy.remove("password");
        if (profileMedia.containsKey(pid)) {
            copy.put("mediaId", profileMedia.get(pid));
        }
        return copy;
    }

    /** The participant ids of the accounts (an account without one has never played). */
    private List<String> participantIds() {
        List<String> ids = new ArrayList<>();
        for (JSONObject account : users.values()) {
            if (account.has("id")) {
                ids.add(account.optString("id"));
            }
        }
        return ids;
    }

    /** Whether an account has this participant id. */
    private boolean isParticipant(String pid) {
        return participantIds().contains(pid);
    }

    /** The leagues that the participant tips (those of GetMyParticipantProfile.json not left), with its score and place in each. */
    private JSONArray tipLeagues(String pid) throws Exception {
        JSONObject data = server.dataFile("GetMyParticipantProfile") == null ? new JSONObject() : new JSONObject(server.readText("GetMyParticipantProfile.json"));
        JSONArray all = data.getJSONObject("profile").getJSONObject("leagues").getJSONArray("league");
        JSONArray list = new JSONArray();
        JSONObject me = user(pid);
        for (int i = 0; i < all.length(); i++) {
            if (!leftLeagues.getOrDefault(pid, new ArrayList<>()).contains(all.getJSONObject(i).optString("leagueId"))) {
                list.put(all.getJSONObject(i).put("summaryScore", new JSONObject().put("rank", me.opt("rank")).put("score", me.opt("score")).put("type", "season")));
            }
        }
        return list;
    }

    private JSONObject userSearch(String text) throws JSONException {
        String needle = text == null ? "" : text.toLowerCase(Locale.GERMAN);
        JSONArray list = new JSONArray();
        for (JSONObject account : users.values()) {
            JSONObject user = user(account.optString("id"));
            if (account.has("id") && user.optString("name").toLowerCase(Locale.GERMAN).contains(needle)) {
                list.put(user.put("displayName", user.optString("name")).put("participantId", user.optString("id")).put("id", account.optString("userId")));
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
        } else if ("ProfilLogo".equals(objectType) && users.containsKey(objectId)) {
            // The profile screen sends the account's user id: the image is its participant's.
            profileMedia.put(users.get(objectId).optString("id"), mediaId);
        } else {
            profileMedia.put(objectId, mediaId);
        }
        return reply(new JSONObject().put("mediaId", mediaId));
    }

    // ---------------------------------------------------------------- push and accounts

    /** The push server: POST merges the device's subscriptions (status "c" cancels one), PUT replaces them. */
    private Reply subscribe(String httpMethod, JSONObject request) throws JSONException {
        JSONObject device = request.getJSONObject("device");
        String key = device.optString("id", device.optString("token"));
        Map<String, JSONObject> byChannel = new LinkedHashMap<>();
        JSONArray kept = "PUT".equals(httpMethod) ? null : subscriptions.get(key);
        for (int i = 0; kept != null && i < kept.length(); i++) {
            byChannel.put(kept.getJSONObject(i).getString("channel"), kept.getJSONObject(i));
        }
        JSONArray sent = request.getJSONArray("subscriptions");
        for (int i = 0; i < sent.length(); i++) {
            JSONObject subscription = sent.getJSONObject(i);
            if ("c".equals(subscription.optString("status"))) {
                byChannel.remove(subscription.getString("channel"));
            } else {
                byChannel.put(subscription.getString("channel"), subscription);
            }
        }
        JSONArray list = new JSONArray(byChannel.values());
        subscriptions.put(key, list);
        return reply(new JSONObject().put("items", list).put("limit", PUSH_LIMIT));
    }

    /**
     * The login server (LoginApi, SsoLoginApi): secrets come AES-encrypted with the salt beside them
     * (PasswordEncrypter), made path-safe ("!P" "!S" "!E" for "+" "/" "="). Checks e-mail and
     * password against the accounts, registers new ones, hands out single sign-on tokens; the
     * subscription (abo) of every token is answered as not granted. The feed's auth call gets an
     * access token for any signed hash (the app's API secret is a placeholder).
     */
    private Reply account(Request r) throws Exception {
        String salt = r.param("salt");
        switch (r.method) {
            case "Login": {
                JSONObject account = accountWhere("email", r.param("email"));
                if (account == null) {
                    account = accountWhere("nickName", r.param("email"));
                }
                if (account == null || !account.optString("password").equals(decrypt(r.param("password"), salt))) {
                    return status(401, "401", "E-Mail-Adresse oder Passwort ist falsch.");
                }
                return userReply(account);
            }
            case "FacebookLogin": {
                JSONObject account = accountWhere("facebookId", r.param("facebookId"));
                if (account == null && r.param("email") != null) {
                    account = accountWhere("email", decrypt(r.param("email"), salt));
                    if (account != null) {
                        account.put("facebookId", r.param("facebookId"));
                    }
                }
                return account == null ? status(404, "501", "Kein Konto zu diesem Facebook-Zugang.") : userReply(account);
            }
            case "NicknameProposal": {
                String proposal = r.param("nickname");
                for (int n = 2; accountWhere("nickName", proposal) != null; n++) {
                    proposal = r.param("nickname") + n;
                }
                return reply(new JSONObject().put("user", new JSONObject().put("nickName", proposal)));
            }
            case "Register": {
                JSONObject user = body(r).getJSONObject("newUser");
                if (accountWhere("nickName", user.optString("nickName")) != null) {
                    return status(409, "501", "Der Nickname ist vergeben.");
                }
                if (accountWhere("email", user.optString("eMail")) != null) {
                    return status(409, "502", "Zu dieser E-Mail-Adresse gibt es schon ein Konto.");
                }
                JSONObject account = new JSONObject().put("userId", String.valueOf(nextId++))
                        .put("nickName", user.optString("nickName")).put("name", user.optString("displayName"))
                        .put("email", user.optString("eMail")).put("facebookId", user.opt("facebookId"));
                if (user.optString("password").length() > 0) {
                    account.put("password", decrypt(user.getString("password"), user.getString("salt")));
                }
                users.put(account.getString("userId"), account);
                return userReply(account);
            }
            case "InsertParticipant": {
                JSONObject account = users.get(r.param("userId"));
                if (account == null) {
                    return Reply.notFound("user " + r.param("userId"));
                }
                if (!account.has("id")) {
                    account.put("id", String.valueOf(nextId++));
                }
                return userReply(account);
            }
            case "SsoToken": {
                String userId = decrypt(r.param("userId"), salt);
                if (!users.containsKey(userId)) {
                    return reply(new JSONObject().put("ssoTokenResponse", new JSONObject().put("valid", false).put("reason", 1)));
                }
                String token = "sso-" + userId + "-" + nextId++;
                tokens.put(token, userId);
                return reply(new JSONObject().put("ssoTokenResponse", new JSONObject().put("token", token).put("valid", true).put("reason", 0)));
            }
            case "SsoAboStatus": {
                boolean known = tokens.containsKey(r.param("token"));
                return reply(new JSONObject().put("aboStatusResponse", new JSONObject().put("granted", "false")
                        .put("membership", known ? "free" : "none").put("message", "").put("reason", known ? 0 : 1)));
            }
            case "auth": {
                // The feed's access token (KikAuthApi), valid for an hour; dates as dd.MM.yyyy HH:mm:ss in UTC.
                SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                long now = System.currentTimeMillis();
                return reply(new JSONObject().put("auth", new JSONObject().put("status", "OK")
                        .put("accessToken", "access-" + nextId++).put("expires", format.format(new Date(now + 3_600_000)))
                        .put("serverTime", format.format(new Date(now)))));
            }
            default: // SsoLogout
                tokens.remove(r.param("token"));
                return reply(new JSONObject());
        }
    }

    private JSONObject accountWhere(String key, String value) {
        for (JSONObject account : users.values()) {
            if (value != null && value.equalsIgnoreCase(account.optString(key, null))) {
                return account;
            }
        }
        return null;
    }

    /** KikUserApi1 of the account: user id, participant id (when it has one), names and image. */
    private Reply userReply(JSONObject account) throws JSONException {
        JSONObject user = new JSONObject().put("userId", account.optString("userId"))
                .put("participantId", account.opt("id")).put("nickName", account.optString("nickName", account.optString("name")))
                .put("displayName", account.optString("name"));
        user.put("mediaId", account.has("id") ? user(account.getString("id")).opt("mediaId") : null);
        return reply(new JSONObject().put("user", user));
    }

    /** A refusal with its status body; its message is the status line's reason too, as the login form shows that line. */
    private static Reply status(int code, String id, String message) throws JSONException {
        JSONObject body = new JSONObject().put("status", new JSONObject().put("id", id).put("message", message));
        return new Reply(code, message, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The counterpart of the app's PasswordEncrypter. */
    static String decrypt(String secret, String salt) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
        byte[] bytes = Base64.getDecoder().decode(secret.replace("!P", "+").replace("!S", "/").replace("!E", "="));
        return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- tips, push and data files

    /**
     * The tips (KikTipBackend): UpdateTips keeps each sent tip ({"id": match id, "tip": {homeResult,
     * awayResult}}) for the participant and answers the saved match ids; GetTips, GetTipsGameday and
     * GetTipsModule read them back for the matches named, of a game day or of a home module.
     */
    private Reply tips(Request r) throws Exception {
        String pid = r.param("participantId");
        Map<String, JSONObject> own = tips.computeIfAbsent(pid, k -> new HashMap<>());
        List<String> matchIds = new ArrayList<>();
        switch (r.method) {
            case "UpdateTips": {
                JSONArray sent = body(r).getJSONObject("matches").getJSONArray("tips");
                JSONArray saved = new JSONArray();
                for (int i = 0; i < sent.length(); i++) {
                    JSONObject tip = sent.getJSONObject(i).getJSONObject("tip");
                    String matchId = sent.getJSONObject(i).getString("id");
                    if (matches.containsKey(matchId) && matches.get(matchId).optJSONObject("tipResult").optBoolean("tippable", true)) {
                        own.put(matchId, new JSONObject().put("homeResult", tip.getInt("homeResult"))
                                .put("awayResult", tip.getInt("awayResult")).put("statusTipped", true));
                        saved.put(matchId);
                    }
                }
                return reply(new JSONObject().put("matchIds", saved));
            }
            case "GetTips":
                matchIds.addAll(Arrays.asList(r.param("matchIds").split(",")));
                break;
            case "GetTipsGameday":
                for (JSONObject match : matches.values()) {
                    if (match.optString("leagueId").equals(r.param("leagueId")) && match.optString("roundId").equals(r.param("round"))) {
                        matchIds.add(match.getString("id"));
                    }
                }
                break;
            default: // GetTipsModule
                matchIds.addAll(moduleMatches.getOrDefault(r.param("moduleId"), new ArrayList<>()));
        }
        JSONArray list = new JSONArray();
        for (String matchId : matchIds) {
            if (own.containsKey(matchId)) {
                list.put(new JSONObject().put("id", matchId).put("tip", own.get(matchId)));
            }
        }
        return reply(new JSONObject().put("matches", new JSONObject().put("tips", list)));
    }

    /**
     * Sets the game day's untipped matches (its league's and round's tippable matches that the participant
     * has no tip for) and the start of its next match, in the form that KikTipGameDay parses.
     */
    private void lackingTips(JSONObject day, String pid) throws JSONException {
        if (day == null) {
            return;
        }
        List<String> ids = new ArrayList<>();
        String next = null;
        for (JSONObject match : matches.values()) {
            if (match.optString("leagueId").equals(day.optString("leagueId")) && match.optString("roundId").equals(day.optString("roundId"))
                    && match.getJSONObject("tipResult").optBoolean("tippable")) {
                if (!tips.getOrDefault(pid, new HashMap<>()).containsKey(match.getString("id"))) {
                    ids.add(match.getString("id"));
                }
                String date = match.getString("dateStr").substring(0, "yyyy-MM-ddTHH:mm:ss".length());
                next = next == null || date.compareTo(next) < 0 ? date : next;
            }
        }
        ids.sort(null);
        day.put("numberLackingTips", ids.size()).put("idsLackingTips", String.join(",", ids)).putOpt("dateNextMatch", next);
    }

    /**
     * The participant's score in the game day's league, as the home's score rows read it: the season's points and
     * place among all participants (the round's ranking is the same), and no points yet in the round, whose matches
     * are still to play.
     */
    private JSONObject globalScore(JSONObject day, String pid) throws JSONException {
        JSONObject me = user(pid);
        int count = participantIds().size();
        JSONObject season = new JSONObject().put("title", "Saison").put("type", "season").put("score", me.optInt("score"));
        JSONObject round = new JSONObject().put("title", day.opt("roundName")).put("type", "round").put("score", 0);
        for (JSONObject entry : new JSONObject[] {season, round}) {
            entry.put("rank", me.getInt("rank")).put("previousRank", me.getInt("rank")).put("participantCount", count);
        }
        return new JSONObject().put("title", "Alle Tipper").put("leagueId", day.getInt("leagueId")).put("leagueName", day.opt("leagueName"))
                .put("seasonId", day.opt("season")).put("roundId", day.getInt("roundId")).put("roundName", day.opt("roundName"))
                .put("globalScores", new JSONObject().put("globalScoreEntries", new JSONArray().put(season).put(round)));
    }

    /**
     * What a tip earned in a match, by the rule that the app's tip info states (tip_info_dialog_text): the most for the
     * exact result, fewer for the right goal difference, the fewest for the right tendency, none otherwise; none for no
     * tip or before the match has its final result.
     */
    static int points(JSONObject tip, JSONObject match) throws JSONException {
        JSONObject result = match.optJSONObject("results");
        if (tip == null || match.optInt("completed") != 1 || result == null || !result.has("endHomeScore")) {
            return 0;
        }
        int tipped = tip.getInt("homeResult") - tip.getInt("awayResult");
        int played = result.getInt("endHomeScore") - result.getInt("endGuestScore");
        return tip.getInt("homeResult") == result.getInt("endHomeScore") && tipped == played ? POINTS_EXACT
                : tipped == played ? POINTS_GOAL_DIFFERENCE : Integer.signum(tipped) == Integer.signum(played) ? POINTS_TENDENCY : 0;
    }

    /** A copy of the match with its league and the participant's tip, or null for an id that is no match. */
    private JSONObject match(String id, String pid) throws JSONException {
        if (!matches.containsKey(id) || !matches.get(id).has("homeTeam")) {
            return null;
        }
        JSONObject match = new JSONObject(matches.get(id).toString());
        match.putOpt("league", leagues.get(match.optString("leagueId")));
        overlayTips(match, pid);
        return match;
    }

    /**
     * A league's page (GetTipLeague, for a group GetTipGroupLeague and GetTipLeagueOtherParticipant): the
     * league at the round asked for (0: the current one), its matches of that round with the participant's tips, and
     * the ranking, of all participants or of the group's members.
     */
    private Reply tipLeague(Request r) throws JSONException {
        JSONObject league = leagues.get(r.param("leagueId"));
        JSONObject group = groups.get(r.param("tipGroupId"));
        // A participant's league asked without a group (-1, beside their public profile) is the league of all participants.
        if (league == null || r.param("tipGroupId") != null && !"-1".equals(r.param("tipGroupId")) && group == null) {
            return Reply.notFound(league == null ? "league " + r.param("leagueId") : "tip group " + r.param("tipGroupId"));
        }
        String round = "0".equals(r.param("round")) || r.param("round") == null ? league.getString("currentRoundId") : r.param("round");
        JSONArray list = new JSONArray();
        for (String id : new TreeSet<>(matches.keySet())) {
            if (matches.get(id).optString("leagueId").equals(league.getString("id")) && matches.get(id).optString("roundId").equals(round)) {
                list.put(match(id, r.param("participantId")));
            }
        }
        String roundName = round.equals(league.getString("currentRoundId")) ? league.optString("currentRoundName") : round + ". Spieltag";
        JSONObject module = new JSONObject().put("moduleId", "1").put("boxtypeId", 2).put("title", roundName).put("leagueId", league.get("id"))
                .put("objects", new JSONObject().put("matches", list));
        JSONObject ranking = new JSONObject().put("title", "Gesamtwertung").put("type", "season").put("orderBy", 1).put("roundId", Integer.parseInt(round))
                .put("participants", new JSONObject().put("participant", new JSONArray(group == null ? ranked(participantIds()) : ranking(group))));
        return reply(new JSONObject().put("league", new JSONObject().put("league", new JSONObject(league.toString()).put("seasonId", league.opt("currentSeasonId"))
                .put("currentRoundId", round).put("currentRoundName", roundName))
                .put("elements", new JSONObject().put("module", new JSONArray().put(module)).put("tipranking", new JSONArray().put(ranking)))));
    }

    /** Any other request: its data file; a player without a record of his own gets the profile that a line-up gives him. */
    private Reply other(Request r) throws Exception {
        File file = server.dataFile(r);
        JSONObject player = file == null && r.method.equals("PlayerInfo") ? lineUpPlayer(r.param("plrid")) : null;
        if (player != null) {
            return reply(new JSONObject().put("player", player));
        } else if (file != null && file.getName().endsWith(".json")) {
            Object json = new JSONTokener(server.readText(file.getName())).nextValue();
            overlayTips(json, r.param("participantId"));
            return reply(json);
        } else if (file != null) {
            return StandInServer.fileReply(file);
        }
        String record = StandInServer.record(r);
        return Reply.notFound(record == null ? r.method : record);
    }

    /** The entry of the player with that id in a match's line-up (MatchLineup-*.json), with his team, or null. */
    private JSONObject lineUpPlayer(String id) throws Exception {
        for (File file : server.dataDir.listFiles((dir, name) -> name.startsWith("MatchLineup-") && name.endsWith(".json"))) {
            JSONObject match = new JSONObject(server.readText(file.getName())).getJSONObject("match");
            for (String side : new String[] {"homeTeam", "guestTeam"}) {
                JSONObject team = match.getJSONObject(side);
                JSONArray players = team.getJSONObject("players").getJSONArray("players");
                for (int i = 0; i < players.length(); i++) {
                    if (players.getJSONObject(i).optString("id").equals(id)) {
                        return new JSONObject(players.getJSONObject(i).toString()).put("teamId", team.get("id"))
                                .put("teamShortName", team.opt("shortName")).put("teamLongName", team.opt("longName"))
                                .put("teamIconSmall", team.opt("iconSmall"));
                    }
                }
            }
        }
        return null;
    }

    /** Lays the participant's tips over every match (an object with an id and a tipResult) of a read. */
    private void overlayTips(Object json, String pid) throws JSONException {
        if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                overlayTips(((JSONArray) json).get(i), pid);
            }
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            JSONObject tip = tips.getOrDefault(pid, new HashMap<>()).get(object.optString("id"));
            if (tip != null && object.optJSONObject("tipResult") != null) {
                for (String key : keys(tip)) {
                    object.getJSONObject("tipResult").put(key, tip.get(key));
                }
            }
            for (String key : keys(object)) {
                overlayTips(object.get(key), pid);
            }
        }
    }

    /** Indexes the matches of the data files (objects with an id, a tipResult and a homeTeam). */
    private void indexMatches(Object json, String moduleId) throws JSONException {
        if (json instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                indexMatches(((JSONArray) json).get(i), moduleId);
            }
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has("tipResult") && object.has("homeTeam")) {
                matches.put(object.getString("id"), object);
                List<String> ids = moduleId == null ? null : moduleMatches.computeIfAbsent(moduleId, k -> new ArrayList<>());
                if (ids != null && !ids.contains(object.getString("id"))) {
                    ids.add(object.getString("id"));
                }
            }
            for (String key : keys(object)) {
                indexMatches(object.get(key), object.has("moduleId") ? object.getString("moduleId") : moduleId);
            }
        }
    }

    private static Reply reply(Object json) {
        return Reply.json(json);
    }

    private static Reply xml(String xml) {
        return new Reply(200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The length of cf.json's media, whole seconds. */
    private int podcastSeconds() throws Exception {
        JSONArray media = new JSONObject(server.readText("cf.json")).getJSONObject("podcast").getJSONArray("media");
        return (int) Math.ceil(media.getJSONObject(0).optDouble("duration", 1));
    }

    /** A WAV file of silence: 8 kHz, 8 bit, mono. */
    private static byte[] silence(int seconds) {
        int samples = 8000 * seconds;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 128);
        }
        return wav.array();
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

    private void seed() throws Exception {
        if (seeded) {
            return;
        }
        seeded = true;
        JSONArray leagueList = server.dataFile("leagues") == null ? new JSONArray() : new JSONArray(server.readText("leagues.json"));
        for (int i = 0; i < leagueList.length(); i++) {
            leagues.put(leagueList.getJSONObject(i).getString("id"), leagueList.getJSONObject(i));
        }
        if (server.dataFile("tipgroups") != null) {
            JSONArray list = new JSONArray(server.readText("tipgroups.json"));
            for (int i = 0; i < list.length(); i++) {
                groups.put(list.getJSONObject(i).optString("id"), list.getJSONObject(i));
            }
        }
        for (File file : server.dataDir.listFiles((dir, name) -> name.startsWith("Get") && name.endsWith(".json"))) {
            indexMatches(new JSONTokener(server.readText(file.getName())).nextValue(), null);
        }
        if (server.dataFile("TableCalculator") != null) {
            tableCalculator = new TableCalculator(server.dataFile("TableCalculator"));
            for (String id : tableCalculator.matchIds()) {
                matches.putIfAbsent(id, new JSONObject().put("id", id).put("tipResult", new JSONObject().put("tippable", true)));
            }
        }
        if (server.dataFile("users") != null) {
            JSONArray list = new JSONArray(server.readText("users.json"));
            for (int i = 0; i < list.length(); i++) {
                users.put(list.getJSONObject(i).optString("userId"), list.getJSONObject(i));
            }
        }
    }
}
