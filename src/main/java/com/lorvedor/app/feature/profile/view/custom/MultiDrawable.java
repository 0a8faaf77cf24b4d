package com.lorvedor.app.feature.profile.view.custom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws up to three drawables in one square, as a group avatar: one fills the square, two share it
 * as left and right halves, three put the first on the left half and the others on the right
 * quarters. Each part is centre-cropped into its area. Further drawables are ignored.
 */
public class MultiDrawable extends Drawable {

    private final List<Drawable> mDrawables;

    public MultiDrawable(List<Drawable> drawables) {
        mDrawables = drawables;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int count = mDrawables.size();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();

        if (count == 1) {
            drawInto(canvas, mDrawables.get(0), new Rect(left, top, right, bottom));
        } else if (count == 2) {
            drawInto(canvas, mDrawables.get(0), new Rect(left, top, centerX, bottom));
            drawInto(canvas, mDrawables.get(1), new Rect(centerX, top, right, bottom));
        } else {
            drawInto(canvas, mDrawables.get(0), new Rect(left, top, centerX, bottom));
            drawInto(canvas, mDrawables.get(1), new Rect(centerX, top, right, centerY));
            drawInto(canvas, mDrawables.get(2), new Rect(centerX, centerY, right, bottom));
        }
    }

    /**
     * Scales the drawable (at the size of its own bounds) so it covers the area, centres it there
     * and clips what falls outside.
     */
    private void drawInto(Canvas canvas, Drawable drawable, Rect area) {
        Rect own = drawable.getBounds();
        int width = own.width();
        int height = own.height();
        float scale = Math.max((float) area.width() / width, (float) area.height() / height);

        int saveCount = canvas.save();
        canvas.clipRect(area);
        canvas.translate(area.exactCenterX() - width * scale / 2f, area.exactCenterY() - height * scale / 2f);
        canvas.scale(scale, scale);
        canvas.translate(-own.left, -own.top);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : mDrawables) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable drawable : mDrawables) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
