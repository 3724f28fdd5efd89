/*
 * Passes a single phone code string to the implementer of this callback.
 */
package com.garnodor.interfaces;

public interface SelectedPhoneCode {
    void phoneCode( String  code);
}
