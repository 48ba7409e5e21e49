/*
 * Shows the product web page at the HttpAddress.details path; ProductWebFragment appends the
 * product id and loads it.
 */
package com.belvifen.kqjr.activity.fragment;

import com.belvifen.kqjr.http.HttpAddress;

/**
 * 项目详情：产品的 h5 页
 */
public class ProjectDetailFragment extends ProductWebFragment {

    public static ProjectDetailFragment newInstance() {
        return new ProjectDetailFragment();
    }

    @Override
    String pagePath() {
        return HttpAddress.details;
    }
}
