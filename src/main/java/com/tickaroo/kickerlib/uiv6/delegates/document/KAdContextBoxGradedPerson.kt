/*
 * Binds a context-box row for a graded person: photo, first and last name, origin, an optional
 * colour line, team logo and shirt number, plus a grade badge. onCreateViewHolder does one-time
 * setup. It clips the colour line to its outline, sets the uppercase grade caption, and enlarges
 * the photo and colour line when the resolved width counts as a big layout. bindView then fills in
 * the per-item content. Every view it can hide is also shown again explicitly, so recycled holders
 * keep no visibility from earlier items.
 */
package com.tickaroo.kickerlib.uiv6.delegates.document

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.android.core.toUpperCaseFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.databinding.KRowContextBoxGradedPersonBinding
import com.tickaroo.kickerlib.uiv6.model.document.KUiContextBoxGradedPerson
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

/**
 * Displays a graded person ([KUiContextBoxGradedPerson]) together with the grade in the context box.
 */
class KAdContextBoxGradedPerson(
    adConfig: AdConfig
) :
    KAbsAdViewBinding<
            KUiContextBoxGradedPerson,
            KAdContextBoxGradedPerson.ContextBoxGradedPersonViewHolder,
            KRowContextBoxGradedPersonBinding
            >(adConfig) {

    // attachToParent is false because RecyclerView attaches the row itself.
    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowContextBoxGradedPersonBinding =
        KRowContextBoxGradedPersonBinding.inflate(layoutInflater, root, false)

    // Claims only KUiContextBoxGradedPerson instances; the list and position are ignored.
    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiContextBoxGradedPerson

    override fun onBindViewHolderForSmallLayout(
        item: KUiContextBoxGradedPerson,
        viewHolder: ContextBoxGradedPersonViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so every bind refills the whole row.
        viewHolder.bindView(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowContextBoxGradedPersonBinding
    ): ContextBoxGradedPersonViewHolder {
        // Setup inside also runs once per created holder, not on each bind.
        return ContextBoxGradedPersonViewHolder(binding = binding).also { viewHolder ->
            binding.kRowContextBoxGradedPersonPerson.kPlayerBaseLine.clipToOutline = true
            // The caption text is the same for every item, so it is set here once instead of in
            // bindView.
            binding.kRowContextBoxGradedPersonGrade.kGradeBaseCaption.text =
                viewHolder.itemView.context.run { getStringFancy(R.string.k_match_info_grade).toUpperCaseFancy() }


            // Same fallback as the box item: the adapter's viewWidth if positive, else the
            // grandparent RecyclerView's width, else 0.
            val viewWidthParent: Int =
                viewWidth.takeIf { it > 0 } ?: (parent.parent as? RecyclerView)?.width ?: 0

            // big layout: scale player image and color line
            if (ViewStyleHelper.getInstance().useBigLayout(viewWidthParent)) {
                // Layout params are multiplied once per holder; e.g. a 48 px photo with
                // scaleFactor 1.5 becomes 72 px.
                binding.kRowContextBoxGradedPersonPerson.kPlayerBaseImage.layoutParams.width =
                    (binding.kRowContextBoxGradedPersonPerson.kPlayerBaseImage.layoutParams.width * scaleFactor).roundToInt()
                binding.kRowContextBoxGradedPersonPerson.kPlayerBaseImage.layoutParams.height =
                    (binding.kRowContextBoxGradedPersonPerson.kPlayerBaseImage.layoutParams.height * scaleFactor).roundToInt()

                // The colour line is scaled by the same factor so it stays proportional to the
                // photo.
                binding.kRowContextBoxGradedPersonPerson.kPlayerBaseLine.layoutParams.width =
                    (binding.kRowContextBoxGradedPersonPerson.kPlayerBaseLine.layoutParams.width * scaleFactor).roundToInt()
                binding.kRowContextBoxGradedPersonPerson.kPlayerBaseLine.layoutParams.height =
                    (binding.kRowContextBoxGradedPersonPerson.kPlayerBaseLine.layoutParams.height * scaleFactor).roundToInt()
            }
        }
    }

    inner class ContextBoxGradedPersonViewHolder(
        binding: KRowContextBoxGradedPersonBinding
    ) : KAbsViewBindingViewHolder<KUiContextBoxGradedPerson, KRowContextBoxGradedPersonBinding>(
        binding
    ) {

        override fun KRowContextBoxGradedPersonBinding.bindView(
            item: KUiContextBoxGradedPerson,
            payloads: List<Any>?
        ) {
            // run scopes the names below to the person sub-binding.
            kRowContextBoxGradedPersonPerson.run {
                kPlayerBaseName.text = item.firstName
                kPlayerBaseSecondName.text = item.lastName
                kPlayerBaseTeamInfo.text = item.origin

                // item.icon is passed through as-is, with the default player drawable as
                // placeholder.
                imageLoader.loadImage(
                    imageView = kPlayerBaseImage,
                    url = item.icon,
                    placeholderRes = R.drawable.k_player_default
                )

                // The let sets the drawable and returns true, showing the line; a null colorInt
                // yields false and hides it. Color.WHITE is replaced by k_grey_4, and any other
                // colour is used unchanged.
                kPlayerBaseLine.isVisible = item.colorInt?.let { colorInt ->
                    kPlayerBaseLine.setImageDrawable(
                        ColorDrawable(
                            (colorInt.takeIf { it != Color.WHITE }
                                ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4))
                        )
                    )
                    true
                } ?: false

                // Both a non-null origin and showTeamLogo are required; the logo is loaded only
                // when the view ends up visible, with a fixed season id rather than one from the
                // item.
                kPlayerBaseTeamImage.isVisible = item.origin != null && item.showTeamLogo
                if (kPlayerBaseTeamImage.isVisible) {
                    imageLoader.loadTeamLogo(
                        imageView = kPlayerBaseTeamImage,
                        seasonId = "0",
                        teamId = item.teamId,
                        placeholder = R.drawable.k_logo_klodeckel
                    )
                }

                // The text is written only when a number exists; a hidden view may keep the
                // previous item's text.
                kPlayerBaseNumber.isVisible = item.number != null
                if (kPlayerBaseNumber.isVisible) {
                    kPlayerBaseNumber.text = item.number.toString()
                }
            }

            kRowContextBoxGradedPersonGrade.kGradeBaseGrade.run {
                text = item.grade

                // A null or empty grade hides the badge; only a non-empty string shows it.
                isVisible = item.grade?.isEmpty() == false

                // The badge is square and sized from the text size in pixels, e.g. textSize 14.5
                // gives 36.25, truncated to 36 × 36.
                layoutParams.width = (textSize * 2.5f).toInt()
                layoutParams.height = layoutParams.width
            }

            // The caption follows the same rule as the grade, so neither appears without the
            // other.
            kRowContextBoxGradedPersonGrade.kGradeBaseCaption.isVisible = item.grade?.isEmpty() == false
        }
    }
}
