/*
 * Joins IUiScreenItem and Parcelable into one type that implementers satisfy together.
 */
package com.tickaroo.kickerlib.uiv6.core.model.screen

import android.os.Parcelable

import com.tickaroo.lib.ui.model.core.IUiScreenItem

interface IUiScreenItemParcelable : IUiScreenItem, Parcelable
