package com.lorvedor.app.feature.event.schedule;

import com.lorvedor.app.feature.event.BaseBusEvent;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

/*
    * update selected group in Contact from List Group screen , then send To Schedule edit screen
*/
public class SelectScheduleGroupEvent extends BaseBusEvent {
    /**
     * No constructor takes the list, so call setSelected before posting or getSelected returns
     * null.
     */
    List<GroupModel> selected;

    public List<GroupModel> getSelected() {
        return selected;
    }

    public void setSelected(List<GroupModel> selected) {
        this.selected = selected;
    }
}
