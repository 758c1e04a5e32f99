/*
 * Binds the pro_activity_pub_success layout, whose root must be a LinearLayout. Either inflate
 * overload builds the tree and passes it to bind. bind finds five child views by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Only a fully bound
 * instance is ever returned.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProActivityPubSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backIndex;

    @NonNull
    public final TextView openProduct;

    @NonNull
    public final LinearLayout recommendLinear;

    /**
     * The ListView is only found here. It shows no rows until a caller sets an adapter on it.
     */
    @NonNull
    public final ListView recommendList;

    @NonNull
    public final TextView recommendMore;

    private ProActivityPubSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView backIndex,
            @NonNull TextView openProduct, @NonNull LinearLayout recommendLinear,
            @NonNull ListView recommendList, @NonNull TextView recommendMore) {
        this.rootView = rootView;
        this.backIndex = backIndex;
        this.openProduct = openProduct;
        this.recommendLinear = recommendLinear;
        this.recommendList = recommendList;
        this.recommendMore = recommendMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProActivityPubSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProActivityPubSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's root, not the parent. The parent, when
        // given, is used only to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.pro_activity_pub_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProActivityPubSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.back_index;
            TextView backIndex = rootView.findViewById(id);
            if (backIndex == null) {
                break missingId;
            }

            id = R.id.open_product;
            TextView openProduct = rootView.findViewById(id);
            if (openProduct == null) {
                break missingId;
            }

            // recommendLinear is looked up by id among the root's descendants. Unlike the
            // root-cast fields in other bindings, it is a separate view from getRoot().
            id = R.id.recommend_linear;
            LinearLayout recommendLinear = rootView.findViewById(id);
            if (recommendLinear == null) {
                break missingId;
            }

            id = R.id.recommend_list;
            ListView recommendList = rootView.findViewById(id);
            if (recommendList == null) {
                break missingId;
            }

            id = R.id.recommend_more;
            TextView recommendMore = rootView.findViewById(id);
            if (recommendMore == null) {
                break missingId;
            }

            // The cast of the root happens only after all five lookups pass. A root of another
            // class fails here with ClassCastException, even when every id was found.
            return new ProActivityPubSuccessBinding((LinearLayout) rootView, backIndex, openProduct,
                    recommendLinear, recommendList, recommendMore);
        }
        // Example: with recommend_list absent, the block breaks with id equal to
        // R.id.recommend_list. The exception text then ends in a name of the form
        // package:id/recommend_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
