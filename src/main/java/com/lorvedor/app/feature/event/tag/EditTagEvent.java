/*
 * Bus event carrying one TagModel, stored by the constructor and returned as the same reference by
 * getTagModel.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.tag.TagModel;

/*
 * handle actions on selected Contact (delete ,edit,...)
 */
public class EditTagEvent extends BaseBusEvent {
    TagModel tagModel;

    public EditTagEvent(TagModel tagModel) {
        this.tagModel = tagModel;
    }

    public TagModel getTagModel() {
        return tagModel;
    }
}
