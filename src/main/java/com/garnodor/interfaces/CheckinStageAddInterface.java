/*
 * Delivers status, one CheckInStageList (parameter named checkinid) and a message.
 */
package com.garnodor.interfaces;

import com.garnodor.newmodels.CheckInStageList;

public interface CheckinStageAddInterface {
    void addCheckinStage(String status, CheckInStageList checkinid, String message);
}
