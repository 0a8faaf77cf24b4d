/*
 * View contract that adds to LoadDataView a callback rendering the loaded MoreModel list.
 */
package com.lorvedor.app.feature.more.presenter.view;

import com.lorvedor.app.base.LoadDataView;
import com.lorvedor.app.model.MoreModel;

import java.util.List;

public interface MoreView extends LoadDataView {
    void renderMoreView(List<MoreModel> moreModels);
}
