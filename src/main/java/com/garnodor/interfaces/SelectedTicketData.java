/*
 * Passes an attendeeList string with a checked flag, the same shape as SelectedFormData.
 */
package com.garnodor.interfaces;

public interface SelectedTicketData {
    void sendTicketData(String attendeeList, boolean isChecked);
}
