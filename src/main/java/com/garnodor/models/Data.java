package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the filter API replies: the added filter, the updated filter, the filter list, or
 * for status "410" the deactivated event and check-in ids.
 */
public class Data {

    @SerializedName("filter")
    @Expose
    private Filter filter;
    @SerializedName("updatedFilter")
    @Expose
    private Filter updatedFilter;
    @SerializedName("filters")
    @Expose
    private List<Filter> filters;
    @SerializedName("ids")
    @Expose
    private List<CheckIn> ids;

    public Filter getFilter() {
        return filter;
    }

    public Filter getUpdatedFilter() {
        return updatedFilter;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public List<CheckIn> getIds() {
        return ids;
    }
}
