/*
 * Replaces the EditText's own text drawing. onDraw never calls super, so the typed digits and the
 * cursor are never painted; only a bordered box split into six cells, with one dot per entered
 * character, appears. The constructor limits input to six numeric password characters.
 * onSelectionChanged keeps the caret at the end, so edits only append at or delete from the tail.
 * onMeasure keeps each cell square unless the layout fixes the height.
 */
package com.zentetec.app.way.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.zentetec.app.way.R;

/**
 * Payment-password box: an EditText that takes up to 6 digits and draws them as a row of 6
 * cells, a dot in each filled cell, instead of showing the text.
 */
public class PasswordInputView extends EditText {

    /**
     * Sets both the number of cells drawn and the length limit of the input filter, so changing it
     * changes both together.
     */
    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDotRadius;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 5dp converted to pixels, for example 10px at density 2.
        mDotRadius = 5 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is at least one pixel so the border stays visible at low densities; at
        // density 3 it is 3px.
        mBorderPaint.setStrokeWidth(Math.max(1, density));
        mBorderPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_normal));
        mDotPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_dark));
        // setFilters replaces any filters set from XML, so a maxLength attribute is overridden by
        // six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // With long click off, the copy and paste selection menu cannot open over the cells.
        setLongClickable(false);
        setBackgroundColor(ContextCompat.getColor(context, R.color.widget_dialog_bg));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cells are square: the height follows the width unless the layout fixes it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            // Example: a 360px-wide view gets a height of 60px, reduced further if an AT_MOST
            // limit is smaller, through resolveSize.
            setMeasuredDimension(width, resolveSize(width / PASSWORD_LENGTH, heightMeasureSpec));
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Input always goes at the end of the password.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The border is inset by half the stroke width so the whole stroke lies inside the view.
        // With a 2px stroke on a 362px-wide view, each cell is (362 - 2) / 6 = 60px wide.
        float half = mBorderPaint.getStrokeWidth() / 2;
        float cellWidth = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        float top = half;
        float bottom = getHeight() - half;
        mRect.set(half, top, getWidth() - half, bottom);
        canvas.drawRect(mRect, mBorderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + i * cellWidth;
            canvas.drawLine(x, top, x, bottom, mBorderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float cy = getHeight() / 2f;
        // The second bound keeps the dots inside the six cells whatever the text length is.
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(half + cellWidth * (i + 0.5f), cy, mDotRadius, mDotPaint);
        }
    }
}
