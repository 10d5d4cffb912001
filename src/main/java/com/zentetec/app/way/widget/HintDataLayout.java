/*
 * Empty-state view inflated from a layout and set up once from XML attributes. It shows a hint
 * text and an image, which falls back to a default resource when none is given and is hidden when
 * the visibility attribute is false.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetec.app.way.R;

public class HintDataLayout extends RelativeLayout {

    /**
     * These are read only in the constructor, and setUpView runs once, so nothing here changes the
     * view later.
     */
    private String hintText;
    private boolean hintIv_visible;
    private int hintIv;

    public HintDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_hint_data,this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.HintDataLayout, 0, 0);
        try {
            hintText = attributes.getString(R.styleable.HintDataLayout_hintText);
            hintIv = attributes.getResourceId(R.styleable.HintDataLayout_hintIv, R.mipmap.ic_no_msg);
            hintIv_visible = attributes.getBoolean(R.styleable.HintDataLayout_hintIv_visible, true);
            setUpView();
        } finally {
            // Recycling in finally returns the TypedArray even if setUpView throws.
            attributes.recycle();
        }
    }

    private void setUpView() {
        ImageView dataIv_hintData = findViewById(R.id.dataIv_hintData);
        if (hintIv_visible) {
            dataIv_hintData.setImageResource(hintIv);
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            dataIv_hintData.setVisibility(INVISIBLE);
        }
        TextView dataTv_hintData = findViewById(R.id.dataTv_hintData);
        dataTv_hintData.setText(hintText);
    }
}
