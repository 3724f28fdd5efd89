/*
 * Single success callback receiving the list of CheckInPoint models; no failure path is declared.
 */
package com.garnodor.interfaces;

import com.garnodor.newmodels.CheckInPoint;

import java.util.List;

public interface GetUnSyncCheckInPointDataInterface {
    void onSuccess(List<CheckInPoint> listUnSyncCheckInPointData);
}
