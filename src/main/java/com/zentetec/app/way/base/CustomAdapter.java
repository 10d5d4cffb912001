/*
 * Adds only the shared context field; row count, items and row views stay with each subclass.
 */
package com.zentetec.app.way.base;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Base of the ListView/GridView adapters; subclasses set mContext in their constructor.
 */
public abstract class CustomAdapter extends BaseAdapter {

    protected Context mContext;
}
