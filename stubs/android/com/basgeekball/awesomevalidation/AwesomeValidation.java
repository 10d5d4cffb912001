// Stand-in for the AwesomeValidation library (com.basgeekball.awesomevalidation), which no
// registry here serves; written from the app's calls (widget/LineControllerView):
// new AwesomeValidation(ValidationStyle.BASIC), addValidation(EditText, String, String),
// validate() and clear().
package com.basgeekball.awesomevalidation;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks EditText fields against regular expressions. A field is valid when its whole text
 * matches its pattern.
 */
public class AwesomeValidation {

    private final ValidationStyle mStyle;
    private final List<Field> mFields = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        mStyle = style;
    }

    public void addValidation(EditText editText, String regex, String errMsg) {
        mFields.add(new Field(editText, Pattern.compile(regex), errMsg));
    }

    /**
     * Returns true when every field matches. Each failing field gets its message as the
     * EditText's error, the first failing one takes the focus, and matching fields lose any error
     * left from an earlier check.
     */
    public boolean validate() {
        boolean valid = true;
        for (Field field : mFields) {
            if (field.pattern.matcher(field.editText.getText()).matches()) {
                field.editText.setError(null);
            } else {
                if (mStyle == ValidationStyle.BASIC) {
                    field.editText.setError(field.errMsg);
                }
                if (valid) {
                    field.editText.requestFocus();
                }
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Removes the error shown on every field. The validations stay.
     */
    public void clear() {
        for (Field field : mFields) {
            field.editText.setError(null);
        }
    }

    private static final class Field {
        final EditText editText;
        final Pattern pattern;
        final String errMsg;

        Field(EditText editText, Pattern pattern, String errMsg) {
            this.editText = editText;
            this.pattern = pattern;
            this.errMsg = errMsg;
        }
    }
}
