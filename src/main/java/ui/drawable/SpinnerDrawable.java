/*
 * Animated loading spinner that draws 12 spokes around the center of its bounds, each with a
 * different alpha, and turns the whole ring in steps of 30 degrees. A ValueAnimator counts from 30
 * to 3600 over 10 seconds and restarts forever. Each update rounds the value down to a multiple of
 * 30, stores it as the rotation and invalidates the drawable so that draw runs again. The spoke
 * path is cached and rebuilt only when the width or height of the bounds changes.
 */
package ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int cachedWidth = 0;
    public int cachedHeight = 0;
    public int rotation = 0;
    public Path spokePath = new Path();

    public SpinnerDrawable() {
        animator = ValueAnimator.ofInt(30, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke radius grows with width and is never below 1 px; for example, a width of 44 gives
        // a radius of 2.
        float spokeSize = Math.max(1.0f, width / 22.0f);
        // The path is rebuilt only when the size differs from the cached one, so repeated frames
        // reuse it.
        if (cachedWidth != width || cachedHeight != height) {
            int diff = 5;
            spokePath.reset();
            // Each spoke is a capsule on the horizontal center line: a circle touching the right
            // edge, a rectangle reaching back 5 radii from the edge, and a second circle at that
            // inner end.
            spokePath.addCircle(width - spokeSize, height / 2.0f, spokeSize, Path.Direction.CW);
            spokePath.addRect(width - spokeSize * (diff), height / 2.0f - spokeSize, width - spokeSize, height / 2.0f + spokeSize, Path.Direction.CW);
            spokePath.addCircle(width - spokeSize * (diff), height / 2.0f, spokeSize, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }
        // save and restore keep the rotations below from carrying over into later drawing on the
        // same canvas.
        canvas.save();
        canvas.rotate(this.rotation, width / 2.0f, height / 2.0f);

        for (int i = 0; i < 12; i++) {
            // Alpha grows by 17 per spoke, starting from 85 and capped at 255, so the spokes fade around the ring.
            paint.setAlpha(Math.min(255, 17 * (i + 5)));
            // Rotating before each draw puts the first spoke 30 degrees past this.rotation, and
            // the 12 steps of 30 degrees cover the full 360.
            canvas.rotate(30, width / 2.0f, height / 2.0f);
            canvas.drawPath(spokePath, paint);
        }
        canvas.restore();
    }


    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void start() {
        // The guard stops the update listener from being added twice when start is called while
        // the spinner is already running.
        if (!this.animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (this.animator.isRunning()) {
            // Listeners are removed before cancel, so the next start adds the update listener
            // exactly once again.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division drops the remainder; for example, 47 / 30 * 30 gives 30, so the ring
        // jumps by one spoke spacing at a time instead of turning smoothly.
        this.rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
}
