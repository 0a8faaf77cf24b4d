/*
 * View contract for the recurrence screen: it renders either an existing RecurrenceModel or a
 * default built from a DaysOfWeek value.
 */
package com.lorvedor.app.feature.schedule.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.RecurrenceModel;

public interface RecurrenceView extends LoadDataView {
    void renderRecurrenceView(final RecurrenceModel recurrenceModel);

    void renderDefaultRecurrenceView(final DaysOfWeek daysOfWeek);
}
