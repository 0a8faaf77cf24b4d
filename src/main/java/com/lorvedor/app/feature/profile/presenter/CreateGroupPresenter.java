/*
 * Contract for a presenter driving a CreateGroupView; CreateGroupPresenterImp shows processBundle
 * choosing create or edit mode, doAction following that mode, and onActivityResult adding picked
 * contacts.
 */
package com.lorvedor.app.feature.profile.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.lorvedor.app.base.Presenter;
import com.lorvedor.app.feature.profile.presenter.view.CreateGroupView;
import com.lorvedor.app.model.group.GroupModel;

public interface CreateGroupPresenter  extends Presenter<CreateGroupView> {

    void doAction(GroupModel groupModel);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void processBundle(Bundle bundle);
}
