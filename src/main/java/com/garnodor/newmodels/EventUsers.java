/*
 * Links one user to one event as a Realm row whose primary key, unique_id, is supplied by the
 * caller.
 */
package com.garnodor.newmodels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventUsers extends RealmObject {

    @PrimaryKey
    String unique_id;
    String event_id, user_id;

    public EventUsers() {
        this.event_id = this.user_id = "";
    }

    /**
     * The parameters run event, user, then key, unlike EventSettings, which takes its key first;
     * the no-argument constructor leaves unique_id null.
     */
    public EventUsers(String event_id, String user_id, String unique_id) {
        this.event_id = this.user_id = "";
        this.event_id = event_id;
        this.user_id = user_id;
        this.unique_id = unique_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
