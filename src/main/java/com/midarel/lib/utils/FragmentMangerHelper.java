package com.midarel.lib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;

/**
 * Fragment transactions of the screens: the first fragment is added without back stack entry,
 * later ones are stacked under a back stack name so back (or a named pop) removes them.
 */
public class FragmentMangerHelper {

    /** Adds the screen's first fragment; it stays until the activity ends. */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        fm.beginTransaction().add(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** Slides fragment in over the current one, on the back stack under backStackName. */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName) {
        addFragment(fm, containerId, fragment, tag, backStackName, R.anim.move_right_in, R.anim.move_left_out);
    }

    /** Same, with the simple class names as tag and back stack name. */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, Class<?> tag, Class<?> backStackName) {
        addFragment(fm, containerId, fragment, tag.getSimpleName(), backStackName.getSimpleName());
    }

    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName,
                                   int enterAnim, int exitAnim) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim);
        ft.add(containerId, fragment, tag).addToBackStack(backStackName).commitAllowingStateLoss();
    }

    public static void addFragmentNoAnim(FragmentManager fm, int containerId, Fragment fragment, String tag, String backStackName) {
        fm.beginTransaction().add(containerId, fragment, tag).addToBackStack(backStackName).commitAllowingStateLoss();
    }

    public static void replaceFragmentNoAnimation(FragmentManager fm, int containerId, Fragment fragment) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public static void popFragment(FragmentManager fm) {
        fm.popBackStack();
    }
}
