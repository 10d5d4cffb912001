/*
 * A single callback that receives the selected type code together with a string passed alongside
 * it.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

/**
 * 点击账号类型回调
 */

public interface ClickSendTypeListener {
    void getAccountType(int selectType, String toWX);
}
