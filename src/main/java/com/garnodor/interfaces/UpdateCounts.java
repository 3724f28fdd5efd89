/*
 * Passes a list position with an attended count and a total remaining count, both long.
 */
package com.garnodor.interfaces;

public interface UpdateCounts {
    void updateCountsForPosition(int position, long attended_count, long totalRemainingCount);
}
