package com.google.android.material.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's shape drawable (outside code): fills its bounds in white, with corners
 * rounded by the state's interpolation. pathDirty marks the shape as changed until the next draw.
 */
public class MaterialShapeDrawable extends Drawable {
    /** How far the corners are rounded, from 0 (square) to 1 (round ends). */
    public static final class MaterialShapeDrawableState {
        public float interpolation = 1f;
    }

    public final MaterialShapeDrawableState drawableState = new MaterialShapeDrawableState();
    public boolean pathDirty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        float radius = drawableState.interpolation * Math.min(getBounds().width(), getBounds().height()) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
        pathDirty = false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
