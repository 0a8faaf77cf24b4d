/*
 * Stands in for com.pchmn.materialchips.model.ChipInterface of the Material Chips Input library
 * (com.github.pchmn:MaterialChipsInput), which is not served. Only the members the app uses.
 */
package com.pchmn.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * An item a ChipsInput can show as a chip and offer in its filterable list.
 */
public interface ChipInterface {

    /**
     * Identifies the item; implementations may narrow the type.
     */
    Object getId();

    /**
     * Avatar image location, or null when the item has none.
     */
    Uri getAvatarUri();

    /**
     * Avatar drawable, or null when the item has none.
     */
    Drawable getAvatarDrawable();

    /**
     * Text shown on the chip.
     */
    String getLabel();

    /**
     * Secondary text shown under the label in the filterable list.
     */
    String getInfo();
}
