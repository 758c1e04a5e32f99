/*
 * Caches the product category tree and two fabric trees fetched through ProductService, and turns
 * category codes into display names and bId values. In a code, the first three characters pick the
 * first level, the first six pick the second, and the whole code picks the third. getCategoryTree
 * fills firstArray from memory, from a JSON copy in SharedPreferences, or from the network,
 * choosing by whether a local copy exists and by the stored config version. The code-lookup
 * methods walk firstArray, so they find nothing until it has been filled. The fabric requests fill
 * fabricArray and addFabricArray, which the two getters and findFullNameByCateCode4Yb read, and
 * every request runs on the io scheduler and delivers on the main thread.
 */
package com.midarel.manager.sort;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.LogUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.ProductService;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.product.CategoryInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SortDataManager {
    /**
     * Created eagerly when the class is initialised, so the field initialisers below, including
     * the MyApplication.app() call, run before the first getInstance returns, and the application
     * object must already exist by then.
     */
    private static SortDataManager sortDataManager = new SortDataManager();
    /**
     * Top-level categories; each holds its second-level entries through getList, and those hold
     * the third level. An empty list is what getCategoryTree reads as not yet loaded.
     */
    private List<CategoryInfo> firstArray = new ArrayList<>();
    /**
     * Fabric tree as reshaped by getFabricSortTree; getFabricArray hands out this same instance,
     * so holders of it see later refills.
     */
    private ArrayList<CategoryInfo> fabricArray = new ArrayList<>();
    /**
     * Children of the first fabric-tree entry, filled by getAddProFabricSortTree and indexed by
     * findFullNameByCateCode4Yb.
     */
    private ArrayList<CategoryInfo> addFabricArray = new ArrayList<>();

    private ProductService productService = RetrofitServiceManager.getInstance().create(ProductService.class);

    public static final String PRO_CATE_PRE_NAME = ".pro.category";

    public static final String KEY_PRO_CATE = "category";

    /**
     * Holds the JSON form of the category tree under KEY_PRO_CATE; an absent or empty string means
     * there is no local copy.
     */
    private SharedPreferences preferences = MyApplication.app().getSharedPreferences(PRO_CATE_PRE_NAME, Context.MODE_PRIVATE);

    public static SortDataManager getInstance() {
        return sortDataManager;
    }

    private SortDataManager() {
    }

    /**
     * 获取所有分类
     */
    private void getAllCateGory(Context context,
                                final ServerResponseListener<Boolean> listener, boolean showProgress) {
        // The context is cast to LifecycleProvider, so it must implement that interface or this
        // throws ClassCastException; the stream is cut at that activity's DESTROY event.
        productService.getAllCategory().map(new BaseHttpResultFunc<ArrayList<CategoryInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CategoryInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CategoryInfo>>() {
                    @Override
                    public void onNext(ArrayList<CategoryInfo> categoryInfos) {
                        // Appends rather than replaces; getCategoryTree starts this fetch only
                        // after checking that firstArray is empty, so the list starts empty on
                        // each fetch.
                        firstArray.addAll(categoryInfos);
                        // The raw response is stored as JSON so a later call can skip the network
                        // while the config version is unchanged.
                        saveCategoryTreeLocal(categoryInfos);
                        // The Boolean carries no data; callers read the tree from firstArray.
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 查询分类树
     */
    public void getCategoryTree(Context context,
                                final ServerResponseListener<List<CategoryInfo>> listener) {
        // Memory cache first: once filled, firstArray is returned as is for the life of the
        // process, without checking the config version again.
        if (!firstArray.isEmpty()) {
            LogUtil.d("SortDataManager", "the sort data is cached");
            listener.onSuccess(firstArray);
            return;
        }

        // May be null; then the version check below is skipped, a local copy is always refetched,
        // and saveConfig is never called.
        final AppConfigInfo proCategoryCfgInfo = AppConfigManager.getInstance().getProCategoryCfgInfo();
        if (!hasLocalCategoryTree()) {
            LogUtil.d("SortDataManager", "the sort data is first loaded");
            // No local copy: fetch without a progress dialog; saveConfig runs only in the success
            // branch, so a failed fetch does not record the new config.
            getAllCateGory(context, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    listener.onSuccess(firstArray);
                    if (proCategoryCfgInfo != null) {
                        AppConfigManager.getInstance().saveConfig(proCategoryCfgInfo);
                    }
                }

                @Override
                public void onFailed(String errCode, String errMsg) {
                    listener.onFailed(errCode, errMsg);
                }

                @Override
                public void onError() {
                    listener.onError();
                }
            }, false);
            return;
        }

        // The local copy is used only when a config is present and compareConfigVersion returns
        // false for it; a true result falls through to a refetch.
        if (proCategoryCfgInfo != null && !AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_PRO_CATEGORY, proCategoryCfgInfo)) {
            LogUtil.d("SortDataManager", "the sort data is local loaded");
            // hasLocalCategoryTree has just confirmed a non-empty string, so getCategoryTreeLocal
            // does not take its null branch here.
            firstArray = getCategoryTreeLocal();
            listener.onSuccess(firstArray);
            return;
        }

        LogUtil.d("SortDataManager", "the sort data is update");
        //重新获取最新的分类树并保存至本地
        getAllCateGory(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // By now getAllCateGory has filled firstArray with the fresh tree; the config is
                // saved after the caller has been notified.
                listener.onSuccess(firstArray);
                if (proCategoryCfgInfo != null) {
                    AppConfigManager.getInstance().saveConfig(proCategoryCfgInfo);
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        }, false);
    }

    /**
     * 获取布料树
     */
    public void getFabricSortTree(Context context,
                                  final ServerResponseListener<Boolean> listener, boolean showProgress) {
        // Same lifecycle and threading rules as getAllCateGory; the result goes only to
        // fabricArray, never to firstArray or SharedPreferences.
        productService.getFabricSortTree().map(new BaseHttpResultFunc<ArrayList<CategoryInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CategoryInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CategoryInfo>>() {
                    @Override
                    public void onNext(ArrayList<CategoryInfo> categoryInfos) {
                        // A null or empty response ends here without calling the listener, so the
                        // caller gets neither success nor failure.
                        if (categoryInfos == null || categoryInfos.isEmpty()) return;
                        // Takes the children of the first returned entry plus the second entry
                        // itself, so the response must hold at least two entries. Each success
                        // replaces the previous contents of fabricArray.
                        fabricArray.clear();
                        fabricArray.addAll(categoryInfos.get(0).getList());
                        fabricArray.add(categoryInfos.get(1));
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 获取面料依布树
     */
    public void getAddProFabricSortTree(Context context,
                                        final ServerResponseListener<Boolean> listener, boolean showProgress) {
        // Calls the same endpoint as getFabricSortTree but keeps a different slice of the
        // response.
        productService.getFabricSortTree().map(new BaseHttpResultFunc<ArrayList<CategoryInfo>>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CategoryInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CategoryInfo>>() {
                    @Override
                    public void onNext(ArrayList<CategoryInfo> categoryInfos) {
                        if (categoryInfos == null || categoryInfos.isEmpty()) return;
                        // Only the children of the first returned entry are kept. Each success
                        // replaces the previous contents of addFabricArray.
                        addFabricArray.clear();
                        addFabricArray.addAll(categoryInfos.get(0).getList());
                        listener.onSuccess(true);
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String code, String message) {
                        listener.onFailed(code, message);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, showProgress));
    }

    /**
     * 据分类code查询分类全路径名称
     */
    public String findFullNameByCateCode(String cateCode) {
        // cateCode must not be null; a code shorter than three characters cannot name even a first
        // level, so an empty string is returned.
        if (cateCode.length() < 3) return "";

        String firstCateName = "";
        String secondCateName = "";
        String thirdCateName = "";

        CategoryInfo firstCate = null;

        //根据分类code的前三位查找第一级分类
        for (CategoryInfo category : firstArray) {
            // Only the first match counts; if none matches, every name stays empty and the method
            // returns an empty string.
            if (cateCode.substring(0, 3).equals(category.getId())) {
                firstCate = category;
                //获取第一级分类名称
                firstCateName = category.getName();
                break;
            }
        }

        if (firstCate != null) {
            //根据分类code的前6位查找第二级分类
            if (cateCode.length() >= 6) {
                String secondCateCode = cateCode.substring(0, 6);
                for (CategoryInfo transitySecondCate : firstCate.getList()) {
                    if (transitySecondCate.getId().equals(secondCateCode)) {
                        //获取第二级分类名称
                        secondCateName = transitySecondCate.getName();

                        //根据分类code查找第三级分类
                        if (cateCode.length() >= 9) {
                            for (CategoryInfo transityThirdCate : transitySecondCate.getList()) {
                                if (transityThirdCate.getId().equals(cateCode)) {
                                    thirdCateName = transityThirdCate.getName();
                                    break;
                                }
                            }
                        }
                        // Stops after the first matching second-level entry, whether or not a
                        // third level was found under it.
                        break;
                    }
                }
            }
        }

        // Example: for "018002005" with all three levels found the result is first-second-third;
        // for "018002" the third-level search is skipped and first-second is returned; an
        // unmatched second level gives only the first name.
        if (secondCateName.isEmpty()) return firstCateName;
        if (thirdCateName.isEmpty()) return firstCateName + "-" + secondCateName;
        return firstCateName + "-" + secondCateName + "-" + thirdCateName;
    }


    /**
     * 据分类code和第一级分类索引查询分类全路径名称
     */
    public String findFullNameByCateCode(int processTypeIndex, String cateCode) {
        // processTypeIndex must be a valid index into an already loaded firstArray; the first
        // three characters of cateCode are not checked against that entry.
        String firstCateName = firstArray.get(processTypeIndex).getName();
        String secondCateName = "";
        String thirdCateName = "";

        //根据分类code的前6位查找第二级分类
        if (cateCode.length() >= 6) {
            String secondCateCode = cateCode.substring(0, 6);
            for (CategoryInfo transitySecondCate : firstArray.get(processTypeIndex).getList()) {
                if (transitySecondCate.getId().equals(secondCateCode)) {
                    //获取第二级分类名称
                    secondCateName = transitySecondCate.getName();

                    //根据分类code查找第三级分类
                    if (cateCode.length() >= 9) {
                        for (CategoryInfo transityThirdCate : transitySecondCate.getList()) {
                            if (transityThirdCate.getId().equals(cateCode)) {
                                thirdCateName = transityThirdCate.getName();
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }


        if (secondCateName.isEmpty()) return firstCateName;
        if (thirdCateName.isEmpty()) return firstCateName + "-" + secondCateName;
        return firstCateName + "-" + secondCateName + "-" + thirdCateName;
    }

    /**
     * 据分类code和第一级分类索引查询分类bId
     */
    public String findCateIdByCateCode(int processTypeIndex, String cateCode) {
        // Returns the bId of the deepest level the code reaches, or an empty string when the level
        // it reaches is not found.
        String cateId = "";

        if (cateCode.length() >= 6) {
            String secondCateCode = cateCode.substring(0, 6);
            for (CategoryInfo transitySecondCate : firstArray.get(processTypeIndex).getList()) {
                if (transitySecondCate.getId().equals(secondCateCode)) {
                    if (cateCode.length() >= 9) {
                        for (CategoryInfo transityThirdCate : transitySecondCate.getList()) {
                            if (transityThirdCate.getId().equals(cateCode)) {
                                return transityThirdCate.getbId();
                            }
                        }
                        // When no third-level entry matches, scanning moves on to later
                        // second-level entries instead of taking this one's bId, so cateId stays
                        // empty unless another entry with the same id holds the code.
                        continue;
                    }
                    cateId = transitySecondCate.getbId();
                    break;
                }
            }
        } else {
            // A code shorter than six characters resolves to the indexed first-level entry itself.
            cateId = firstArray.get(processTypeIndex).getbId();
        }

        return cateId;
    }

    /**
     * 据分类code查询分类bId
     */
    public String findCateIdByCateCode(String cateCode) {
        String cateId = "";

        if (cateCode.length() < 3) return cateId;

        CategoryInfo firstCate = null;

        //根据分类code的前三位查找第一级分类
        for (CategoryInfo category : firstArray) {
            if (cateCode.substring(0, 3).equals(category.getId())) {
                firstCate = category;
                break;
            }
        }

        // Unlike the index version, a code whose first three characters match no first-level id
        // yields an empty string.
        if (firstCate == null) return cateId;

        if (cateCode.length() >= 6) {
            //根据分类code的前6位查找第二级分类
            String secondCateCode = cateCode.substring(0, 6);
            for (CategoryInfo transitySecondCate : firstCate.getList()) {
                if (transitySecondCate.getId().equals(secondCateCode)) {
                    //根据分类code查找第三级分类
                    if (cateCode.length() >= 9) {
                        for (CategoryInfo transityThirdCate : transitySecondCate.getList()) {
                            if (transityThirdCate.getId().equals(cateCode)) {
                                return transityThirdCate.getbId();
                            }
                        }
                        continue;
                    }
                    cateId = transitySecondCate.getbId();
                    break;
                }
            }
        } else {
            // Example: "018" or "01800" resolves to the first-level bId, "018002" to the
            // second-level bId, and "018002005" only to a matching third-level bId.
            cateId = firstCate.getbId();
        }

        return cateId;
    }

    /**
     * 布料大类 id：018
     *
     * @param type 布料大类下的第二级分类索引
     */
    public String findFullNameByCateCode4Pattern(int type, String cateCode) {
        CategoryInfo cateGoryInfo = null;
        for (CategoryInfo item : firstArray) {
            // Only the first entry with this id is used; a missing child list or an out-of-range
            // type returns an empty string instead of throwing.
            if ("018".equals(item.getId())) {
                if (item.getList() == null) return "";
                if (item.getList().size() <= type) return "";
                cateGoryInfo = item.getList().get(type);
                break;
            }
        }
        if (cateGoryInfo == null) return "";
        String secondName = cateGoryInfo.getName();
        String threeName = "";
        // Codes shorter than nine characters skip the third-level search and give the two-part
        // name.
        if (cateCode.length() >= 9) {
            for (CategoryInfo item : cateGoryInfo.getList()) {
                if (item.getId().equals(cateCode)) {
                    threeName = item.getName();
                    break;
                }
            }
        }
        // The first segment is a fixed label, not the name of the "018" entry itself.
        if (threeName.isEmpty()) return "面料加工" + "-" + secondName;
        else return "面料加工" + "-" + secondName + "-" + threeName;
    }

    /**
     * 依布类
     */
    public String findFullNameByCateCode4Yb(int type, String cateCode) {
        // type must index addFabricArray, which stays empty until getAddProFabricSortTree has
        // succeeded; there is no range check here.
        CategoryInfo cateGoryInfo = addFabricArray.get(type);
        String secondName = cateGoryInfo.getName();
        String threeName = "";
        if (cateCode.length() >= 9) {
            for (CategoryInfo item : cateGoryInfo.getList()) {
                if (item.getId().equals(cateCode)) {
                    threeName = item.getName();
                    break;
                }
            }
        }
        // No fixed prefix here: the result is the second-level name, with the third-level name
        // appended when one matches.
        if (threeName.isEmpty()) return secondName;
        else return secondName + "-" + threeName;
    }

    /**
     * 获得面料依布数据
     */
    public ArrayList<CategoryInfo> getFabricArray() {
        // Returns the live list, not a copy; changes made by a caller affect later readers, and
        // the next successful fetch clears it.
        return fabricArray;
    }

    /**
     * 判断是否存有本地的分类树
     */
    private boolean hasLocalCategoryTree() {
        // True whenever a non-empty string has been saved; it does not check that the string
        // parses.
        return !preferences.getString(KEY_PRO_CATE, "").isEmpty();
    }

    /**
     * 保存分类树至本地
     */
    private void saveCategoryTreeLocal(ArrayList<CategoryInfo> categoryInfos) {
        // apply writes to disk asynchronously, so the stored copy may briefly lag the in-memory
        // tree.
        preferences.edit().putString(KEY_PRO_CATE, JSON.toJSONString(categoryInfos)).apply();
    }

    /**
     * 获取本地的分类树
     */
    private List<CategoryInfo> getCategoryTreeLocal() {
        String proCategoryData = preferences.getString(KEY_PRO_CATE, "");
        // Returns null rather than an empty list for a missing value, so hasLocalCategoryTree
        // should be checked first.
        return proCategoryData.isEmpty() ? null : JSON.parseArray(proCategoryData, CategoryInfo.class);
    }

    /**
     * 获得依布数据
     */
    public ArrayList<CategoryInfo> getAddFabricArray() {
        // Same live-list behaviour as getFabricArray.
        return addFabricArray;
    }
}
