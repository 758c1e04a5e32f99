/*
 * Supplies two search-history lists for purchase search, each a CommonSearchHistoryFragment tied
 * to its own history key. Tapping an entry opens PurchaseSearchActivity with the keyword, a tab
 * position and that same key: 0 with "searchHistoryKeyPurchase" for the purchase list, 1 with
 * "searchHistoryKeyFindCloth" for the find-cloth list.
 */
package com.midarel.tnc.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.pur.ui.market.PurchaseSearchActivity;

public class SearchHistoryForPurchaseFragment extends BaseSearchHistoryForPurchaseFragment {

    /**
     * A null bundle leaves the fragment with no arguments at all.
     */
    public static Fragment newInstance(Bundle bundle) {
        SearchHistoryForPurchaseFragment fragment = new SearchHistoryForPurchaseFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    @Override
    protected Fragment getPurchaseFragment() {
        return CommonSearchHistoryFragment.newInstance(new CommonSearchHistoryFragment.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String searchHistory) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", searchHistory);
                bundle.putInt("position", 0);
                // The key sent here equals the one getKey returns below, so the list a tap came
                // from and the key given to the search screen stay paired.
                bundle.putString("key", "searchHistoryKeyPurchase");
                CommonUtils.jumpTo(context, PurchaseSearchActivity.class, bundle);
            }

            @Override
            public String getKey() {
                return "searchHistoryKeyPurchase";
            }
        });
    }

    @Override
    protected Fragment getFindFragment() {
        return CommonSearchHistoryFragment.newInstance(new CommonSearchHistoryFragment.OnHistoryClickListener() {
            @Override
            public void onHistoryClick(String searchHistory) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", searchHistory);
                // Position 1 sets this list apart from the purchase list, which sends 0.
                bundle.putInt("position", 1);
                bundle.putString("key", "searchHistoryKeyFindCloth");
                CommonUtils.jumpTo(context, PurchaseSearchActivity.class, bundle);
            }

            @Override
            public String getKey() {
                return "searchHistoryKeyFindCloth";
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
