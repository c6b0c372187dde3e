/*
 * Renders a KUiLoadingSpinner row whose root view either fills its parent's height or wraps its
 * content, chosen per item by the fullscreen flag. The delegate claims KUiLoadingSpinner items,
 * inflates the binding without attaching it and forwards binding to LoadingSpinnerViewHolder.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowLoadingSpinnerBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiLoadingSpinner
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdLoadingSpinner(adConfig: AdConfig) : KAbsAdViewBinding<KUiLoadingSpinner, KAdLoadingSpinner.LoadingSpinnerViewHolder, KRowLoadingSpinnerBinding>(adConfig) {
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowLoadingSpinnerBinding {
        return KRowLoadingSpinnerBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiLoadingSpinner
    }



    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowLoadingSpinnerBinding): KAdLoadingSpinner.LoadingSpinnerViewHolder {
        return LoadingSpinnerViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiLoadingSpinner, viewHolder: KAdLoadingSpinner.LoadingSpinnerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class LoadingSpinnerViewHolder(binding: KRowLoadingSpinnerBinding) : KAbsViewBindingViewHolder<KUiLoadingSpinner, KRowLoadingSpinnerBinding>(binding) {
        override fun KRowLoadingSpinnerBinding.bindView(item: KUiLoadingSpinner, payloads: List<Any>?) {
            // Only true and false are listed, so fullscreen is a non-null Boolean and the when
            // covers every case; true gives MATCH_PARENT and false gives WRAP_CONTENT.
            root.layoutParams.height = when (item.fullscreen) {
                true -> ViewGroup.LayoutParams.MATCH_PARENT
                false -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // The height is changed in place on the existing params object, so requestLayout is
            // needed for the view to be measured again; a recycled holder gets its height set anew
            // on each bind.
            root.requestLayout()
        }
    }
}
