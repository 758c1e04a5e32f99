/*
 * Shows the detail screen for one product snapshot: an image pager with a page counter, title, SKU
 * text, quantity, shipping origin, a short parameter list and an HTML description. initData takes
 * the ProductInfo that TradeManager holds, clears it there, and builds an empty page list. initUI
 * then fills the page list and the other views from that object. initData must have run before
 * initUI, because initUI reads the info and viewList fields that initData sets. When the info is
 * missing, initData finishes the host activity and initUI only wires the back button.
 */
package com.brilaria.base.ui.my;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.trade.ProductInfo;
import com.midarel.model.trade.SnapshotParamInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivitySnapshotDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class SnapshotDetailFragment extends BaseTitleViewBindingFragment<TradeActivitySnapshotDetailBinding> {
    private MyAdapter adapter;
    /**
     * One inflated page per image, in image order. It is created in initData, filled by
     * addImgItems and read by MyAdapter by index.
     */
    List<View> viewList;
    private ProductInfo info;
    private ArrayList<ImageInfo> images;

    @Override
    public void initUI() {
        // Removes the translucent status flag and lays content out under a transparent status bar.
        // On API 23 and up it also asks for dark status-bar icons.
        Window window = context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        binding.imgBack.setOnClickListener(v -> {
            if (getActivity()!=null) {
                getActivity().finish();
            }
        });

        // With no snapshot the host is already finishing, so only the back button is wired and
        // everything that reads info is skipped.
        if (info == null) {
            return;
        }
        adapter = new MyAdapter();
        binding.vp.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one attached, so images that are
        // already built are not torn down while swiping.
        binding.vp.setOffscreenPageLimit(5);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Counter is 1-based: selecting page index 2 of 5 images shows "3/5".
                binding.tvNum.setText((position+1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvTitle.setText(info.getProductName());
        if (info.getSkus() != null) {
            String sku = "";
            // Entries containing "颜色" are put in front and the others are appended in order. For
            // example, ["尺码:L", "颜色:红"] becomes "尺码:L " and then "颜色:红 尺码:L ", which trims to
            // "颜色:红 尺码:L".
            for (String skuStr : info.getSkus()) {
                if (skuStr.contains("颜色")){
                    sku = skuStr +" " +sku;
                }else{
                    sku=sku+skuStr+" ";
                }
            }
            binding.tvProp.setText(sku.trim());
        }

        binding.tvSum.setText("x" + info.getProductNumber());
        setWebView();

        // A null or empty gallery falls back to a single page showing the main product image, so
        // the counter never shows "1/0".
        if(images == null || images.size() ==0){
            images = new ArrayList<>();
            images.add(info.getProductImage());
        }
        // Pages must be built before the counter and the final notifyDataSetChanged, because
        // getCount reads viewList.size().
        addImgItems();
        binding.tvNum.setText("1/" + images.size());

        binding.tvFh.setText("发货地：" + info.getProductAddress());
        initProProperty();


        // The dialog lists the whole property list, not only the rows shown inline.
        binding.rlParam.setOnClickListener(v -> new SnapshotPropertyDialog(context, info.getPropList()).builder().show());

        // 更新UI
        adapter.notifyDataSetChanged();
    }

    private void setWebView() {
        // Setting a WebViewClient keeps link loads inside this WebView instead of handing them to
        // another app.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.getSettings().setJavaScriptEnabled(false);
        // Wraps the description fragment in a page whose CSS stretches every img to the view width
        // with proportional height.
        String htm = "<html><head><style type=\"text/css\">" +
                "img{width:100% !important;height:auto !important;}" +
                "</style></head><body>" + info.getProductDesc() + "</body></html>";
        binding.webview.loadData(htm, "text/html;charset=utf-8", "UTF-8");
    }

    private void initProProperty() {
        if (info == null || info.getPropList() == null) {
            return;
        }
        // Rows with level 0 take priority. If at least one exists, only those rows are shown.
        boolean hasOne = false;
        for (SnapshotParamInfo param : info.getPropList()) {
            if (param.getLevel() == 0) {
                hasOne = true;
                View view = LayoutInflater.from(context).inflate(R.layout.trade_item_snapshot_param, binding.llParam, false);
                ((TextView) view.findViewById(R.id.tv_param)).setText(param.getName());
                ((TextView) view.findViewById(R.id.tv_value)).setText(param.getValue());
                binding.llParam.addView(view);
            }
        }
        if (hasOne) {
            return;
        }
        // With no level-0 row, the first entries are shown, capped at four. A list of six shows
        // rows 0–3, and a list of two shows both.
        int count = Math.min(info.getPropList().size(), 4);
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.trade_item_snapshot_param, binding.llParam, false);
            ((TextView) view.findViewById(R.id.tv_param)).setText(info.getPropList().get(i).getName());
            ((TextView) view.findViewById(R.id.tv_value)).setText(info.getPropList().get(i).getValue());
            binding.llParam.addView(view);
        }
    }

    private void addImgItems() {
        List<String> urlList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            urlList.add(images.get(i).getOrigin());
        }
        for (int i = 0; i < images.size(); i++) {
            // Inflated without a parent because the pager attaches the view later in
            // instantiateItem.
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView image = view.findViewById(R.id.img_start);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImageWithoutPlaceHolder(getContext(), images.get(i).getOrigin(), image, R.drawable.default_img);
            viewList.add(view);
        }
    }

    @Override
    public void initBaseTitle() {
        // Gives the placeholder view exactly the status bar's height. Content is drawn under the
        // bar, so this keeps the title row below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.statusView.setLayoutParams(layoutParams);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void initData() {
        viewList = new ArrayList<>();
        info = TradeManager.getInstance().getSnapshotInfo();
        if (info == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        images = info.getProductImageList();
        TradeManager.getInstance().setSnapshotInfo(null);
    }

    public static Fragment newInstance(Bundle args) {
        SnapshotDetailFragment fragment = new SnapshotDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Serves the prebuilt views in viewList as pages. The same View object is both the page and
     * its key.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();

        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == o;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Detaches the page but keeps it in viewList, so the same instance is reused when the
            // page comes back into range.
            container.removeView(viewList.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // The default reports every page as unchanged, so notifyDataSetChanged does not
            // rebuild pages already attached.
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }
}
