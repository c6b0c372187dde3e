/*
 * Empty marker type that tik-xml maps to concrete classes by element name.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.annotation.GenericAdapter

@GenericAdapter
interface KHttpObject
