/*
 * Connects the sixteen view fields of a NewerZoneProductListAdapter row holder to views in an
 * inflated row, and releases them again later. The constructor must run first: it finds each view
 * by id in source through the Finder and writes it into the matching field. unbind then clears the
 * same fields, and after that the binding holds no target.
 */
package com.belvifen.kqjr.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.view.SpringProgressHomeView;
import com.belvifen.kqjr.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

public class NewerZoneProductListAdapter$ViewHolder_ViewBinding<T extends NewerZoneProductListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each id must exist in source with the requested type, or ButterKnife's required lookup fails
   * and names the quoted field in the error. Each lookup writes a separate field, so the order of
   * the lookups does not matter.
   */
  public NewerZoneProductListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.number1 = finder.findRequiredViewAsType(source, R.id.number1, "field 'number1'", TextView.class);
    target.productfragmentProductName = finder.findRequiredViewAsType(source, R.id.productfragment_product_name, "field 'productfragmentProductName'", TextView.class);
    target.number2 = finder.findRequiredViewAsType(source, R.id.number2, "field 'number2'", TextView.class);
    target.productfragmentIncome = finder.findRequiredViewAsType(source, R.id.productfragment_income, "field 'productfragmentIncome'", TextView.class);
    target.productfragmentDay = finder.findRequiredViewAsType(source, R.id.productfragment_day, "field 'productfragmentDay'", TextView.class);
    target.circleProgressView = finder.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    target.productfragmentPercent = finder.findRequiredViewAsType(source, R.id.productfragment_percent, "field 'productfragmentPercent'", TextView.class);
    target.layoutRoot = finder.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", AutoLinearLayout.class);
    target.atleast = finder.findRequiredViewAsType(source, R.id.atleast, "field 'atleast'", TextView.class);
    target.textview4 = finder.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.limitMoney = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'limitMoney'", TextView.class);
    target.state = finder.findRequiredViewAsType(source, R.id.iv_zt, "field 'state'", ImageView.class);
    target.springProgressHomeView = finder.findRequiredViewAsType(source, R.id.spring_progress_view, "field 'springProgressHomeView'", SpringProgressHomeView.class);
    target.allshengyu = finder.findRequiredViewAsType(source, R.id.all_shengyu, "field 'allshengyu'", AutoLinearLayout.class);
    target.allzhuangtai = finder.findRequiredViewAsType(source, R.id.all_zhuangtai, "field 'allzhuangtai'", AutoLinearLayout.class);
    target.tvzhuangtai = finder.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvzhuangtai'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from referencing the row's views. This list has to stay
    // in step with the constructor's when fields are added or removed.
    target.number1 = null;
    target.productfragmentProductName = null;
    target.number2 = null;
    target.productfragmentIncome = null;
    target.productfragmentDay = null;
    target.circleProgressView = null;
    target.productfragmentPercent = null;
    target.layoutRoot = null;
    target.atleast = null;
    target.textview4 = null;
    target.limitMoney = null;
    target.state = null;
    target.springProgressHomeView = null;
    target.allshengyu = null;
    target.allzhuangtai = null;
    target.tvzhuangtai = null;

    // Dropping target marks the binding as used up, which is what the null check above tests.
    this.target = null;
  }
}
