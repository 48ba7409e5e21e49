package com.belvifen.kqjr.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for a ProductAdapter row's ViewHolder. The returned Unbinder clears its view fields.
 */
public final class ProductAdapter$ViewHolder_ViewBinder implements ViewBinder<ProductAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProductAdapter.ViewHolder target, Object source) {
    return new ProductAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
