/*
 * Shared base of most reply types: every subclass inherits code and msg and adds its own data
 * field.
 */
package com.zentetec.app.way.model.bean;

/**
 * Common reply envelope. code is text, "success" on success (compare with the constant first, a
 * missing code is null). The fields are public because some callers read them directly; the
 * getters return the same values.
 */
public class BaseBean {

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
