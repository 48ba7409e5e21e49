/*
 * Binds InviteRecordActivity's three header text views, two layouts, RecyclerView and SpringView
 * to its fields by id, and sets them back to null on unbind. Each lookup requires a view with that
 * id and the expected type, and names the field in its failure message.
 */
package com.belvifen.kqjr.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

public class InviteRecordActivity_ViewBinding<T extends InviteRecordActivity> implements Unbinder {
  protected T target;

  public InviteRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.conentprompt = finder.findRequiredViewAsType(source, R.id.conentprompt, "field 'conentprompt'", TextView.class);
    target.conentNumber = finder.findRequiredViewAsType(source, R.id.conentNumber, "field 'conentNumber'", TextView.class);
    target.conentMoney = finder.findRequiredViewAsType(source, R.id.conentMoney, "field 'conentMoney'", TextView.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", AutoLinearLayout.class);
    // The iv_back id is bound as a layout, so the whole layout is the back control that
    // InviteRecordActivity wires to finish.
    target.ivBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AutoLinearLayout.class);
    target.spRecycler = finder.findRequiredViewAsType(source, R.id.sp_recycler, "field 'spRecycler'", RecyclerView.class);
    target.mSpringView = finder.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.conentprompt = null;
    target.conentNumber = null;
    target.conentMoney = null;
    target.ll = null;
    target.ivBack = null;
    target.spRecycler = null;
    target.mSpringView = null;

    // Dropping the reference lets the activity be released and marks these bindings as already
    // cleared.
    this.target = null;
  }
}
