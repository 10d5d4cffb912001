/*
 * Configurable settings-style row inflated from one layout. It holds an optional icon, checkbox,
 * name label or name editor, read-only content text or editable content field, suffix, right
 * image, navigation arrow and switch. The constructor reads every option from XML attributes, and
 * setUpView applies them once. After that, the public setters work directly on the child views,
 * looking each one up by id on every call, and only some of them update the backing fields.
 * Content appears either as the read-only text or as the edit field, and setContent and
 * setEditContent switch between the two. A validator exists only if editing was enabled in XML or
 * addEditValidation was called.
 */
package com.zentetec.app.way.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.zentetec.app.way.R;
import com.zentetec.app.way.component.ImageLoader;
import com.zentetec.app.way.widget.roundiv.RoundedImageView;

public class LineControllerView extends LinearLayout {
    private boolean showIcon, canCheck, showName, editName, canEdit, isBottom, canNav, rightIvBg_visible, rightIvOval, rightIv_visible, isSwitch;
    private boolean switchState;
    /**
     * Set by setContent: true when the last value passed was non-empty.
     */
    private boolean isSetContent;
    private Drawable icon;
    private String name, contentEt, hint, suffixContent;
    private String content;
    private int max_length;
    /**
     * Null until addEditValidation runs; each call creates a new validator that replaces the
     * previous one, so only the latest field and rule are checked.
     */
    private AwesomeValidation mAwesomeValidation;
    private int contentColor, rightIv_id, inputType;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_line_controller, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LineControllerView, 0, 0);
        try {
            showIcon = attributes.getBoolean(R.styleable.LineControllerView_showIcon, false);
            icon = attributes.getDrawable(R.styleable.LineControllerView_icon);
            showName = attributes.getBoolean(R.styleable.LineControllerView_showName, true);
            name = attributes.getString(R.styleable.LineControllerView_name);
            editName = attributes.getBoolean(R.styleable.LineControllerView_editName, false);
            canCheck = attributes.getBoolean(R.styleable.LineControllerView_canCheck, false);
            content = attributes.getString(R.styleable.LineControllerView_content);
            contentColor = attributes.getColor(R.styleable.LineControllerView_contentColor, ContextCompat.getColor(getContext(), R.color.color_txt_gray));
            contentEt = attributes.getString(R.styleable.LineControllerView_contentEt);
            suffixContent = attributes.getString(R.styleable.LineControllerView_suffixContent);
            inputType = attributes.getInt(R.styleable.LineControllerView_inputType, InputType.TYPE_CLASS_TEXT);
            hint = attributes.getString(R.styleable.LineControllerView_hint);
            canEdit = attributes.getBoolean(R.styleable.LineControllerView_canEdit, false);
            // Defaults to 50 and is applied as a length filter on the content field, so typing
            // past 50 characters is blocked.
            max_length = attributes.getInteger(R.styleable.LineControllerView_max_length, 50);
            isBottom = attributes.getBoolean(R.styleable.LineControllerView_isBottom, true);
            canNav = attributes.getBoolean(R.styleable.LineControllerView_canNav, false);
            rightIv_visible = attributes.getBoolean(R.styleable.LineControllerView_rightIv_visible, false);
            rightIvBg_visible = attributes.getBoolean(R.styleable.LineControllerView_rightIvBg_visible, true);
            rightIvOval = attributes.getBoolean(R.styleable.LineControllerView_rightIvOval, true);
            // -1 marks that no right image was given, which setUpView checks before setting an
            // image.
            rightIv_id = attributes.getResourceId(R.styleable.LineControllerView_rightIv, -1);
            isSwitch = attributes.getBoolean(R.styleable.LineControllerView_isSwitch, false);
            switchState = attributes.getBoolean(R.styleable.LineControllerView_switchState, true);
            // All attribute fields are read above because setUpView uses them.
            setUpView();
        } finally {
            attributes.recycle();
        }
    }

    private void setUpView() {
        ImageView itemIv = findViewById(R.id.itemIv);
        itemIv.setVisibility(showIcon ? VISIBLE : GONE);
        if (showIcon) {
            itemIv.setImageDrawable(icon);
        }
        CheckBox checkBox = findViewById(R.id.checkBox);
        checkBox.setVisibility(canCheck ? VISIBLE : GONE);
        TextView name_tv = findViewById(R.id.name);
        name_tv.setText(name);
        name_tv.setVisibility(showName ? VISIBLE : GONE);
        EditText nameEt = findViewById(R.id.nameEt);
        nameEt.setText(name);
        nameEt.setVisibility(editName ? VISIBLE : GONE);
        TextView content_tv = findViewById(R.id.content);
        content_tv.setText(content);
        content_tv.setTextColor(contentColor);
        EditText contentEt_tv = findViewById(R.id.contentEt);
        contentEt_tv.setText(contentEt);
        contentEt_tv.setHint(hint);
        InputFilter[] filters = {new InputFilter.LengthFilter(max_length)};
        contentEt_tv.setFilters(filters);
        contentEt_tv.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_gray));
        contentEt_tv.setInputType(inputType);
        contentEt_tv.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_txt_gray));
        // Empty content with editing on hides the text, and any other case shows it. The later
        // visibility call after the suffix setup overrides this, leaving the text visible exactly
        // when editing is off.
        content_tv.setVisibility(TextUtils.isEmpty(content) ? canEdit ? GONE : VISIBLE : VISIBLE);
        contentEt_tv.setVisibility(canEdit ? VISIBLE : GONE);
        if (canEdit) {
            // The pattern needs at least one non-whitespace character, so "   " fails while " a"
            // passes.
            addEditValidation(contentEt_tv, "(?m)^\\s*\\S+[\\s\\S]*$", getResources().getString(R.string.not_empty));
        }
        TextView suffixTv = findViewById(R.id.suffixTv);
        // With no suffix, the suffix view keeps its visibility from the layout.
        if (!TextUtils.isEmpty(suffixContent)) {
            suffixTv.setVisibility(VISIBLE);
            suffixTv.setText(suffixContent);
        }
        View line = findViewById(R.id.line);
        line.setVisibility(canEdit ? GONE : VISIBLE);
        content_tv.setVisibility(canEdit ? GONE : VISIBLE);
        View bottomLine = findViewById(R.id.bottomLine);
        bottomLine.setVisibility(isBottom ? VISIBLE : GONE);
        RoundedImageView rightIv = findViewById(R.id.rightIv);
        rightIv.setVisibility(rightIv_visible ? View.VISIBLE : View.GONE);
        rightIv.setOval(rightIvOval);
        // The stroked circle background is applied only when enabled; otherwise the layout's
        // background stays.
        if (rightIvBg_visible) {
            rightIv.setBackgroundResource(R.drawable.circle_white_stroke_bg);
        }
        // With no image attribute, rightIv_id is -1 and the image from the layout is left as it
        // is.
        if (rightIv_id != -1) {
            rightIv.setImageResource(rightIv_id);
        }
        ImageView rightArrow = findViewById(R.id.rightArrow);
        rightArrow.setVisibility(canNav ? VISIBLE : GONE);
        LinearLayout contentTextLayout = findViewById(R.id.contentText);
        // A switch row replaces the whole content text area with the switch.
        contentTextLayout.setVisibility(isSwitch ? GONE : VISIBLE);
        Switch btnSwitch = findViewById(R.id.btnSwitch);
        btnSwitch.setVisibility(isSwitch ? VISIBLE : GONE);
        btnSwitch.setChecked(switchState);
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        CheckBox checkBox = findViewById(R.id.checkBox);
        checkBox.setVisibility(canCheck ? VISIBLE : GONE);
    }

    public boolean isCheck() {
        CheckBox checkBox = findViewById(R.id.checkBox);
        return checkBox.isChecked();
    }

    public void setCheck(boolean b) {
        CheckBox checkBox = findViewById(R.id.checkBox);
        checkBox.setChecked(b);
    }

    public void setName(String name) {
        this.name = name;
        TextView name_tv = findViewById(R.id.name);
        name_tv.setText(name);
    }

    /**
     * Unlike the String overload, this sets only the label and leaves the name field unchanged.
     */
    public void setName(int nameId) {
        TextView name_tv = findViewById(R.id.name);
        name_tv.setText(nameId);
    }

    /**
     * Writes only the editor, not the name field or the label.
     */
    public void setEditName(String name) {
        EditText nameEt = findViewById(R.id.nameEt);
        nameEt.setText(name);
    }

    /**
     * The text is trimmed, so " ab " gives "ab".
     */
    public String getEditName() {
        EditText nameEt = findViewById(R.id.nameEt);
        return nameEt.getText().toString().trim();
    }

    /**
     * Switches to read-only mode. The edit field becomes INVISIBLE, so it keeps its space, and the
     * label shows the value, with null shown as empty. isSetContent records whether the value was
     * non-empty.
     */
    public void setContent(String content) {
        this.content = content;
        isSetContent = !TextUtils.isEmpty(content);
        View contentEtView = findViewById(R.id.contentEt);
        contentEtView.setVisibility(View.INVISIBLE);
        TextView contentTv = findViewById(R.id.content);
        contentTv.setVisibility(View.VISIBLE);
        contentTv.setText(TextUtils.isEmpty(content) ? "" : content);
    }

    public void setHint(String hint) {
        this.hint = hint;
        EditText contentEt = findViewById(R.id.contentEt);
        contentEt.setHint(hint);
    }

    public boolean isSetContent() {
        return isSetContent;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
        TextView contentTv = findViewById(R.id.content);
        contentTv.setTextColor(contentColor);
    }

    /**
     * Reads the label, not the edit field, so typed input is not returned; use getEditContent for
     * that.
     */
    public String getContent() {
        TextView contentTv = findViewById(R.id.content);
        return contentTv.getText().toString();
    }

    /**
     * Opposite of setContent: hides the label with GONE, shows the edit field with the value
     * (empty for null) and puts the cursor at the end, for example at position 3 after "abc".
     */
    public void setEditContent(String contentEt) {
        this.contentEt = contentEt;
        View contentTvView = findViewById(R.id.content);
        contentTvView.setVisibility(View.GONE);
        EditText contentEtView = findViewById(R.id.contentEt);
        contentEtView.setVisibility(View.VISIBLE);
        contentEtView.setText(TextUtils.isEmpty(contentEt) ? "" : contentEt);
        contentEtView.setSelection(contentEtView.getText().length());
    }

    public String getEditContent() {
        EditText contentEtView = findViewById(R.id.contentEt);
        return contentEtView.getText().toString();
    }

    /**
     * Each call builds a new basic-style validator for this one field and regex, replacing any
     * earlier one. setUpView calls it for the content field when editing is on.
     */
    public void addEditValidation(EditText edit, String regex, String errMsg) {
        mAwesomeValidation = new AwesomeValidation(ValidationStyle.BASIC);
        mAwesomeValidation.addValidation(edit, regex, errMsg);
    }

    /**
     * Returns false when no validator exists, so a row without editing never validates; otherwise
     * returns the validator's result.
     */
    public boolean validate() {
        return mAwesomeValidation != null && mAwesomeValidation.validate();
    }

    /**
     * Does nothing when no validator exists.
     */
    public void clearValidate() {
        if (mAwesomeValidation != null) {
            mAwesomeValidation.clear();
        }
    }

    public void setCanNav(boolean canNav) {
        this.canNav = canNav;
        ImageView rightArrow = findViewById(R.id.rightArrow);
        rightArrow.setVisibility(canNav ? VISIBLE : GONE);
    }

    /**
     * setChecked notifies the listener from setCheckListener when the state actually changes.
     */
    public void setSwitch(boolean canSwitch) {
        Switch switchButton = findViewById(R.id.btnSwitch);
        switchButton.setChecked(canSwitch);
    }

    /**
     * Controls only whether the user can click it; setSwitch can still change the state.
     */
    public void setCanSwitch(boolean canSwitch) {
        Switch switchButton = findViewById(R.id.btnSwitch);
        switchButton.setClickable(canSwitch);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        Switch switchButton = findViewById(R.id.btnSwitch);
        switchButton.setOnCheckedChangeListener(listener);
    }

    /**
     * Reads the switch itself, not the switchState field, which keeps only the XML value.
     */
    public boolean getSwitchState() {
        Switch switchButton = findViewById(R.id.btnSwitch);
        return switchButton.isChecked();
    }

    public void setRightUrl(String url) {
        ImageView rightIv = findViewById(R.id.rightIv);
        if (url.contains("file://")) {
            ImageLoader.loadFilePath(getContext(), url, rightIv);
        } else {
            ImageLoader.load(getContext(), url, rightIv);
        }
    }

    public void setRightIvResources(int rightIvId) {
        ImageView rightIv = findViewById(R.id.rightIv);
        rightIv.setImageResource(rightIvId);
    }

    public void setRightUri(Uri uri) {
        ImageView rightIv = findViewById(R.id.rightIv);
        rightIv.setImageURI(uri);
    }

    /**
     * addTextChangedListener adds to any earlier watchers, so repeated calls stack them.
     */
    public void setContentTextChangeListener(TextWatcher listener) {
        EditText contentEt = findViewById(R.id.contentEt);
        contentEt.addTextChangedListener(listener);
    }

    /**
     * Replaces any listener set earlier on the checkbox.
     */
    public void addOnCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        CheckBox checkBox = findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void addNameEtTextWatcher(TextWatcher watcher) {
        EditText nameEt = findViewById(R.id.nameEt);
        nameEt.addTextChangedListener(watcher);
    }

    /**
     * Clicks are handled by the inner row layout, not by this view itself.
     */
    public void setItemClickListener(OnClickListener onClickListener) {
        LinearLayout item_LCV = findViewById(R.id.item_LCV);
        item_LCV.setOnClickListener(onClickListener);
    }

    /**
     * Shows exactly one of the label and the editor, depending on the flag.
     */
    public void setCanEditName(boolean editName) {
        this.editName = editName;
        TextView nameTv = findViewById(R.id.name);
        nameTv.setVisibility(editName ? GONE : VISIBLE);
        EditText nameEt = findViewById(R.id.nameEt);
        nameEt.setVisibility(editName ? VISIBLE : GONE);
    }

    public void setImageBitmap(Bitmap imgBmp) {
        ImageView rightIv = findViewById(R.id.rightIv);
        rightIv.setImageBitmap(imgBmp);
    }

    public void setRivOval(boolean oval) {
        RoundedImageView rightIv = findViewById(R.id.rightIv);
        rightIv.setOval(oval);
    }

    public EditText getEditText() {
        return findViewById(R.id.contentEt);
    }

    public TextView getTeContext() {
        return findViewById(R.id.content);
    }
}
