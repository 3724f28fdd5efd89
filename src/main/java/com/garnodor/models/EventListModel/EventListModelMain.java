package com.garnodor.models.EventListModel;

/**
 * Body type of the old event-list call (getEventListResponse). Nothing reads its content, so it
 * declares no fields and Gson skips every key of the reply.
 */
public class EventListModelMain {
}
