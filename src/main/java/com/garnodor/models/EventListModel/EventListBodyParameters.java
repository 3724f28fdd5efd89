/*
 * Holds three string request fields: the input, a start time in milliseconds and an event id.
 */
package com.garnodor.models.EventListModel;

public class EventListBodyParameters {

    public String input;
    public String start_time_milli;
    public String event_id;

}
