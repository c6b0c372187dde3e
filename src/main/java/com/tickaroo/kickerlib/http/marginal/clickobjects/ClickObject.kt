/*
 * Marker type for click targets that the XML layer resolves polymorphically.
 */
package com.tickaroo.kickerlib.http.marginal.clickobjects

import com.tickaroo.tikxml.annotation.GenericAdapter

@GenericAdapter
public interface ClickObject
