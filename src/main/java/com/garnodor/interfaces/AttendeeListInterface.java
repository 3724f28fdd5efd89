/*
 * Delivers a status string, a list of Attendee models and a message.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Attendee;

import java.util.List;

public interface AttendeeListInterface {
    void attendeeListData(String status, List<Attendee> attendees, String message);
}
