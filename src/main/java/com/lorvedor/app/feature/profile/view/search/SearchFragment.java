/*
 * A frameless, full-screen dialog takes a search keyword and closes itself. When the keyboard's
 * search action fires with non-blank text, it posts the keyword on the event bus as a SearchEvent
 * and then dismisses. The keyboard is shown on resume and hidden on pause. Losing focus in the
 * field, the back key reported by the field's callback and any touch on the root view each dismiss
 * the dialog. A clear icon shows only while the field holds text and empties the field when
 * clicked.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.lorvedor.app.base.dialog.BaseDialogFragment;
import com.lorvedor.app.feature.event.tag.SearchEvent;
import com.lorvedor.app.utils.KeyboardUtils;
import com.lorvedor.app.view.edittext.AppEditTextNoShapeKeyboardListener;
import com.roxwin.magicsmspro.R;

public class SearchFragment extends BaseDialogFragment implements View.OnFocusChangeListener,
        AppEditTextNoShapeKeyboardListener.Callback {
    @BindView(R.id.edtSearch)
    AppEditTextNoShapeKeyboardListener edtSearch;
    @BindView(R.id.imvClear)
    View imvClear;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window background is made transparent before the base class builds the view, so no
        // default dialog background shows behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is shown here and hidden in onPause, so it is tied to the dialog being in
        // the foreground.
        KeyboardUtils.showKeyboard(getActivity(), edtSearch);
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    protected void initUI() {
        edtSearch.setOnFocusChangeListener(this);

        // Returning true consumes the search action. For other actions, or when the trimmed text
        // is empty (for example "   "), it returns false and nothing is posted.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = edtSearch.getText().toString().trim();
                if (!keyword.trim().isEmpty()) {
                    doSearch(keyword);

                    return true;
                }
            }

            return false;
        });

        edtSearch.setCallback(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_search;
    }

    @Override
    protected int getDialogAnimation() {
        return 0;
    }

    @Override
    protected int getDialogStyle() {
        return DialogFragment.STYLE_NO_FRAME;
    }

    @Override
    protected int getDialogTheme() {
        return android.R.style.Theme_Holo_Light;
    }

    // region [View.OnFocusChangeListener] implement
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus leaving the field counts as closing the search; dismissAllowingStateLoss lets the
        // dismissal go ahead even if state has already been saved.
        if (!hasFocus) {
            dismissAllowingStateLoss();
        }
    }
    // endregion

    // region [AppEditTextNoShapeKeyboardListener.Callback] implement
    @Override
    public void onKeyBack() {
        dismissAllowingStateLoss();
    }
    // endregion

    @OnTouch(R.id.viewRoot)
    public boolean onTouchOutSide() {
        // Returning false leaves the touch unconsumed, so it still reaches other handlers after
        // dismissal starts.
        dismissAllowingStateLoss();

        return false;
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        edtSearch.setText(null);
    }

    @OnTextChanged(value = R.id.edtSearch, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable e) {
        // This runs after every change, including the one made by onClickClearKeyword, so clearing
        // the field also hides the icon.
        if (e.length() > 0) {
            imvClear.setVisibility(View.VISIBLE);
        } else {
            imvClear.setVisibility(View.GONE);
        }
    }


    /**
     * The keyword is posted before the dialog dismisses itself; mEventBus belongs to the base
     * class.
     */
    private void doSearch(String keyword) {
        mEventBus.post(new SearchEvent(keyword));
        dismissAllowingStateLoss();
    }
}
