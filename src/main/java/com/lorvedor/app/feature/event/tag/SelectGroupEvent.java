package com.lorvedor.app.feature.event.tag;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.group.GroupModel;

/*
 * update selected group in Contact from List Group screen
 */
public class SelectGroupEvent extends BaseBusEvent {
    private GroupModel groupModel;

    /**
     * Carries one group, while SelectScheduleGroupEvent carries a list of groups.
     */
    public SelectGroupEvent(GroupModel groupModel) {
        this.groupModel = groupModel;
    }

    public GroupModel getGroupModel() {
        return groupModel;
    }
}
