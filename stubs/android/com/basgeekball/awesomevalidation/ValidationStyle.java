// Stand-in for the AwesomeValidation library (com.basgeekball.awesomevalidation), which no
// registry here serves; written from the app's calls (widget/LineControllerView).
package com.basgeekball.awesomevalidation;

/**
 * How failed fields are shown. BASIC sets the message as the EditText's error.
 */
public enum ValidationStyle {
    /**
     * The library also has COLORATION, UNDERLABEL and TEXT_INPUT_LAYOUT.
     */
    BASIC
}
