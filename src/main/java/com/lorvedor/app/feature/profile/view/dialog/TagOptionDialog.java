package com.lorvedor.app.feature.profile.view.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.magicsmspro.R;

/**
 * Options for one tag: schedule a message from it, or remove it. The choice goes to the parent
 * fragment, or else the activity, when it implements Callback; the dialog closes either way.
 */
public class TagOptionDialog extends BaseDialogFragment {
    private static final String TAG_KEY = "com.roxwin.android.tag.key";

    TagModel mTagModel;

    public static TagOptionDialog newInstance(TagModel tagModel) {
        TagOptionDialog dialog = new TagOptionDialog();
        Bundle args = new Bundle();
        args.putSerializable(TAG_KEY, tagModel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTagModel = (TagModel) args.getSerializable(TAG_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tag_option_menu;
    }

    @OnClick(R.id.tv_schedule)
    public void onScheduleClick() {
        Callback callback = getCallback();
        dismiss();
        if (callback != null) {
            callback.onScheduleSelected(mTagModel);
        }
    }

    @OnClick(R.id.tv_remove)
    public void onRemoveClick() {
        Callback callback = getCallback();
        dismiss();
        if (callback != null) {
            callback.onRemoveSelected(mTagModel);
        }
    }

    @Override
    public void dismiss() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback getCallback() {
        if (getParentFragment() instanceof Callback) {
            return (Callback) getParentFragment();
        }
        if (getActivity() instanceof Callback) {
            return (Callback) getActivity();
        }
        return null;
    }

    public interface Callback {
        void onScheduleSelected(TagModel tagModel);

        void onRemoveSelected(TagModel tagModel);
    }
}
