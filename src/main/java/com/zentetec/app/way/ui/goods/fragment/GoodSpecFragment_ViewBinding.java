/*
 * Connects a goods-spec fragment to its layout and undoes that connection later. The constructor
 * finds each view by id under the source view, casts it to the field's type and stores it on the
 * target. It also attaches debounced click listeners to three text views, which call the
 * fragment's showSpecPw, setAllSpec and checkExample. It keeps its own references to those three
 * views so that unbind can remove their listeners after the fragment's fields have been nulled.
 */
package com.zentetec.app.way.ui.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentetec.app.way.R;
import com.zentetec.app.way.widget.TemplateTitle;

public class GoodSpecFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call; a null target marks the bindings as already cleared.
   */
  private GoodSpecFragment target;

  /**
   * Held here rather than read back from the fragment, because unbind nulls the fragment's field
   * before it detaches this view's listener.
   */
  private View addSpecTvView;


  private View setAllTvView;


  private View exampleTvView;

  @UiThread
  public GoodSpecFragment_ViewBinding(final GoodSpecFragment target, View source) {
    this.target = target;

    target.title_goodSpec = Utils.findRequiredViewAsType(source, R.id.title_goodSpec, "field 'title_goodSpec'", TemplateTitle.class);
    View view;
    // findRequiredView throws if the id is missing from the layout; the description names both the
    // field and the click method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.addSpecTv_goodSpec, "field 'addSpecTv_goodSpec' and method 'showSpecPw'");
    target.addSpecTv_goodSpec = Utils.castView(view, R.id.addSpecTv_goodSpec, "field 'addSpecTv_goodSpec'", TextView.class);
    addSpecTvView = view;
    // Butterknife's debouncing listener drops repeat clicks that arrive in quick succession, so
    // one tap triggers showSpecPw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpecPw();
      }
    });
    view = Utils.findRequiredView(source, R.id.setAllTv_goodSpec, "field 'setAllTv_goodSpec' and method 'setAllSpec'");
    target.setAllTv_goodSpec = Utils.castView(view, R.id.setAllTv_goodSpec, "field 'setAllTv_goodSpec'", TextView.class);
    setAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllSpec();
      }
    });
    target.rv1_goodSpec = Utils.findRequiredViewAsType(source, R.id.rv1_goodSpec, "field 'rv1_goodSpec'", RecyclerView.class);
    target.rv2_goodSpec = Utils.findRequiredViewAsType(source, R.id.rv2_goodSpec, "field 'rv2_goodSpec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exampleTv_goodSpec, "field 'exampleTv_goodSpec' and method 'checkExample'");
    target.exampleTv_goodSpec = Utils.castView(view, R.id.exampleTv_goodSpec, "field 'exampleTv_goodSpec'", TextView.class);
    exampleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkExample();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodSpecFragment target = this.target;
    // unbind may run only once per binding; a second call fails here instead of nulling fields on
    // a fragment it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_goodSpec = null;
    target.addSpecTv_goodSpec = null;
    target.setAllTv_goodSpec = null;
    target.rv1_goodSpec = null;
    target.rv2_goodSpec = null;
    target.exampleTv_goodSpec = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it after unbind.
    addSpecTvView.setOnClickListener(null);
    addSpecTvView = null;
    setAllTvView.setOnClickListener(null);
    setAllTvView = null;
    exampleTvView.setOnClickListener(null);
    exampleTvView = null;
  }
}
