package com.lorvedor.app.feature.profile.view.dialog;

import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.roxwin.magicsmspro.R;

/**
 * The tag's option menu as a dialog (ListTagFragment shows its own sheet from the same layout).
 */
public class TagOptionDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tag_option;
    }

    @OnClick(R.id.tv_schedule)
    public void onScheduleClick() {
        dismiss();
    }

    @OnClick(R.id.tv_remove)
    public void onRemoveClick() {
        dismiss();
    }
}
