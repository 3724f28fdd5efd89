/*
 * One callback handing the implementer a single string payload named data_to_send.
 */
package com.garnodor.interfaces;

public interface AttendeeCheckinSendDataInterface {
    void attendeeCheckinSend(String data_to_send);
}
