/*
 * The constructor builds all five child views, applies the XML attributes and then installs the
 * default back action. Calls from screens only change listeners, texts or visibility of views that
 * already exist. RelativeLayout rules place the back view at the left, the title group centered in
 * the whole bar and the more views at the right. The back and drop-down icons are drawn by
 * ChevronDrawable from a path scaled to its bounds rather than loaded as images.
 */
package com.zentetec.app.way.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

/**
 * Title bar of the screens: a back view on the left, the title (with an optional drop-down arrow)
 * in the middle and a right-hand "more" text or image. The title (app:titleText), the more text
 * (app:moreText) or image (app:moreImg) and the back view (app:backVisible) come from XML; the
 * screens set texts and listeners in code. Until a back listener is set, the back view acts as the
 * back key of the hosting activity (so a screen's onBackPressedSupport decides, e.g. closing an
 * open layer first). The views are built in code and carry the ids R.id.widget_title_*.
 */
public class TemplateTitle extends RelativeLayout {

    private final ImageView backIv;
    private final TextView titleTv;
    private final ImageView arrowIv;
    private final TextView moreTv;
    private final ImageView moreIv;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar height sets the size of the square back and more-image views and the height of
        // the center group and the more text, so each touch area is as tall as the bar.
        int barHeight = getResources().getDimensionPixelSize(R.dimen.widget_title_height);
        int textColor = ContextCompat.getColor(context, R.color.widget_title_text);
        // The theme's touch feedback background, or 0 when the theme does not define one;
        // setBackgroundResource(0) then leaves the view without a background.
        int touchBackground = resolveResourceId(context, android.R.attr.selectableItemBackground);

        backIv = new ImageView(context);
        backIv.setId(R.id.widget_title_back);
        backIv.setScaleType(ImageView.ScaleType.CENTER);
        backIv.setImageDrawable(new ChevronDrawable(context, textColor, false));
        backIv.setBackgroundResource(touchBackground);
        // A bar-height square with CENTER scaling keeps the icon at its 24dp intrinsic size inside
        // a larger touch area.
        LayoutParams backParams = new LayoutParams(barHeight, barHeight);
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backIv, backParams);

        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);
        titleTv = new TextView(context);
        titleTv.setId(R.id.widget_title_text);
        titleTv.setTextColor(textColor);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        // Longer titles are cut with an ellipsis at 220dp.
        titleTv.setMaxWidth(dp2px(220));
        center.addView(titleTv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrowIv = new ImageView(context);
        arrowIv.setId(R.id.widget_title_arrow);
        arrowIv.setScaleType(ImageView.ScaleType.CENTER);
        arrowIv.setImageDrawable(new ChevronDrawable(context, textColor, true));
        // Stays hidden until setArrowVisible(true).
        arrowIv.setVisibility(GONE);
        center.addView(arrowIv, new LinearLayout.LayoutParams(dp2px(24), dp2px(24)));
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);

        moreTv = new TextView(context);
        moreTv.setId(R.id.widget_title_more_text);
        moreTv.setTextColor(textColor);
        moreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        moreTv.setGravity(Gravity.CENTER);
        // The horizontal padding widens the touch area around short texts.
        moreTv.setPadding(dp2px(14), 0, dp2px(14), 0);
        moreTv.setBackgroundResource(touchBackground);
        LayoutParams moreTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        moreTextParams.addRule(ALIGN_PARENT_RIGHT);
        addView(moreTv, moreTextParams);

        moreIv = new ImageView(context);
        moreIv.setId(R.id.widget_title_more_img);
        moreIv.setScaleType(ImageView.ScaleType.CENTER);
        moreIv.setBackgroundResource(touchBackground);
        moreIv.setVisibility(GONE);
        LayoutParams moreImgParams = new LayoutParams(barHeight, barHeight);
        // Left of the more text, or at the right edge while the text is gone.
        moreImgParams.addRule(LEFT_OF, R.id.widget_title_more_text);
        moreImgParams.alignWithParent = true;
        moreImgParams.addRule(CENTER_VERTICAL);
        addView(moreIv, moreImgParams);

        // A background given in the layout XML is already set by the super constructor and is
        // kept; the default color applies only without one.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.widget_title_bg));
        }
        // Keeps the bar at least this tall when the layout gives it wrap_content.
        setMinimumHeight(barHeight);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateTitle, 0, 0);
        try {
            titleTv.setText(attributes.getString(R.styleable.TemplateTitle_titleText));
            String moreText = attributes.getString(R.styleable.TemplateTitle_moreText);
            // The more text shows only when the layout gives one; code can still show it later.
            moreTv.setText(moreText);
            moreTv.setVisibility(TextUtils.isEmpty(moreText) ? GONE : VISIBLE);
            // 0 means the layout gave no image, so the image view stays hidden.
            int moreImg = attributes.getResourceId(R.styleable.TemplateTitle_moreImg, 0);
            if (moreImg != 0) {
                moreIv.setImageResource(moreImg);
                moreIv.setVisibility(VISIBLE);
            }
            // The back view is shown unless the layout sets backVisible to false.
            backIv.setVisibility(attributes.getBoolean(R.styleable.TemplateTitle_backVisible, true) ? VISIBLE : GONE);
        } finally {
            // Recycled in finally so the array is returned even if a setter throws.
            attributes.recycle();
        }

        backIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() may be a wrapper around the activity, so the context is unwrapped
                // first. Without an activity the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Walks down the base contexts until an Activity turns up, or a context that is not a
        // wrapper (such as an application context), which gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int resolveResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references to the final resource id. It
        // returns false when the theme lacks the attribute, which yields 0.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces the default back action (the activity's back key).
     */
    public void setBackListener(OnClickListener listener) {
        // The view holds a single listener, so this replaces the default back action; passing null
        // leaves the back view with no click action.
        backIv.setOnClickListener(listener);
    }

    public void setTitleText(int resId) {
        titleTv.setText(resId);
    }

    public void setTitleText(String title) {
        titleTv.setText(title);
    }

    public void setMoreTextAction(OnClickListener listener) {
        moreTv.setOnClickListener(listener);
    }

    public void setMoreTextVisible(boolean visible) {
        moreTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean getMoreTextVisible() {
        return moreTv.getVisibility() == VISIBLE;
    }

    /**
     * Sets the more text from a string resource without changing its visibility;
     * setMoreTextVisible shows it.
     */
    public void setMoreTextContext(int resId) {
        moreTv.setText(resId);
    }

    public TextView getMoreTextView() {
        return moreTv;
    }

    public void performClickMoreText() {
        // Runs the listener given to setMoreTextAction, if any, as though the text had been
        // tapped.
        moreTv.performClick();
    }

    public void setMoreImgAction(OnClickListener listener) {
        moreIv.setOnClickListener(listener);
    }

    public void setMoreImgVisible(boolean visible) {
        // The image sits left of the more text, so showing both puts the image first.
        moreIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setArrowVisible(boolean visible) {
        arrowIv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setArrowIvClickListener(OnClickListener listener) {
        arrowIv.setOnClickListener(listener);
    }

    public ImageView getArrowIv() {
        return arrowIv;
    }

    /**
     * A chevron 24dp square: pointing left (the back view) or down (the drop-down arrow).
     */
    private static class ChevronDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final boolean down;
        private final int size;

        ChevronDrawable(Context context, int color, boolean down) {
            float density = context.getResources().getDisplayMetrics().density;
            this.down = down;
            // Intrinsic size of 24dp, which the CENTER-scaled ImageViews keep.
            size = (int) (24 * density + 0.5f);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            // The stroke width scales with density, 2dp, so the lines look the same on every
            // screen.
            paint.setStrokeWidth(2 * density);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            // Each arm is a sixth of the shorter side: a 48 px square gives arm 8, so the down
            // chevron is 16 px wide and 8 px tall.
            float arm = Math.min(b.width(), b.height()) / 6f;
            // The path is rebuilt on every draw, so new bounds take effect.
            path.reset();
            if (down) {
                // The points run at cy - arm/2 and cy + arm/2, so the shape is centered vertically
                // on the bounds.
                path.moveTo(cx - arm, cy - arm / 2);
                path.lineTo(cx, cy + arm / 2);
                path.lineTo(cx + arm, cy - arm / 2);
            } else {
                // The tip at cx - arm/2 and the ends at cx + arm/2 center the shape horizontally.
                path.moveTo(cx + arm / 2, cy - arm);
                path.lineTo(cx - arm / 2, cy);
                path.lineTo(cx + arm / 2, cy + arm);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent because the strokes cover only part of the bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
