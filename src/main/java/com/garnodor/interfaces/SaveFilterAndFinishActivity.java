/*
 * One no-argument finishActivity callback for the implementer to handle when invoked.
 */
package com.garnodor.interfaces;

public interface SaveFilterAndFinishActivity {
    void finishActivity();
}
