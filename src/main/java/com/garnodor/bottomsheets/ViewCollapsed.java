/*
 * Declares a callback that reports, as a boolean, whether a view is collapsed.
 */
package com.garnodor.bottomsheets;

interface ViewCollapsed {
    void isCollapsed(boolean value);
}
