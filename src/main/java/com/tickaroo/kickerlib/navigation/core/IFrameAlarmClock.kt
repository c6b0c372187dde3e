/*
 * Marker subtype of IFrame that adds no members of its own.
 */
package com.tickaroo.kickerlib.navigation.core

interface IFrameAlarmClock : IFrame
