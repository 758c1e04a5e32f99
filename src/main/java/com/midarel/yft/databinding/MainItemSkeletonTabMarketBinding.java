/*
 * Binds the skeleton market item layout: a LinearLayout root holding fourteen required children,
 * five plain Views and nine LinearLayouts. inflate creates the tree from
 * main_item_skeleton_tab_market and passes it to bind. bind looks the children up one by one in a
 * fixed order and stops at the first one that is absent. A returned instance therefore has all
 * fifteen fields set, the root included.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemSkeletonTabMarketBinding implements ViewBinding {
    /**
     * companyLogo, companyName and img1 to img3 are typed as plain View, so bind casts none of
     * them and a view of any class with those IDs is accepted.
     */
    public final View companyLogo;
    public final View companyName;
    public final View img1;
    public final View img2;
    public final View img3;
    /**
     * The nine info rows are cast to LinearLayout, so a view with one of these IDs but of another
     * class makes bind throw ClassCastException rather than the missing-view exception.
     */
    public final LinearLayout llInfo1;
    public final LinearLayout llInfo2;
    public final LinearLayout llInfo3;
    public final LinearLayout llInfo4;
    public final LinearLayout llInfo5;
    public final LinearLayout llInfo6;
    public final LinearLayout llInfo7;
    public final LinearLayout llInfo8;
    public final LinearLayout llInfo9;
    /**
     * Kept private and reached only through getRoot; it is typed LinearLayout because bind casts
     * the passed root to that class.
     */
    private final LinearLayout rootView;

    private MainItemSkeletonTabMarketBinding(LinearLayout rootView, View companyLogo, View companyName, View img1, View img2, View img3, LinearLayout llInfo1, LinearLayout llInfo2, LinearLayout llInfo3, LinearLayout llInfo4, LinearLayout llInfo5, LinearLayout llInfo6, LinearLayout llInfo7, LinearLayout llInfo8, LinearLayout llInfo9) {
        this.rootView = rootView;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.llInfo1 = llInfo1;
        this.llInfo2 = llInfo2;
        this.llInfo3 = llInfo3;
        this.llInfo4 = llInfo4;
        this.llInfo5 = llInfo5;
        this.llInfo6 = llInfo6;
        this.llInfo7 = llInfo7;
        this.llInfo8 = llInfo8;
        this.llInfo9 = llInfo9;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MainItemSkeletonTabMarketBinding inflate(LayoutInflater inflater) {
        // Overload for callers with no parent: the layout is inflated without parent layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    public static MainItemSkeletonTabMarketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is the layout's own root, not the
        // parent. Attaching, when asked, happens through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_skeleton_tab_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainItemSkeletonTabMarketBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it names the first missing child in
        // the order company_logo, company_name, img_1 to img_3, ll_info_1 to ll_info_9. For
        // example, if only ll_info_4 is absent the message names ll_info_4, and ll_info_5 to
        // ll_info_9 are never searched.
        int id = R.id.company_logo;
        View companyLogo = rootView.findViewById(R.id.company_logo);
        if (companyLogo != null) {
            id = R.id.company_name;
            View companyName = rootView.findViewById(R.id.company_name);
            if (companyName != null) {
                id = R.id.img_1;
                View img1 = rootView.findViewById(R.id.img_1);
                if (img1 != null) {
                    id = R.id.img_2;
                    View img2 = rootView.findViewById(R.id.img_2);
                    if (img2 != null) {
                        id = R.id.img_3;
                        View img3 = rootView.findViewById(R.id.img_3);
                        if (img3 != null) {
                            id = R.id.ll_info_1;
                            LinearLayout llInfo1 = (LinearLayout) rootView.findViewById(R.id.ll_info_1);
                            if (llInfo1 != null) {
                                id = R.id.ll_info_2;
                                LinearLayout llInfo2 = (LinearLayout) rootView.findViewById(R.id.ll_info_2);
                                if (llInfo2 != null) {
                                    id = R.id.ll_info_3;
                                    LinearLayout llInfo3 = (LinearLayout) rootView.findViewById(R.id.ll_info_3);
                                    if (llInfo3 != null) {
                                        id = R.id.ll_info_4;
                                        LinearLayout llInfo4 = (LinearLayout) rootView.findViewById(R.id.ll_info_4);
                                        if (llInfo4 != null) {
                                            id = R.id.ll_info_5;
                                            LinearLayout llInfo5 = (LinearLayout) rootView.findViewById(R.id.ll_info_5);
                                            if (llInfo5 != null) {
                                                id = R.id.ll_info_6;
                                                LinearLayout llInfo6 = (LinearLayout) rootView.findViewById(R.id.ll_info_6);
                                                if (llInfo6 != null) {
                                                    id = R.id.ll_info_7;
                                                    LinearLayout llInfo7 = (LinearLayout) rootView.findViewById(R.id.ll_info_7);
                                                    if (llInfo7 != null) {
                                                        id = R.id.ll_info_8;
                                                        LinearLayout llInfo8 = (LinearLayout) rootView.findViewById(R.id.ll_info_8);
                                                        if (llInfo8 != null) {
                                                            id = R.id.ll_info_9;
                                                            LinearLayout llInfo9 = (LinearLayout) rootView.findViewById(R.id.ll_info_9);
                                                            if (llInfo9 != null) {
                                                                // The root is cast only after all fourteen lookups
                                                                // succeed, so a root of the wrong class still
                                                                // reports a missing child first when one is absent.
                                                                return new MainItemSkeletonTabMarketBinding((LinearLayout) rootView, companyLogo, companyName, img1, img2, img3, llInfo1, llInfo2, llInfo3, llInfo4, llInfo5, llInfo6, llInfo7, llInfo8, llInfo9);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name so the
        // message can be read.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
