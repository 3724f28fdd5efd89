/*
 * Delivers status, the searchText used, the Attendee list and a message.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Attendee;

import java.util.List;

public interface AttendeeSearchListInterface {
    void attendeeListData(String status,String searchText, List<Attendee> attendees, String message);
}
