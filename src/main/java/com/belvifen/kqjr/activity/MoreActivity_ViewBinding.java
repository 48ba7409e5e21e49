/*
 * Connects each of MoreActivity's eighteen annotated view fields to its view in the layout and
 * releases them again. The constructor runs once per bind and looks each id up in source through
 * the Finder, casting it to the field's declared type. unbind nulls every field and then the
 * target, so the instance can be released only once.
 */
package com.belvifen.kqjr.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvifen.kqjr.widget.CommonTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * T is any MoreActivity subtype, so one binding serves subclasses too; because it assigns the
 * fields directly, they must stay visible to this package.
 */
public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  public MoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: when the id is missing or the view has another type, ButterKnife
    // raises an error that uses the quoted field description.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.account = finder.findRequiredViewAsType(source, R.id.account, "field 'account'", AutoRelativeLayout.class);
    target.tvRenzhen = finder.findRequiredViewAsType(source, R.id.tv_renzhen, "field 'tvRenzhen'", TextView.class);
    target.tvRenzhenStatus = finder.findRequiredViewAsType(source, R.id.tv_renzhen_status, "field 'tvRenzhenStatus'", TextView.class);
    target.imgRenzhenStatus = finder.findRequiredViewAsType(source, R.id.img_renzhen_status, "field 'imgRenzhenStatus'", ImageView.class);
    target.activityRealNameAuthentication = finder.findRequiredViewAsType(source, R.id.activity_real_name_authentication, "field 'activityRealNameAuthentication'", ImageView.class);
    target.guanyusiji = finder.findRequiredViewAsType(source, R.id.guanyusiji, "field 'guanyusiji'", ImageView.class);
    target.banbenhao = finder.findRequiredViewAsType(source, R.id.banbenhao, "field 'banbenhao'", AutoRelativeLayout.class);
    target.accountSettingActivitySignOut = finder.findRequiredViewAsType(source, R.id.account_setting_activity_sign_out, "field 'accountSettingActivitySignOut'", Button.class);
    target.phonenumber = finder.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.accountPhotos = finder.findRequiredViewAsType(source, R.id.account_photos, "field 'accountPhotos'", SimpleDraweeView.class);
    target.accountActivityUpdateNumber = finder.findRequiredViewAsType(source, R.id.account_activity_update_number, "field 'accountActivityUpdateNumber'", TextView.class);
    target.aboutsiji = finder.findRequiredViewAsType(source, R.id.aboutsiji, "field 'aboutsiji'", AutoRelativeLayout.class);
    target.kefurexian = finder.findRequiredViewAsType(source, R.id.kefurexian, "field 'kefurexian'", AutoRelativeLayout.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.rly_renzhen = finder.findRequiredViewAsType(source, R.id.rly_renzhen, "field 'rly_renzhen'", AutoRelativeLayout.class);
    target.changepassword = finder.findRequiredViewAsType(source, R.id.changepassword, "field 'changepassword'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so code that runs later, such as a network
    // callback, must not use them.
    target.tvName = null;
    target.account = null;
    target.tvRenzhen = null;
    target.tvRenzhenStatus = null;
    target.imgRenzhenStatus = null;
    target.activityRealNameAuthentication = null;
    target.guanyusiji = null;
    target.banbenhao = null;
    target.accountSettingActivitySignOut = null;
    target.phonenumber = null;
    target.swipeRefreshLayout = null;
    target.accountPhotos = null;
    target.accountActivityUpdateNumber = null;
    target.aboutsiji = null;
    target.kefurexian = null;
    target.titleBar = null;
    target.rly_renzhen = null;
    target.changepassword = null;

    // Clearing target is what arms the guard above for any later call.
    this.target = null;
  }
}
