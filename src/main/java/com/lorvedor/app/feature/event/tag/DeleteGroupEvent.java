/*
 * Bus event carrying one GroupModel, fixed at construction with no setter, so a receiver reads
 * through getGroupModel which group the action targets.
 */
package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.group.GroupModel;

/*
 * handle actions on selected Group (delete ,edit,...)
**/
public class DeleteGroupEvent extends BaseBusEvent {
    private GroupModel groupModel;

    public DeleteGroupEvent(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }
}
