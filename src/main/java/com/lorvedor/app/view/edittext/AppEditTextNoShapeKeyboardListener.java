/*
 * An EditText that intercepts the Back key before the input method gets it and hands the key to a
 * registered callback. When no callback is set, Back is handled normally.
 */
package com.lorvedor.app.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class AppEditTextNoShapeKeyboardListener extends EditText {
    public AppEditTextNoShapeKeyboardListener(Context context) {
        super(context);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextNoShapeKeyboardListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is null until setCallback is called, and while it is null Back falls through to the
     * default pre-IME handling.
     */
    private Callback mCallback;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the down and the up event of a press are consumed; the callback runs on the up one.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mCallback != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mCallback.onKeyBack();
            }
            // Returning true keeps Back from reaching the input method and the default handling.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Passing null restores the default Back handling.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * onKeyBack is called once per Back press, when the key is released.
     */
    public interface Callback {
        void onKeyBack();
    }
}
