/*
 * Lets a list adapter show a Formula One driver's extra-info block (KUiDriverExtraInfo items),
 * with team, start number, car and helmet. The view holder sets its fixed headline texts once at
 * creation. On each bind it shows or hides the car and helmet sections depending on whether their
 * images exist, and loads those images through the image loader. It also wires a row click that
 * passes the item's ref to the ref handler. The image loader and ref handler reach the holder from
 * the delegate base through onCreateViewHolder.
 */
package com.tickaroo.kickerlib.uiv6.delegates.formulaone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowFormulaoneDriverExtrainfoBinding
import com.tickaroo.kickerlib.uiv6.model.formulaone.KUiDriverExtraInfo
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdDriverExtraInfo(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiDriverExtraInfo, KAdDriverExtraInfo.DriverExtraInfosViewHolder, KRowFormulaoneDriverExtrainfoBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiDriverExtraInfo
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowFormulaoneDriverExtrainfoBinding =
        KRowFormulaoneDriverExtrainfoBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowFormulaoneDriverExtrainfoBinding): DriverExtraInfosViewHolder {
        // imageLoader and refHandler are inherited from the delegate base and handed to each new
        // holder.
        return DriverExtraInfosViewHolder(binding, imageLoader, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiDriverExtraInfo, viewHolder: DriverExtraInfosViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class DriverExtraInfosViewHolder(
        binding: KRowFormulaoneDriverExtrainfoBinding,
        val imageLoader: IImageLoader,
        val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiDriverExtraInfo, KRowFormulaoneDriverExtrainfoBinding>(binding),
        PluginClick {

        /**
         * Required by PluginClick and starts false for every new holder.
         */
        override var rippleApplied: Boolean = false

        /**
         * These headline texts do not depend on the item, so they are set once per holder here
         * rather than on every bind.
         */
        init {
            binding.driverExtraInfoCar.text = itemView.context.getStringFancy(R.string.k_formualone_car)
            binding.driverExtraInfoCarModellHeadline.text = itemView.context.getStringFancy(R.string.k_formualone_model)
            binding.driverExtraInfoHelmHeadline.text = itemView.context.getStringFancy(R.string.k_formualone_helmet)
        }

        override fun KRowFormulaoneDriverExtrainfoBinding.bindView(item: KUiDriverExtraInfo, payloads: List<Any>?) {
            driverExtraInfoTeam.text = item.currentTeam
            // When startnummer is null the text becomes null, which clears any number left from a
            // previously bound item.
            driverExtraInfoStartnumber.text = item.startnummer?.let {
                itemView.context.getStringFancy(R.string.k_formualone_driver_startnumber, it)
            }
            // The whole car section, including the model text, is shown only when carImage is
            // non-null. The carModel value is still assigned when the section is hidden.
            val hasCar = item.carImage != null

            run {
                line1.isVisible = hasCar
                driverExtraInfoCar.isVisible = hasCar
                driverExtraInfoCarImage.isVisible = hasCar
                driverExtraInfoCarModell.isVisible = hasCar
                driverExtraInfoCarModell.text = item.carModel
                driverExtraInfoCarModellHeadline.isVisible = hasCar
            }

            item.carImage?.also {
                imageLoader.loadImage(driverExtraInfoCarImage, it, resizeImage = true)
            }
            // The helmet section follows the same rule as the car section: its line, headline and
            // icon are visible only when helmetIcon is non-null.
            val hasHelm = item.helmetIcon != null
            line2.isVisible = hasHelm
            driverExtraInfoHelmHeadline.isVisible = hasHelm
            driverExtraInfoHelm.isVisible = hasHelm
            item.helmetIcon?.also {
                imageLoader.loadImage(driverExtraInfoHelm, it, resizeImage = true)
            }

            // The row is clickable only when ref is non-null. The lambda checks ref again, so a
            // null ref never reaches handleRef.
            setClickActionOnView(root, isClickable = item.ref != null) {
                item.ref?.run { refHandler.handleRef(this) }
            }
        }
    }
}
