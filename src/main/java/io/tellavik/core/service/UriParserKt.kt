/*
 * Parses a nullable string into a Uri, giving Uri.EMPTY for null.
 */
@file:JvmName("UriParser")

package io.tellavik.core.service

import android.net.Uri

@Suppress("WeakerAccess")
fun parseUri(uri: String?): Uri = uri?.let { Uri.parse(it) } ?: Uri.EMPTY
