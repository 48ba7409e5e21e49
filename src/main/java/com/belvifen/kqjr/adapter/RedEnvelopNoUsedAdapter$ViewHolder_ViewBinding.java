/*
 * Binds the four text fields of a RedEnvelopNoUsedAdapter.ViewHolder to the views with matching
 * ids under a source view, and nulls them on unbind. target is cleared at the end of the first
 * unbind, so a second call throws.
 */
package com.belvifen.kqjr.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donglang.donglanglc.R;

public class RedEnvelopNoUsedAdapter$ViewHolder_ViewBinding<T extends RedEnvelopNoUsedAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RedEnvelopNoUsedAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at bind time if the row layout lacks this id or the view is not a TextView; the quoted
    // text names the field in that message.
    target.textViewNumber = finder.findRequiredViewAsType(source, R.id.textView_number, "field 'textViewNumber'", TextView.class);
    target.textViewTitleSee = finder.findRequiredViewAsType(source, R.id.textView_title_see, "field 'textViewTitleSee'", TextView.class);
    target.textViewEffectiveDate = finder.findRequiredViewAsType(source, R.id.textView_effective_date, "field 'textViewEffectiveDate'", TextView.class);
    target.textViewType = finder.findRequiredViewAsType(source, R.id.textView_type, "field 'textViewType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Detects a repeat unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewNumber = null;
    target.textViewTitleSee = null;
    target.textViewEffectiveDate = null;
    target.textViewType = null;

    this.target = null;
  }
}
