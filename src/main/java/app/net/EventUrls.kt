package app.net

import android.net.Uri
import android.text.TextUtils

class EventUrls {

    companion object {
        private fun buildPodcastPath(podcastId: Long) = newBaseBuilder().appendEncodedPath(podcastId.toString())

        private fun newBaseBuilder() = Uri.Builder().scheme("https").authority("audio.example").path("cf")

        fun getMetricsUri(): Uri {
            return Uri.Builder().scheme("https").authority("metrics.audio.example").path("events").build()
        }

        /**
         * podcastId is always the path segment. Exactly one query parameter is added, chosen in
         * priority order: externalId, then id, then articleUrl. Empty strings count as absent.
         */
        fun buildTrackingUri(podcastId: Long, externalId: String?, id: Long?, articleUrl: String?): Uri {
            val builder = buildPodcastPath(podcastId)
            if (!TextUtils.isEmpty(externalId)) {
                builder.appendQueryParameter("external_id", externalId)
            } else if (id != null) {
                builder.appendQueryParameter("podcast_id", id.toString())
            } else if (!TextUtils.isEmpty(articleUrl)) {
                builder.appendQueryParameter("article_url", articleUrl)
            } else {
                throw IllegalArgumentException("One of the parameters must be specified: podcastId, externalId or articleUrl")
            }

            return builder.build()
        }
    }
}
