/*
 * One callback that carries the entered password as a String.
 */
package com.zentetec.app.way.callback;

/**
 * Receives the payment password once the password input is complete.
 */
public interface PWInputListener {

    void getPassWord(String passWord);
}
