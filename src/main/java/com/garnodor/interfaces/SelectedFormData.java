/*
 * Passes an attendeeList string together with a boolean checked flag to the implementer.
 */
package com.garnodor.interfaces;

public interface SelectedFormData {
    void sendFormData(String attendeeList, boolean isChecked);
}
