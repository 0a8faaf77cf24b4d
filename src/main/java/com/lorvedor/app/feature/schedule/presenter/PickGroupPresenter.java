/*
 * Presenter contract for group picking: it reads groups from a Bundle and reports the chosen ones.
 */
package com.lorvedor.app.feature.schedule.presenter;

import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.schedule.presenter.view.PickGroupView;
import com.lorvedor.app.model.group.GroupModel;

import java.util.List;

public interface PickGroupPresenter extends Presenter<PickGroupView> {
    void getExtras(Bundle bundle);

    List<GroupModel> getSelected();
}
