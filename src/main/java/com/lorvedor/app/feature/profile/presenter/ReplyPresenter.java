/*
 * Contract for a presenter driving a ReplyView, reading its input from a Bundle through getExtras
 * and taking a selected GroupModel.
 */
package com.lorvedor.app.feature.profile.presenter;

import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.ReplyView;
import com.lorvedor.app.model.group.GroupModel;

public interface ReplyPresenter extends Presenter<ReplyView> {

    void getExtras(Bundle bundle);

    void setSelected(GroupModel groupModel);
}
