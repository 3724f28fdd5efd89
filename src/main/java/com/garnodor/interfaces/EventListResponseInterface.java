/*
 * Delivers status, an ArrayList and a List of EventList models, and a message string.
 */
package com.garnodor.interfaces;

import com.garnodor.newmodels.EventList;

import java.util.ArrayList;
import java.util.List;

public interface EventListResponseInterface {
    void eventListResponse(String status, ArrayList<EventList> eventList, List<EventList> eventLists, String message);
}
