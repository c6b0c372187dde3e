package com.tickaroo.kicker.navigation.core

/**
 * Where a ticker, document or match was opened from; frames store it by its name.
 */
enum class Referer
