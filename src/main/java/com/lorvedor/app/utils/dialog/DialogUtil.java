/*
 * Inflates the loading layout, puts the given message into its text view, wraps it in an
 * AlertDialog with a transparent window background and shows it straight away. The caller gets the
 * shown dialog back so it can dismiss it later.
 */
package com.lorvedor.app.utils.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.roxwin.magicsmspro.R;

public class DialogUtil {
    /**
     * Show a processing layout dialog
     * @param activity
     * @param message
     * @return an AlertDialog if activity != null
     */
    public static AlertDialog showProgressDialog(AppCompatActivity activity, String message) {
        // This stays null when activity is null, so callers must check the result before
        // dismissing it.
        AlertDialog progressDialog = null;
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
            TextView txtMessage = view.findViewById(R.id.progressMessage);
            txtMessage.setText(message);
            progressDialog = new AlertDialog.Builder(activity)
                    .setView(view)
                    .create();
            if (progressDialog != null) {
                Window window = progressDialog.getWindow();
                if (window != null) {
                    // With a transparent background only the inflated layout is drawn, not the
                    // dialog's default background.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                progressDialog.show();
            }
        }
        return progressDialog;
    }
}
