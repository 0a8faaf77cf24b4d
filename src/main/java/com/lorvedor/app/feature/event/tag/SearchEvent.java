/*
 * Bus event carrying one search string, set at construction and read back by getSearch; a null or
 * empty string is kept as given.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;

public class SearchEvent extends BaseBusEvent {
    String search;

    /**
     * search receiver event in List Contact
     */
    public SearchEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
