/*
 * Callbacks that deliver either the address fields as four strings, or a clicked view with an int
 * type code.
 */
package com.zentetec.app.way.ui.minapp.interfaces;

import android.view.View;

public interface MyAddressListener {
  void getMyAddress(String name,String number,String province,String area);
  void onClick(View view, int type);
}
