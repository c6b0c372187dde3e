/*
 * Binds a two-column info row whose right-hand text depends on the layout size. The delegate
 * claims every KUiDualInfo, inflates KRowDualInfoBinding and creates a TeamHistoryViewHolder that
 * holds the delegate's refHandler. The small and big layout callbacks call bindSmall or bindBig.
 * Both of these first run the shared bindView, which sets the left text and the click action, and
 * then set the right text.
 */
package com.tickaroo.kickerlib.uiv6.delegates.team

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowDualInfoBinding
import com.tickaroo.kickerlib.uiv6.model.team.KUiDualInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDualInfo(adConfig: AdConfig) : KAbsAdViewBinding<KUiDualInfo, KAdDualInfo.TeamHistoryViewHolder, KRowDualInfoBinding>(adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDualInfo
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowDualInfoBinding {
        return KRowDualInfoBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowDualInfoBinding): TeamHistoryViewHolder {
        // TeamHistoryViewHolder is a nested class, not an inner one, so it cannot reach the
        // delegate's members and receives refHandler through its constructor.
        return TeamHistoryViewHolder(
                binding,
                refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDualInfo, viewHolder: TeamHistoryViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindSmall(item)
    }

    override fun onBindViewHolderForBigLayout(item: KUiDualInfo, viewHolder: TeamHistoryViewHolder, payloads: MutableList<Any>): Boolean {
        viewHolder.bindBig(item)
        return true
    }

    class TeamHistoryViewHolder(binding: KRowDualInfoBinding, private val refHandler: IRefHandler)
        : KAbsViewBindingViewHolder<KUiDualInfo, KRowDualInfoBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        override fun KRowDualInfoBinding.bindView(item: KUiDualInfo, payloads: List<Any>?) {
            kRowDualHistoryInfoLeft.text = item.infoLeft

            // Whether the row is clickable follows whether a ref is present. The action reads
            // item.ref when the click happens and asserts that it is non-null.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }

        fun bindSmall(item: KUiDualInfo) {
            bindView(item)
            // This runs after bindView because bindView writes only the left text and the click
            // action, never the right column.
            binding.kRowDualHistoryInfoRight.text = item.infoRightShort
        }

        fun bindBig(item: KUiDualInfo) {
            bindView(item)
            // When there is no long text, the short text is used, so infoRightLong null with
            // infoRightShort "3rd" shows "3rd".
            binding.kRowDualHistoryInfoRight.text = item.infoRightLong ?: item.infoRightShort
        }
    }
}
