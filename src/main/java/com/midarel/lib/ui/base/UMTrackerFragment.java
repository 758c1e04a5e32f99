/*
 * Reports a fragment's page views to Umeng's MobclickAgent by merging three visibility signals
 * into one state: resumed, the user-visible hint used by view pagers, and not hidden by show or
 * hide transactions. Each callback updates its signal and calls tryToChangeVisibility, which
 * starts a page only on a change from invisible to visible and ends it only on the reverse, so
 * repeated callbacks do not report twice. Nothing is reported unless a subclass makes isTracker
 * return true and gives a name in getTrackerName, and only while MyApplication.isUmTrackerInit is
 * set.
 */
package com.midarel.lib.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

public class UMTrackerFragment extends Fragment {
    private boolean isResuming = false;
    /**
     * True while a page start has been reported without its matching end.
     */
    private boolean isLastVisible = false;
    private boolean hidden = false;

    private String preTrackerName;

    public void setPreTrackerName(String preTrackerName) {
        this.preTrackerName = preTrackerName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLastVisible = false;
        hidden = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResuming = true;
        tryToChangeVisibility(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResuming = false;
        tryToChangeVisibility(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        tryToChangeVisibility(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryToChangeVisibility(isVisibleToUser);
    }

    /**
     * A fragment that is resumed in a pager but is not the current page gets true from onResume,
     * yet the hint is false, so nothing starts until setUserVisibleHint(true) arrives.
     */
    private void tryToChangeVisibility(boolean isVisibleToUser) {
        if (!isTracker() || !MyApplication.isUmTrackerInit) {
            return;
        }
        if (isLastVisible) {
            // Ending needs the caller's signal to be false and the combined check to fail, so one
            // signal turning off while the others still say visible keeps the page open.
            if (!isVisibleToUser && !isFragmentVisible()) {
                isLastVisible = false;
                umTrackEnd();
            }
        } else {
            if (!isVisibleToUser) {
                return;
            }
            if (isFragmentVisible()) {
                isLastVisible = true;
                umTrackStart();
            }
        }
    }

    public boolean isFragmentVisible() {
        return isResuming && getUserVisibleHint() && !hidden;
    }

    /**
     * preTrackerName is a page that is ended while this fragment is shown and restarted by
     * umTrackEnd, so the two are not timed at the same time.
     */
    private void umTrackStart() {
        if (CommonUtils.isNotBlank(preTrackerName)) {
            MobclickAgent.onPageEnd(preTrackerName);
        }
        String name = getTrackerName();
        MobclickAgent.onPageStart(name);
    }
    private void umTrackEnd() {
        String name = getTrackerName();
        MobclickAgent.onPageEnd(name);
        if (CommonUtils.isNotBlank(preTrackerName)) {
            MobclickAgent.onPageStart(preTrackerName);
        }
    }

    public String getTrackerName() {
        return "";
    }
    public boolean isTracker() {
        return false;
    }
}
