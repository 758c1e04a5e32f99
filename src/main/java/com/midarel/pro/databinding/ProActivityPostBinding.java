/*
 * Wraps the pro_activity_post layout so its views can be used as typed fields. The inflate
 * overloads turn the layout resource into a view tree and always finish in bind. bind can also
 * take a tree built some other way. It looks up each required child by id in a fixed order and
 * passes the views to a private constructor, so a returned instance never holds a null field. The
 * first id that is not found stops binding with a NullPointerException that names it. The root
 * must be a FrameLayout, and the content field points to that same root object rather than to a
 * child.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

/**
 * Instances hold only final references set once in the constructor, so a binding always describes
 * the one view tree it was built from. Re-inflating the layout needs a new binding.
 */
public final class ProActivityPostBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object is also exposed publicly as content.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * confirm is the first id bind checks. If it is missing, the error names confirm whatever else
     * is also absent.
     */
    @NonNull
    public final TextView confirm;

    /**
     * Not found by id: bind casts the root view itself into this field. So content and getRoot()
     * are always the same FrameLayout, and changes made through either reference affect that one
     * view.
     */
    @NonNull
    public final FrameLayout content;

    /**
     * Bound from R.id.end_et, while its partner startEt is bound from R.id.start_et much later in
     * bind. A layout missing both is reported as missing end_et.
     */
    @NonNull
    public final EditText endEt;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView imgAddVideo;

    @NonNull
    public final ImageView imgDelVideo;

    @NonNull
    public final ImageView imgVideo;

    /**
     * One of four ImageViews, iv_eg_01 to iv_eg_04, checked in that order, so the lowest-numbered
     * missing one is the one reported.
     */
    @NonNull
    public final ImageView ivEg01;

    @NonNull
    public final ImageView ivEg02;

    @NonNull
    public final ImageView ivEg03;

    @NonNull
    public final ImageView ivEg04;

    @NonNull
    public final LinearLayout llAddVideoTitle;

    @NonNull
    public final LinearLayout llCate;

    @NonNull
    public final LinearLayout llDeliveryTemp;

    @NonNull
    public final LinearLayout llDeliveryType;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llPricePattern;

    @NonNull
    public final LinearLayout llPrivate;

    @NonNull
    public final LinearLayout llProDetail;

    @NonNull
    public final LinearLayout llProKeyword;

    @NonNull
    public final LinearLayout llPropSku;

    @NonNull
    public final LinearLayout llProps;

    @NonNull
    public final RelativeLayout rlAddVideo;

    @NonNull
    public final RelativeLayout rlForbiddenWords;

    /**
     * bind only finds this RecyclerView. No adapter or layout manager is set here, and a
     * RecyclerView shows no items until a layout manager and an adapter are attached.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView sample;

    @NonNull
    public final EditText startEt;

    @NonNull
    public final ScrollView sv;

    /**
     * Typed as the platform android.widget.Switch. A view under sw_private of an unrelated class
     * makes bind fail with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final Switch swPrivate;

    @NonNull
    public final TextView tutorial;

    @NonNull
    public final TextView tvCate;

    @NonNull
    public final TextView tvDeliveryTemp;

    @NonNull
    public final TextView tvDeliveryType;

    @NonNull
    public final TextView tvDetailState;

    @NonNull
    public final TextView tvFlagDesc;

    @NonNull
    public final TextView tvForbiddenWords;

    @NonNull
    public final TextView tvKeywordState;

    @NonNull
    public final TextView tvPriceState;

    @NonNull
    public final TextView tvPropState;

    @NonNull
    public final TextView tvSkuState;

    @NonNull
    public final TextView tvTickPic;

    @NonNull
    public final TextView tvTitleCate;

    @NonNull
    public final TextView tvTitleDetail;

    @NonNull
    public final TextView tvTitleKeyword;

    @NonNull
    public final TextView tvTitleTitle;

    /**
     * The three v_line fields are typed only as View, so any widget class under those ids passes
     * bind. Callers get no type-specific methods without a cast.
     */
    @NonNull
    public final View vLineDeliveryTemp;

    @NonNull
    public final View vLineProp;

    @NonNull
    public final View vLineSku;

    /**
     * Private, so instances come only from bind. Many parameters share a type, so a swapped pair
     * here or in bind's return statement would still compile but bind views to the wrong fields.
     * Parameter order and argument order must stay in step.
     */
    private ProActivityPostBinding(@NonNull FrameLayout rootView, @NonNull TextView confirm,
            @NonNull FrameLayout content, @NonNull EditText endEt, @NonNull EditText etTitle,
            @NonNull ImageView imgAddVideo, @NonNull ImageView imgDelVideo, @NonNull ImageView imgVideo,
            @NonNull ImageView ivEg01, @NonNull ImageView ivEg02, @NonNull ImageView ivEg03,
            @NonNull ImageView ivEg04, @NonNull LinearLayout llAddVideoTitle, @NonNull LinearLayout llCate,
            @NonNull LinearLayout llDeliveryTemp, @NonNull LinearLayout llDeliveryType,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llPricePattern, @NonNull LinearLayout llPrivate,
            @NonNull LinearLayout llProDetail, @NonNull LinearLayout llProKeyword,
            @NonNull LinearLayout llPropSku, @NonNull LinearLayout llProps, @NonNull RelativeLayout rlAddVideo,
            @NonNull RelativeLayout rlForbiddenWords, @NonNull RecyclerView rvImg, @NonNull TextView sample,
            @NonNull EditText startEt, @NonNull ScrollView sv, @NonNull Switch swPrivate,
            @NonNull TextView tutorial, @NonNull TextView tvCate, @NonNull TextView tvDeliveryTemp,
            @NonNull TextView tvDeliveryType, @NonNull TextView tvDetailState, @NonNull TextView tvFlagDesc,
            @NonNull TextView tvForbiddenWords, @NonNull TextView tvKeywordState, @NonNull TextView tvPriceState,
            @NonNull TextView tvPropState, @NonNull TextView tvSkuState, @NonNull TextView tvTickPic,
            @NonNull TextView tvTitleCate, @NonNull TextView tvTitleDetail, @NonNull TextView tvTitleKeyword,
            @NonNull TextView tvTitleTitle, @NonNull View vLineDeliveryTemp, @NonNull View vLineProp,
            @NonNull View vLineSku) {
        // Plain assignments with no null checks. The non-null promise of the annotations rests
        // wholly on bind having tested every lookup first.
        this.rootView = rootView;
        this.confirm = confirm;
        this.content = content;
        this.endEt = endEt;
        this.etTitle = etTitle;
        this.imgAddVideo = imgAddVideo;
        this.imgDelVideo = imgDelVideo;
        this.imgVideo = imgVideo;
        this.ivEg01 = ivEg01;
        this.ivEg02 = ivEg02;
        this.ivEg03 = ivEg03;
        this.ivEg04 = ivEg04;
        this.llAddVideoTitle = llAddVideoTitle;
        this.llCate = llCate;
        this.llDeliveryTemp = llDeliveryTemp;
        this.llDeliveryType = llDeliveryType;
        this.llPrice = llPrice;
        this.llPricePattern = llPricePattern;
        this.llPrivate = llPrivate;
        this.llProDetail = llProDetail;
        this.llProKeyword = llProKeyword;
        this.llPropSku = llPropSku;
        this.llProps = llProps;
        this.rlAddVideo = rlAddVideo;
        this.rlForbiddenWords = rlForbiddenWords;
        this.rvImg = rvImg;
        this.sample = sample;
        this.startEt = startEt;
        this.sv = sv;
        this.swPrivate = swPrivate;
        this.tutorial = tutorial;
        this.tvCate = tvCate;
        this.tvDeliveryTemp = tvDeliveryTemp;
        this.tvDeliveryType = tvDeliveryType;
        this.tvDetailState = tvDetailState;
        this.tvFlagDesc = tvFlagDesc;
        this.tvForbiddenWords = tvForbiddenWords;
        this.tvKeywordState = tvKeywordState;
        this.tvPriceState = tvPriceState;
        this.tvPropState = tvPropState;
        this.tvSkuState = tvSkuState;
        this.tvTickPic = tvTickPic;
        this.tvTitleCate = tvTitleCate;
        this.tvTitleDetail = tvTitleDetail;
        this.tvTitleKeyword = tvTitleKeyword;
        this.tvTitleTitle = tvTitleTitle;
        this.vLineDeliveryTemp = vLineDeliveryTemp;
        this.vLineProp = vLineProp;
        this.vLineSku = vLineSku;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers get the typed root without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. LayoutInflater then has nothing to build LayoutParams from, so the
     * root's own layout attributes from the XML are not applied until a caller adds the view to a
     * container.
     */
    @NonNull
    public static ProActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, the parent supplies LayoutParams for the root; attachToParent decides whether
     * the root is also added to it.
     */
    @NonNull
    public static ProActivityPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag. With true, LayoutInflater would return the
        // parent, and bind would then search the parent's whole tree and cast it as the root. With
        // false, root is always the layout's own top view.
        View root = inflater.inflate(R.layout.pro_activity_post, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's top view. A caller passing
            // true must also pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the given view and all of its descendants, so any tree holding these
     * ids can be bound. The view passed in must be the FrameLayout root of such a tree.
     */
    @NonNull
    public static ProActivityPostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The label and the local String missingId below do not clash, because Java keeps labels
        // and variable names in separate namespaces.
        missingId: {
            // id is assigned before each lookup, so the value left in it at any break is exactly
            // the id that failed.
            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            // A cast with no lookup. A root that is not a FrameLayout fails here with
            // ClassCastException, after confirm has been found but before any later id is checked.
            FrameLayout content = (FrameLayout) rootView;

            // Example: if the tree holds confirm but neither end_et nor sv, this lookup returns
            // null. The block is then left with id equal to R.id.end_et, and sv is never searched
            // for.
            id = R.id.end_et;
            EditText endEt = rootView.findViewById(id);
            if (endEt == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = rootView.findViewById(id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.img_add_video;
            ImageView imgAddVideo = rootView.findViewById(id);
            if (imgAddVideo == null) {
                break missingId;
            }

            id = R.id.img_del_video;
            ImageView imgDelVideo = rootView.findViewById(id);
            if (imgDelVideo == null) {
                break missingId;
            }

            id = R.id.img_video;
            ImageView imgVideo = rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.iv_eg_01;
            ImageView ivEg01 = rootView.findViewById(id);
            if (ivEg01 == null) {
                break missingId;
            }

            id = R.id.iv_eg_02;
            ImageView ivEg02 = rootView.findViewById(id);
            if (ivEg02 == null) {
                break missingId;
            }

            id = R.id.iv_eg_03;
            ImageView ivEg03 = rootView.findViewById(id);
            if (ivEg03 == null) {
                break missingId;
            }

            id = R.id.iv_eg_04;
            ImageView ivEg04 = rootView.findViewById(id);
            if (ivEg04 == null) {
                break missingId;
            }

            id = R.id.ll_add_video_title;
            LinearLayout llAddVideoTitle = rootView.findViewById(id);
            if (llAddVideoTitle == null) {
                break missingId;
            }

            id = R.id.ll_cate;
            LinearLayout llCate = rootView.findViewById(id);
            if (llCate == null) {
                break missingId;
            }

            id = R.id.ll_delivery_temp;
            LinearLayout llDeliveryTemp = rootView.findViewById(id);
            if (llDeliveryTemp == null) {
                break missingId;
            }

            id = R.id.ll_delivery_type;
            LinearLayout llDeliveryType = rootView.findViewById(id);
            if (llDeliveryType == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_price_pattern;
            LinearLayout llPricePattern = rootView.findViewById(id);
            if (llPricePattern == null) {
                break missingId;
            }

            id = R.id.ll_private;
            LinearLayout llPrivate = rootView.findViewById(id);
            if (llPrivate == null) {
                break missingId;
            }

            id = R.id.ll_pro_detail;
            LinearLayout llProDetail = rootView.findViewById(id);
            if (llProDetail == null) {
                break missingId;
            }

            id = R.id.ll_pro_keyword;
            LinearLayout llProKeyword = rootView.findViewById(id);
            if (llProKeyword == null) {
                break missingId;
            }

            id = R.id.ll_prop_sku;
            LinearLayout llPropSku = rootView.findViewById(id);
            if (llPropSku == null) {
                break missingId;
            }

            id = R.id.ll_props;
            LinearLayout llProps = rootView.findViewById(id);
            if (llProps == null) {
                break missingId;
            }

            id = R.id.rl_add_video;
            RelativeLayout rlAddVideo = rootView.findViewById(id);
            if (rlAddVideo == null) {
                break missingId;
            }

            id = R.id.rl_forbidden_words;
            RelativeLayout rlForbiddenWords = rootView.findViewById(id);
            if (rlForbiddenWords == null) {
                break missingId;
            }

            id = R.id.rv_img;
            RecyclerView rvImg = rootView.findViewById(id);
            if (rvImg == null) {
                break missingId;
            }

            // A view with id sample that is not a TextView fails at this assignment with
            // ClassCastException. The generic findViewById result is cast to the declared type
            // where it is assigned.
            id = R.id.sample;
            TextView sample = rootView.findViewById(id);
            if (sample == null) {
                break missingId;
            }

            id = R.id.start_et;
            EditText startEt = rootView.findViewById(id);
            if (startEt == null) {
                break missingId;
            }

            id = R.id.sv;
            ScrollView sv = rootView.findViewById(id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.sw_private;
            // Same pattern as every lookup: a null result breaks out at once, so the tv_ and
            // v_line ids after this point are not searched when sw_private is missing.
            Switch swPrivate = rootView.findViewById(id);
            if (swPrivate == null) {
                break missingId;
            }

            id = R.id.tutorial;
            TextView tutorial = rootView.findViewById(id);
            if (tutorial == null) {
                break missingId;
            }

            id = R.id.tv_cate;
            TextView tvCate = rootView.findViewById(id);
            if (tvCate == null) {
                break missingId;
            }

            id = R.id.tv_delivery_temp;
            TextView tvDeliveryTemp = rootView.findViewById(id);
            if (tvDeliveryTemp == null) {
                break missingId;
            }

            id = R.id.tv_delivery_type;
            TextView tvDeliveryType = rootView.findViewById(id);
            if (tvDeliveryType == null) {
                break missingId;
            }

            id = R.id.tv_detail_state;
            TextView tvDetailState = rootView.findViewById(id);
            if (tvDetailState == null) {
                break missingId;
            }

            id = R.id.tv_flag_desc;
            TextView tvFlagDesc = rootView.findViewById(id);
            if (tvFlagDesc == null) {
                break missingId;
            }

            id = R.id.tv_forbidden_words;
            TextView tvForbiddenWords = rootView.findViewById(id);
            if (tvForbiddenWords == null) {
                break missingId;
            }

            id = R.id.tv_keyword_state;
            TextView tvKeywordState = rootView.findViewById(id);
            if (tvKeywordState == null) {
                break missingId;
            }

            id = R.id.tv_price_state;
            TextView tvPriceState = rootView.findViewById(id);
            if (tvPriceState == null) {
                break missingId;
            }

            id = R.id.tv_prop_state;
            TextView tvPropState = rootView.findViewById(id);
            if (tvPropState == null) {
                break missingId;
            }

            id = R.id.tv_sku_state;
            TextView tvSkuState = rootView.findViewById(id);
            if (tvSkuState == null) {
                break missingId;
            }

            id = R.id.tv_tick_pic;
            TextView tvTickPic = rootView.findViewById(id);
            if (tvTickPic == null) {
                break missingId;
            }

            id = R.id.tv_title_cate;
            TextView tvTitleCate = rootView.findViewById(id);
            if (tvTitleCate == null) {
                break missingId;
            }

            id = R.id.tv_title_detail;
            TextView tvTitleDetail = rootView.findViewById(id);
            if (tvTitleDetail == null) {
                break missingId;
            }

            id = R.id.tv_title_keyword;
            TextView tvTitleKeyword = rootView.findViewById(id);
            if (tvTitleKeyword == null) {
                break missingId;
            }

            id = R.id.tv_title_title;
            TextView tvTitleTitle = rootView.findViewById(id);
            if (tvTitleTitle == null) {
                break missingId;
            }

            id = R.id.v_line_delivery_temp;
            // Declared as plain View, so this lookup succeeds for any widget class carrying
            // v_line_delivery_temp.
            View vLineDeliveryTemp = rootView.findViewById(id);
            if (vLineDeliveryTemp == null) {
                break missingId;
            }

            id = R.id.v_line_prop;
            View vLineProp = rootView.findViewById(id);
            if (vLineProp == null) {
                break missingId;
            }

            id = R.id.v_line_sku;
            View vLineSku = rootView.findViewById(id);
            if (vLineSku == null) {
                break missingId;
            }

            // Reached only when all 47 lookups have returned non-null views. rootView is cast to
            // FrameLayout again for the root field, so root and content refer to one object.
            return new ProActivityPostBinding((FrameLayout) rootView, confirm, content, endEt, etTitle,
                    imgAddVideo, imgDelVideo, imgVideo, ivEg01, ivEg02, ivEg03, ivEg04, llAddVideoTitle, llCate,
                    llDeliveryTemp, llDeliveryType, llPrice, llPricePattern, llPrivate, llProDetail, llProKeyword,
                    llPropSku, llProps, rlAddVideo, rlForbiddenWords, rvImg, sample, startEt, sv, swPrivate,
                    tutorial, tvCate, tvDeliveryTemp, tvDeliveryType, tvDetailState, tvFlagDesc, tvForbiddenWords,
                    tvKeywordState, tvPriceState, tvPropState, tvSkuState, tvTickPic, tvTitleCate,
                    tvTitleDetail, tvTitleKeyword, tvTitleTitle, vLineDeliveryTemp, vLineProp, vLineSku);
        }
        // Turns the numeric id into a resource name of the form package:id/entry, so the message
        // reads like package:id/end_et instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers of inflate and bind are not forced to
        // catch it. No partly filled binding is ever handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
