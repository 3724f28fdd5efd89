/*
 * Passes an attendeeList string, a type string and the Filter model involved.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Filter;

public interface FilterAttendeesData {
    void filterAttendees(String attendeeList, String type,  Filter filterList);
}
