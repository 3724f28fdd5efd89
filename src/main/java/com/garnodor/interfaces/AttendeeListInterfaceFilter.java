/*
 * Same shape as AttendeeListInterface, plus a trailing attendee_filter string.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Attendee;

import java.util.List;

public interface AttendeeListInterfaceFilter {
    void attendeeListData(String status, List<Attendee> attendees, String message, String  attendee_filter);
}
