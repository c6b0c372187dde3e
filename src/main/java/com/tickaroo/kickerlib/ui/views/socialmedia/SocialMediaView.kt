/*
 * Renders one social-media post as a card: the init block inflates the layout into this frame, and
 * bindView fills the image, date, account name, link and text and sets click handlers that pass
 * refs to the IRefHandler. bindView then branches by account type into bindPlayer, bindTeam or
 * bindMatch, which switch between the player and team icon views and the title. The post image is
 * sized from its aspect ratio, and lastImageRatio is kept between calls so the resize runs only
 * when the ratio changes. Every listener is set to null when its ref is missing, so a reused view
 * drops handlers from an earlier post.
 */
package com.tickaroo.kickerlib.ui.views.socialmedia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.SocialmediaBinding
import com.tickaroo.kickerlib.ui.model.socialmedia.UiSocialMedia
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper

/**
 * Frame that shows one post; bindView may be called again on the same instance with a different
 * post.
 */
@Deprecated("Use KAdSocialMedia instead! only use this one in v4!")
class SocialMediaView : FrameLayout {
    private val binding: SocialmediaBinding

    /**
     * JvmOverloads generates both the (Context) and (Context, AttributeSet) constructors, so the
     * view can be built in code or inflated from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        // Runs after the superclass constructor, so context is available; passing this as parent
        // attaches the inflated layout directly to the frame.
        binding = SocialmediaBinding.inflate(LayoutInflater.from(context), this)
        binding.socialmediaLink.setLinkTextColor(ViewStyleHelper.instance.textColorResId)
    }

    fun bindView(
        socialMedia: UiSocialMedia,
        imageLoader: IImageLoader,
        refHandler: IRefHandler,
        isPlayerClickable: Boolean = true,
        isTeamClickable: Boolean = true
    ) {
        // bind socialmedia content
        if (socialMedia.image != null) {
            // Clears the previous post's bitmap so a reused view does not show it while the new
            // image loads.
            binding.socialmediaImage.setImageBitmap(null)
            binding.socialmediaImage.visibility = View.VISIBLE
            // The resize is skipped when the ratio equals the one last applied; since
            // lastImageRatio starts at 1.0, a first post with ratio 1.0 keeps the layout's own
            // size.
            if (lastImageRatio != socialMedia.imageRatio) {
                // set direct if size is set
                val view = binding.socialmediaImage
                // Ensures the listener applies the resize only once, even if it is called again
                // before removal takes effect.
                var isKilled = false
                // Both dimensions at or below zero means the view has not been measured yet; if
                // either one is positive, the size is applied immediately in the else branch.
                if (view.width <= 0 && view.height <= 0) {
                    // not measured yet: resize once the first pre-draw pass has a size
                    view.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // The check passes as soon as either dimension is positive, so the
                            // width can still be 0 here, which the fallback below handles.
                            if (!isKilled && (view!!.width > 0 || view.height > 0)) {
                                isKilled = true
                                view.getViewTreeObserver().removeOnPreDrawListener(this)
                                var wantedWidth = view!!.width
                                val ratio = socialMedia.imageRatio

                                // fall back to the screen width
                                if (wantedWidth == 0 || wantedWidth == -1) {
                                    val window =
                                        view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                    val display = window.defaultDisplay
                                    val size = Point()
                                    display.getSize(size)
                                    wantedWidth = size.x
                                }
                                // Height is width divided by ratio, truncated by toInt; for
                                // example, a width of 1080 and a ratio of 1.5 give a height of
                                // 720.
                                val hi = wantedWidth / ratio
                                view!!.layoutParams.width = wantedWidth
                                view!!.layoutParams.height = hi.toInt()
                                view!!.requestLayout()
                            } else if (isKilled && view.isAttachedToWindow) {
                                view.getViewTreeObserver().removeOnPreDrawListener(this)
                            }
                            // Returning true lets the current drawing pass go ahead; the new
                            // layout params take effect on the next layout.
                            return true
                        }
                    })
                } else {
                    // The view already has a size, so the same width/ratio calculation runs at
                    // once without waiting for a draw pass.
                    val view = binding.socialmediaImage
                    var wantedWidth = view.width
                    val ratio = socialMedia.imageRatio

                    // fall back to the screen width
                    if (wantedWidth == 0 || wantedWidth == -1) {
                        val window = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = window.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        wantedWidth = size.x
                    }
                    val hi = wantedWidth / ratio
                    view.layoutParams.width = wantedWidth
                    view.layoutParams.height = hi.toInt()
                    view.requestLayout()
                }
                // Recorded when the resize is scheduled (unmeasured view) or applied (measured
                // view), so later binds with the same ratio skip it.
                lastImageRatio = socialMedia.imageRatio
            }
            // The target receives the load callbacks; only its failure callback acts, hiding the
            // image.
            imageLoader.loadImage(context, target, socialMedia.image, binding.socialmediaImage)
            // The play overlay is shown only for video posts and is hidden for every other media
            // type.
            binding.socialmediaPlayButton.visibility =
                if (socialMedia.mediaType === UiSocialMedia.MediaType.VIDEO) View.VISIBLE else View.GONE
        } else {
            binding.socialmediaImage.visibility = View.GONE
            binding.socialmediaPlayButton.visibility = View.GONE
        }

        // hide the date field when there is no date
        val hasDate = !socialMedia.date.isBlank()
        binding.socialmediaDate.setText(socialMedia.date)
        binding.socialmediaDate.setVisibility(if (hasDate) View.VISIBLE else View.GONE)
        binding.socialmediaAccountName.setText(socialMedia.accountName)
        // When no account type resource is given, the drawable from an earlier bind is left
        // unchanged.
        socialMedia.accountImageResId?.let { accountImageResId ->
            binding.socialmediaAccountTypeImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    accountImageResId.toInt()
                )
            )
        }
        // The elvis branch runs only when accountRef is null, because let returns Unit otherwise;
        // the account name and icon both open the same ref.
        socialMedia.accountRef?.let { accountRef ->
            binding.socialmediaAccountName.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    refHandler.handleRef(accountRef)
                }
            })
        } ?: binding.socialmediaAccountName.setOnClickListener(null)
        socialMedia.accountRef?.let { accountRef ->
            binding.socialmediaAccountTypeImage.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    refHandler.handleRef(accountRef)
                }
            })
        } ?: binding.socialmediaAccountTypeImage.setOnClickListener(null)
        // The whole card opens the entry ref when one is present.
        socialMedia.entryRef?.let { entryRef ->
            setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    refHandler.handleRef(entryRef)
                }
            })
        } ?: run {
            setOnClickListener(null)
            // Android's setOnClickListener marks the view clickable even when passed null, so
            // clickability is switched off explicitly afterwards.
            isClickable = false
        }
        // A null handler passed down disables title and icon clicks while the content is still
        // shown; account types not listed leave these views as the previous bind set them.
        when (socialMedia.accountType) {
            UiSocialMedia.AccountType.PLAYER -> {
                bindPlayer(socialMedia, imageLoader, if (!isPlayerClickable) null else refHandler)
            }
            UiSocialMedia.AccountType.TEAM -> {
                bindTeam(socialMedia, imageLoader, if (!isTeamClickable) null else refHandler)
            }
            UiSocialMedia.AccountType.MATCH -> bindMatch(socialMedia)
            else -> {}
        }
        // Visibility follows isNullOrBlank, so a null or blank link is hidden.
        binding.socialmediaLink.setVisibility(if (!socialMedia.link.isNullOrBlank()) View.VISIBLE else View.GONE)
        binding.socialmediaLink.setText(socialMedia.link)
        binding.socialmediaText.setText(socialMedia.text)
    }

    /**
     * Shows the player icon and hides the team icon; a resource id takes priority over the icon
     * loaded through the image loader.
     */
    private fun bindPlayer(socialMedia: UiSocialMedia, imageLoader: IImageLoader, refHandler: IRefHandler?) {
        binding.socialmediaAccountImagePlayer.setVisibility(if (socialMedia.iconResId != null || socialMedia.icon != null) View.VISIBLE else View.GONE)
        binding.socialmediaAccountImageTeam.setVisibility(View.GONE)
        if (socialMedia.iconResId != null) {
            binding.socialmediaAccountImagePlayer.setImageResource(
                socialMedia.iconResId!!
            )
        } else if (socialMedia.icon != null) {
            imageLoader.loadImage(binding.socialmediaAccountImagePlayer, socialMedia.icon)
        }
        // For players, the title is shown only when a player ref exists.
        if (socialMedia.playerRef != null) {
            if (!socialMedia.title.isNullOrBlank()) {
                binding.socialmediaTitle.setVisibility(View.VISIBLE)
                binding.socialmediaTitle.setText(socialMedia.title)
            } else {
                binding.socialmediaTitle.setVisibility(View.GONE)
            }
            // Title and icon are clickable only when there is both a player ref and a handler.
            if (refHandler != null) {
                binding.socialmediaTitle.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        refHandler.handleRef(socialMedia.playerRef!!)
                    }
                })
                binding.socialmediaAccountImagePlayer.setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View) {
                        refHandler.handleRef(socialMedia.playerRef!!)
                    }
                })
            } else {
                binding.socialmediaTitle.setOnClickListener(null)
                binding.socialmediaAccountImagePlayer.setOnClickListener(null)
            }
        } else {
            binding.socialmediaTitle.setVisibility(View.GONE)
            binding.socialmediaTitle.setOnClickListener(null)
            binding.socialmediaAccountImagePlayer.setOnClickListener(null)
        }
    }

    /**
     * Unlike bindPlayer, the title here is shown whenever it is non-blank, whether or not a team
     * ref exists.
     */
    private fun bindTeam(socialMedia: UiSocialMedia, imageLoader: IImageLoader, refHandler: IRefHandler?) {
        binding.socialmediaAccountImagePlayer.setVisibility(View.GONE)
        binding.socialmediaAccountImageTeam.setVisibility(if (socialMedia.iconResId != null || socialMedia.icon != null) View.VISIBLE else View.GONE)
        if (socialMedia.iconResId != null) {
            binding.socialmediaAccountImageTeam.setImageResource(
                socialMedia.iconResId!!
            )
        } else if (socialMedia.icon != null) {
            imageLoader.loadImage(binding.socialmediaAccountImageTeam, socialMedia.icon)
        }
        if (!socialMedia.title.isNullOrBlank()) {
            binding.socialmediaTitle.setVisibility(View.VISIBLE)
            binding.socialmediaTitle.setText(socialMedia.title)
        } else {
            binding.socialmediaTitle.setVisibility(View.GONE)
        }
        // Title and team icon open the team ref only when both the ref and the handler are
        // present; otherwise their listeners are cleared.
        if (socialMedia.teamRef != null && refHandler != null) {
            binding.socialmediaTitle.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    refHandler.handleRef(socialMedia.teamRef!!)
                }
            })
            binding.socialmediaAccountImageTeam.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    refHandler.handleRef(socialMedia.teamRef!!)
                }
            })
        } else {
            binding.socialmediaTitle.setOnClickListener(null)
            binding.socialmediaAccountImageTeam.setOnClickListener(null)
        }
    }

    /**
     * Match posts show neither account icon nor title.
     */
    private fun bindMatch(socialMedia: UiSocialMedia) {
        binding.socialmediaAccountImagePlayer.setVisibility(View.GONE)
        binding.socialmediaAccountImageTeam.setVisibility(View.GONE)
        binding.socialmediaTitle.setVisibility(View.GONE)
        binding.socialmediaTitle.setOnClickListener(null)
        binding.socialmediaAccountImageTeam.setOnClickListener(null)
    }

    /**
     * The default target hides the post image when loading fails; it is a var, so it can be
     * swapped before bindView is called.
     */
    var target: IImageLoader.ITarget = object : IImageLoader.ITarget {
        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        override fun onBitmapLoaded(bitmap: Bitmap?) {}
        override fun onBitmapFailed(errorDrawable: Drawable?) {
            binding.socialmediaImage.visibility = View.GONE
        }
    }
    /**
     * Aspect ratio most recently applied to the image view, compared against in bindView to decide
     * whether to resize.
     */
    var lastImageRatio = 1.0
}
