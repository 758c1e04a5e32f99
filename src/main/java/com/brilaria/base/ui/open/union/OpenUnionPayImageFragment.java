/*
 * Collects eight certificate photo paths, one per slot, before moving on to the holder step.
 * Tapping a slot opens the image chooser with the slot's index as the request code.
 * onActivityResult uses that code to store the first returned path and show it in the matching
 * ImageView. next checks that the required slots are filled, writes every path into the copied
 * arguments bundle under KEYS, and adds the holder fragment with that bundle.
 */
package com.brilaria.base.ui.open.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentOpenUnionTransactionStepOneBinding;

import java.util.ArrayList;

/**
 * First step of opening the union pay account: pick the certificate photos (id card front, back,
 * held id card, licence, shop front, shop inside, bank permit, other certificate). Next hands
 * the picked paths on to the holder step under the same keys.
 */
public class OpenUnionPayImageFragment extends BaseViewBindingFragment<TradeFragmentOpenUnionTransactionStepOneBinding> {

    /** Bundle keys of the slots; a slot's index is also its image request code. */
    public static final String[] KEYS = {"idFrontImg", "idBackImg", "idHoldImg", "licenseImg", "facadeImg",
            "insideImg", "bankImg", "certImg"};
    /** The first seven slots are required; the other certificate is optional. */
    private static final int REQUIRED = 7;

    /**
     * Indexed like KEYS and images; a null entry means that slot has no picked image yet.
     */
    private final String[] paths = new String[KEYS.length];
    private ImageView[] images;
    private Bundle bundle;

    public static OpenUnionPayImageFragment newInstance(Bundle bundle) {
        OpenUnionPayImageFragment fragment = new OpenUnionPayImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Copies the arguments, so the paths written in next never land in this fragment's own
        // arguments; with no arguments an empty bundle is used.
        bundle = getArguments() == null ? new Bundle() : new Bundle(getArguments());
    }

    @Override
    public void initBaseUI() {
        binding.myToolbar.setTitle("开通银联支付");
        binding.myToolbar.setIvNavigationIcon(com.midarel.pro.R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setNavigationOnClickListener(v -> context.finish());
        // The order must match KEYS and slots, because one request code indexes all three arrays.
        images = new ImageView[]{binding.imgIdFront, binding.imgIdBack, binding.imgIdHold, binding.imgLicense,
                binding.imgFacade, binding.imgInside, binding.imgBank, binding.imgCert};
        View[] slots = {binding.rlIdFront, binding.rlIdBack, binding.rlIdHold, binding.rlLicense,
                binding.rlFacade, binding.rlInside, binding.rlBank, binding.rlCert};
        for (int i = 0; i < slots.length; i++) {
            // A per-iteration copy for the lambda: slot 2 (held id card) requests code 2, so its
            // result fills paths[2] and images[2].
            final int requestCode = i;
            slots[i].setOnClickListener(v -> ChooseImageHelper.displayImage(context, requestCode));
        }
        binding.btnNext.setOnClickListener(v -> next());
    }

    private void next() {
        // Only indexes 0 to 6 are checked, so an empty other-certificate slot still passes.
        for (int i = 0; i < REQUIRED; i++) {
            if (paths[i] == null) {
                ToastUtil.showToast("请上传完整的证件照片");
                return;
            }
        }
        for (int i = 0; i < KEYS.length; i++) {
            // The optional slot is written even when empty, so its key is present with a null
            // value.
            bundle.putString(KEYS[i], paths[i]);
        }
        FragmentMangerHelper.addFragment(fm, R.id.main, OpenUnionPayInfoHolderFragment.newInstance(bundle),
                "OpenUnionPayInfoHolderFragment", "OpenUnionPayInfoHolderFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips cancelled picks and codes outside 0 to 7, which keeps the array indexing below in
        // range.
        if (resultCode != Activity.RESULT_OK || requestCode < 0 || requestCode >= KEYS.length) {
            return;
        }
        ArrayList<String> result = ChooseImageHelper.onActivityResult(context, data, requestCode);
        if (result != null && !result.isEmpty()) {
            // Only the first returned path is kept, and picking again for the same slot replaces
            // the earlier one.
            paths[requestCode] = result.get(0);
            ImageLoaderHelper.displayImage(context, paths[requestCode], images[requestCode]);
        }
    }
}
