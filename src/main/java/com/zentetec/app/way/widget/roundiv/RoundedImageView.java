/*
 * Clips the image drawing to a path rebuilt on every draw from the view's current size and
 * padding, either a rounded rectangle or an oval. The corner radius is read once from the layout
 * attributes. The oval flag is also read there and can be changed later through setOval, which
 * redraws the view.
 */
package com.zentetec.app.way.widget.roundiv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zentetec.app.way.R;

/**
 * ImageView whose content is clipped to a rounded rectangle (riv_cornerRadius) or, with
 * riv_oval / setOval(true), to the oval inside its padding (a circle when square). The background
 * is drawn unclipped.
 */
public class RoundedImageView extends ImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mCornerRadius;
    private boolean mOval;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, 0, 0);
        try {
            // When the layout sets no radius, this falls back to 4dp converted with the screen
            // density, e.g. 4 * 3.0 = 12px on a density-3 screen.
            mCornerRadius = attributes.getDimension(R.styleable.RoundedImageView_riv_cornerRadius,
                    4 * getResources().getDisplayMetrics().density);
            mOval = attributes.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            attributes.recycle();
        }
        // Hardware canvases clip to a path only from API 18 on.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setOval(boolean oval) {
        // An unchanged flag is skipped so it costs no redraw.
        if (mOval != oval) {
            mOval = oval;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // When padding leaves no area to clip to, the image is drawn the plain ImageView way,
        // without any clip.
        if (mRect.width() <= 0 || mRect.height() <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
        // Restoring to the saved count keeps the clip from applying to anything drawn on this
        // canvas after the view.
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
