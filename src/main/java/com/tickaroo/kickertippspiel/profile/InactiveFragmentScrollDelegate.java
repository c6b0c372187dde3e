/*
 * Lets a caller scroll an inactive fragment to a given offset.
 */
package com.tickaroo.kickertippspiel.profile;

public interface InactiveFragmentScrollDelegate {
    void scrollFragment(int scrollOffset);
}
