package com.tickaroo.lib.ui.model.core

/**
 * Marks a screen item after which the item decorations draw its divider (IUiScreenItem.dividerStyle).
 */
interface IUiScreenItemDivider
