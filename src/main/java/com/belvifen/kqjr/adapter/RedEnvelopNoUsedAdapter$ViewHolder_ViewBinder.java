package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a RedEnvelopNoUsedAdapter row's ViewHolder. The returned Unbinder clears its view fields.
 */
public final class RedEnvelopNoUsedAdapter$ViewHolder_ViewBinder implements ViewBinder<RedEnvelopNoUsedAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RedEnvelopNoUsedAdapter.ViewHolder target, Object source) {
    return new RedEnvelopNoUsedAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
