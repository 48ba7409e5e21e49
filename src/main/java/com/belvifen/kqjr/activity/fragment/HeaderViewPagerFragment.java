package com.belvifen.kqjr.activity.fragment;

import android.support.v4.app.Fragment;

import com.lzy.widget.HeaderScrollHelper;

/**
 * 文件描述：可滚动Fragment的抽象类
 */
public abstract class HeaderViewPagerFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {
}
