package com.lorvedor.app.feature.event.schedule;

import com.lorvedor.app.model.template.TemplateMessageModel;

/*
     * if the selected Template Message have the correct DateTime, when user click Create Template Message
     * it going to Tab Group for editing schedule for this template message
*/
public class TemplateScheduleEvent {
    TemplateMessageModel mTemplateModel;

    /**
     * Holds the template model as given; this event is a plain object and does not extend
     * BaseBusEvent.
     */
    public TemplateScheduleEvent(TemplateMessageModel mTemplateModel) {
        this.mTemplateModel = mTemplateModel;
    }

    public TemplateMessageModel getmTemplateModel() {
        return mTemplateModel;
    }
}
