/*
 * Shows short or long toasts from an Activity, taking either ready text or a string resource id.
 */
package com.tickaroo.kickerlib.android.core

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

fun Activity.showToastShoaß(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * The id is resolved through getStringFancy without format arguments before the toast is built.
 */
fun Activity.showToastShoaß(@StringRes messageRes: Int) {
    Toast.makeText(this, getStringFancy(messageRes), Toast.LENGTH_SHORT).show()
}

fun Activity.showToastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Activity.showToastLong(@StringRes messageRes: Int) {
    Toast.makeText(this, getStringFancy(messageRes), Toast.LENGTH_LONG).show()
}
