/*
 * The input field is added first and always stays the last child, and each tag view is inserted
 * just before it, so tags occupy children 0 to count-2. setTags, getTagView and appendTagView all
 * rely on that order. The listener hears only changes that go through submitTag and deleteTag.
 * Tags are plain TextViews whose click handlers call back into deleteTag.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetec.app.way.R;

import java.util.List;

/**
 * Editable row of tags: the tags, then an input field. submitTag (also a click on the group, or
 * the keyboard's done key) turns the typed text into a new tag and reports it with onAppend; a tap
 * on a tag deletes it and reports it with onDelete. setTags shows a list without reporting.
 */
public class TagGroup extends FlowLayout {

    private final EditText mInput;
    /**
     * Margin on every side of every child, tags and input alike.
     */
    private final int mMargin;
    private OnTagChangeListener mListener;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set before the input is added, because newMarginParams reads it.
        mMargin = dp2px(4);
        mInput = new EditText(context);
        mInput.setHint(R.string.widget_add_tag);
        mInput.setSingleLine(true);
        mInput.setInputType(InputType.TYPE_CLASS_TEXT);
        mInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mInput.setMinWidth(dp2px(80));
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME done action, or the down event of a hardware Enter key. The up
                // event returns false, so one press submits once.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    submitTag();
                    return true;
                }
                return false;
            }
        });
        addView(mInput, newMarginParams());
        // A click on the group itself, outside any tag, also submits the typed text.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTag();
            }
        });
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the shown tags with tags and empties the input field.
     */
    public void setTags(List<String> tags) {
        // Removes every child except the last one, the input field. When only the input is present
        // the count is 0 and nothing is removed.
        removeViews(0, getChildCount() - 1);
        if (tags != null) {
            for (String tag : tags) {
                appendTagView(tag);
            }
        }
        mInput.setText("");
    }

    /**
     * Turns the input field's text (trimmed, when not empty) into a tag at the end.
     */
    public void submitTag() {
        String tag = mInput.getText().toString().trim();
        // Text that is only whitespace trims to empty. It stays in the field, and no tag or
        // callback follows.
        if (TextUtils.isEmpty(tag)) return;
        appendTagView(tag);
        mInput.setText("");
        if (mListener != null) {
            mListener.onAppend(this, tag);
        }
    }

    /**
     * The last tag (the one appended most recently), or null when there is none.
     */
    public TextView getTagView() {
        // The number of tags: with 3 children there are 2 tags, and child 1 is returned.
        int count = getChildCount() - 1;
        return count > 0 ? (TextView) getChildAt(count - 1) : null;
    }

    public void deleteTag(TextView tagView) {
        // Ignores the input, views of another parent, and tags already removed, so a second delete
        // of the same view reports nothing.
        if (tagView == null || tagView == mInput || tagView.getParent() != this) return;
        removeView(tagView);
        if (mListener != null) {
            // The text is read after removal; the removed view still holds it.
            mListener.onDelete(this, tagView.getText().toString());
        }
    }

    private void appendTagView(String tag) {
        final TextView tagView = new TextView(getContext());
        tagView.setText(tag);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tagView.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_text_dark));
        tagView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.widget_tag_bg));
        int padding = dp2px(8);
        tagView.setPadding(padding, padding / 2, padding, padding / 2);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTag(tagView);
            }
        });
        // getChildCount() - 1 is the input field's index, so the tag lands just before it.
        addView(tagView, getChildCount() - 1, newMarginParams());
    }

    private MarginLayoutParams newMarginParams() {
        MarginLayoutParams params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(mMargin, mMargin, mMargin, mMargin);
        return params;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 4dp at density 1.5 gives 6 + 0.5 = 6.5, which truncates to
        // 6.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTagChangeListener {
        void onAppend(TagGroup tagGroup, String tag);

        void onDelete(TagGroup tagGroup, String tag);
    }
}
