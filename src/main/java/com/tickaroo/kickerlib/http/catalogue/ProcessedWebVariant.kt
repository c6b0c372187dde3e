package com.tickaroo.kickerlib.http.catalogue

import kotlin.text.Regex

/**
 * @param regex         the regex against which to match the web variant being checked.
 */
internal data class ProcessedWebVariant(val regex: Regex,
                                        val handleExt: Boolean,
                                        val disableReload: Boolean)
