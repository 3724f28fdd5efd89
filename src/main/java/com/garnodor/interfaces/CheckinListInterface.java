/*
 * Delivers status, a CheckInStageList list, a message and an edit_checkin_filter string.
 */
package com.garnodor.interfaces;

import com.garnodor.newmodels.CheckInStageList;

import java.util.List;

public interface CheckinListInterface {
    void checkInListData(String status, List<CheckInStageList> checkinLists, String message, String  edit_checkin_filter);
}
