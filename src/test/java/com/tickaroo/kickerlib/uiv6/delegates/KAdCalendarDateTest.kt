/*
 * Runs a KickerDelegationAdapter over two calendar date rows, with a KAdCalendarDate delegate as
 * its only delegate, and binds both rows into one holder as a recycled row would be bound. The
 * first item's true flag must give the red text color and the second item's false flag the
 * headline color. A color set by one bind must therefore not carry over into the next.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerDelegationAdapter
import com.tickaroo.kickerlib.uiv6.core.adapter.KickerItemCallback
import com.tickaroo.kickerlib.uiv6.core.adapter.ScreenItemDelegatesManager
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.kickerlib.uiv6.model.KUiCalendarDate
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KAdCalendarDateTest {

    @Test
    fun adapterBindsEachRowThroughItsDelegate() {
        val context = RuntimeEnvironment.getApplication()
        ViewStyleHelper.init(context)
        val manager = ScreenItemDelegatesManager()
        manager.addDelegate(KAdCalendarDate(AdConfig.emptyAdConfigV4Compat))
        val adapter = KickerDelegationAdapter(KickerItemCallback(), manager, useAutoDiffResult = false)
        val none = IUiScreenItem.ScreenItemDividerStyle.DividerNone
        adapter.setItems(listOf(KUiCalendarDate("Sa., 17.12.", true, none), KUiCalendarDate("So., 18.12.", false, none)))

        val parent = FrameLayout(context)
        // the second row reuses the first one's holder, as a recycled row does
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        val date = holder.itemView.findViewById<TextView>(R.id.k_row_calendar_date_date)
        adapter.bindViewHolder(holder, 0)
        assertEquals("Sa., 17.12.", date.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.kicker_red), date.currentTextColor)
        // Row 1, whose flag is false, is bound into the holder whose date text row 0 has just
        // turned red.
        adapter.bindViewHolder(holder, 1)
        assertEquals("So., 18.12.", date.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.k_text_headline), date.currentTextColor)
    }
}
