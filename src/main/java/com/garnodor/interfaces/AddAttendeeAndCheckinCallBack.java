/*
 * Declares one no-argument callback, checkinSatgeBottomSheetClossed, that implementers run when
 * signalled.
 */
package com.garnodor.interfaces;

public interface AddAttendeeAndCheckinCallBack {
    void checkinSatgeBottomSheetClossed();
}
