package com.lorvedor.app.model.help;

import java.io.Serializable;

/**
 * One page of the help pager. Serializable, so it can travel in a Bundle.
 */
public class HelpModel implements Serializable {
    private String tile;
    private String description;
    private boolean lastItem;

    public HelpModel(String tile, String description, boolean lastItem) {
        this.tile = tile;
        this.description = description;
        this.lastItem = lastItem;
    }

    public String getTile() {
        return tile;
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
