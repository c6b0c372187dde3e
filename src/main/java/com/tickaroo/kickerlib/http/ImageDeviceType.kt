/*
 * Enumerates image device types: DEFAULT and named variants, whose ordinal values follow the
 * declaration order.
 */
package com.tickaroo.kickerlib.http

enum class ImageDeviceType {
    DEFAULT,
    TYPE_1012_570,
    TYPE_1000_562,
    TYPE_942_530,
    TYPE_800_600,
    TYPE_800_450,
    TYPE_560_280,
    TYPE_560_420,
    TYPE_560_1120,
    TYPE_300_169,
    TYPE_280_210,
    TYPE_260_320,
    TYPE_260_195,
    TYPE_240_135,
    TYPE_240_130,
    TYPE_110_83
}
