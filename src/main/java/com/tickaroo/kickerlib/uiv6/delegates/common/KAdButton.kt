/*
 * Renders KUiButton items as list rows. The delegate accepts every button type except the
 * bullet-line and external kinds and inflates a row binding. On each bind the row holder clears
 * its container and builds a fresh nested holder. Conference types get a holder with a live
 * indicator, and all other types get a plain text button with its own colour, background and
 * ellipsize. Both nested holders scale their width by the type's size factor, waiting for a
 * pre-draw pass if the view has no size yet, and send clicks to the ref handler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KButtonConferenceIncludeBinding
import com.tickaroo.kickerlib.uiv6.databinding.KButtonIncludeBinding
import com.tickaroo.kickerlib.uiv6.databinding.KRowButtonBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiButton
import com.tickaroo.kickerlib.uiv6.plugins.PluginLiveIndicator
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColor

class KAdButton(
    config: AdConfig
) : KAbsAdViewBinding<KUiButton, KAdButton.ButtonContainerViewHolder, KRowButtonBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Returns false for BULLET_LINE and the three EXTERNAL variants, so this delegate never
        // binds them even though they are KUiButton items.
        return item is KUiButton &&
            item.type != KUiButton.ButtonType.BULLET_LINE &&
            item.type != KUiButton.ButtonType.EXTERNAL &&
            item.type != KUiButton.ButtonType.EXTERNAL_RED &&
            item.type != KUiButton.ButtonType.EXTERNAL_RED_DARK
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowButtonBinding {
        // attachToRoot is false because the RecyclerView adds the row view itself, and attaching
        // it here would add it twice.
        return KRowButtonBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowButtonBinding): ButtonContainerViewHolder {
        // The base class's refHandler is passed in so the nested button holders can send refs and
        // actions when clicked.
        return ButtonContainerViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiButton,
        viewHolder: ButtonContainerViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind rebuilds the whole button.
        viewHolder.bindView(item)
    }

    /**
     * Holds the outer row, whose container gets a freshly built button view on every bind.
     */
    class ButtonContainerViewHolder(binding: KRowButtonBinding, private val refHandler: IRefHandler) :
        KAbsViewBindingViewHolder<KUiButton, KRowButtonBinding>(binding) {

        override fun KRowButtonBinding.bindView(item: KUiButton, payloads: List<Any>?) {
            this.bind(item)
        }

        fun bind(
            item: KUiButton,
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
        ) {
            // Uses the binding as receiver so the extension overload below does the work, with END
            // truncation unless the caller chooses otherwise.
            binding.bind(item, ellipsize)
        }

        fun KRowButtonBinding.bind(
            item: KUiButton,
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END
        ) {
            // per recycled viewholder row can contain different button types
            // so we need to reset button content!
            kButtonContainer.removeAllViews()
            // A null colour resource clears the background. Without this, a recycled row would
            // keep the colour of the button type it showed before.
            if (item.type.backgroundColorRes == null) {
                kButtonContainer.background = null
            } else {
                @ColorRes val bgColor: Int = item.type.backgroundColorRes!!
                kButtonContainer.backgroundColorResource = bgColor
            }

            // Only CONFERENCE and CONFERENCE_SMALL use the conference layout. Their two branches
            // are identical, and ellipsize is passed on only in the plain-button branch.
            val view: View = when (item.type) {
                KUiButton.ButtonType.CONFERENCE -> ButtonConferenceViewHolder(
                    KButtonConferenceIncludeBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        root as ViewGroup,
                        false
                    ),
                    refHandler
                ).also {
                    // The nested holder exists only for this bind, and just its itemView is kept.
                    // Its view is not attached yet, so its width is still 0 and the sizing code
                    // below takes the pre-draw path.
                    it.bindView(item = item)
                }.itemView

                KUiButton.ButtonType.CONFERENCE_SMALL -> ButtonConferenceViewHolder(
                    KButtonConferenceIncludeBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        root as ViewGroup,
                        false
                    ),
                    refHandler
                ).also {
                    it.bindView(item = item)
                }.itemView

                else -> ButtonViewHolder(
                    KButtonIncludeBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        root as ViewGroup,
                        false
                    ),
                    refHandler
                ).also {
                    it.bind(item = item, ellipsize = ellipsize)
                }.itemView
            }

            // This is the only child of the container, because removeAllViews ran at the top of
            // this method.
            kButtonContainer.addView(view)
        }
    }

    /**
     * Conference-style button that combines click handling with an animated live indicator.
     */
    class ButtonConferenceViewHolder(
        binding: KButtonConferenceIncludeBinding,
        private val refHandler: IRefHandler
    ) :
        KAbsViewBindingViewHolder<KUiButton, KButtonConferenceIncludeBinding>(binding),
        PluginClick,
        PluginLiveIndicator {

        /**
         * The fields below are state required by PluginClick and PluginLiveIndicator. No animator
         * exists until the plugin makes one.
         */
        override var defaultAnim: ObjectAnimator? = null

        override var rippleApplied: Boolean = false

        override var animEnabled: Boolean = true

        /**
         * The image that the live-indicator plugin animates. It is taken from the nested
         * live-indicator include.
         */
        override val indicatorView: ImageView = binding.kButtonConferenceLiveIndicator.kViewLiveIndicatorAnimating

        init {
            // Runs once per holder, before any bind, with the item view's context.
            itemView.context.let { initLifecycle(it) }
        }

        override fun KButtonConferenceIncludeBinding.bindView(
            item: KUiButton,
            payloads: List<Any>?,
        ) {
            kButtonConferenceText.text = item.title

            // Runs on every bind.
            startAnimation()

            itemView.apply {
                // Once the view has a size, its width becomes the measured width times the size
                // factor. For example, 400 px with a factor of 0.5 gives 200 px. Inside run, the
                // bare width is LayoutParams.width. Assigning layoutParams back to itself makes
                // the change take effect.
                if (width > 0 || height > 0) {
                    layoutParams?.run {
                        width = (itemView.width * item.type.size.factor).toInt()
                    }
                    layoutParams = layoutParams
                } else {
                    // When the view has no size yet, this waits for the first pre-draw pass that
                    // has a size, applies the same scaling, and removes itself.
                    viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            var isKilled = false

                            override fun onPreDraw(): Boolean {
                                // isKilled makes sure the scaling happens only once even if
                                // onPreDraw is called again before the removal has taken effect.
                                if ((width > 0 || height > 0) && !isKilled) {
                                    isKilled = true
                                    viewTreeObserver.removeOnPreDrawListener(this)

                                    itemView.layoutParams?.run {
                                        width = (itemView.width * item.type.size.factor).toInt()
                                    }
                                    itemView.layoutParams = itemView.layoutParams
                                } else if (isKilled && isAttachedToWindow) {
                                    viewTreeObserver.removeOnPreDrawListener(this)
                                }
                                // Returning true lets the current frame draw.
                                return true
                            }
                        },
                    )
                }
            }

            // The button is clickable only when the item has a ref. A click sends that ref to the
            // ref handler.
            setClickActionOnView(kButtonConference, isClickable = item.ref != null) {
                item.ref?.let {
                    refHandler.handleRef(it)
                }
            }
        }
    }

    /**
     * Plain text button whose colours, background and width come from its button type.
     */
    class ButtonViewHolder(binding: KButtonIncludeBinding, private val refHandler: IRefHandler) :
        KAbsViewBindingViewHolder<KUiButton, KButtonIncludeBinding>(binding),
        PluginClick {

        override var rippleApplied: Boolean = false

        override fun KButtonIncludeBinding.bindView(item: KUiButton, payloads: List<Any>?) {
            this.bind(item)
        }

        fun bind(
            item: KUiButton,
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
        ) {
            binding.bind(item, ellipsize)
        }

        fun KButtonIncludeBinding.bind(
            item: KUiButton,
            ellipsize: TextUtils.TruncateAt = TextUtils.TruncateAt.END,
        ) {
            kButtonText.text = item.title
            // The text colour and background drawable both come from resources on the button type.
            // The same drawable is passed later to setClickActionOnView.
            kButtonText.textColor = ContextCompat.getColor(itemView.context, item.type.textColorRes)
            val background = ContextCompat.getDrawable(itemView.context, item.type.backgroundDrawableRes)
            kButtonText.background = background
            kButtonText.ellipsize = ellipsize
            // The width of the item view is measured, but the scaled width is applied to
            // kButtonText. For example, an item 300 px wide with a factor of 0.8 gives text 240 px
            // wide.
            itemView.apply {
                if (width > 0 || height > 0) {
                    kButtonText.layoutParams?.run {
                        width = (itemView.width * item.type.size.factor).toInt()
                    }
                    kButtonText.layoutParams = kButtonText.layoutParams
                } else {
                    // Same deferred, single-use scaling as in the conference holder, applied to
                    // the text view's layout params.
                    viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            var isKilled = false

                            override fun onPreDraw(): Boolean {
                                if ((width > 0 || height > 0) && !isKilled) {
                                    isKilled = true
                                    viewTreeObserver.removeOnPreDrawListener(this)

                                    kButtonText.layoutParams?.run {
                                        width = (itemView.width * item.type.size.factor).toInt()
                                    }
                                    kButtonText.layoutParams = kButtonText.layoutParams
                                } else if (isKilled && isAttachedToWindow) {
                                    viewTreeObserver.removeOnPreDrawListener(this)
                                }
                                return true
                            }
                        },
                    )
                }
            }

            // The button is clickable if it has a ref or at least one action. A null or empty
            // action list with no ref leaves it unclickable.
            val clickable = if (item.ref != null) true else ((item.actions?.isNotEmpty()) == true)

            setClickActionOnView(kButtonText, isClickable = clickable, backgroundDrawable = background) {
                // A ref takes priority. Actions are used only when the ref is null, and each one
                // goes to the handler in list order.
                if (item.ref != null) {
                    item.ref?.let {
                        refHandler.handleRef(it)
                    }
                } else {
                    if (item.actions?.isNotEmpty() == true) {
                        item.actions?.forEach {
                            refHandler.handleAction(it)
                        }
                    }
                }
            }
        }
    }
}
