/*
 * Serializable holder for a single notice text string.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class UseNoticeBean implements Serializable {

    public String content;
}
