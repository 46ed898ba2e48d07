// Stand-in for blankj utilcode 1.x FragmentUtils: add, show and hide a support fragment.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void addFragment(FragmentManager fm, Fragment add, int containerId) {
        fm.beginTransaction().add(containerId, add, add.getClass().getName()).commitAllowingStateLoss();
    }

    public static void showFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void hideFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }
}
