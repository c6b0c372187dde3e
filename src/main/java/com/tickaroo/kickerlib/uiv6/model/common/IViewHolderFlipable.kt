/*
 * Marker interface with no members, implemented by flippable view holders.
 */
package com.tickaroo.kickerlib.uiv6.model.common

interface IViewHolderFlipable
