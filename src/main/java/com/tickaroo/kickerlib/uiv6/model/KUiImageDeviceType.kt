package com.tickaroo.kickerlib.uiv6.model

/**
 * The size variants (width x height) in which an image of the feed is served; the delegates pick the
 * one that fits the screen by its width.
 */
enum class KUiImageDeviceType(val width: Int, val height: Int) {
    DEFAULT(0, 0),
    TYPE_280_210(280, 210),
    TYPE_560_280(560, 280),
    TYPE_560_420(560, 420),
    TYPE_800_450(800, 450),
    TYPE_800_600(800, 600),
    TYPE_942_530(942, 530),
    TYPE_1000_562(1000, 562),
    TYPE_1012_570(1012, 570)
}
