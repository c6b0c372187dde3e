/*
 * Builds service URIs from base URLs held in string resources. A tracking URI appends the podcast
 * id as an encoded path segment to the config base, then adds exactly one identifying query
 * parameter.
 */
package app.net

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import io.tellavik.player.R

class EventUrls {

    companion object {
        private fun buildPodcastPath(context: Context, podcastId: Long) = newBaseBuilder(context).appendEncodedPath(podcastId.toString())

        // The audio service's hosts are settings (res/values/server.xml).
        private fun newBaseBuilder(context: Context) = Uri.parse(context.getString(R.string.tellavik_config_feed)).buildUpon()

        fun getMetricsUri(context: Context): Uri {
            return Uri.parse(context.getString(R.string.tellavik_metrics_feed))
        }

        fun buildTrackingUri(context: Context, podcastId: Long, externalId: String?, id: Long?, articleUrl: String?): Uri {
            val builder = buildPodcastPath(context, podcastId)
            // Only the first usable identifier is added, checked in this order: external_id,
            // podcast_id, article_url. For example, externalId "x" with id 5 yields only
            // external_id=x. An empty externalId string is skipped like null.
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
