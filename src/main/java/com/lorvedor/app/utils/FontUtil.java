/*
 * Loads the typeface at the given asset path and sets it on a TextView, creating a new Typeface on
 * every call.
 */
package com.lorvedor.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtil {

    public static void initFontText(Context context,TextView textView,String font){
        Typeface type = Typeface.createFromAsset(context.getAssets(), font);
        textView.setTypeface(type);
    }
}
