/*
 * Bus event holding one GroupModel passed at construction; the field is package-private with no
 * setter, so only same-package code can replace it.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.group.GroupModel;

/*
 * handle actions on selected Group (delete ,edit,...)
*/
public class EditGroupEvent extends BaseBusEvent {
    GroupModel groupModel;

    public EditGroupEvent(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }
}
