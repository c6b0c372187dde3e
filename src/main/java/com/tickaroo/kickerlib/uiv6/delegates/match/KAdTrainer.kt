/*
 * Renders one list row for a KUiTrainer item, with a home side and a guest side that each show a
 * first name, a surname, an image, a coloured line, a click target and a column of event icons.
 * KAdTrainer inflates the row binding. When it creates a holder, it resizes the images, lines and
 * position columns by scaleFactor if the big layout applies for the measured width.
 * TrainerViewHolder then fills both sides on every bind, rebuilding the icon views each time.
 */
package com.tickaroo.kickerlib.uiv6.delegates.match

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.databinding.KRowTrainerRowBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiTrainer
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.max
import kotlin.math.roundToInt
import org.jetbrains.anko.dimen
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class KAdTrainer(
    config: AdConfig
) : KAbsAdViewBinding<KUiTrainer, KAdTrainer.TrainerViewHolder, KRowTrainerRowBinding>(config) {

    override var scaleTextSize = false

    /**
     * The choice depends only on the item's type; the list and position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is KUiTrainer

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTrainerRowBinding {
        // attachToRoot is false because RecyclerView attaches the holder's view to the parent
        // itself.
        return KRowTrainerRowBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTrainerRowBinding): TrainerViewHolder {

        // Width falls back in order: a positive viewWidth, then the width of the parent's parent
        // if that is a RecyclerView, else 0. The result drives both the big-layout decision and
        // text scaling below.
        val width = if (viewWidth > 0) viewWidth else parent.parent.let { it as? RecyclerView }?.width ?: 0

        // if we use big style, then resize image size and margins/paddings etc of slimmer layout
        val homeImageWidth = binding.root.dimen(R.dimen.k_width_player_lineup_image)
        // Anko's dimen returns pixel sizes, so these base values are already in pixels before
        // scaling.
        val homeImageHeight = binding.root.dimen(R.dimen.k_height_player_lineup_image)
        val lineWidth = binding.root.dimen(R.dimen.k_width_player_lineup_line)
        val imagePositionWidth = binding.root.dimen(R.dimen.k_width_player_lineup)

        // Sizes are only changed when the big layout applies; otherwise the layout XML sizes
        // stand. The changes are made once per created holder, not per bind.
        if (ViewStyleHelper.getInstance().useBigLayout(width)) {
            // toInt truncates, so a base of 25px with scaleFactor 1.5 gives 37px, not 38px.
            val realHomeImageWidth = (homeImageWidth * scaleFactor).toInt()
            val realHomeImageHeight = (homeImageHeight * scaleFactor).toInt()
            // Despite its name, this value is applied as the width of both coloured lines.
            val realLineHeight = (lineWidth * scaleFactor).toInt()
            val realImageWidth = (imagePositionWidth * scaleFactor).toInt()

            binding.kRowTrainerHomeImage.layoutParams.width = realHomeImageWidth
            binding.kRowTrainerHomeImage.layoutParams.height = realHomeImageHeight
            with(binding.kRowTrainerGuestImage) {
                layoutParams.width = realHomeImageWidth
                layoutParams.height = realHomeImageHeight
            }

            binding.kRowTrainerHomeLine.layoutParams.width = realLineHeight
            binding.kRowTrainerGuestLine.layoutParams.width = realLineHeight

            binding.kRowTrainerHomeImagePosition.layoutParams.width = realImageWidth
            binding.kRowTrainerGuestImagePosition.layoutParams.width = realImageWidth

        }

        // scaleTextSizeForAllTextViews is given the same width that decided the layout, and its
        // result is the holder returned.
        return TrainerViewHolder(binding, imageLoader, refHandler, scaleFactor).scaleTextSizeForAllTextViews(width)

    }

    override fun onBindViewHolderForSmallLayout(item: KUiTrainer, viewHolder: TrainerViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bindView(item)
    }

    class TrainerViewHolder(
        binding: KRowTrainerRowBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler,
        scaleFactor: Float
    ) : KAbsViewBindingViewHolder<KUiTrainer, KRowTrainerRowBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        /**
         * Icon bubbles are only ever scaled up: a scaleFactor of 0.8 keeps the base size, while
         * 1.5 makes it 1.5 times larger. The value is computed once per holder.
         */
        private val minBubbleSizeScaled = (itemView.context.dimen(R.dimen.k_width_player_lineup_bubble) * max(scaleFactor, 1f)).toInt()

        override fun KRowTrainerRowBinding.bindView(item: KUiTrainer, payloads: List<Any>?) {

            // home
            val showHome = !item.homeFirstname.isNullOrBlank() || !item.homeSurname.isNullOrBlank()
            // A side is shown when at least one of its names is non-blank. INVISIBLE rather than
            // GONE keeps that side's space, so the other side does not shift.
            kRowTrainerHomeGroup.visibility = if (showHome) View.VISIBLE else View.INVISIBLE
            if (showHome) {
                kRowTrainerHomeFirstname.text = item.homeFirstname
                // A blank first name collapses with GONE, while a blank surname below stays
                // INVISIBLE and keeps its space.
                kRowTrainerHomeFirstname.visibility = if (item.homeFirstname.isNullOrBlank()) View.GONE else View.VISIBLE
                kRowTrainerHomeSurname.text = item.homeSurname
                kRowTrainerHomeSurname.visibility = if (item.homeSurname.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

                with(kRowTrainerHomeLine) {
                    clipToOutline = true
                    // A null homeColor falls back to the k_grey_4 colour; clipToOutline clips the
                    // line's drawable to the view's outline.
                    setImageDrawable(ColorDrawable(item.homeColor ?: ContextCompat.getColor(root.context, R.color.k_grey_4)))
                }

                imageLoader.loadImage(kRowTrainerHomeImage, item.homeImage, R.drawable.k_player_default)

                // Both the first name and the image carry the click. They are marked clickable
                // only when homeRef is non-null, and the action asserts homeRef with !!.
                setClickActionOnView(
                    kRowTrainerHomeFirstname, kRowTrainerHomeImage,
                    isClickable = item.homeRef != null
                ) {
                    refHandler.handleRef(item.homeRef!!)
                }

                // add / remove views
                kRowTrainerHomeActions.removeAllViews()
                // Existing icons are removed first because the holder is recycled, so without that
                // they would pile up across binds. The three checks are independent, so one, two
                // or all three icons can appear, always in this order.
                if (item.hasYellowHome()) kRowTrainerHomeActions.addView(actionView(R.drawable.k_icon_event_2, false))
                if (item.hasRedHome()) kRowTrainerHomeActions.addView(actionView(R.drawable.k_icon_event_4, false))
                if (item.hasYellowRedHome()) kRowTrainerHomeActions.addView(actionView(R.drawable.k_icon_event_3, false))
            }

            // guest
            val showGuest = !item.guestFirstname.isNullOrBlank() || !item.guestSurname.isNullOrBlank()
            kRowTrainerGuestGroup.visibility = if (showGuest) View.VISIBLE else View.INVISIBLE
            if (showGuest) {
                kRowTrainerGuestFirstname.text = item.guestFirstname
                kRowTrainerGuestFirstname.visibility = if (item.guestFirstname.isNullOrBlank()) View.GONE else View.VISIBLE
                kRowTrainerGuestSurname.text = item.guestSurname
                kRowTrainerGuestSurname.visibility = if (item.guestSurname.isNullOrBlank()) View.INVISIBLE else View.VISIBLE

                with(kRowTrainerGuestLine) {
                    clipToOutline = true
                    // Same rule as the home side: a null guestColor uses the k_grey_4 fallback.
                    setImageDrawable(ColorDrawable(item.guestColor ?: ContextCompat.getColor(root.context, R.color.k_grey_4)))
                }

                imageLoader.loadImage(kRowTrainerGuestImage, item.guestImage, R.drawable.k_player_default)

                setClickActionOnView(
                    kRowTrainerGuestFirstname, kRowTrainerGuestImage,
                    isClickable = item.guestRef != null
                ) {
                    // The action asserts guestRef with !!, and the views are marked clickable only
                    // when guestRef is non-null.
                    refHandler.handleRef(item.guestRef!!)
                }

                // add / remove views
                kRowTrainerGuestActions.removeAllViews()
                // The guest side is cleared and filled in the same way and order as the home side.
                if (item.hasYellowGuest()) kRowTrainerGuestActions.addView(actionView(R.drawable.k_icon_event_2, false))
                if (item.hasRedGuest()) kRowTrainerGuestActions.addView(actionView(R.drawable.k_icon_event_4, false))
                if (item.hasYellowRedGuest()) kRowTrainerGuestActions.addView(actionView(R.drawable.k_icon_event_3, false))

            }

        }

        /**
         * Builds one icon bubble: a FrameLayout with wrap_content width and a height of
         * minBubbleSizeScaled, centred horizontally in its LinearLayout, with a 1dp bottom margin.
         * At a density of 3 the margin is 3px. Every call in this class passes withBackground
         * false.
         */
        private fun actionView(@DrawableRes icon: Int, withBackground: Boolean): FrameLayout {

            val layout = FrameLayout(itemView.context)
            layout.layoutParams = LinearLayout.LayoutParams(wrapContent, minBubbleSizeScaled).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                // 1dp converted to pixels
                bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1f, layout.context.resources.displayMetrics
                ).roundToInt()
            }


            val image = ImageView(layout.context)
            if (withBackground) {
                // The 2dp padding is rounded, so at a density of 2.75 it becomes 5.5 and then 6px,
                // on both top and bottom.
                image.setBackgroundResource(R.drawable.k_background_rectangle_round_corners_background_screen_item)
                // 2dp converted to pixels
                image.verticalPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2f, image.context.resources.displayMetrics
                ).roundToInt()
            } else {
                // Background and padding are set explicitly in this branch, so the image has
                // neither.
                image.background = null
                image.setPadding(0, 0, 0, 0)
            }
            image.setImageResource(icon)

            // The image keeps the FrameLayout's default layout params, so it sits at the top-left
            // of the bubble.
            layout.addView(image)

            return layout

        }

    }
}
