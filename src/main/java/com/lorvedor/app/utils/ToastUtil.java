/*
 * Shows a message as a long-duration toast in a single call.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
