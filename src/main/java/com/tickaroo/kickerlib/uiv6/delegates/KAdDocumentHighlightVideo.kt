/*
 * Shows document highlights of the video type as RecyclerView rows and plays an intro animation on
 * each row. First, the center hexagon and play icon shrink, fade out and drop down. Then a video
 * badge fades in. When a duration is shown, the badge also loses its left padding, and the badge
 * container and duration text slide into their final place. The delegate inflates the binding,
 * builds the holder and forwards binds and detaches to it. The holder listens to its parent's
 * scroll state. When scrolling goes idle, it starts the animation and sets hasAnimated on the
 * item's type, so later binds and scroll events jump straight to the finished look.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDocumentHighlightVideoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight
import com.tickaroo.kickerlib.uiv6.model.KUiDocumentHighlight.DocumentHighlightType.DocumentHighlightTypeVideo
import com.tickaroo.kickerlib.uiv6.plugins.PluginDocumentHighlight
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding

/**
 * Binds through the small-layout path of KAbsAdViewBinding; adConfig is passed through unchanged.
 */
class KAdDocumentHighlightVideo(adConfig: AdConfig) : KAbsAdViewBinding<KUiDocumentHighlight, KAdDocumentHighlightVideo.DocumentHighlightVideoViewHolder, KRowDocumentHighlightVideoBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Returns false for highlights of any non-video type and for any other screen item.
        return item is KUiDocumentHighlight && item.type is DocumentHighlightTypeVideo
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowDocumentHighlightVideoBinding {
        // Passes false for attachToParent because RecyclerView attaches the row itself.
        return KRowDocumentHighlightVideoBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowDocumentHighlightVideoBinding
    ): DocumentHighlightVideoViewHolder {
        // The parent is handed over so the holder can register its scroll listener on it, but only
        // when the parent is a RecyclerView.
        return DocumentHighlightVideoViewHolder(binding, imageLoader, refHandler, parent, scaleFactor)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiDocumentHighlight,
        viewHolder: DocumentHighlightVideoViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Clears the holder's running flag and unregisters its scroll listener before the base
     * handling, so a recycled holder does not stay marked as animating.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DocumentHighlightVideoViewHolder)?.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    class DocumentHighlightVideoViewHolder(
            binding: KRowDocumentHighlightVideoBinding,
            private val imageLoader: IImageLoader,
            private val refHandler: IRefHandler,
            private val parent: ViewGroup,
            private val scaleFactor: Float
    ) : KAbsViewBindingViewHolder<KUiDocumentHighlight, KRowDocumentHighlightVideoBinding>(binding), PluginDocumentHighlight {
        /**
         * Last bound item; scroll callbacks read and set hasAnimated on its type, which keeps the
         * played state on the model rather than the holder.
         */
        private var currentItem: KUiDocumentHighlight? = null
        /**
         * True from startAnimation until the set ends or is cancelled, or the row detaches; while
         * true, binds do not reset views and scrolls do not restart the animation.
         */
        private var isAnimating = false
        /**
         * Set when the item has no duration text, e.g. null or "  "; then the badge keeps its
         * padding, and the container and duration keep their start offsets.
         */
        private var doNotTranslate = false
        /**
         * End translationX for the duration text; it keeps its previous value when the bound type
         * is not a video.
         */
        private var overrideTranslation: Float = 0F
        override var rippleApplied: Boolean = false

        /**
         * Reacts only to scroll state changes, not scroll distance.
         */
        private val scrollChangedListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollStateChanged(binding, newState)
            }
        }

        override fun KRowDocumentHighlightVideoBinding.bindView(
            item: KUiDocumentHighlight,
            payloads: List<Any>?
        ) {
            currentItem = item
            doNotTranslate = item.videoDuration.isNullOrBlank()
            overrideTranslation = (item.type as? DocumentHighlightTypeVideo)?.overrideTranslationEndValue?.toFloat() ?: overrideTranslation
            (parent as? RecyclerView)?.removeOnScrollListener(scrollChangedListener)
            (parent as? RecyclerView)?.addOnScrollListener(scrollChangedListener)

            // The scroll listener was removed just before it was added again, so repeated binds of
            // the same holder never register it twice. Views are snapped to the finished or start
            // state only when nothing is running, so a bind does not overwrite values a running
            // animator is driving.
            if (!isAnimating) {
                if ((currentItem?.type as? DocumentHighlightTypeVideo)?.hasAnimated == true) {
                    setAnimationFinished(binding)
                } else {
                    resetAnimation(binding)
                }
            }

            // Fills the common highlight content through the PluginDocumentHighlight helper,
            // before the video-specific overrides below.
            bindDocumentHighlight(item, binding.root, imageLoader, refHandler, scaleFactor)

            (item.type as? DocumentHighlightTypeVideo)?.let {
                binding.kRowDocumentHighlightCenterPlay.text = it.overrideIcon
                binding.kRowDocumentHighlightVideoBadge.imageResource = it.overrideDrawableSrc
                // Sets the same value as the earlier assignment, here read from the non-null video
                // type.
                overrideTranslation = it.overrideTranslationEndValue.toFloat()
            }

            binding.kRowDocumentHighlightDuration.text = item.videoDuration
            // Blank or null durations hide the view entirely (GONE), so it takes no space.
            binding.kRowDocumentHighlightDuration.visibility = if (item.videoDuration.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        /**
         * Any state change (dragging, settling or idle) on an already-played row just re-applies
         * the finished look. Only the idle state starts the animation, so it runs when the list
         * comes to rest. A row bound while the list is already idle waits for the next scroll to
         * stop.
         */
        fun scrollStateChanged(
            binding: KRowDocumentHighlightVideoBinding,
            newState: Int
        ) {
            if ((currentItem?.type as? DocumentHighlightTypeVideo)?.hasAnimated == true && !isAnimating) {
                setAnimationFinished(binding)
                return
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isAnimating) {
                // hasAnimated is set right after starting, not at the end, so a cancelled or
                // detached run is not played again.
                startAnimation(binding)
                (currentItem?.type as? DocumentHighlightTypeVideo)?.hasAnimated = true
            }
        }

        /**
         * Start state: the hexagon and play icon are fully visible at normal size with no offset,
         * and the badge is invisible. The padding and offsets use the same dimension values that
         * startAnimation animates from, so the first frame does not jump.
         */
        private fun resetAnimation(binding: KRowDocumentHighlightVideoBinding) {
            binding.kRowDocumentHighlightCenterHexagon.alpha = 1f
            binding.kRowDocumentHighlightCenterHexagon.scaleX = 1f
            binding.kRowDocumentHighlightCenterHexagon.scaleY = 1f
            binding.kRowDocumentHighlightCenterHexagon.translationY = 0F

            binding.kRowDocumentHighlightCenterPlay.alpha = 1f
            binding.kRowDocumentHighlightCenterPlay.scaleX = 1f
            binding.kRowDocumentHighlightCenterPlay.scaleY = 1f
            binding.kRowDocumentHighlightCenterPlay.translationY = 0F

            binding.kRowDocumentHighlightVideoBadge.alpha = 0f

            itemView.context.run {
                binding.kRowDocumentHighlightVideoBadge.leftPadding = resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge)
                binding.kRowDocumentHighlightVideoBadgeContainer.translationX = resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat()
                binding.kRowDocumentHighlightDuration.translationX = resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat()
            }
        }

        /**
         * Final state matching the animators' end values: center views hidden and badge shown.
         * With doNotTranslate, the padding and slide animators never run, so their start values
         * are kept here instead of their end values.
         */
        private fun setAnimationFinished(binding: KRowDocumentHighlightVideoBinding) {
            binding.kRowDocumentHighlightCenterHexagon.alpha = 0F
            binding.kRowDocumentHighlightCenterPlay.alpha = 0F
            binding.kRowDocumentHighlightVideoBadge.alpha = 1F
            binding.kRowDocumentHighlightVideoBadge.leftPadding = if (doNotTranslate) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge)
            } else 0
            binding.kRowDocumentHighlightVideoBadgeContainer.translationX = if (doNotTranslate) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat()
            } else 0F
            binding.kRowDocumentHighlightDuration.translationX = if (doNotTranslate) {
                itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat()
            } else {
                // Matches the end value of xDurationHolder.
                overrideTranslation
            }
        }

        /**
         * Timeline: at 2000 ms, the hexagon and play icon scale to 0.5 and fade out over 300 ms.
         * At 2100 ms, both move down by the center translationY dimension. At 2300 ms, the badge
         * fades in. At 2600 ms, the badge padding shrinks to 0 while the container and duration
         * slide. The last animators end at 2900 ms.
         */
        private fun startAnimation(binding: KRowDocumentHighlightVideoBinding) {
            isAnimating = true

            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f)
            val alphaOutHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            val alphaInHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
            val yHolder = PropertyValuesHolder.ofFloat("translationY", 0F, itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationY_document_video_center).toFloat())
            val xDurationHolder = PropertyValuesHolder.ofFloat("translationX", itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_duration).toFloat(), overrideTranslation)
            val xBadgeHolder = PropertyValuesHolder.ofFloat("translationX", itemView.context.resources.getDimensionPixelSize(R.dimen.k_translationX_document_video_badge_container).toFloat(), 0F)

            val centerVideoFadeOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightCenterHexagon,
                    scaleXHolder, scaleYHolder, alphaOutHolder).apply {
                duration = 300
                startDelay = 2000
            }
            val centerVideoYOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightCenterHexagon,
                    yHolder).apply {
                startDelay = 2100
                duration = 300
            }
            val centerVideoPlayFadeOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightCenterPlay,
                    scaleXHolder, scaleYHolder, alphaOutHolder).apply {
                duration = 300
                startDelay = 2000
            }
            val centerVideoPlayYOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightCenterPlay,
                    yHolder).apply {
                startDelay = 2100
                duration = 300
            }
            val videoDocumentBadgeIn = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightVideoBadge,
                    alphaInHolder).apply {
                duration = 300
                startDelay = 2300
            }
            // Uses a plain ValueAnimator because padding is an int set through leftPadding rather
            // than a float view property. Each frame truncates the value, e.g. a 12 px dimension
            // steps 12, 11.6 → 11 … 0.
            val videoDocumentBadgePadding = ValueAnimator.ofFloat(itemView.context.resources.getDimensionPixelSize(R.dimen.k_padding_document_video_badge).toFloat(), 0F).apply {
                addUpdateListener {
                    binding.kRowDocumentHighlightVideoBadge.leftPadding = (it.animatedValue as? Float)?.toInt() ?: 0
                }
                duration = 300
                startDelay = 2600
            }
            val videoDocumentBadgeXOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightVideoBadgeContainer,
                    xBadgeHolder).apply {
                duration = 300
                startDelay = 2600
            }
            val videoDurationXOut = ObjectAnimator.ofPropertyValuesHolder(binding.kRowDocumentHighlightDuration,
                    xDurationHolder).apply {
                duration = 300
                startDelay = 2600
            }

            // Rows without a duration run only the first five animators; the padding and slide
            // animators are left out, matching the doNotTranslate branch of setAnimationFinished.
            AnimatorSet().apply {
                if (doNotTranslate) {
                    playTogether(centerVideoFadeOut,
                            centerVideoYOut,
                            centerVideoPlayFadeOut,
                            centerVideoPlayYOut,
                            videoDocumentBadgeIn)
                } else {
                    playTogether(centerVideoFadeOut,
                            centerVideoYOut,
                            centerVideoPlayFadeOut,
                            centerVideoPlayYOut,
                            videoDocumentBadgeIn,
                            videoDocumentBadgePadding,
                            videoDocumentBadgeXOut,
                            videoDurationXOut)
                }


                // Ending and cancelling both clear isAnimating, so later binds and scroll events
                // can set view states again.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        isAnimating = false
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        isAnimating = false
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }

                })

                start()
            }
        }

        /**
         * Called from the delegate's onViewDetachedFromWindow. Clearing the flag lets the next
         * bind of this holder reset or finish the views.
         */
        fun onDetached() {
            isAnimating = false
            (parent as? RecyclerView)?.removeOnScrollListener(scrollChangedListener)
        }
    }
}
