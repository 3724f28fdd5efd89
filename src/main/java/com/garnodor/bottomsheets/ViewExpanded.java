/*
 * Declares a callback that reports, as a boolean, whether a view is expanded.
 */
package com.garnodor.bottomsheets;

interface ViewExpanded {
    void isExpanded(boolean value);
}
