/*
 * A two-button yes/no dialog. newInstance builds it, sets the message, the optional labels, the
 * callback and the cancelable flag, and returns it for the caller to show. The constructor
 * inflates dialog_confirm and binds the views through ButterKnife, so the private setters work
 * only after construction. Each button calls the matching Callback method, if one is set, and then
 * dismisses the dialog.
 */
package com.lorvedor.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.roxwin.magicsmspro.R;

public class ConfirmDialog extends Dialog {
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvYes)
    TextView tvYes;
    @BindView(R.id.tvNo)
    TextView tvNo;
    private Callback mCallback;

    public ConfirmDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public static ConfirmDialog newInstance(Context context,
                                            String message,
                                            String yesLabel,
                                            String noLabel,
                                            boolean isCancelable,
                                            Callback callback) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setMessage(message);
        // A null label keeps the text that the layout gives the button.
        if (yesLabel != null) confirmDialog.setYesLabel(yesLabel);
        if (noLabel != null) confirmDialog.setNoLabel(noLabel);
        confirmDialog.setCallback(callback);
        confirmDialog.setCancelable(isCancelable);
        return confirmDialog;
    }

    @OnClick(R.id.tvYes)
    public void onClickYes() {
        if (mCallback != null) {
            mCallback.onClickYes();
        }
        // Dismissed after the callback, so the callback runs while the dialog is still showing.
        this.dismiss();
    }

    @OnClick(R.id.tvNo)
    public void onClickNo() {
        if (mCallback != null) {
            mCallback.onClickNo();
        }
        this.dismiss();
    }

    /**
     * Initialize layout of dialog
     */
    private void initLayout() {
        // Has to come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this, this);
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    private void setYesLabel(String label) {
        tvYes.setText(label);
    }

    private void setNoLabel(String label) {
        tvNo.setText(label);
    }

    private void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onClickYes();

        void onClickNo();
    }
}
