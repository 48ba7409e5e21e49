/*
 * Sets ProjectDetailFragment's webView field from the view with id webView as a CustomWebView, and
 * nulls it again on unbind. Calling unbind twice throws IllegalStateException because the first
 * call drops the target.
 */
package com.belvifen.kqjr.activity.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.view.CustomWebView;

/**
 * ProjectDetailFragment的ViewBinding类
 */
public class ProjectDetailFragment_ViewBinding<T extends ProjectDetailFragment> implements Unbinder {
    protected T target;
    public ProjectDetailFragment_ViewBinding(T target, Finder finder, Object source) {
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
