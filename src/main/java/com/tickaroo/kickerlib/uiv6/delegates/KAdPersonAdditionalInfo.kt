/*
 * Displays a KUiPersonAdditionalInfo item as a headline-and-text row. isForViewType selects only
 * that model, getViewBinding inflates the row unattached, and onCreateViewHolder wraps the
 * binding. Small-layout binding forwards to the holder's bindView.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPersonAdditionalInfoBinding
import com.tickaroo.kickerlib.uiv6.model.KUiPersonAdditionalInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdPersonAdditionalInfo(adConfig: AdConfig) : KAbsAdViewBinding<KUiPersonAdditionalInfo, KAdPersonAdditionalInfo.PersonAdditionalViewHolder, KRowPersonAdditionalInfoBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPersonAdditionalInfoBinding): PersonAdditionalViewHolder = PersonAdditionalViewHolder(binding)

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPersonAdditionalInfoBinding {
        val binding = KRowPersonAdditionalInfoBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun onBindViewHolderForSmallLayout(item: KUiPersonAdditionalInfo, viewHolder: PersonAdditionalViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPersonAdditionalInfo
    }

    /**
     * Declared as a nested rather than inner class, so it cannot reach the delegate instance; its
     * bind uses only the item and the binding.
     */
    class PersonAdditionalViewHolder(binding: KRowPersonAdditionalInfoBinding) : KAbsViewBindingViewHolder<KUiPersonAdditionalInfo, KRowPersonAdditionalInfoBinding>(binding) {

        override fun KRowPersonAdditionalInfoBinding.bindView(item: KUiPersonAdditionalInfo, payloads: List<Any>?) {
            kRowPersonAdditionalHeadline.text = item.headline
            kRowPersonAdditionalText.text = item.text

            // TextUtils.isEmpty is true for null or zero length, so a null or empty headline or
            // text hides its view, but a value of only spaces stays visible. Both branches set
            // visibility, so a recycled row is corrected on each bind.
            kRowPersonAdditionalHeadline.visibility = if (!TextUtils.isEmpty(item.headline)) View.VISIBLE else View.GONE
            kRowPersonAdditionalText.visibility = if (!TextUtils.isEmpty(item.text)) View.VISIBLE else View.GONE
        }
    }
}
