/*
 * A property delegate that stores an Int under name in a private SharedPreferences file. Reading
 * passes the stored value, or default, to ContextCompat.getColor, so it is treated as a color
 * resource id. Writing stores the value unchanged.
 */
package com.tickaroo.kickerlib.uiv6.core.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ColorPreference(val context: Context, val name: String, val default: Int) : ReadWriteProperty<Any?, Int> {

    val prefs: SharedPreferences? by lazy { context.getSharedPreferences("com_tickaroo_kickerlib_style_sp", Context.MODE_PRIVATE) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val storedColor = findPreference(name, default)
        return storedColor
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        putPreference(name, value)
    }

    /**
     * When prefs is null, default is returned as is, without being resolved.
     */
    private fun findPreference(name: String, default: Int): Int =
        prefs?.let { ContextCompat.getColor(context, it.getInt(name, default)) } ?: default

    /**
     * apply commits asynchronously, so the call returns before the value reaches disk.
     */
    private fun putPreference(name: String, value: Int) = prefs?.edit()?.putInt(name, value)?.apply()
}
