/*
 * Shows four tip results inside a ConstraintLayout that inflates its children into itself when it
 * is built. styleView passes one shared style to the four child result views. bindView either
 * shows the tip group or an info text in its place. When it shows the group, it hands each list
 * element to its own child view and, if a listener is given, sets up clicks that report that tip's
 * home and guest values.
 */
package com.tickaroo.kickerlib.ui.common.views.match

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.ui.common.views.databinding.TipTendenceBinding
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatchTippResult

class TipTendenceView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

    /**
     * The binding is inflated with this view as parent, so the children are attached while the
     * object is built and exist before styleView or bindView runs.
     */
    val binding : TipTendenceBinding = TipTendenceBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Changes only the look of the four tip views, not their data or visibility, so it can be
     * called before or after bindView.
     */
    fun styleView(viewStyle: MatchTippResultView.ViewStyle) {
        binding.tipTendenceTip1.styleView(viewStyle)
        binding.tipTendenceTip2.styleView(viewStyle)
        binding.tipTendenceTip3.styleView(viewStyle)
        binding.tipTendenceTip4.styleView(viewStyle)
    }

    fun bindView(matchTippResult: List<KUiMatchTippResult>?, listener: TipTendenceViewClickListener? = null) {
        // Tendencies are only shown for exactly four tips, otherwise the info text is shown instead
        if (matchTippResult == null || matchTippResult.size != 4) {
            binding.tipTendenceGroup.visibility = View.GONE
            binding.tipTendenceInfo.visibility = View.VISIBLE
            return
        }
        binding.tipTendenceGroup.visibility = View.VISIBLE
        binding.tipTendenceInfo.visibility = View.GONE

        // List element 0 goes to tip view 1 and element 3 to tip view 4, so the order of the list
        // is the order on screen.
        bindSingleView(binding.tipTendenceTip1, matchTippResult[0], listener)
        bindSingleView(binding.tipTendenceTip2, matchTippResult[1], listener)
        bindSingleView(binding.tipTendenceTip3, matchTippResult[2], listener)
        bindSingleView(binding.tipTendenceTip4, matchTippResult[3], listener)
    }

    /**
     * Fills one child view from its result; only when a listener exists does it set a click
     * handler that passes that result's home and guest tips.
     */
    private fun bindSingleView(tipView: MatchTippResultView, matchTippResult: KUiMatchTippResult, listener: TipTendenceViewClickListener?) {
        tipView.bindView(matchTippResult)
        if (listener != null) {
            tipView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onTipTendenceClicked(matchTippResult.homeTip!!, matchTippResult.guestTip!!)
                }
            })
        }
    }

    /**
     * The clicked tip's two values arrive in home, guest order; a tip of 2 for home and 1 for
     * guest is delivered as (2, 1).
     */
    interface TipTendenceViewClickListener {
        fun onTipTendenceClicked(homeResult: Int, guestResult: Int)

    }

}
