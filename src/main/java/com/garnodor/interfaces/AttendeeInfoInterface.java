/*
 * Delivers one attendee's status, Data model, id, main and sub ticket string lists and message;
 * implementers may throw UnsupportedEncodingException.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Data;

import java.io.UnsupportedEncodingException;
import java.util.List;

public interface AttendeeInfoInterface {
    void viewInfo(String status, Data attendee, String attendeeId, List<String> mainTicket, List<String> subTicket, String message) throws UnsupportedEncodingException;
}
