package com.lorvedor.app.model.help;

import java.io.Serializable;

/**
 * One page of the help pager. Serializable, so it can travel in a Bundle.
 */
public class HelpModel implements Serializable {
    private String title;
    private String description;
    private boolean lastItem;

    public HelpModel(String title, String description, boolean lastItem) {
        this.title = title;
        this.description = description;
        this.lastItem = lastItem;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * True for the last page, which shows the start button.
     */
    public boolean isLastItem() {
        return lastItem;
    }
}
