/*
 * Shows the product web page at the HttpAddress.safty path; ProductWebFragment appends the product
 * id and loads it.
 */
package com.belvifen.kqjr.activity.fragment;

import com.belvifen.kqjr.http.HttpAddress;

/**
 * 安全保障：产品的 h5 页
 */
public class FoundAssureFragment extends ProductWebFragment {

    public static FoundAssureFragment newInstance() {
        return new FoundAssureFragment();
    }

    @Override
    String pagePath() {
        return HttpAddress.safty;
    }
}
