/*
 * Marker type for sequence entries; @GenericAdapter routes their XML by element name.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.GenericAdapter

@GenericAdapter
interface TCSequenceItem
