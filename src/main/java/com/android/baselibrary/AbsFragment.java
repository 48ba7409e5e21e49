package com.android.baselibrary;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class AbsFragment extends Fragment {
}
