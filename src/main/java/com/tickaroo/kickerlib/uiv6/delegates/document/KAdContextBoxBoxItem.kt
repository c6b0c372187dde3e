/*
 * Binds a context-box row that shows a name and an icon, and the adapter picks it only for
 * KUiContextBoxBoxItem entries. onCreateViewHolder resolves a width and hands it to the view
 * holder, whose init enlarges the icon once if ViewStyleHelper reports a big layout. The width is
 * the adapter's viewWidth if positive, else the width of the parent's parent when that is a
 * RecyclerView, else 0. Each bind goes through onBindViewHolderForSmallLayout into bindView, which
 * sets the text, chooses how the icon is loaded and wires the row click to the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowContextBoxBoxItemBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiContextBoxBoxItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

/**
 * Displays a [KUiContextBoxBoxItem] (name and team / league icon) in the context box.
 */
class KAdContextBoxBoxItem(
    adConfig: AdConfig
) :
    KAbsAdViewBinding<
            KUiContextBoxBoxItem,
            KAdContextBoxBoxItem.ContextBoxBoxItemViewHolder,
            KRowContextBoxBoxItemBinding
            >(adConfig) {

    // Claims only KUiContextBoxBoxItem instances; the list and position are not consulted.
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiContextBoxBoxItem

    // Inflated with attachToParent false, because RecyclerView attaches item views itself.
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowContextBoxBoxItemBinding = KRowContextBoxBoxItemBinding.inflate(layoutInflater, root, false)

    override fun onBindViewHolderForSmallLayout(
        item: KUiContextBoxBoxItem,
        viewHolder: ContextBoxBoxItemViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on here, so bindView receives only the item.
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowContextBoxBoxItemBinding
    ): ContextBoxBoxItemViewHolder {
        // Example: viewWidth 0 and a RecyclerView grandparent 1080 px wide gives 1080; if the
        // grandparent is no RecyclerView, 0 is passed on.
        val viewWidthParent: Int =
            viewWidth.takeIf { it > 0 } ?: (parent.parent as? RecyclerView)?.width ?: 0
        return ContextBoxBoxItemViewHolder(binding = binding, viewWidthParent)
    }

    inner class ContextBoxBoxItemViewHolder(
        binding: KRowContextBoxBoxItemBinding,
        viewWidthFromParentRecyclerView: Int,
    ) : KAbsViewBindingViewHolder<KUiContextBoxBoxItem, KRowContextBoxBoxItemBinding>(binding), PluginClick {

        /**
         * Required by PluginClick; each new holder starts with false.
         */
        override var rippleApplied: Boolean = false

        init {
            // Runs once per holder in init rather than per bind, so a recycled holder is not
            // scaled again; e.g. a 40 px icon with scaleFactor 1.5 becomes 60 px.
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidthFromParentRecyclerView)) {
                binding.kRowContextBoxTeamIcon.layoutParams.width =
                    (binding.kRowContextBoxTeamIcon.layoutParams.width * scaleFactor).roundToInt()
                binding.kRowContextBoxTeamIcon.layoutParams.height =
                    (binding.kRowContextBoxTeamIcon.layoutParams.height * scaleFactor).roundToInt()
            }
        }

        override fun KRowContextBoxBoxItemBinding.bindView(
            item: KUiContextBoxBoxItem,
            payloads: List<Any>?
        ) {
            // A name containing a space may wrap onto two lines, e.g. "Bayern München" gets 2 and
            // "Schalke" gets 1; a null name gets 1.
            kRowContextBoxTeamName.maxLines = if (item.name?.contains(' ') == true) 2 else 1
            kRowContextBoxTeamName.text = item.name

            // team / league icon
            if (item.id == null) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not
                // shift for items without an id.
                kRowContextBoxTeamIcon.isInvisible = true
            } else {
                // Must be reset explicitly, since a recycled holder may still carry the hidden
                // state from a previous item.
                kRowContextBoxTeamIcon.isVisible = true

                // Without an explicit icon URL the logo is looked up by id and seasonId, and
                // isTeam picks team or league; only the team path passes a placeholder.
                if (item.icon == null) {
                    if (item.isTeam) {
                        imageLoader.loadTeamLogo(
                            imageView = kRowContextBoxTeamIcon,
                            seasonId = item.seasonId,
                            teamId = item.id,
                            placeholder = R.drawable.k_logo_klodeckel
                        )
                    } else {
                        imageLoader.loadLeagueLogo(
                            imageView = kRowContextBoxTeamIcon,
                            seasonId = item.seasonId,
                            leagueId = item.id
                        )
                    }
                } else {
                    // An explicit icon URL takes precedence over the id-based logo lookup.
                    imageLoader.loadImage(
                        imageView = kRowContextBoxTeamIcon,
                        url = item.icon,
                        placeholderRes = R.drawable.k_logo_klodeckel
                    )
                }
            }

            // The row is clickable only when ref is non-null; the lambda still checks ref before
            // handing it to refHandler.
            setClickActionOnView(
                root,
                isClickable = item.ref != null,
            ) {
                item.ref?.let { refHandler.handleRef(it) }
            }
        }
    }
}
