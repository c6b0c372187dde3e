package com.tickaroo.kickerlib.uiv6.model

/**
 * The size variants (width x height) in which an image of the feed is served; the delegates pick the
 * one that fits the screen.
 */
enum class KUiImageDeviceType {
    DEFAULT,
    TYPE_280_210,
    TYPE_560_280,
    TYPE_560_420,
    TYPE_800_450,
    TYPE_800_600,
    TYPE_942_530,
    TYPE_1000_562,
    TYPE_1012_570
}
