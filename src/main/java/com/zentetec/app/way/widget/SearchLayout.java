/*
 * Search bar inflated from a layout with a left image, a text field and a clear button, set up
 * from XML attributes at construction. The clear button empties the field. Once
 * setSearchTextWatcher is called, each edit also shows or hides the clear button and passes the
 * text to a WKTextWatcher, either as a search key or as a no-search call. The other methods read,
 * set or test the field's text, or attach a click listener to the left image.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zentetec.app.way.R;

public class SearchLayout extends FrameLayout {

    private String hint;
    private int leftIv;
    private int rightIv;
    private boolean leftIv_visible;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_search,this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout, 0, 0);
        try {
            hint = attributes.getString(R.styleable.SearchLayout_hint);
            leftIv_visible = attributes.getBoolean(R.styleable.SearchLayout_leftIv_visible, true);
            leftIv = attributes.getResourceId(R.styleable.SearchLayout_leftIv, R.mipmap.ic_scan);
            rightIv = attributes.getResourceId(R.styleable.SearchLayout_rightIv, R.mipmap.ic_delete);
            setUpView();
        } finally {
            attributes.recycle();
        }
    }

    private void setUpView() {
        ImageView scanIv_goodsManage = findViewById(R.id.scanIv_searchLayout);
        if (leftIv_visible) {
            scanIv_goodsManage.setImageResource(leftIv);
        } else {
            // INVISIBLE rather than GONE keeps the image's space.
            scanIv_goodsManage.setVisibility(INVISIBLE);
        }
        EditText searchEt_searchLayout = findViewById(R.id.searchEt_searchLayout);
        searchEt_searchLayout.setHint(hint);
        ImageView deleteIv_searchLayout = findViewById(R.id.deleteIv_searchLayout);
        deleteIv_searchLayout.setImageResource(rightIv);
        deleteIv_searchLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text runs any watcher added through setSearchTextWatcher, which
                // hides this button and calls noSearch.
                searchEt_searchLayout.setText("");
            }
        });
    }

    /**
     * setText runs the registered watcher, so setting a keyword also starts a search, and setting
     * empty text calls noSearch.
     */
    public void setSearchText(String keyWord) {
        EditText searchEt_searchLayout = findViewById(R.id.searchEt_searchLayout);
        searchEt_searchLayout.setText(keyWord);
    }

    /**
     * Each call adds another watcher, so two calls report every edit twice. wkTextWatcher must not
     * be null, because it is called without a check.
     */
    public void setSearchTextWatcher(WKTextWatcher wkTextWatcher) {
        ImageView deleteIv_searchLayout = findViewById(R.id.deleteIv_searchLayout);
        EditText searchEt_searchLayout = findViewById(R.id.searchEt_searchLayout);
        searchEt_searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a" shows the button and calls doSearch("a"); deleting back
                // to empty hides it and calls noSearch.
                deleteIv_searchLayout.setVisibility(s != null && s.length() > 0 ? VISIBLE : INVISIBLE);
                if (s != null && s.length() > 0) {
                    wkTextWatcher.doSearch(s.toString());
                } else {
                    wkTextWatcher.noSearch();
                }
            }
        });
    }

    public void setLeftIvClickListener(OnClickListener onClickListener) {
        ImageView scanIv_goodsManage = findViewById(R.id.scanIv_searchLayout);
        scanIv_goodsManage.setOnClickListener(onClickListener);
    }

    /**
     * True only for empty text; whitespace counts as content.
     */
    public boolean isSearchEmpty() {
        EditText searchEt_searchLayout = findViewById(R.id.searchEt_searchLayout);
        return TextUtils.isEmpty(searchEt_searchLayout.getText());
    }

    public String getContent() {
        EditText searchEt_searchLayout = findViewById(R.id.searchEt_searchLayout);
        return searchEt_searchLayout.getText().toString();
    }

    /**
     * doSearch receives the non-empty text after each edit, and noSearch runs whenever the field
     * becomes empty.
     */
    public interface WKTextWatcher {
        void doSearch(String key);
        void noSearch();
    }
}
