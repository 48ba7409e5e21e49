package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a ProductListAdapter row's ViewHolder. The returned Unbinder clears its view fields.
 */
public final class ProductListAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductListAdapter.ViewHolder target, Object source) {
    return new ProductListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
