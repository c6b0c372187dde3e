/*
 * Supplies the document fragment for the news-detail screen, configured from fields the parent
 * activity holds. The builder gets the banner group, document id and type, then the link settings,
 * tracking tag and ressort, and the result is kept in the inherited newsDocumentFragment.
 */
package com.tickaroo.kickertippspiel.news

import androidx.fragment.app.Fragment
import com.tickaroo.kickerlib.news.details.KikNewsDocumentActivity
import com.tickaroo.kickerlib.news.details.KikNewsDocumentFragment
import com.tickaroo.kickerlib.utils.KikStringUtils

class TipNewsDocumentActivity : KikNewsDocumentActivity() {

  override fun getFragmentToDisplay(): Fragment? {
    // An empty or null document id finishes the activity, and the field is returned as it stood.
    if (KikStringUtils.isEmpty(dokId)) {
      finishBecauseMissingIntentExtras()
    } else {
      val tipNewsDocumentFragmentBuilder = TipNewsDocumentFragmentBuilder(bannerGroupId, dokId, type)
          .useUrlLinkIfAvailable(!doNotUseUrlLink)
          .urlLink(urlLink)

      val ivwTrackingTag = getIvwTrackingTag()
      if (null != ivwTrackingTag) {
        tipNewsDocumentFragmentBuilder.extraIvwTag(ivwTrackingTag)
      }

      if (null != ressort) {
        tipNewsDocumentFragmentBuilder.ressort(ressort)
      }

      newsDocumentFragment = tipNewsDocumentFragmentBuilder.build() as KikNewsDocumentFragment

    }
    return newsDocumentFragment
  }
}
