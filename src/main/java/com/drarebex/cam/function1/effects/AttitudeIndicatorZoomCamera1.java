/*
 * Draws a horizon display clipped to an ellipse that fills the view. An offscreen bitmap gets a
 * background color, an overlay below a white horizon line and two diagonal marker lines, all
 * rotated by roll about the center and shifted by pitch. A mask bitmap with an opaque ellipse is
 * then drawn into a saved layer and the content composited over it with SRC_IN, so only the
 * elliptical part reaches the screen. Both bitmaps are created lazily in onDraw and discarded by
 * onSizeChanged, keeping them at the view's current size.
 */
package com.drarebex.cam.function1.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class AttitudeIndicatorZoomCamera1 extends View {
    public static final int BACKGROUND_COLOR = android.graphics.Color.parseColor("#ff5a5a");
    public static final int OVERLAY_COLOR = android.graphics.Color.parseColor("#BC000000");
    public static final int FRAME_COLOR = android.graphics.Color.parseColor("#E8D4BB");

    /**
     * Roll is in degrees as Canvas.rotate takes it; pitch is scaled so that 90 moves the horizon
     * by a full view height, and both start level at 0.
     */
    public float pitch = 0.0f;
    public float roll = 0.0f;
    public int width, height;
    public final Paint overlayPaint, horizonPaint, markerPaint;
    public Bitmap contentBitmap;
    public Bitmap maskBitmap;
    public Canvas contentCanvas;

    /**
     * SRC_IN keeps source pixels only where the destination already has alpha, which here is the
     * mask drawn first.
     */
    public final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public AttitudeIndicatorZoomCamera1(Context context, AttributeSet attrs) {
        super(context, attrs);
        // bitmapPaint is declared further down, but field initializers run before the constructor
        // body, so it already exists here; filtering is off because both bitmaps are drawn at 1:1.
        bitmapPaint.setFilterBitmap(false);
        overlayPaint = new Paint();
        overlayPaint.setAntiAlias(true);
        overlayPaint.setColor(OVERLAY_COLOR);

        horizonPaint = new Paint();
        horizonPaint.setAntiAlias(true);
        horizonPaint.setColor(Color.WHITE);
        horizonPaint.setStrokeWidth(3f);

        markerPaint = new Paint();
        markerPaint.setAntiAlias(true);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStrokeWidth(3f);
        markerPaint.setAlpha(128);

        Paint framePaint = new Paint();
        framePaint.setAntiAlias(true);
        framePaint.setColor(FRAME_COLOR);
        framePaint.setStrokeWidth(5f);
        framePaint.setStyle(Paint.Style.STROKE);
    }

    public float getPitch() {
        return pitch;
    }

    public float getRoll() {
        return roll;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Clearing both references is what ties the bitmaps to the view's current size.
        contentBitmap = null;
        maskBitmap = null;
    }

    /**
     * Used for both bitmap draws in onDraw; its xfermode is set and cleared again within each
     * draw.
     */
    public final Paint bitmapPaint = new Paint();

    @Override
    public final void onDraw(Canvas canvas) {
        // Both offscreen bitmaps are made on the first draw after a size change, at that size.
        // width and height must be nonzero by then, since createBitmap rejects 0.
        if (contentBitmap == null) {
            contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            contentCanvas = new Canvas(contentBitmap);
        }

        // Integer division happens before widening: a width of 101 gives centerX 50.0, not 50.5.
        float centerX = width / 2;
        float centerY = height / 2;

        contentCanvas.drawColor(BACKGROUND_COLOR);
        contentCanvas.save();

        // Rotation is applied before translation, so the pitch shift runs along the rotated
        // vertical, perpendicular to the tilted horizon.
        contentCanvas.rotate(roll, centerX, centerY);

        // Example: pitch 45 on a 600 px tall view gives 45 / 90 * 600 = 300 px downward; negative
        // pitch moves the horizon up.
        float pitchOffset = (pitch / 90f) * height;
        contentCanvas.translate(0, pitchOffset);

        // Spans from -width to 2 * width and down to 2 * height so the rotated lower half-plane
        // still reaches the corners.
        contentCanvas.drawRect(-width, centerY, width * 2, height * 2, overlayPaint);

        int tickSpacing = height / 12;
        contentCanvas.drawLine(-width, centerY, width * 2, centerY, horizonPaint);

        for (int i = 1; i <= 4; i++) {
            int tickWidth = width / 8;
        }

        // width / 12 truncates first: a 600 px width gives 50 * 3.5 = 175 px, so each line runs
        // 175 px across and 175 px down from the center, forming a V that moves with the horizon.
        float markerWidth = width / 12 * 3.5f;
        Paint markerPaint = this.markerPaint;
        contentCanvas.drawLine(centerX, centerY, centerX - markerWidth, centerY + markerWidth, markerPaint);
        contentCanvas.drawLine(centerX, centerY, centerX + markerWidth, centerY + markerWidth, markerPaint);

        // Restoring undoes the rotation and translation before the next frame reuses
        // contentCanvas.
        contentCanvas.restore();

        float w = width / 6;
        float h = height / 6;
        RectF oval = new RectF(centerX - w, centerY - h, centerX + w, centerY + h);

        int indicatorWidth = width / 6;

        Bitmap bmp = contentBitmap;
        if (maskBitmap == null) {
            // Built once per size: an ellipse filling the view bounds on transparent pixels; only
            // its alpha matters for SRC_IN, not its red color.
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawColor(Color.TRANSPARENT);

            final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setColor(Color.RED);
            maskCanvas.drawOval(new RectF(0, 0, width, height), maskPaint);
        }
        Bitmap mask = maskBitmap;

        int sc;
        // Before API 26 the flags overload is used; either way the compositing happens in an
        // offscreen layer, so SRC_IN sees only the mask and not what lies beneath the view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            sc = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        } else {
            sc = canvas.saveLayer(0, 0, width, height, null);
        }

        // Draw the content only where the oval mask is opaque
        Paint paint = this.bitmapPaint;
        // The mask is drawn first as the layer's destination, while bitmapPaint still has no
        // xfermode.
        canvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(xfermode);

        canvas.drawBitmap(bmp, 0, 0, paint);

        paint.setXfermode(null);
        // Clearing the xfermode keeps bitmapPaint plain for the next frame, and restoring the
        // layer composites the masked result onto the real canvas.
        canvas.restoreToCount(sc);
    }
}
