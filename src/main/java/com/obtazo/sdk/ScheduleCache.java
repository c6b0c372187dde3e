/*
 * Fetches schedule creatives for a content unit, competition and match day, and plugs that fetch
 * into the generic polling cache. Each response is parsed from a flat JSON object: three reserved
 * keys carry fallback, attribution and count values, and every other key maps a match id to a URL.
 * After each successful fetch one count-tracking extra request is produced, and the base cache
 * sends it at most once per distinct value.
 */
package com.obtazo.sdk;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

class ScheduleCache extends SourceCache<ScheduleCache.ScheduleRequest,ScheduleCache.ScheduleResponse> {

  ScheduleCache(ObtaZo obtaZo) {
    super(obtaZo);
  }

  @Nonnull
  @Override
  protected ScheduleResponse fetchData(ScheduleRequest request, String associationUnitId) {
    // Runs on a network executor thread, not the main thread.
    return UrlLoader.loadScheduleCreatives(request, associationUnitId);
  }

  @Nonnull
  @Override
  protected List<ExtraRequest<ScheduleRequest>> createExtraRequests(ScheduleRequest request, ScheduleResponse response, String associationUnitId) {
    // The count value from the response becomes the tracking URL. Tracks for equal association,
    // competition, match day and URL compare equal, so the base cache sends them only once.
    return Collections.<ExtraRequest<ScheduleRequest>>singletonList(
        new ScheduleCountTrack(
            associationUnitId,
            request.getCompetition(),
            request.getMatchDay(),
            response.getCount()
        )
    );
  }

  static class ScheduleResponse {

    /**
     * Filled from a copy in the constructor, so later changes to the caller's map do not reach it.
     */
    private final Map<String, String> matches = new LinkedHashMap<>();
    private final String count;
    private final String fallback;
    private final String poweredBy;

    ScheduleResponse(String count, String fallback, String poweredBy, Map<String, String> matches) {
      this.count = count;
      this.fallback = fallback;
      this.poweredBy = poweredBy;
      this.matches.putAll(matches);
    }

    /**
     * For example, {"fallback":"u0","count":"c","m1":"u1"} gives fallback u0, count c, no
     * attribution, and matches {m1: u1}. Malformed JSON throws JSONException.
     */
    static ScheduleResponse parseFrom(String string) throws JSONException {
      JSONObject json = new JSONObject(string);

      // optString yields an empty string when the key is missing, which is turned into null here.
      String fallback = json.optString("fallback");
      if ("".equals(fallback)) {
        fallback = null;
      }

      String poweredBy = json.optString("poweredBy");
      if ("".equals(poweredBy)) {
        poweredBy = null;
      }

      String count = json.optString("count");
      if ("".equals(count)) {
        count = null;
      }

      Map<String, String> matches = new LinkedHashMap<>();
      final Iterator<String> keys = json.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        // Reserved keys are skipped so they never appear as match ids.
        if ("fallback".equals(key) || "poweredBy".equals(key) || "count".equals(key)) {
          // skip known keys
          continue;
        }

        // Entries whose value getString cannot read are dropped without failing the whole parse.
        try {
          final String url = json.getString(key);
          matches.put(key, url);
        } catch (Exception e) {
          // ignore any failed entries and continue
        }
      }

      return new ScheduleResponse(count, fallback, poweredBy, matches);
    }

    @Nonnull
    Map<String, String> getMatches() {
      // A read-only copy, so callers cannot change the stored matches.
      return Collections.unmodifiableMap(new LinkedHashMap<>(matches));
    }

    @Nullable
    String getCount() {
      return count;
    }

    @Nullable
    String getFallback() {
      return fallback;
    }

    @Nullable
    String getPoweredBy() {
      return poweredBy;
    }
  }

  static class ScheduleRequest {

    private final String contentUnitId;
    private final String competition;
    private final String matchDay;
    private final Map<String, String> options;

    ScheduleRequest(String contentUnitId, String competition, String matchDay, Map<String, String> options) {
      this.contentUnitId = contentUnitId;
      this.competition = competition;
      this.matchDay = matchDay;
      this.options = options;
    }

    @Nonnull
    String getContentUnitId() {
      return contentUnitId;
    }

    @Nonnull
    String getCompetition() {
      return competition;
    }

    @Nonnull
    String getMatchDay() {
      return matchDay;
    }

    @Nonnull
    Map<String, String> getOptions() {
      return options;
    }

    /**
     * Requests act as cache keys, so two requests that differ only in options are fetched and
     * cached separately.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ScheduleRequest)) return false;
      ScheduleRequest that = (ScheduleRequest) o;
      return Objects.equals(contentUnitId, that.contentUnitId) &&
          Objects.equals(competition, that.competition) &&
          Objects.equals(matchDay, that.matchDay) &&
          Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
      return Objects.hash(contentUnitId, competition, matchDay, options);
    }
  }

  /**
   * One-shot GET to the count URL from a schedule response. Its equals and hashCode drive
   * deduplication in the base cache.
   */
  static class ScheduleCountTrack implements ExtraRequest<ScheduleRequest> {
    private final String association;
    private final String competition;
    private final String matchDay;
    private final String countUrl;

    ScheduleCountTrack(String association, String competition, String matchDay, String countUrl) {
      this.association = association;
      this.competition = competition;
      this.matchDay = matchDay;
      this.countUrl = countUrl;
    }

    @Override
    public RequestType getRequestType(ScheduleRequest scheduleRequest) {
      // The URL comes only from the response's count value, not from the request argument.
      return new RequestType(countUrl, "GET");
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ScheduleCountTrack)) return false;
      ScheduleCountTrack that = (ScheduleCountTrack) o;
      return Objects.equals(association, that.association) &&
          Objects.equals(competition, that.competition) &&
          Objects.equals(matchDay, that.matchDay) &&
          Objects.equals(countUrl, that.countUrl);
    }

    @Override
    public int hashCode() {
      return Objects.hash(association, competition, matchDay, countUrl);
    }
  }
}
