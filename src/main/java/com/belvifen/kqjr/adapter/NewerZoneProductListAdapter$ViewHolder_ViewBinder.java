package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a NewerZoneProductListAdapter row's ViewHolder. The returned Unbinder clears its view fields.
 */
public final class NewerZoneProductListAdapter$ViewHolder_ViewBinder implements ViewBinder<NewerZoneProductListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewerZoneProductListAdapter.ViewHolder target, Object source) {
    return new NewerZoneProductListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
