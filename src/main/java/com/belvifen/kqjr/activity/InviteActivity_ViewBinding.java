/*
 * Binds InviteActivity's title bar, share button and WebView to its fields by id when ButterKnife
 * binds the activity, and clears them on unbind.
 */
package com.belvifen.kqjr.activity;

import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.widget.CommonTitleBar;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  public InviteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is used in the message when the id is missing or the view has another
    // type.
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.bt = finder.findRequiredViewAsType(source, R.id.bt, "field 'bt'", Button.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed, because it sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.bt = null;
    target.mWebView = null;

    this.target = null;
  }
}
