package p5;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's shape drawable (outside code): fills its bounds in white, with corners
 * rounded by the state's interpolation j. q marks the shape as changed until the next draw.
 */
public class g_2 extends Drawable {
    public final f_2 m = new f_2();
    public boolean q;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
        float radius = m.j * Math.min(getBounds().width(), getBounds().height()) / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
        q = false;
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
