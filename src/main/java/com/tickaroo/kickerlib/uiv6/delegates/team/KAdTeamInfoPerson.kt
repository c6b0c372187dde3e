/*
 * Renders one person row of a team-info list. The delegate claims every KUiTeamInfoPerson item,
 * inflates the row binding, and hands each item to a view holder that it builds with its own image
 * loader and ref handler. The holder fills in the photo, an optional country flag, the names and
 * the age, and makes the whole row clickable only when the item has a ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getQuantityStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTeamInfoPersonBinding
import com.tickaroo.kickerlib.uiv6.model.team.KUiTeamInfoPerson
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTeamInfoPerson(config: AdConfig) : KAbsAdViewBinding<KUiTeamInfoPerson, KAdTeamInfoPerson.TeamInfoPersonViewHolder, KRowTeamInfoPersonBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean = item is KUiTeamInfoPerson

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTeamInfoPersonBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return KRowTeamInfoPersonBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTeamInfoPersonBinding): TeamInfoPersonViewHolder {
        return TeamInfoPersonViewHolder(binding, imageLoader, refHandler)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiTeamInfoPerson, viewHolder: TeamInfoPersonViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TeamInfoPersonViewHolder(binding: KRowTeamInfoPersonBinding, private val imageLoader: IImageLoader, private val refHandler: IRefHandler) : KAbsViewBindingViewHolder<KUiTeamInfoPerson, KRowTeamInfoPersonBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowTeamInfoPersonBinding.bindView(item: KUiTeamInfoPerson, payloads: List<Any>?) {

            // The photo load also passes the default player drawable.
            imageLoader.loadImage(kTeamInfoPersonImage, item.imageUrl, R.drawable.k_player_default)

            var hasCountryUrl = false

            val countryUrl = item.countryUrl
            // Visibility is set in both branches because holders are recycled. Otherwise a row
            // with no URL could still show an earlier person's flag.
            if (!countryUrl.isNullOrEmpty()) {
                hasCountryUrl = true
                imageLoader.loadImage(kTeamInfoPersonCountryImage, item.countryUrl)
            }
            // GONE rather than INVISIBLE, so a missing flag takes no space.
            kTeamInfoPersonCountryImage.visibility = if (hasCountryUrl) View.VISIBLE else View.GONE


            // A null name becomes an empty string, which also clears text left from a recycled
            // row.
            kTeamInfoPersonFirstname.text = item.firstname ?: ""
            kTeamInfoPersonLastname.text = item.lastname ?: ""
            // The age is both the plural quantity and the format argument; for example, 27 picks
            // the plural form for 27 and inserts 27. A null age sets the text to null, which
            // blanks the field.
            kTeamInfoPersonAge.text = item.age?.let { itemView.context.getQuantityStringFancy(R.plurals.person_years, it, it) }

            // The click action checks ref again, so it does nothing when ref is null.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }

    }
}
