/*
 * One no-argument callback named hideShowSheet; nothing is passed to the implementer.
 */
package com.garnodor.interfaces;

public interface HideShowBottomSheet {
    void hideShowSheet();
}
