/*
 * Abstract Drawable base that owns one Paint, set up as an antialiased fill in a fixed opaque
 * color. It routes alpha and color filter changes into that Paint, so subclasses only need to draw
 * with it.
 */
package ui.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {

    public Paint paint;

    public BasePaintDrawable() {
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(0xFFaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSLUCENT whatever the paint's alpha is, so the drawable is never treated as
        // fully covering what lies behind it.
        return PixelFormat.TRANSLUCENT;
    }
}
