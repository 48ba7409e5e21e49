/*
 * Binds the fragment's CustomWebView from R.id.webView in source when constructed; unbind nulls
 * that field and the stored target, and a second unbind throws IllegalStateException.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.view.CustomWebView;

public class FoundAssureFragment_ViewBinding<T extends FoundAssureFragment> implements Unbinder {
  protected T target;

  public FoundAssureFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
