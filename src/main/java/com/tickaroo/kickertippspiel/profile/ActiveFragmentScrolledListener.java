/*
 * Callback that receives the active fragment's current scroll offset.
 */
package com.tickaroo.kickertippspiel.profile;

public interface ActiveFragmentScrolledListener {
    void onActiveFragmentScrolled(int scrollOffset);
}
