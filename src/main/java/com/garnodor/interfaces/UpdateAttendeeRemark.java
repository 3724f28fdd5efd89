/*
 * Passes the updated remark string, as a single argument, to the implementer.
 */
package com.garnodor.interfaces;

public interface UpdateAttendeeRemark {
    void updatedRemark(String remark);
}
