/*
 * Shows each KUiPushInfoIcon as a row with a title, an optional subtitle, a team or league icon
 * and a switch. Toggling the switch changes the item's push action and sends it to the ref
 * handler. The switch listener is removed when the view detaches from the window and added again
 * on attach and on every bind. Setting isChecked while a listener is attached would fire that
 * listener, so the holder always clears it first. bindView must run before
 * attachOnCheckedChangeListener, because the listener reads the lateinit pushItem.
 */
package com.tickaroo.kickerlib.uiv6.delegates.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IActionPush
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPushInfoIconBinding
import com.tickaroo.kickerlib.uiv6.model.settings.KUiPushInfoIcon
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPushInfoIcon(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiPushInfoIcon, KAdPushInfoIcon.PushInfoIconViewHolder, KRowPushInfoIconBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPushInfoIcon
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowPushInfoIconBinding {
        return KRowPushInfoIconBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPushInfoIconBinding): PushInfoIconViewHolder {
        return PushInfoIconViewHolder(binding, refHandler, imageLoader)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiPushInfoIcon,
        viewHolder: PushInfoIconViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Removing the listener here keeps an off-screen or recycled row from sending actions.
     */
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        if (viewHolder is PushInfoIconViewHolder) {
            viewHolder.detachOnCheckedChangedListener()
        }
    }

    /**
     * Re-adds the listener for the item bound last, since detaching removed it.
     */
    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        if (viewHolder is PushInfoIconViewHolder) {
            viewHolder.attachOnCheckedChangeListener()
        }
    }

    class PushInfoIconViewHolder(
        binding: KRowPushInfoIconBinding,
        private val refHandler: IRefHandler,
        private val imageLoader: IImageLoader,
    ) : KAbsViewBindingViewHolder<KUiPushInfoIcon, KRowPushInfoIconBinding>(binding), PluginClick {
        /**
         * Set only in bindView; if attach ran before any bind, reading it would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var pushItem: KUiPushInfoIcon
        override var rippleApplied: Boolean = false

        override fun KRowPushInfoIconBinding.bindView(item: KUiPushInfoIcon, payloads: List<Any>?) {
            pushItem = item

            kPushInfoTitle.text = item.title
            kPushInfoSubtitle.text = item.subtitle
            // A null subtitle is hidden with GONE, so it takes up no space.
            kPushInfoSubtitle.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE

            // Binding a recycled holder swaps in a listener that captures the new item.
            attachOnCheckedChangeListener()

            setClickActionOnView(isClickable = item.ref != null, views = arrayOf(root)) {
                refHandler.handleRef(item.ref!!)
            }

            // Image
            item.iconType?.let { type ->
                when (type) {
                    KUiPushInfoIcon.IconType.TEAM -> {
                        imageLoader.loadTeamLogo(kPushInfoIcon, "0", item.iconId)
                    }
                    KUiPushInfoIcon.IconType.LEAGUE -> {
                        imageLoader.loadLeagueLogo(kPushInfoIcon, "0", item.iconId)
                    }
                }
            }
        }

        fun attachOnCheckedChangeListener() {
            // Clearing the old listener first stops the isChecked assignment below from triggering
            // handleAction.
            detachOnCheckedChangedListener()
            // Captured so the listener acts on the item bound when it was attached, even if
            // pushItem changes later.
            val current = pushItem
            binding.kPushInfoSwitch.apply {
                // The switch shows the inverse of enablePush: enablePush true gives an unchecked
                // switch.
                isChecked = !(current.pushAction as IActionPush).enablePush
                // The action is changed in place, with enablePush set to the new checked state,
                // and that same object is then handed to handleAction.
                setOnCheckedChangeListener { _, isChecked ->
                    current.pushAction.let { pushAction ->
                        refHandler.handleAction((pushAction as IActionPush).apply { enablePush = isChecked } as IAction)
                    }
                }
            }
        }

        fun detachOnCheckedChangedListener() {
            binding.kPushInfoSwitch.setOnCheckedChangeListener(null)
        }

    }

}
