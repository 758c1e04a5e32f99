/*
 * Drives one form for publishing or editing either a product or a pattern listing. Child screens
 * write category, properties, SKUs, prices, freight, keywords and details back into one shared
 * ProFormMemberApiForm, while images and a video are picked locally. Listeners are attached in
 * stages: hint toasts first, then general controls once initial data is ready, then image and
 * detail controls after upload parameters arrive, and finally property rows after the category's
 * property list loads. Confirm runs a forbidden-word check, then validation, image upload, an
 * optional video upload and the save request, each step starting from the previous step's success
 * callback.
 */
package com.midarel.pro.ui.add;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.form.pattern.PatternSaveForm;
import com.midarel.form.pro.ProFormMemberApiForm;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.gallery.SelectImageResponse;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FileSizeUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.http.service.UploadVideoService;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProActivityPostBinding;
import com.midarel.pro.ui.adapter.rv.ProRvAddProImgAdapter;
import com.midarel.pro.ui.add.delivery.ProDeliveryTempFragment;
import com.midarel.pro.ui.add.pattern.PatternSelectCategoryFragment;
import com.midarel.pro.ui.add.pattern.SinglePatternSelectCategoryFragment;
import com.midarel.pro.ui.add.price.ProductPriceFragment;
import com.midarel.pro.ui.add.price.ProductSkuPriceFragment;
import com.midarel.pro.ui.add.prop.ProductPNameValueFragment;
import com.midarel.pro.ui.add.prop.ProductPbPropFragment;
import com.midarel.pro.ui.add.prop.ProductPropFragment;
import com.midarel.pro.ui.add.prop.ProductSkuPropFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Child screens are added into R.id.content of the same FragmentManager and report back through
 * listeners set on them before they are shown. The SelectImageResponse callback is left empty
 * because picked images arrive through onActivityResult instead.
 */
public class AddProductFragment extends SimpleTitleViewBindingFragment<ProActivityPostBinding> implements View.OnClickListener, SelectImageResponse {
    /*标记是否从移动端发布*/
    private boolean isFromMobile = true;
    /*标记是否是花型*/
    private boolean isPattern = false;
    /**
     * Request code handed to Matisse for the video picker and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_ADD_VIDEO = 1005;

    /**
     * Created in initData, and every child-screen listener writes into it, so initTitle and initUI
     * rely on initData having run first. savePro sends this object as the save request.
     */
    private ProFormMemberApiForm addProForm;
    private FragmentManager fragmentManager;

    /**
     * Image slots shown in the grid. The list holds at least one entry, and its last entry is the
     * empty add slot until four pictures fill it, when that slot itself becomes the fourth
     * picture. An entry with an origin but no image code is a local file not yet uploaded.
     */
    private ArrayList<ImageInfo> imgList;
    private ProRvAddProImgAdapter proRvAddProImgAdapter;

    /**
     * Album parameters from getUploadParam; they stay null and 0 until that request succeeds, and
     * they are passed to every UploadPic and to the detail screen.
     */
    private String albumUid;
    private int albumId;

    /**
     * Most recent image upload. savePro and savePattern dismiss its loading dialog, and both are
     * reached only from within its completion callback chain.
     */
    private JackUploadTask uploadTask;
    /**
     * Properties of the chosen category, split by isSaleProp: entries marked "1" go to skuPropList
     * and the rest go to normalPropList. getProductPropList appends to both lists, and selectCate
     * clears them.
     */
    private ArrayList<ProductPropInfo> skuPropList, normalPropList;
    /**
     * Flattened property-name options for isPb() categories, filled by getPbPNameList and passed
     * to the name picker.
     */
    private ArrayList<PbPNameInfo> pNameList;

    /**
     * Kept after the detail screen is opened so that onActivityResult can forward results to it.
     */
    private ProPicAndTextDetailFragment proPicAndTextDetailFragment;

    /**
     * Words returned by the last forbidden-word check; they are used to highlight matches in the
     * title.
     */
    private ArrayList<String> forbiddenWords = new ArrayList<>();

    /**
     * Local path of a newly picked video. An empty value means there is no new video to upload, so
     * submit goes straight from the image upload to savePro.
     */
    private String videoFilePath = "";

    /**
     * Arguments are optional; without them productId stays blank and the screen publishes a new
     * product.
     */
    public static Fragment newInstance(Bundle args) {
        AddProductFragment fragment = new AddProductFragment();

        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void initTitle() {
        // A blank productId means publishing, which is also how the save callbacks choose their
        // toast text.
        if (CommonUtils.isBlank(addProForm.getProductId())) {
            setMiddleView(true, "发布产品");
        } else {
            setMiddleView(true, "编辑产品");
        }
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        // The adapter is built over imgList, and every change to the list below is followed by a
        // notify call on this adapter.
        proRvAddProImgAdapter = new ProRvAddProImgAdapter(context, imgList);
        binding.rvImg.setAdapter(proRvAddProImgAdapter);

        // Four columns match the four-picture limit, so all slots fit in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.rvImg.setLayoutManager(gridLayoutManager);

        // Attaches the long-press drag callback defined in mItemHelper to the picture grid.
        mItemHelper.attachToRecyclerView(binding.rvImg);

        // Until a property list loads, the property, price and SKU rows only prompt the user to
        // pick a category.
        initHintListener();

        // When editing, the general listeners are attached only after the record loads, inside the
        // success callback of the matching request. When publishing, freight defaults to type "3"
        // with the template row hidden, and listeners are attached at once.
        if (CommonUtils.isNotBlank(addProForm.getProductId())) {
            //编辑产品
            if (isPattern) {
                getPatternEditInfo();
            } else {
                getProEditInfo();
            }
        } else {
            addProForm.setFreightType("3");
            binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
            binding.llDeliveryTemp.setVisibility(View.GONE);
            binding.vLineDeliveryTemp.setVisibility(View.GONE);

            // initClickListener also starts getUploadParam, which is what later enables the
            // picture, video and detail controls.
            initClickListener();
            return;
        }
    }

    @Override
    public void initData() {
        // Child screens are added to this manager and popped from it by their listeners.
        fragmentManager = getFragmentManager();
        addProForm = new ProFormMemberApiForm();
        // Empty lists are set at the start so that the clear() calls in selectCate and the lists
        // put into the price and SKU bundles have something to work on.
        addProForm.setSelectPropInfo(new ArrayList<ProductPropInfo>());
        addProForm.setCountMoneyList(new ArrayList<ProCountPriceInfo>());
        addProForm.setSkuMoneyList(new ArrayList<ProSkuInfo>());
        Bundle bundle = getArguments();
        if (bundle != null) {
            addProForm.setProductId(bundle.getString("productId", ""));
            isFromMobile = bundle.getBoolean("isFromMobile", true);
            isPattern = bundle.getBoolean("isPattern", false);
        }

        // The single empty ImageInfo is the add slot; picked pictures are inserted in front of it.
        imgList = new ArrayList<>();
        ImageInfo defaultImg = new ImageInfo();
        imgList.add(defaultImg);

        //初始化属性list
        normalPropList = new ArrayList<>();
        skuPropList = new ArrayList<>();
        pNameList = new ArrayList<>();
        // Registered so that onEventMainThread receives SkuSelectEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initHintListener() {
        //未选类目时提示先选择类目
        binding.llProps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请选择类目", Toast.LENGTH_SHORT).show();
            }
        });
        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请选择类目", Toast.LENGTH_SHORT).show();
            }
        });
        binding.llPropSku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "请选择类目", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initClickListener() {
        // Upload parameters are fetched here. Picture, video and detail listeners are attached
        // only when this request succeeds, because its failure callbacks attach nothing.
        getUploadParam();
        // For records from a non-mobile source, the category cannot be changed here and the row
        // only shows a toast.
        if (isFromMobile) {
            binding.llCate.setOnClickListener(this);
        } else {
            binding.llCate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "请在电脑端进行产品类目修改~", Toast.LENGTH_SHORT).show();
                }
            });
        }

        binding.sample.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.tutorial.setOnClickListener(this);
        // The switch maps to isPrivate "1" or "0". In edit mode the switch is restored before this
        // listener exists, so restoring it sends no tracker event.
        binding.swPrivate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UMTracker.sendEvent(context, "product_private");
                if (isChecked) {
                    addProForm.setIsPrivate("1");
                } else {
                    addProForm.setIsPrivate("0");
                }
            }
        });

        // The sheet sets freight type "1", "2" or "3". Types "1" and "3" hide the delivery
        // template row and "2" shows it; goConfirm then requires a template id for type "2".
        binding.llDeliveryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog sheetDialog = new ActionSheetDialog(context).builder();
                sheetDialog.addSheetItem("卖家承担", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addProForm.setFreightType("1");
                        binding.tvDeliveryType.setText("卖家承担");
                        binding.llDeliveryTemp.setVisibility(View.GONE);
                        binding.vLineDeliveryTemp.setVisibility(View.GONE);
                    }
                });
                sheetDialog.addSheetItem("买家承担", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addProForm.setFreightType("2");
                        binding.tvDeliveryType.setText("买家承担");
                        binding.llDeliveryTemp.setVisibility(View.VISIBLE);
                        binding.vLineDeliveryTemp.setVisibility(View.VISIBLE);
                    }
                });
                sheetDialog.addSheetItem("双方协商,需卖家确认订单", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        addProForm.setFreightType("3");
                        binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
                        binding.llDeliveryTemp.setVisibility(View.GONE);
                        binding.vLineDeliveryTemp.setVisibility(View.GONE);
                    }
                });
                sheetDialog.show();
            }
        });

        binding.llDeliveryTemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current template id is passed so the picker can preselect it. A non-null
                // selection stores its id and name, and the picker is popped whether or not
                // anything was chosen.
                Bundle bundle = new Bundle();
                if (CommonUtils.isNotBlank(addProForm.getDeliveryTempId())) {
                    bundle.putString("id", addProForm.getDeliveryTempId());
                }
                ProDeliveryTempFragment fragment = ProDeliveryTempFragment.newInstance(bundle);
                fragment.setPreTrackerName(getTrackerName());
                fragment.setListener(new ProDeliveryTempFragment.OnDeliveryTempListener() {
                    @Override
                    public void onSelect(ProDeliveryTempInfo info) {
                        if (info != null) {
                            addProForm.setDeliveryTempId(info.getTemplateId());
                            binding.tvDeliveryTemp.setText(info.getTemplateName());
                        }
                        fragmentManager.popBackStack();
                    }
                });
                FragmentMangerHelper.addFragment(fragmentManager, R.id.content, fragment, "ProDeliveryTempFragment", "ProDeliveryTempFragment");
            }
        });

        binding.llProKeyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword screen gets the current list. A null or empty result resets the list
                // to empty and clears the label; savePro later joins a non-empty list with "|".
                Bundle bundle = new Bundle();
                if (addProForm.getKeywordList() != null) {
                    bundle.putStringArrayList("keywordList", addProForm.getKeywordList());
                }
                ProAddKeywordFragment addKeywordFragment = ProAddKeywordFragment.newInstance(bundle);
                addKeywordFragment.setPreTrackerName(getTrackerName());
                addKeywordFragment.setKeywordListener(new DataResponseListener<ArrayList<String>>() {
                    @Override
                    public void response(ArrayList<String> keywordList) {
                        if (keywordList != null && !keywordList.isEmpty()) {
                            addProForm.setKeywordList(keywordList);
                            binding.tvKeywordState.setText(CommonUtils.convertListToString(keywordList));
                        } else {
                            addProForm.setKeywordList(new ArrayList<String>());
                            binding.tvKeywordState.setText("");
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fragmentManager, R.id.content, addKeywordFragment, "ProAddKeywordFragment", "ProAddKeywordFragment");
            }
        });
    }

    //初始化属性
    private void initPropClickListener() {
        // Replaces the category hint listeners with the handlers in onClick. It is called after a
        // property list or name list has loaded.
        binding.llPropSku.setOnClickListener(this);
        binding.llPrice.setOnClickListener(this);
        binding.llProps.setOnClickListener(this);
    }

    //初始化 图片相关监听
    private void initImgClickListener() {
        //添加产品图片
        proRvAddProImgAdapter.setOnItemClickListener(new ProRvAddProImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Counts the slots that hold a picture. For example, [A, B, add] gives 2, so the
                // picker may return up to 4 - 2 = 2 images. With four pictures, nothing opens.
                int count = 0;
                for (ImageInfo imageInfo : imgList) {
                    if (CommonUtils.isNotBlank(imageInfo.getOrigin())) {
                        count++;
                    }
                }
                if (count == 4) {
                    //图片已满
                    return;
                }
                addPic(4 - count);
            }
        });
        //添加视频
        binding.rlAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video upload is limited to member type "1". Other members get a dialog whose
                // positive button routes to the shop upgrade page.
                if (!"1".equals(LoginManager.getInstance().getMyMemberType())) {
                    AlertDialog dialog = new AlertDialog(context).builder();
                    dialog.setMsg("上传产品视频能够有效生动展示产品，提升产品星级，提高用户下单转化率。升级成收费商铺会员即可开通此功能哦。").setPositiveButton("升级商铺", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouterHelper.build("/activity_company/shop_vip").navigation();
                        }
                    }).setNegativeButton("取消", null).show();

                    return;
                }

                // Storage permission is requested before the picker opens; a denial does nothing.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        String fileName;
                        // One particular package name gets a different capture directory name;
                        // capture itself is switched off below.
                        if (context.getPackageName().equals("com.cn.elvilix")) {
                            fileName = "TNCPhotoPicker";
                        } else {
                            fileName = "PhotoPicker";
                        }

                        // The picker is limited to one video, with no preview and no capture. The
                        // chosen path comes back under REQUEST_CODE_ADD_VIDEO.
                        Matisse.from(context)
                                .choose(MimeType.ofVideo())
                                .showSingleMediaType(true)
                                .countable(true)
                                .maxSelectable(1)
                                .showPreview(false)
                                .capture(false)
                                .captureStrategy(new CaptureStrategy(true, fileName))
                                .imageEngine(new GlideEngine())
                                .forResult(REQUEST_CODE_ADD_VIDEO);

                    }

                    @Override
                    public void onDeny() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        //删除视频
        binding.imgDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgDelVideo.setVisibility(View.GONE);
                binding.imgVideo.setVisibility(View.GONE);
                // A video already saved on the server is removed by emptying its id and sending
                // videoIds as ["0"]. A newly picked local video only has its path cleared, so
                // submit skips the video upload.
                if (CommonUtils.isNotBlank(addProForm.getAliyunVideoId())) {
                    addProForm.setAliyunVideoId("");
                    ArrayList<String> videoIdList = new ArrayList<>();
                    videoIdList.add("0");
                    addProForm.setVideoIds(videoIdList);
                }
                videoFilePath = "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the rows and buttons registered with this listener; rows that have their own
        // anonymous listeners never reach here.
        int i = v.getId();
        if (i == R.id.ll_cate) {
            //选择产品类目
            UMTracker.sendEvent(context, "product_category");
            selectCate();
        } else if (i == R.id.ll_price) {
            //选择产品价格
            UMTracker.sendEvent(context, "product_price");
            // The price screen gets the current count prices and unit. When a SKU property is
            // chosen, it also gets the chosen SKU values, their price list and all SKU properties,
            // so it can offer per-SKU pricing.
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", addProForm.getCateCode());
            bundle.putString("priceType", addProForm.getPriceType());
            if (addProForm.getCountMoneyList() != null) {
                bundle.putParcelableArrayList("numPrice", addProForm.getCountMoneyList());
            }

            //判断是否选择规格属性
            if (hadSelectSaleProp()) {
                //选了规格属性
                bundle.putBoolean("hasSaleProp", true);
                if (addProForm.getFirstSkuInfo() != null) {
                    bundle.putParcelable("firstSkuProp", addProForm.getFirstSkuInfo());
                }
                if (addProForm.getSecondSkuInfo() != null) {
                    bundle.putParcelable("secondSkuProp", addProForm.getSecondSkuInfo());
                }
                if (addProForm.getSkuMoneyList() != null) {
                    bundle.putParcelableArrayList("selectSkuList", addProForm.getSkuMoneyList());
                }

                //设置全部属性
                bundle.putParcelableArrayList("skuPropList", skuPropList);
            }
            bundle.putString("unit", addProForm.getProductUnit());
            bundle.putString("stock", addProForm.getStock());
            final ProductPriceFragment fragment = ProductPriceFragment.newInstance(bundle);
            fragment.setPreTrackerName(getTrackerName());
            // Count pricing sets price type "1". SKU pricing sets "2" only when the returned list
            // is non-empty; otherwise the previous price state is kept.
            fragment.setListener(new ProductPriceFragment.OnNumPriceSelectListener() {
                @Override
                public void onSuccess(String stock, String unit, ArrayList<ProCountPriceInfo> countPriceList) {
                    addProForm.setPriceType("1");
                    addProForm.setStock(stock);
                    addProForm.setProductUnit(unit);
                    addProForm.setCountMoneyList(countPriceList);
                    binding.tvPriceState.setText("已设置");
                }
            });
            fragment.setOnSkuSelectListener(new ProductPriceFragment.OnSkuSelectListener() {
                @Override
                public void onSuccess(ArrayList<ProSkuInfo> skuMoneyList, String unit) {
                    if (skuMoneyList != null && skuMoneyList.size() > 0) {
                        addProForm.setPriceType("2");
                        addProForm.setSkuMoneyList(skuMoneyList);
                        addProForm.setProductUnit(unit);
                        binding.tvPriceState.setText("已设置");
                    }
                }
            });
            FragmentMangerHelper.addFragment(fragmentManager, R.id.content, fragment, "ProductPriceFragment", "ProductPriceFragment");
        } else if (i == R.id.sample) {
            // The button's own text holds the toggle state for the four example images.
            if (binding.sample.getText().toString().equals("查看示例")) {
                binding.sample.setText("取消示例");
                binding.ivEg01.setVisibility(View.VISIBLE);
                binding.ivEg02.setVisibility(View.VISIBLE);
                binding.ivEg03.setVisibility(View.VISIBLE);
                binding.ivEg04.setVisibility(View.VISIBLE);
            } else {
                binding.sample.setText("查看示例");
                binding.ivEg01.setVisibility(View.GONE);
                binding.ivEg02.setVisibility(View.GONE);
                binding.ivEg03.setVisibility(View.GONE);
                binding.ivEg04.setVisibility(View.GONE);
            }
        } else if (i == R.id.ll_prop_sku) {
            //选择产品规格属性
            if (CommonUtils.isNotBlank(addProForm.getCateCode())) {
                Bundle bundle = new Bundle();
                if (skuPropList.size() > 0) {
                    bundle.putParcelable("firstSkuInfo", skuPropList.get(0));
                    if (addProForm.getFirstSkuInfo() != null) {
                        bundle.putParcelable("selectFirstSkuInfo", addProForm.getFirstSkuInfo());
                    }
                }
                if (skuPropList.size() > 1) {
                    bundle.putParcelable("secondSkuInfo", skuPropList.get(1));
                    if (addProForm.getSecondSkuInfo() != null) {
                        bundle.putParcelable("selectSecondSkuInfo", addProForm.getSecondSkuInfo());
                    }
                }
                ProductSkuPropFragment skuPropFragment = ProductSkuPropFragment.newInstance(bundle);
                skuPropFragment.setPreTrackerName(getTrackerName());
                skuPropFragment.setListener(new ProductSkuPropFragment.OnSkuPropVSelectListener() {
                    @Override
                    public void onSelect(ProductPropInfo firstProp, ProductPropInfo secondProp) {
                        addProForm.setFirstSkuInfo(firstProp);
                        addProForm.setSecondSkuInfo(secondProp);

                        // The SKU combinations are rebuilt from the new selection. Old entries
                        // whose propertiesName matches pass their stock and price on to the new
                        // entry.
                        ArrayList<ProSkuInfo> skuInfos = new ArrayList<>();
                        ProductSkuPriceFragment.initSkuList(firstProp, secondProp, skuInfos);

                        ArrayList<ProSkuInfo> oldSkuList = addProForm.getSkuMoneyList();
                        addProForm.setSkuMoneyList(skuInfos);

                        if (!skuInfos.isEmpty()) {
                            binding.tvSkuState.setText("已设置");
                        }
                        //标记两个集合中的规格是否一致
                        boolean isSomePropChange = false;
                        if (oldSkuList != null) {
                            for (ProSkuInfo oldInfo : oldSkuList) {
                                boolean isSkuNotDeleted = false;
                                for (ProSkuInfo newInfo : skuInfos) {
                                    if (newInfo.getPropertiesName().equals(oldInfo.getPropertiesName())) {
                                        // 属于同一个规格 继承之前的数据
                                        newInfo.setSkuStock(oldInfo.getSkuStock());
                                        newInfo.setSkuPrice(oldInfo.getSkuPrice());
                                        isSkuNotDeleted = true;
                                        break;
                                    }
                                }
                                if (!isSkuNotDeleted) {
                                    //规格有删减
                                    isSomePropChange = true;
                                    break;
                                }
                            }
                        }

                        // && binds tighter than ||, so the toast shows when an old list exists and
                        // either an old SKU disappeared or the count changed.
                        if (oldSkuList != null && isSomePropChange || (oldSkuList != null && oldSkuList.size() != skuInfos.size())) {
                            Toast.makeText(context, "产品规格已变动，请重新设置价格~", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                FragmentMangerHelper.addFragment(fragmentManager, R.id.content, skuPropFragment, "ProductSkuPropFragment", "ProductSkuPropFragment");
            } else {
                Toast.makeText(context, "请先选择类目", Toast.LENGTH_SHORT).show();
            }
        } else if (i == R.id.ll_props) {
            //选择产品属性
            UMTracker.sendEvent(context, "product_attributes");
            if (CommonUtils.isBlank(addProForm.getCateCode())) {
                Toast.makeText(context, "请先选择类目", Toast.LENGTH_SHORT).show();
            } else {
                // Non-isPb categories edit a list of properties, while isPb categories pick a
                // single property name from pNameList.
                if (!addProForm.isPb()) {
                    //常规
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("propList", normalPropList);
                    bundle.putParcelableArrayList("selectPropList", addProForm.getSelectPropInfo());
                    bundle.putString("cateId", addProForm.getCateId());
                    final ProductPropFragment propFragment = ProductPropFragment.newInstance(bundle);
                    propFragment.setListener(new ProductPropFragment.OnPropSelectListener() {
                        @Override
                        public void onSelect(ArrayList<ProductPropInfo> selectPropList) {
                            // The label is only ever set here, never cleared. The form stores the
                            // list exactly as returned, including an empty one.
                            if (selectPropList != null && !selectPropList.isEmpty()) {
                                binding.tvPropState.setText("已设置");
                            }
                            addProForm.setSelectPropInfo(selectPropList);
                        }
                    });
                    propFragment.setPreTrackerName(getTrackerName());
                    FragmentMangerHelper.addFragment(fragmentManager, R.id.content, propFragment, "ProductPropFragment", "ProductPropFragment");
                } else {
                    //po
                    Bundle bundle = new Bundle();
                    if (addProForm.getSelectPNameInfo() != null) {
                        bundle.putParcelable("selectPName", addProForm.getSelectPNameInfo());
                    }
                    bundle.putParcelableArrayList("pNameList", pNameList);

                    ProductPbPropFragment pbPropFragment = ProductPbPropFragment.newInstance(bundle);
                    pbPropFragment.setListener(new ProductPNameValueFragment.OnSuccessListener() {
                        @Override
                        public void onSuccess(PbPNameInfo selectPName) {
                            if (selectPName != null) {
                                binding.tvPropState.setText("已设置");
                            }
                            addProForm.setSelectPNameInfo(selectPName);
                        }
                    });
                    pbPropFragment.setPreTrackerName(getTrackerName());
                    FragmentMangerHelper.addFragment(fragmentManager, R.id.content, pbPropFragment, "ProductPbPropFragment", "ProductPbPropFragment");
                }
            }
        } else if (i == R.id.confirm) {
            UMTracker.sendEvent(context, "product_submit");
            //检测违禁词
            String productTitleAndDesc = binding.etTitle.getText().toString();
            if (addProForm.isPattern()) {
                if (StringUtil.isNotBlank(addProForm.getProductDesc())) {
                    productTitleAndDesc += addProForm.getProductDesc();
                }
            } else {
                if (addProForm.getProductDescJson() != null) {
                    for (ProDescInfo info : addProForm.getProductDescJson()) {
                        if ("1".equals(info.getType())) {
                            productTitleAndDesc += info.getValue();
                        }
                    }
                }
            }

            // On success the previous word list is replaced. Any hit shows the banner, scrolls to
            // the top, highlights the words in the title and asks before submitting; no hits goes
            // straight to goConfirm. onError leaves the form as it is and submits nothing.
            ProductManager.getInstance().checkForbiddenWords(context, productTitleAndDesc, new ServerResponseListener<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> dataList) {
                    forbiddenWords.clear();
                    if (dataList != null && !dataList.isEmpty()) {
                        forbiddenWords.addAll(dataList);
                        binding.rlForbiddenWords.setVisibility(View.VISIBLE);
                        binding.tvForbiddenWords.setText(CommonUtils.convertListToString(dataList, "  "));
                        //滑动到顶部
                        binding.sv.scrollTo(0, 0);
                        String title = binding.etTitle.getText().toString();

                        // Each forbidden word found in the title is wrapped in a red font tag.
                        // Html.fromHtml turns the tags into color spans, so text read back through
                        // getText().toString() carries no markup.
                        for (String forbitten : forbiddenWords) {
                            if (title.contains(forbitten)) {
                                title = title.replace(forbitten, "<font color='#ff4747'>" + forbitten + "</font>");
                            }
                        }
                        binding.etTitle.setText(Html.fromHtml(title));
                        //提示
                        AlertDialog dialog = new AlertDialog(context).builder();
                        // Choosing to submit anyway calls goConfirm; the other button only closes
                        // the dialog.
                        dialog.setMsg("存在违禁词：\n" + CommonUtils.convertListToString(dataList, "，") + "，建议修改").setPositiveButton("仍然提交", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goConfirm();
                            }
                        }).setNegativeButton("返回修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    } else {
                        binding.rlForbiddenWords.setVisibility(View.GONE);
                        goConfirm();
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String error, String msg) {
                    Toast.makeText(context, "检测违禁词失败～", Toast.LENGTH_SHORT).show();
                }
            });

        } else if (i == R.id.tutorial) {
            ProductPhotoTutorialFragment photoTutorialFragment = ProductPhotoTutorialFragment.newInstance();
            photoTutorialFragment.setPreTrackerName(getTrackerName());
            FragmentMangerHelper.addFragment(fragmentManager, R.id.content, photoTutorialFragment, "ProductPhotoTutorialFragment", "ProductPhotoTutorialFragment");
        }
    }

    private void goConfirm() {
        // The checks run in a fixed order and stop at the first failure with a toast. Pictures
        // that have an origin but no image code are then uploaded. This branch follows
        // addProForm.isPattern(), not the isPattern argument.
        if (addProForm.isPattern()) {
            //提交花型
            if (CommonUtils.isBlank(addProForm.getCateCode())) {
                ToastUtil.showToast("请选择分类~");
                return;
            }
            boolean isMainSelected;
            // The main picture is the first slot, and it counts when it has either a code or a
            // local origin. If the first slot is the empty add slot, the main picture is missing,
            // and only categories where isMustHaveMainPic is false may continue.
            if (CommonUtils.isNotBlank(imgList.get(0).getImageCode()) || CommonUtils.isNotBlank(imgList.get(0).getOrigin())) {
                isMainSelected = true;
            } else {
                isMainSelected = false;
            }
            if (!isMainSelected && isMustHaveMainPic()) {
                Toast.makeText(context, "请上传主图~", Toast.LENGTH_SHORT).show();
                return;
            }

            if (CommonUtils.isBlank(binding.etTitle.getText().toString())) {
                Toast.makeText(context, "标题不能为空~", Toast.LENGTH_SHORT).show();
                return;
            }

            ArrayList<UploadPic> uploadList = new ArrayList<>();

            // Only local pictures not yet uploaded are sent; pictures restored from an existing
            // record already carry a code.
            for (ImageInfo info : imgList) {
                if (CommonUtils.isBlank(info.getImageCode()) && CommonUtils.isNotBlank(info.getOrigin())) {
                    UploadPic uploadFile = new UploadPic(info.getOrigin(), "pattern");
                    uploadFile.setAlbumId(albumId);
                    uploadFile.setUid(albumUid);
                    uploadList.add(uploadFile);
                }
            }
            uploadTask = new JackUploadTask(context, albumId, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean uploadCheck) {
                    // Returned codes fill the entries that lack a code, in list order. For
                    // example, [X coded, P1, P2, add] with codes c1 and c2 gives P1 = c1 and P2 =
                    // c2, because X is skipped.
                    if (uploadCheck) {
                        for (String imageCode : uploadTask.getSuccessPic()) {
                            for (ImageInfo info : imgList) {
                                if (CommonUtils.isBlank(info.getImageCode())) {
                                    info.setImageCode(imageCode);
                                    break;
                                }
                            }
                        }
                        savePattern();
                    }
                }
            }, "正在上传图片...", true, false);
            uploadTask.execute(uploadList.toArray(new UploadFile[0]));
        } else {
            //提交产品
            //上传图片 成功了之后 就关闭
            boolean isMainSelected;
            if (CommonUtils.isNotBlank(imgList.get(0).getImageCode()) || CommonUtils.isNotBlank(imgList.get(0).getOrigin())) {
                isMainSelected = true;
            } else {
                isMainSelected = false;
            }

            // Product checks, in order: category, title, detail (only when isFromMobile), main
            // picture, price type, complete SKU prices for type "2", and a delivery template for
            // freight type "2".
            if (CommonUtils.isBlank(addProForm.getCateCode())) {
                Toast.makeText(context, "请选择产品类目", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(binding.etTitle.getText().toString())) {
                Toast.makeText(context, "标题不能为空", Toast.LENGTH_SHORT).show();
            } else if (isFromMobile && (addProForm.getProductDescJson() == null || addProForm.getProductDescJson().isEmpty())) {
                Toast.makeText(context, "产品详情不能为空", Toast.LENGTH_SHORT).show();
            } else if (!isMainSelected && isMustHaveMainPic()) {
                Toast.makeText(context, "请上传主图~", Toast.LENGTH_SHORT).show();
            } else if (CommonUtils.isBlank(addProForm.getPriceType())) {
                Toast.makeText(context, "请填写价格及库存", Toast.LENGTH_SHORT).show();
            } else if ("2".equals(addProForm.getPriceType()) && !isSkuPriceComplete()) {
                Toast.makeText(context, "价格未填写完整~", Toast.LENGTH_SHORT).show();
            } else if ("2".equals(addProForm.getFreightType()) && CommonUtils.isBlank(addProForm.getDeliveryTempId())) {
                Toast.makeText(context, "请选择物流模板~", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList<UploadPic> uploadList = new ArrayList<>();

                for (ImageInfo info : imgList) {
                    if (CommonUtils.isBlank(info.getImageCode()) && CommonUtils.isNotBlank(info.getOrigin())) {
                        UploadPic uploadFile = new UploadPic(info.getOrigin(), "product");
                        uploadFile.setAlbumId(albumId);
                        uploadFile.setUid(albumUid);
                        uploadList.add(uploadFile);
                    }
                }
                uploadTask = new JackUploadTask(context, albumId, new DataResponseListener<Boolean>() {
                    @Override
                    public void response(Boolean uploadCheck) {
                        if (uploadCheck) {
                            for (String imageCode : uploadTask.getSuccessPic()) {
                                for (ImageInfo info : imgList) {
                                    if (CommonUtils.isBlank(info.getImageCode())) {
                                        info.setImageCode(imageCode);
                                        break;
                                    }
                                }
                            }
                            //图片上传成功
                            if (CommonUtils.isNotBlank(videoFilePath)) {
                                //有包含视频文件
                                VodInfo vodInfo = new VodInfo();
                                // The title and file name are the part of the path from its last
                                // slash onward.
                                vodInfo.setTitle(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
                                vodInfo.setFileName(videoFilePath.substring(videoFilePath.lastIndexOf("/")));
                                vodInfo.setDesc("产品视频");
                                uploadVideoAndSave(vodInfo);
                            } else {
                                savePro();
                            }
                        }
                    }
                }, "正在上传图片...", true, false);
                uploadTask.execute(uploadList.toArray(new UploadFile[0]));
            }
        }
    }

    /**
     * 获取上传参数
     */
    private void getUploadParam() {
        ProductManager.getInstance().getUploadParam(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String dataObj) {
                // albumUid and albumId are read from the JSON reply. A null parse leaves them
                // unchanged, but the picture and detail listeners are still attached.
                JSONObject jsonObject = JSON.parseObject(dataObj);
                if (jsonObject != null) {
                    albumUid = jsonObject.getString("uid");
                    albumId = jsonObject.getIntValue("albumId");
                }
                initImgClickListener();
                if (isFromMobile) {
                    //编辑产品描述
                    binding.llProDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Patterns edit a plain-text description. Products edit a list of
                            // picture and text entries in the detail screen, which also receives
                            // the album parameters.
                            if (addProForm.isPattern()) {
                                goPatternDescFragment();
                            } else {
                                Bundle args = new Bundle();
                                args.putString("uid", albumUid);
                                args.putInt("albumId", albumId);
                                if (addProForm.getProductDescJson() != null) {
                                    args.putParcelableArrayList("list", addProForm.getProductDescJson());
                                }
                                proPicAndTextDetailFragment = ProPicAndTextDetailFragment.newInstance(args);
                                proPicAndTextDetailFragment.setPreTrackerName(getTrackerName());
                                proPicAndTextDetailFragment.setListDataResponseListener(new DataResponseListener<ArrayList<ProDescInfo>>() {
                                    @Override
                                    public void response(ArrayList<ProDescInfo> list) {
                                        // A null result is stored as an empty list, and the status
                                        // label is set either way.
                                        if (list != null) {
                                            addProForm.setProductDescJson(list);
                                        } else {
                                            addProForm.setProductDescJson(new ArrayList<>());
                                        }
                                        binding.tvDetailState.setText("已填写");
                                    }
                                });

                                FragmentMangerHelper.addFragment(fragmentManager, R.id.content, proPicAndTextDetailFragment, "ProPicAndTextDetailFragment", "ProPicAndTextDetailFragment");
                            }
                        }
                    });
                } else {
                    //编辑产品描述
                    binding.llProDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "请在电脑端进行产品详情修改~", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {

            }
        });
    }

    private void goPatternDescFragment() {
        // Opens the generic text editor for the pattern description, allowing up to 100 lines with
        // no minimum length. A blank result clears the label, and the value is stored as returned.
        Bundle bundle = new Bundle();
        bundle.putString("middleStr", "产品详情");
        bundle.putString("hintStr", "请填写花型描述");
        bundle.putString("valueStr", addProForm.getProductDesc());
        bundle.putInt("maxLine", 100);
        bundle.putInt("minLength", 0);
        SimpleInfoFragment reasonFragment = (SimpleInfoFragment) SimpleInfoFragment.newInstance(bundle);
        reasonFragment.setOnItemSelectListener(new SimpleInfoFragment.OnCompleteListener() {
            @Override
            public void onResponse(String value) {
                if (!CommonUtils.isBlank(value)) {
                    binding.tvDetailState.setText("已填写");
                } else {
                    binding.tvDetailState.setText("");
                }
                addProForm.setProductDesc(value);
            }
        });
        FragmentMangerHelper.addFragment(fragmentManager, R.id.content, reasonFragment, "SimpleInfoFragment", "SimpleInfoFragment");
    }

    private void getPatternEditInfo() {
        // Loads an existing pattern, switches the layout to pattern mode, fills the fields and
        // pictures, and then attaches the general listeners. onError finishes the activity, while
        // onFailed only shows the message.
        PatternManager.getInstance().getMyPatternDetail(context, addProForm.getProductId(), new ServerResponseListener<PatternInfo>() {
            @Override
            public void onSuccess(PatternInfo pro) {
                if (pro != null) {
                    changeToPattern();
                    if (!isFromMobile) {
                        binding.tvDetailState.setEnabled(false);
                        binding.tvDetailState.setText("已填写");
                        binding.tvTitleDetail.setEnabled(false);
                        binding.tvCate.setEnabled(false);
                        binding.tvTitleCate.setEnabled(false);
                    }
                    addProForm.setCateCode(pro.getCateCode());
                    binding.tvCate.setText(pro.getCateFullName());
                    binding.etTitle.setText(pro.getProductName());
                    addProForm.setProductName(pro.getProductName());
                    addProForm.setProductDesc(pro.getProductDesc());
                    if (CommonUtils.isNotBlank(pro.getProductDesc())) {
                        binding.tvDetailState.setText("已填写");
                    }
                    if (pro.getImages() != null) {
                        // Up to four pictures are restored. Indexes 0 to 2 are inserted before the
                        // add slot, which then sits at index 3 and takes the fourth picture. For
                        // example, three pictures give [I0, I1, I2, add], and five give [I0, I1,
                        // I2, I3] with the fifth dropped.
                        for (int i = 0; i < pro.getImages().size(); i++) {
                            if (i < 4) {
                                if (i == 3) {
                                    ImageInfo addSlotImg = imgList.get(3);
                                    PatternInfo.ImgInfo imgInfo = pro.getImages().get(i);
                                    addSlotImg.setImageCode(imgInfo.getImageCode());
                                    addSlotImg.setOrigin(imgInfo.getOrigin());
                                } else {
                                    ImageInfo img = new ImageInfo();
                                    PatternInfo.ImgInfo imgInfo = pro.getImages().get(i);
                                    img.setImageCode(imgInfo.getImageCode());
                                    img.setOrigin(imgInfo.getOrigin());
                                    imgList.add(i, img);
                                }
                            }
                        }
                        proRvAddProImgAdapter.notifyDataSetChanged();
                    }
                    binding.endEt.setText(pro.getPriceMax());
                    binding.startEt.setText(pro.getPriceMin());
                    if ("1".equals(pro.getIsPrivate())) {
                        binding.swPrivate.setChecked(true);
                    } else {
                        binding.swPrivate.setChecked(false);
                    }
                    initClickListener();
                }
            }

            @Override
            public void onError() {
                context.finish();
            }

            @Override
            public void onFailed(String error, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getProEditInfo() {
        // Loads an existing product and restores the form fields. The property lists are fetched
        // afterwards because which rows show depends on the restored category.
        ProductManager.getInstance().getMyProInfoFromMemberApi(context, addProForm.getProductId(), new ServerResponseListener<ProEditInfoFromMemberApi>() {
            @Override
            public void onSuccess(ProEditInfoFromMemberApi pro) {
                if (pro != null) {
                    if (!isFromMobile) {
                        binding.tvDetailState.setEnabled(false);
                        binding.tvDetailState.setText("已填写");
                        binding.tvTitleDetail.setEnabled(false);
                        binding.tvCate.setEnabled(false);
                        binding.tvTitleCate.setEnabled(false);
                    }
                    if (StringUtil.isNotBlank(pro.getKeyword())) {
                        // Stored keywords arrive as one string separated by "|". The string is
                        // split into the list, and the label shows it with commas; savePro joins
                        // the list back with "|".
                        addProForm.setKeywordList(CommonUtils.convertStringToList(pro.getKeyword(), "\\|"));
                        binding.tvKeywordState.setText(pro.getKeyword().replace("|", ","));
                    }

                    binding.etTitle.setText(pro.getProductName());
                    addProForm.setProductName(pro.getProductName());

                    ArrayList<ProDescInfo> proDescInfos = new ArrayList<>();
                    if (CommonUtils.isNotBlank(pro.getProductDescJson())) {
                        // The detail is a JSON array string, parsed with fastjson into ProDescInfo
                        // entries.
                        Iterator<ProDescInfo> in = JSON.parseArray(pro.getProductDescJson(), ProDescInfo.class).iterator();
                        while (in.hasNext()) {
                            proDescInfos.add(in.next());
                        }
                    }
                    addProForm.setProductDescJson(proDescInfos);

                    if (pro.getProductDescJson() != null && !pro.getProductDescJson().isEmpty()) {
                        binding.tvDetailState.setText("已填写");
                    }
                    binding.tvCate.setText(pro.getCatePath());
                    addProForm.setCateId(pro.getCateId());
                    addProForm.setCateCode(pro.getCateCode());
                    // The main-picture marker follows the restored category.
                    if (isMustHaveMainPic()) {
                        binding.tvTickPic.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTickPic.setVisibility(View.GONE);
                    }
                    // Same four-slot restore as for patterns, with the add slot taking the fourth
                    // picture.
                    for (int i = 0; i < pro.getProductImages().size(); i++) {
                        if (i < 4) {
                            if (i == 3) {
                                ImageInfo addSlotImg = imgList.get(3);
                                ImageInfo imgInfo = pro.getProductImages().get(i);
                                addSlotImg.setImageCode(imgInfo.getImageCode());
                                addSlotImg.setOrigin(imgInfo.getOrigin());
                            } else {
                                ImageInfo img = new ImageInfo();
                                ImageInfo imgInfo = pro.getProductImages().get(i);
                                img.setImageCode(imgInfo.getImageCode());
                                img.setOrigin(imgInfo.getOrigin());
                                imgList.add(i, img);
                            }
                        }
                        proRvAddProImgAdapter.notifyDataSetChanged();
                    }

                    // isPb() is read after setCateCode above. When a restored property has id "85"
                    // and a non-empty value list, a PbPNameInfo is built from the whole property
                    // list and stored as the selected name.
                    if (addProForm.isPb()) {
                        //属性
                        if (!pro.transProps().isEmpty()) {
                            ArrayList<ProductPropInfo> propInfos = pro.transProps();

                            for (ProductPropInfo info : propInfos) {
                                if ("85".equals(info.getPropId()) && info.getPropList() != null && !info.getPropList().isEmpty()) {
                                    PbPNameInfo pNameInfo = new PbPNameInfo();
                                    pNameInfo.initPnameByPropList(propInfos);
                                    addProForm.setSelectPNameInfo(pNameInfo);
                                    binding.tvPropState.setText("已设置");
                                    break;
                                }
                            }
                        }
                        getPbPNameList();
                    } else {
                        // For regular categories, all selected properties, SKU ones included, are
                        // stored here. getProductPropList later moves the SKU ones into the first
                        // and second SKU slots.
                        if (!pro.transProps().isEmpty()) {
                            addProForm.setSelectPropInfo(pro.transProps());
                        }

                        //拉取属性列表
                        getProductPropList(pro.getCateId());
                    }

                    if ((pro.getPriceTypeCounts() != null && !pro.getPriceTypeCounts().isEmpty()) || (pro.getPriceTypeSkus() != null && !pro.getPriceTypeSkus().isEmpty())) {
                        binding.tvPriceState.setText("已设置");
                    }

                    // Only the price list that matches the price type is restored; the other list
                    // keeps the empty list from initData.
                    addProForm.setPriceType(pro.getPriceType());
                    addProForm.setStock(pro.getStock());
                    addProForm.setProductUnit(pro.getProductUnit());
                    if ("1".equals(pro.getPriceType())) {
                        addProForm.setCountMoneyList(pro.getPriceTypeCounts() != null ? pro.getPriceTypeCounts() : new ArrayList<ProCountPriceInfo>());
                    } else {
                        addProForm.setSkuMoneyList(pro.getPriceTypeSkus() != null ? pro.getPriceTypeSkus() : new ArrayList<ProSkuInfo>());
                    }

                    //设置视频
                    if (pro.getProductVideo() != null && !pro.getProductVideo().isEmpty()) {
                        addProForm.setAliyunVideoId(pro.getProductVideo().get(0).getThirdVideoId());
                        binding.imgDelVideo.setVisibility(View.VISIBLE);
                        binding.imgVideo.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, pro.getProductVideo().get(0).getVideoScreenshotWithHttp(), binding.imgVideo);
                    }

                    binding.swPrivate.setChecked("1".equals(pro.getIsPrivate()));
                    addProForm.setIsPrivate(pro.getIsPrivate());

                    //配送方式
                    if (CommonUtils.isNotBlank(pro.getFreightType())) {
                        addProForm.setFreightType(pro.getFreightType());
                        binding.tvDeliveryType.setText(addProForm.getFreightStr());

                        if ("2".equals(pro.getFreightType())) {
                            addProForm.setDeliveryTempId(pro.getDeliveryTempId());
                            binding.llDeliveryTemp.setVisibility(View.VISIBLE);
                            binding.vLineDeliveryTemp.setVisibility(View.VISIBLE);
                            binding.tvDeliveryTemp.setText(pro.getDeliveryTemplateName());
                        }
                    } else {
                        //默认双方协商
                        addProForm.setFreightType("3");
                        binding.tvDeliveryType.setText("双方协商,需卖家确认订单");
                        binding.llDeliveryTemp.setVisibility(View.GONE);
                        binding.vLineDeliveryTemp.setVisibility(View.GONE);
                    }

                    initClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {

            }
        });
    }

    /**
     * Asks the server for upload credentials for this file, then uploads it with the VOD client.
     * Each SDK callback hands its UI work to MyApplication.runUi.
     */
    private void uploadVideoAndSave(final VodInfo vodInfo) {
        // The size is sent as a truncated integer string, and the file name is the path from its
        // last slash onward.
        double fileSize = FileSizeUtil.getFileOrFilesSize(videoFilePath, 1);
        final String fileName = videoFilePath.substring(videoFilePath.lastIndexOf("/"));

        LiveManager.getInstance().getVideoUploadSecret(context, fileName, String.valueOf((int) fileSize), "productUpload", new ServerResponseListener<UploadVideoService.UploadAuthInfo>() {
            @Override
            public void onSuccess(final UploadVideoService.UploadAuthInfo data) {
                VODUploadClient uploader = new VODUploadClientImpl(MyApplication.app());
                uploader.init(new VODUploadCallback() {
                    @Override
                    public void onUploadSucceed(UploadFileInfo uploadFileInfo) {

                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The video id from the credential reply is set before savePro, so
                                // the save request includes it.
                                addProForm.setAliyunVideoId(data.getVideoId());
                                savePro();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });

                    }

                    @Override
                    public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "视频上传失败，请重试！", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });

                    }

                    @Override
                    public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, final long totalSize) {
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage for the dialog is computed in long before the
                                // cast. For example, 25 MB of 100 MB gives 25 * 100 / 100 = 25.
                                progressDialog.setProgress((int) (uploadedSize * 100 / totalSize));
                            }
                        });

                    }

                    @Override
                    public void onUploadTokenExpired() {

                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "上传凭证过期", Toast.LENGTH_SHORT).show();
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadRetry(String s, String s1) {

                    }

                    @Override
                    public void onUploadRetryResume() {

                    }

                    @Override
                    public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                        // The credentials are attached when the upload starts. The progress dialog
                        // is created here and is not cancelable, so it stays until success,
                        // failure or token expiry dismisses it.
                        uploader.setUploadAuthAndAddress(uploadFileInfo, data.getUploadAuth(), data.getUploadAddress());
                        MyApplication.runUi(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog = new ProgressDialog(context);
                                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressDialog.setMessage("视频上传中~");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                            }
                        });
                    }
                });
                // The file is queued with its VodInfo and the upload begins; results arrive in the
                // callbacks above.
                uploader.addFile(videoFilePath, vodInfo);
                uploader.start();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void savePattern() {
        // Sends the pattern with every coded picture in grid order, plus the title as the custom
        // number, the description, the price range and the privacy flag.
        ArrayList<String> imgCodeList = new ArrayList<>();
        for (ImageInfo info : imgList) {
            if (CommonUtils.isNotBlank(info.getImageCode())) {
                imgCodeList.add(info.getImageCode());
            }
        }

        PatternSaveForm form = new PatternSaveForm();
        if (CommonUtils.isNotBlank(addProForm.getProductId())) {
            form.setProductId(addProForm.getProductId());
        }
        form.setImageCodeList(imgCodeList);
        form.setCateCode(addProForm.getCateCode());
        form.setProductCustomNumber(binding.etTitle.getText().toString());
        form.setProductDesc(addProForm.getProductDesc());
        // Each price bound that is filled in must be above zero, and when both are filled the
        // maximum must be strictly above the start. For example, start 10 and end 10 give
        // compareTo 0, which is below 1, so they are rejected. Unparseable text makes BigDecimal
        // throw NumberFormatException. Empty bounds are sent as empty strings.
        try {
            if (CommonUtils.isNotBlank(binding.startEt.getText().toString())) {
                BigDecimal startPrice = new BigDecimal(binding.startEt.getText().toString());
                BigDecimal zero = new BigDecimal("0");
                if (startPrice.compareTo(zero) <= 0) {
                    ToastUtil.showToast("起始价格不能小于零~");
                    return;
                }
            }
            if (CommonUtils.isNotBlank(binding.endEt.getText().toString())) {
                BigDecimal maxPrice = new BigDecimal(binding.endEt.getText().toString());
                BigDecimal zero = new BigDecimal("0");
                if (maxPrice.compareTo(zero) <= 0) {
                    ToastUtil.showToast("最大价格不能小于零~");
                    return;
                }
            }

            if (CommonUtils.isNotBlank(binding.endEt.getText().toString()) && CommonUtils.isNotBlank(binding.startEt.getText().toString())) {
                BigDecimal maxPrice = new BigDecimal(binding.endEt.getText().toString());
                BigDecimal startPrice = new BigDecimal(binding.startEt.getText().toString());

                int result = maxPrice.compareTo(startPrice);
                if (result < 1) {
                    //结果为 负数或者0 则出现问题
                    ToastUtil.showToast("起始价格必须小于最大价格~");
                    return;
                }
                form.setPriceMin(binding.startEt.getText().toString());
                form.setPriceMax(binding.endEt.getText().toString());
            } else {
                form.setPriceMin(binding.startEt.getText().toString());
                form.setPriceMax(binding.endEt.getText().toString());
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast("价格格式不正确~");
            return;
        }

        form.setPrivateStatus(addProForm.getIsPrivate());

        // On success, the upload dialog is dismissed, a PatternSaveSuccessEvent is posted for both
        // create and edit, and the activity closes. Errors leave the screen as it is.
        PatternManager.getInstance().savePatternInfo(context, form, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String res) {
                uploadTask.tryDismissLoadingDialog();
                if (TextUtils.isEmpty(addProForm.getProductId())) {
                    Toast.makeText(context, "花型发布成功", Toast.LENGTH_SHORT).show();

                    EventBus.getDefault().post(new PatternSaveSuccessEvent());
                } else {
                    Toast.makeText(context, "花型修改成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PatternSaveSuccessEvent());
                }
                context.finish();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {

            }
        });
    }

    private void savePro() {
        // Copies the title and the coded pictures, in grid order, into the form, lets the form
        // build its JSON, and then saves. A blank reply counts as a failure.
        addProForm.setProductName(binding.etTitle.getText().toString());

        ArrayList<String> uploadImg = new ArrayList<>();
        for (ImageInfo info : imgList) {
            if (CommonUtils.isNotBlank(info.getImageCode())) {
                uploadImg.add(info.getImageCode());
            }
        }

        addProForm.setImageNumber(uploadImg);

        // With no keywords, the form's keyword string is not touched here.
        if (addProForm.getKeywordList() != null && !addProForm.getKeywordList().isEmpty()) {
            addProForm.setKeyword(CommonUtils.convertListToString(addProForm.getKeywordList(), "|"));
        }
        // initFormJSON runs after every field above is set, just before the request.
        addProForm.initFormJSON();

        ProductManager.getInstance().saveProInfoFromMemberApi(context, addProForm,
                new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String dataStr) {
                        if (CommonUtils.isNotBlank(dataStr)) {
                            uploadTask.tryDismissLoadingDialog();
                            if (TextUtils.isEmpty(addProForm.getProductId())) {
                                Toast.makeText(context, "产品发布成功", Toast.LENGTH_SHORT).show();

                                EventBus.getDefault().post(new RefreshEvent());
                            } else {
                                Toast.makeText(context, "产品修改成功", Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new RefreshEvent());
                            }
                            context.finish();
                        } else {
                            Toast.makeText(context, "产品发布失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String error, String msg) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 产品发布成功，刷新成功的通知
     */
    public static class RefreshEvent {

    }

    /**
     * 花型保存成功的事件
     */
    public static class PatternSaveSuccessEvent {

    }

    /**
     * 选择类目
     */
    private void selectCate() {
        // Opens a category picker preset with the current code. Editing a pattern uses the pattern
        // picker, which only updates the code and name. Everything else uses the product picker,
        // with hasMljg false when editing.
        Bundle bundle = new Bundle();
        if (CommonUtils.isNotBlank(addProForm.getCateCode())) {
            bundle.putString("cateCode", addProForm.getCateCode());
        }

        if (CommonUtils.isNotBlank(addProForm.getProductId())) {
            if (isPattern) {
                //编辑花型时使用花型类目选择
                PatternSelectCategoryFragment catFragment = (PatternSelectCategoryFragment) PatternSelectCategoryFragment.newInstance(bundle);
                catFragment.setListener(new SinglePatternSelectCategoryFragment.OnAddCategoryListener() {
                    @Override
                    public void onResponse(String fullCateName, String cateCode) {
                        addProForm.setCateCode(cateCode);
                        binding.tvCate.setText(fullCateName);
                        // 关闭类目选择界面
                        fragmentManager.popBackStack();
                    }
                });
                FragmentMangerHelper.addFragment(fragmentManager, R.id.content, catFragment, "SelectCategoryFragment", "SelectCategoryFragment");
                return;
            } else {
                bundle.putBoolean("hasMljg", false);
            }
        }

        ProductSelectCategoryFragment catFragment = (ProductSelectCategoryFragment) ProductSelectCategoryFragment.newInstance(bundle);
        catFragment.setPreTrackerName(getTrackerName());
        catFragment.setListener(new SingleSelectCategoryFragment.OnSelectCategoryInfoListener() {
            @Override
            public void onResponse(String fullCateName, String newCateCode, String cateId) {
                // 关闭类目选择界面
                fragmentManager.popBackStack();

                // Picking the same code only closes the picker. A new code resets the unit,
                // properties, SKUs, prices, stock and name choice, hides the property rows and
                // reloads them for the new category.
                if (!newCateCode.equals(addProForm.getCateCode())) {
                    //更新后 清空以下内容
                    if (CommonUtils.isNotBlank(addProForm.getCateCode()) && !isPattern) {
                        Toast.makeText(context, "您的类目已切换，请重新设置产品属性，规格以及相关属性", Toast.LENGTH_SHORT).show();
                    }
                    // The manager's cached child properties are cleared together with the form
                    // state.
                    ProductManager.getInstance().clearCacheChildPropMap();

                    binding.tvCate.setText(fullCateName);

                    addProForm.setCateCode(newCateCode);
                    addProForm.setProductUnit("");
                    if (isMustHaveMainPic()) {
                        binding.tvTickPic.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvTickPic.setVisibility(View.GONE);
                    }

                    addProForm.setCateId(cateId);
                    addProForm.getSelectPropInfo().clear();
                    addProForm.setFirstSkuInfo(null);
                    addProForm.setSecondSkuInfo(null);
                    addProForm.setPriceType("");
                    addProForm.getCountMoneyList().clear();
                    addProForm.getSkuMoneyList().clear();
                    addProForm.setStock("");
                    addProForm.setSelectPNameInfo(null);
                    skuPropList.clear();
                    normalPropList.clear();
                    pNameList.clear();
                    binding.tvPropState.setText("");
                    binding.tvSkuState.setText("");
                    binding.tvPriceState.setText("");
                    binding.llProps.setVisibility(View.GONE);
                    binding.vLineProp.setVisibility(View.GONE);
                    binding.llPropSku.setVisibility(View.GONE);
                    binding.vLineSku.setVisibility(View.GONE);
                    // isPattern() and isPb() are read after the new code is stored. Patterns load
                    // no property lists, regular categories fetch properties, and isPb categories
                    // fetch names.
                    if (addProForm.isPattern()) {
                        //花型
                        changeToPattern();
                    } else if (!addProForm.isPb()) {
                        //普通
                        changeToPro();
                        //切换成功后拉取属性列表
                        getProductPropList(cateId);
                    } else {
                        //po
                        changeToPro();
                        getPbPNameList();
                    }
                }
            }
        });
        FragmentMangerHelper.addFragment(fragmentManager, R.id.content, catFragment, "SelectCategoryFragment", "SelectCategoryFragment");
    }

    private void changeToPattern() {
        // Hides the product-only rows (price, freight, properties, SKUs, video, keywords) and
        // shows the pattern price range.
        binding.llPrice.setVisibility(View.GONE);
        binding.llDeliveryTemp.setVisibility(View.GONE);
        binding.llDeliveryType.setVisibility(View.GONE);
        binding.llProps.setVisibility(View.GONE);
        binding.vLineProp.setVisibility(View.GONE);
        binding.llPropSku.setVisibility(View.GONE);
        binding.vLineSku.setVisibility(View.GONE);
        binding.tvFlagDesc.setVisibility(View.GONE);
        binding.rlAddVideo.setVisibility(View.GONE);
        binding.etTitle.setHint("请输入花型产品名称或管理编号");
        binding.llAddVideoTitle.setVisibility(View.GONE);
        binding.llPricePattern.setVisibility(View.VISIBLE);
        binding.llProKeyword.setVisibility(View.GONE);
    }

    private void changeToPro() {
        // Shows the product rows again. The template row is shown only for freight type "2", and
        // the property and SKU rows are left to the list loaders.
        binding.llProKeyword.setVisibility(View.VISIBLE);
        binding.llPrice.setVisibility(View.VISIBLE);
        binding.llDeliveryType.setVisibility(View.VISIBLE);
        if ("2".equals(addProForm.getFreightType())) {
            binding.llDeliveryTemp.setVisibility(View.VISIBLE);
        }
        binding.rlAddVideo.setVisibility(View.VISIBLE);
        binding.llAddVideoTitle.setVisibility(View.VISIBLE);
        binding.llPricePattern.setVisibility(View.GONE);
        binding.tvFlagDesc.setVisibility(View.VISIBLE);
        binding.etTitle.setHint("标题 最多32个字符\n建议写上产品，用途，材质，特性，功能等搜索词");
    }

    /**
     * 按类目获取产品属性列表，并回填已选属性
     *
     * @param cateId
     */
    private void getProductPropList(String cateId) {
        // Splits the category's properties into SKU and normal lists, showing each row only when
        // its list is non-empty. Property handlers are attached even when the reply is null.
        ProductManager.getInstance().getPropsByCateIdFromMemberApi(context, cateId, new ServerResponseListener<ArrayList<ProductPropInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductPropInfo> dataList) {
                if (dataList != null) {
                    for (ProductPropInfo info : dataList) {
                        if ("1".equals(info.getIsSaleProp())) {
                            skuPropList.add(info);
                        } else {
                            normalPropList.add(info);
                        }
                    }
                    if (normalPropList.isEmpty()) {
                        binding.llProps.setVisibility(View.GONE);
                        binding.vLineProp.setVisibility(View.GONE);
                    } else {
                        binding.llProps.setVisibility(View.VISIBLE);
                        binding.vLineProp.setVisibility(View.VISIBLE);
                    }

                    if (skuPropList.isEmpty()) {
                        binding.llPropSku.setVisibility(View.GONE);
                        binding.vLineSku.setVisibility(View.GONE);
                    } else {
                        binding.llPropSku.setVisibility(View.VISIBLE);
                        binding.vLineSku.setVisibility(View.VISIBLE);
                        //提取sku 属性 回填
                        //如果已经有选择的属性
                        if (addProForm.getSelectPropInfo() != null && !addProForm.getSelectPropInfo().isEmpty()) {
                            // Each selected property that matches a SKU property is moved out of
                            // the selected list into a local list and marked as a sale property.
                            // For example, selected [m, c, s] with SKU properties [c, s] leaves
                            // [m] as normal selections, c as the first SKU and s as the second.
                            ArrayList<ProductPropInfo> skuPropList = new ArrayList<>();
                            for (ProductPropInfo info : AddProductFragment.this.skuPropList) {
                                for (Iterator<ProductPropInfo> iterator = addProForm.getSelectPropInfo().iterator(); iterator.hasNext(); ) {
                                    ProductPropInfo propInfo = iterator.next();
                                    if (propInfo.getPropId().equals(info.getPropId())) {
                                        propInfo.setIsSaleProp("1");
                                        skuPropList.add(propInfo);
                                        iterator.remove();
                                    }
                                }
                            }

                            //第一个属性 回填
                            if (skuPropList.size() > 0) {
                                addProForm.setFirstSkuInfo(skuPropList.get(0));
                                binding.tvSkuState.setText("已设置");
                            }

                            // 第二个属性 回填
                            if (skuPropList.size() > 1) {
                                addProForm.setSecondSkuInfo(skuPropList.get(1));
                            }

                            // SKU combinations are built from the restored choices, but they are
                            // used only when no SKU price list exists, so prices loaded from the
                            // record survive.
                            ArrayList<ProSkuInfo> skuInfos = new ArrayList<>();
                            ProductSkuPriceFragment.initSkuList(addProForm.getFirstSkuInfo(), addProForm.getSecondSkuInfo(), skuInfos);
                            //没有价格数据时才使用新生成的规格列表
                            if (addProForm.getSkuMoneyList() == null || addProForm.getSkuMoneyList().isEmpty()) {
                                addProForm.setSkuMoneyList(skuInfos);
                            }

                        }
                    }
                    if (!addProForm.getSelectPropInfo().isEmpty()) {
                        binding.tvPropState.setText("已设置");
                    }
                }
                initPropClickListener();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {

            }
        });
    }

    private void getPbPNameList() {
        // Flattens the letter groups into pNameList. The property row shows only when there are
        // names, and the SKU row is always hidden for this kind. Handlers attach only when the
        // reply is non-null.
        ProductManager.getInstance().getPbPNameFromMemberApi(context, addProForm.getCateId(), new ServerResponseListener<ArrayList<PbPNameLetterInfo>>() {
            @Override
            public void onSuccess(ArrayList<PbPNameLetterInfo> dataList) {
                if (dataList != null) {
                    for (PbPNameLetterInfo info : dataList) {
                        if (info.getData() != null) {
                            pNameList.addAll(info.getData());
                        }
                    }

                    if (pNameList.isEmpty()) {
                        binding.llProps.setVisibility(View.GONE);
                        binding.vLineProp.setVisibility(View.GONE);
                    } else {
                        binding.llProps.setVisibility(View.VISIBLE);
                        binding.vLineProp.setVisibility(View.VISIBLE);
                    }
                    binding.llPropSku.setVisibility(View.GONE);
                    binding.vLineSku.setVisibility(View.GONE);

                    initPropClickListener();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String error, String msg) {

            }
        });
    }

    private boolean hadSelectSaleProp() {
        // True once either SKU slot is filled; the price screen then offers SKU pricing.
        return addProForm.getFirstSkuInfo() != null || addProForm.getSecondSkuInfo() != null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_VIDEO) {
                // Only the first path is used; the picker allows one item.
                List<String> paths = Matisse.obtainPathResult(data);
                videoFilePath = paths.get(0);

                //视频大小限制
                if (FileSizeUtil.getFileOrFilesSize(videoFilePath, 3) > 100) {
                    Toast.makeText(context, "视频最大不能超过100M~", Toast.LENGTH_SHORT).show();
                    videoFilePath = "";
                    return;
                }

                binding.imgDelVideo.setVisibility(View.VISIBLE);
                binding.imgVideo.setVisibility(View.VISIBLE);
                // videoIds is set to null when a new local video is chosen.
                addProForm.setVideoIds(null);
                loadCover(binding.imgVideo, paths.get(0), context);
            } else if (requestCode == ChooseImageHelper.REQUEST_CODE_ADD_IMG) {
                // The picked pictures only start the crop step in ChooseImageHelper. That step
                // reports back under REQUEST_CODE_CROP_IMG, which is handled in the branch below.
                data.putExtra("showCurtain", true);

                ChooseImageHelper.onSelectPicActivityResult(context, data, ChooseImageHelper.REQUEST_CODE_CROP_IMG);
            } else if (requestCode == ChooseImageHelper.REQUEST_CODE_CROP_IMG) {

                // A null path stops the loop, and any later paths are unused. For example, with
                // [A, add], path p is inserted at size - 1 = 1, giving [A, p, add]. Once the list
                // has four entries, the next path fills the add slot at index 3.
                for (String path : ChooseImageHelper.onFinalActivityResult(data)) {
                    if (path == null) {
                        return;
                    }
                    // A doubled storage prefix is collapsed into one:
                    // /storage/emulated/0/storage/emulated/0/a.jpg becomes
                    // /storage/emulated/0/a.jpg.
                    if (path.contains("/storage/emulated/0/storage/emulated/0")) {
                        path = path.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                    }
                    if (imgList.size() == 4) {
                        //集合最后一个元素
                        ImageInfo lastInfo = imgList.get(3);
                        lastInfo.setOrigin(path);
                    } else {
                        //正常添加
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOrigin(path);
                        imgList.add(imgList.size() - 1, imageInfo);
                    }
                    proRvAddProImgAdapter.notifyDataSetChanged();
                }
            }
        }
        //转交图文详情页处理图片回调
        if (proPicAndTextDetailFragment != null) {
            // Every result is forwarded once the detail screen has been opened, including results
            // already handled above.
            proPicAndTextDetailFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Left empty; picked images come through onActivityResult.
     */
    @Override
    public void setSelectImages(String[] path) {
    }

    /**
     * picSize is the number of free slots worked out in onItemClick. The result comes back under
     * REQUEST_CODE_ADD_IMG.
     */
    public void addPic(int picSize) {
        // The picker is capped at picSize images.
        ChooseImageHelper.displayImage(context, picSize, ChooseImageHelper.REQUEST_CODE_ADD_IMG);
    }

    public void loadCover(ImageView imageView, String path, Context context) {
        // Glide loads the video frame at time 0, center-cropped, as the cover.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(0)
                                .centerCrop()
                ).load(path).into(imageView);
    }

    /**
     * Created in onUploadStarted of the video upload and dismissed by its success, failure and
     * token-expiry callbacks.
     */
    ProgressDialog progressDialog;

    @Override
    public String getTrackerName() {
        // Also passed to child screens as their previous tracker name.
        return "发布产品页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Long-press drag reorders pictures, and swiping is unused. Empty slots cannot be dragged, and
     * dropping onto one swaps nothing, so the add slot stays last.
     */
    ItemTouchHelper mItemHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int dragPosition = viewHolder.getAdapterPosition();
            if (CommonUtils.isBlank(imgList.get(dragPosition).getOrigin())) {
                //空位不可拖动
                return makeMovementFlags(0, 0);
            }
            // Grid layouts drag only horizontally; other layouts drag vertically.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                        0);
            } else {
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP,
                        0);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // 得到拖动ViewHolder的position
            int fromPosition = viewHolder.getAdapterPosition();
            // 得到目标ViewHolder的position
            int toPosition = target.getAdapterPosition();
            if (CommonUtils.isBlank(imgList.get(toPosition).getOrigin())) {
                return true;
            }

            // Moving one step at a time keeps the other pictures in order. For example, dragging 0
            // to 2 swaps (0,1) and then (1,2), so [A, B, C] becomes [B, C, A].
            if (fromPosition < toPosition) {
                // 分别把中间所有的item的位置重新交换,从当前移动到要交换的对象的位置
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(imgList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(imgList, i, i - 1);
                }
            }

            // item之间移动动画
            proRvAddProImgAdapter.notifyItemMoved(fromPosition, toPosition);
            // 刷新
            proRvAddProImgAdapter.notifyItemChanged(fromPosition);
            // Both end positions are rebound so their cells redraw with the swapped data.
            proRvAddProImgAdapter.notifyItemChanged(toPosition);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // 长按即可拖动
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // 拖动时背景设为灰色
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // 拖动完成后背景设为透明
            viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    });

    /**
     * 当前类目是否必须上传主图
     *
     * @return
     */
    private boolean isMustHaveMainPic() {
        // Only the first three characters of the category code are compared; a match with any
        // listed prefix makes the main picture optional. For example, "005123" starts with "005",
        // so the method returns false. Blank codes and codes shorter than three characters require
        // a main picture.
        if (!CommonUtils.isBlank(addProForm.getCateCode()) && addProForm.getCateCode().length() >= 3) {
            String[] codes = {"002", "005", "012", "013", "014", "016", "032", "201"};
            for (int i = 0; i < 8; i++) {
                if (codes[i].equals(addProForm.getCateCode().substring(0, 3))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks only price type "2". A null list fails, any SKU with a blank stock or price fails,
     * and an empty list passes.
     */
    private boolean isSkuPriceComplete() {
        if ("2".equals(addProForm.getPriceType())) {
            if (addProForm.getSkuMoneyList() == null) {
                return false;
            }
            for (ProSkuInfo info : addProForm.getSkuMoneyList()) {
                if (CommonUtils.isBlank(info.getSkuStock()) || CommonUtils.isBlank(info.getSkuPrice())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ProductSkuPriceFragment.SkuSelectEvent event) {
        if (event != null) {
            addProForm.setFirstSkuInfo(event.firstSkuProp);
            addProForm.setSecondSkuInfo(event.secondSkuProp);
            addProForm.setSkuMoneyList(event.skuList);
        }
    }
}
