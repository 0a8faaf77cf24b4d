/*
 * Contract for a presenter driving a ListGroupView; ListGroupPresenterImp loads groups, deletes
 * one and then reloads, and opens the create-group screen.
 */
package com.lorvedor.app.feature.profile.presenter;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.ListGroupView;
import com.lorvedor.app.model.group.GroupModel;

public interface ListGroupPresenter extends Presenter<ListGroupView> {

    void getListGroup();

    void removeGroup(GroupModel groupModel);

    void createGroup();
}
