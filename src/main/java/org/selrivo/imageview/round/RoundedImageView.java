/*
 * Draws the image inside a rounded-rectangle clip whose corner radius is half the shorter side. A
 * square view therefore shows a circle, and a 100×60 view a shape with 30-pixel semicircular ends.
 */
package org.selrivo.imageview.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image is clipped to a rounded shape: a circle when the view is square.
 */
public class RoundedImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // The path is reused on every draw, so it is cleared first; otherwise each frame would add
        // another rectangle to it.
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw confines the ImageView's own drawing to the shape.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
