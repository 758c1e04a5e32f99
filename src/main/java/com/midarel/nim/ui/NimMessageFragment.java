/*
 * Chat fragment that, besides the standard message list and input, can show two cards above the
 * chat, built from its arguments: a product card and a purchase card. Each card appears only when
 * its name argument is non-empty. Tapping a card routes to its detail page. Tapping its send
 * button wraps the card's values in a custom attachment, sends that as a custom message into the
 * current session, and hides the button. The input panel it builds is NimInputPanel, fed an action
 * list that starts with image and video actions and then adds any actions from the "customization"
 * argument.
 */
package com.midarel.nim.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.nim.ui.action.NimImageAction;
import com.midarel.nim.ui.action.NimVideoAction;
import com.midarel.nim.ui.attachment.ProAttachment;
import com.midarel.nim.ui.attachment.PurAttachment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

public class NimMessageFragment extends MessageFragment {
    /**
     * Views of the product card; they are looked up only when a product name is supplied, so
     * otherwise they stay null.
     */
    private RelativeLayout proRl;
    private ImageView proImg;
    private TextView proNameTv;
    private TextView proPriceTv;
    private TextView ProUnitTv;
    private TextView sendTv;

    /**
     * Views of the purchase card; likewise looked up only when a purchase name is supplied.
     */
    private RelativeLayout purRl;
    private ImageView purImg;
    private TextView purNameTv;
    private TextView purNumTv;
    private TextView sendPurTv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the inherited rootView, which initInputPanel later passes to NimInputPanel, so
        // the panel is built on this layout.
        this.rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        Bundle bundle = getArguments();
        proRl = rootView.findViewById(R.id.rl_pro);
        purRl = rootView.findViewById(R.id.rl_pur);
        //产品
        if (bundle == null || bundle.getString("proName", "").isEmpty()) {
            proRl.setVisibility(View.GONE);
        } else {
            proNameTv = rootView.findViewById(R.id.tv_pro_name);
            proPriceTv = rootView.findViewById(R.id.tv_price);
            ProUnitTv = rootView.findViewById(R.id.tv_unit);
            proImg = rootView.findViewById(R.id.img_pro);
            sendTv = rootView.findViewById(R.id.tv_send);

            String proName = bundle.getString("proName", "");
            String proImgUrl = bundle.getString("proImg", "");
            String proPrice = bundle.getString("proPrice", "");
            String proUnit = bundle.getString("proUnit", "");
            String proId = bundle.getString("proId", "");
            proNameTv.setText(proName);
            proPriceTv.setText(proPrice);
            // A non-empty unit gets a per-unit price prefix, e.g. unit "kg" shows "元/kg"; an empty
            // unit leaves the label blank.
            if (proUnit == null || proUnit.isEmpty()) {
                ProUnitTv.setText("");
            } else {
                ProUnitTv.setText("元/" + proUnit);
            }
            // The default image is shown while loading and on error, e.g. when proImgUrl is empty;
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(proImgUrl).apply(options).into(proImg);
            proRl.setVisibility(View.VISIBLE);

            // proId is captured by both click handlers; the product detail page receives it under
            // the key "id".
            proRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", proId);
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                }
            });
            sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The attachment carries all five product values, so the receiver can rebuild
                    // the card; the fixed text becomes the message content.
                    ProAttachment proAttachment = new ProAttachment(proName, proImgUrl, proPrice, proUnit, proId);
                    IMMessage customMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的产品询价~", proAttachment);
                    // The button is hidden as soon as it is tapped, so this card can't be sent
                    // again from it while the view lives.
                    sendTv.setVisibility(View.GONE);
                    sendMessage(customMessage);
                }
            });
        }
        //采购
        if (bundle == null || bundle.getString("purName", "").isEmpty()) {

            purRl.setVisibility(View.GONE);
        } else {

            purNameTv = rootView.findViewById(R.id.tv_pur_name);
            purNumTv = rootView.findViewById(R.id.tv_num);
            purImg = rootView.findViewById(R.id.img_pur);
            sendPurTv = rootView.findViewById(R.id.tv_send_pur);

            String purName = bundle.getString("purName", "");
            String purImgUrl = bundle.getString("purImg", "");
            String purNum = bundle.getString("purNum", "");
            String purUnit = bundle.getString("purUnit", "");
            String purId = bundle.getString("purId", "");
            purNameTv.setText("                " + purName);
            // An empty purNum shows an "unlimited" quantity label. purUnit is never shown on the
            // card and only travels in the attachment.
            if (purNum == null || purNum.isEmpty()) {
                purNumTv.setText("采购数量：不限");
            } else {
                purNumTv.setText("采购数量：" + purNum);
            }

            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(purImgUrl).apply(options).into(purImg);
            purRl.setVisibility(View.VISIBLE);

            purRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The purchase page takes the id under "tradeInfoId", unlike the product
                    // page's "id".
                    bundle.putString("tradeInfoId", purId);
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                }
            });
            sendPurTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PurAttachment purAttachment = new PurAttachment(purName, purImgUrl, purNum, purUnit, purId);
                    IMMessage customMessage = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的采购询价~", purAttachment);
                    sendPurTv.setVisibility(View.GONE);
                    sendMessage(customMessage);
                }
            });
        }
        return rootView;
    }

    @Override
    protected void initInputPanel(Container container) {
        // The first call creates the panel with this fragment's action list. Later calls only
        // reload it with the new container and customization, keeping the actions chosen at
        // creation.
        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

    }

    @Override
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        // Reads the customization that NimP2PChatActivity puts into the extras, so getArguments()
        // must be set before this runs. A null customization or action list leaves just the two
        // built-in actions.
        SessionCustomization customization = (SessionCustomization) getArguments().getSerializable("customization");
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }

        return actions;
    }
}
