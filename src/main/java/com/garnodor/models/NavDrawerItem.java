package com.garnodor.models;

/**
 * One row of the navigation drawer. Bound to nav_drawer_row as the navDrawerItem variable, whose
 * title view shows getTitle().
 */
public class NavDrawerItem {

    private String title;

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
