/*
 * A one-button message dialog. newInstance builds it, sets the message, the optional OK label, the
 * callback and the cancelable flag, and returns it to be shown. The constructor inflates
 * dialog_message and binds the views first, so the setters only touch views that already exist.
 * Tapping OK calls the callback, if one is set, and then dismisses.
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

public class MessageDialog extends Dialog {
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvOK)
    TextView tvOK;

    private Callback mCallback;

    public MessageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public static MessageDialog newInstance(Context context,
                                            String message,
                                            String okLabel,
                                            boolean isCancelable,
                                            Callback callback) {
        MessageDialog dialog = new MessageDialog(context);
        dialog.setMessage(message);
        // Null keeps the layout's own OK text.
        if (okLabel != null) dialog.setOKLabel(okLabel);
        dialog.setCallback(callback);
        dialog.setCancelable(isCancelable);
        return dialog;
    }

    @OnClick(R.id.tvOK)
    public void onClickOK() {
        if (mCallback != null) {
            mCallback.onClickOK();
        }
        // Dismissed after the callback has run.
        this.dismiss();
    }

    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ButterKnife.bind(this, this);
    }

    private void setOKLabel(String label) {
        tvOK.setText(label);
    }

    private void setMessage(String message) {
        tvMessage.setText(message);
    }

    private void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {
        void onClickOK();
    }
}
