package com.garnodor.newmodels;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A filter applied to an event's attendee list, kept locally with no JSON names: its type and the
 * values chosen for it.
 */
public class FilterApplied extends RealmObject {

    private String id;
    private String type;
    private RealmList<String> filterValues;
    private String eventId;
    private String organiserId;
}
