/*
 * Loads article creatives through UrlLoader and, for each response, builds the follow-up requests
 * that the SourceCache base class receives. createExtraRequests always adds a count-tracking GET
 * to the URL in the response's count field. When the response says the article body is needed, it
 * also adds a POST that sends the request's title and content as JSON. Requests and follow-ups
 * define equals and hashCode over their own fields, so two objects built from the same values
 * compare equal.
 */
package com.obtazo.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

class ArticleCache extends SourceCache<ArticleCache.ArticleRequest, ArticleCache.ArticleResponse> {

    ArticleCache(ObtaZo obtaZo) {
        super(obtaZo);
    }

    @Override
    protected ArticleResponse fetchData(ArticleRequest request, String cookie) {
        return UrlLoader.loadArticleCreative(request);
    }

    @Override
    protected List<ExtraRequest<ArticleRequest>> createExtraRequests(ArticleRequest request, ArticleResponse response, String cookie) {

        List<ExtraRequest<ArticleRequest>> requests = new ArrayList<>();
        // The tracking request is always first in the list. It is added even when the response had
        // no count key, in which case parseFrom left the URL as an empty string.
        requests.add(new ArticleCountTrack(response.getCount()));

        if (response.isNeedsArticleBody()) {
            // Carries only the title and content; the unit id and article URI are read later from
            // the original request handed to getRequestType.
            ArticleRequiresBodyRequest requiresBodyRequest = new ArticleRequiresBodyRequest(request.getTitle(), request.getContent());
            requests.add(requiresBodyRequest);
        }

        // Returned unmodifiable, so callers can read the follow-ups but cannot add or remove any.
        return Collections.unmodifiableList(requests);
    }

    /**
     * Immutable result of one article load: creative markup, the URL used for count tracking, and
     * whether the body must be sent back.
     */
    static class ArticleResponse {
        private final String creative;
        private final String count;
        private final boolean needsArticleBody;

        ArticleResponse(String creative, String count, boolean needsArticleBody) {
            this.creative = creative;
            this.count = count;
            this.needsArticleBody = needsArticleBody;
        }

        String getCreative() {
            return creative;
        }

        String getCount() {
            return count;
        }

        boolean isNeedsArticleBody() {
            return needsArticleBody;
        }

        /**
         * Missing keys become empty strings through optString instead of failing, and only
         * malformed JSON throws. needsBody comes from the caller, not from data. For example,
         * {"creative":"<div/>"} with needsBody false gives creative "<div/>", count "" and no body
         * request.
         */
        static ArticleResponse parseFrom(String data, boolean needsBody) throws JSONException {
            JSONObject json = new JSONObject(data);
            String creative = json.optString("creative");
            String count = json.optString("count");

            return new ArticleResponse(creative, count, needsBody);
        }
    }

    /**
     * Key for one article lookup; title is the only field allowed to be null. The options map is
     * stored without copying, so equals and hashCode reflect its contents at the moment they run.
     */
    static class ArticleRequest {

        private final String contentUnitId;
        private final String articleUri;
        private final String title;
        private final String content;
        private final Map<String, String> options;

        ArticleRequest(@Nonnull String contentUnitId, @Nonnull String articleUri, @Nullable String title, @Nonnull String content,
                       @Nonnull Map<String, String> options) {
            this.contentUnitId = contentUnitId;
            this.articleUri = articleUri;
            this.title = title;
            this.content = content;
            this.options = options;
        }

        @Nonnull
        String getContentUnitId() {
            return contentUnitId;
        }

        @Nonnull
        String getArticleUri() {
            return articleUri;
        }

        @Nullable
        String getTitle() {
            return title;
        }

        @Nonnull
        String getContent() {
            return content;
        }

        @Nonnull
        Map<String, String> getOptions() {
            return options;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ArticleRequest)) return false;
            ArticleRequest that = (ArticleRequest) o;
            // Compares all five fields, including the options map by content, so hashCode below
            // must hash the same five.
            return Objects.equals(contentUnitId, that.contentUnitId) &&
                    Objects.equals(articleUri, that.articleUri) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(options, that.options);
        }

        @Override
        public int hashCode() {
            return Objects.hash(contentUnitId, articleUri, title, content, options);
        }
    }

    /**
     * Follow-up that issues a GET to the count URL. It ignores the original request, so equality
     * rests on the URL alone.
     */
    static class ArticleCountTrack implements ExtraRequest<ArticleRequest> {

        private final String countUrl;

        ArticleCountTrack(String countUrl) {
            this.countUrl = countUrl;
        }

        @Override
        public RequestType getRequestType(ArticleRequest originalRequest) {
            return new RequestType(countUrl, "GET");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ArticleCountTrack)) return false;
            ArticleCountTrack that = (ArticleCountTrack) o;
            return Objects.equals(countUrl, that.countUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(countUrl);
        }
    }

    /**
     * Follow-up that POSTs the article body. Equality uses title and content only, because the
     * unit id and URI are taken from the original request when it is sent.
     */
    static class ArticleRequiresBodyRequest implements ExtraRequest<ArticleRequest> {
        private final String title;
        private final String content;

        ArticleRequiresBodyRequest(String title, String content) {
            this.title = title;
            this.content = content;
        }

        String getTitle() {
            return title;
        }


        String getContent() {
            return content;
        }

        /**
         * Leaves out the title key when title is null, so the payload is then just
         * {"content":...}. A JSONException is rethrown unchecked, so getRequestType need not
         * declare it.
         */
        private static JSONObject convertToJson(ArticleRequiresBodyRequest request) {
            JSONObject json = new JSONObject();

            try {
                if (request.getTitle() != null) {
                    json.put("title", request.getTitle());
                }
                json.put("content", request.getContent());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }

            return json;
        }

        @Override
        public RequestType getRequestType(ArticleRequest originalRequest) {
            try {
                // Both query values are URL-encoded as UTF-8 so characters like & or ? cannot
                // split the query string; for example "a b&c" becomes "a+b%26c".
                String encodedContentUnitId = URLEncoder.encode(originalRequest.getContentUnitId(), "UTF-8");
                String encodedArticleUri = URLEncoder.encode(originalRequest.getArticleUri(), "UTF-8");

                String url = "https://cdn.example/unit/creatives?contentUnitId=" + encodedContentUnitId +
                        "&articleUri=" + encodedArticleUri;

                // The JSON body is built from this follow-up's own title and content, not from
                // originalRequest.
                return new RequestType(url, "POST", convertToJson(this).toString());

            } catch (UnsupportedEncodingException e) {
                // Every Java platform supports UTF-8, so this branch only turns the checked
                // exception into an unchecked one.
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ArticleRequiresBodyRequest)) return false;
            ArticleRequiresBodyRequest that = (ArticleRequiresBodyRequest) o;
            return Objects.equals(title, that.title) &&
                    Objects.equals(content, that.content);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, content);
        }
    }
}
