/*
 * Delivers a status string, a list of Filter models and a message.
 */
package com.garnodor.interfaces;

import com.garnodor.models.Filter;

import java.util.List;

public interface FilterListDataInterface {
    void filterListData(String status, List<Filter> filterLists, String message);
}
