/*
 * Loads images into views or Glide targets using a shared loading drawable and error drawable.
 * Most string-URL overloads funnel into the six-argument displayImage. That method replaces a URL
 * ending in tnc_nopic.png with an empty string so the no-picture image itself is never fetched. It
 * then sets the placeholder and error drawables, caches everything on disk, and can turn off the
 * transition animation. Other methods load resource ids, local files, custom targets or blurred
 * images, and skipImage bypasses both caches.
 */
package com.midarel.lib.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.midarel.lib.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoaderHelper {
    /**
     * These are the defaults for every method that does not take its own ids: defaultImg is shown
     * on error and loadDefaultImg while loading.
     */
    private static int defaultImg = R.drawable.default_img;
    private static int loadDefaultImg = R.drawable.load_default_img;

    /**
     * 加载图片
     * @param context
     * @param imgUrl
     * @param imgView
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg,true);
    }

    /**
     * 跳过缓存
     * @param context
     * @param imgUrl
     * @param imgView
     */
    public static void skipImage(Context context, String imgUrl, ImageView imgView) {
        // A normal cached load is started first. A second load into the same view, with memory and
        // disk caching off, then takes its place, because Glide clears the view's earlier request.
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg,true);

        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(defaultImg)
                .placeholder(loadDefaultImg).diskCacheStrategy(DiskCacheStrategy.NONE);

        RequestBuilder glideRequest = Glide.with(context).load(imgUrl).skipMemoryCache(true);
        glideRequest
                .apply(requestOptions)
                .into(imgView);
    }

    /**
     * 加载图片
     * @param context
     * @param imgUrl
     * @param imgView
     * @param animate    是否动画
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView,boolean animate) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg,animate);
    }
    /**
     * 加载图片
     * @param context
     * @param imgUrl
     * @param imgView
     * @param loadDefaultImg    加载中图片ID
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView,int loadDefaultImg) {
        // The parameter shadows the static loadDefaultImg, so the caller's id becomes the
        // placeholder while defaultImg stays the error image.
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg,true);
    }

    public static void displayImage(Context context, String imgUrl, ImageView imgView, int loadDefaultImg, int failDefaultImg) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, failDefaultImg, true);
    }

    /**
     * No placeholder while loading; failDefaultImg if the load fails.
     */
    public static void displayImageWithoutPlaceHolder(Context context, String imgUrl, ImageView imgView, int failDefaultImg) {
        // The view keeps whatever it shows until the load ends, and only a failure changes it to
        // failDefaultImg.
        RequestOptions requestOptions = new RequestOptions()
                .error(failDefaultImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imgView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imgUrl
     * @param imgView
     * @param loadDefaultImg
     *            正在加载图片
     * @param failDefaultImg
     *            加载失败时图片
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView, int loadDefaultImg, int failDefaultImg,boolean animate) {

        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        RequestOptions requestOptions = new RequestOptions()
                .error(failDefaultImg)
                .placeholder(loadDefaultImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        // With animate false, dontAnimate turns off Glide's transition, which suits views that are
        // rebound often, such as list rows.
        if(!animate){
            requestOptions.dontAnimate();
        }
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imgView);
    }

    /**
     * 加载图片
     * @param context
     * @param imgId
     * @param imgView
     * @param animate
     */
    public static void displayImage(Context context, int imgId, ImageView imgView, boolean animate) {
        // Loads a drawable resource id with no placeholder or error image.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if(!animate){
            requestOptions.dontAnimate();
        }
        Glide.with(context).load(imgId).apply(requestOptions).into(imgView);
    }

    public static void displayImage(Context context, String imgUrl, BaseTarget baseTarget) {

        // Uses the same defaults as displayImage, but the custom target decides how the result is
        // shown, and animation is not configurable.
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(loadDefaultImg).error(defaultImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(baseTarget);
    }
    public static void displayImageFromURL(String imgUrl, ImageView imgView) {
        // The view's own context is used for Glide, so no Context argument is needed.
        displayImage(imgView.getContext(), imgUrl, imgView);
    }

    public static void displayImageFromURLBlur(String imgUrl, ImageView imgView) {
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.default_img).placeholder(R.drawable.default_img);
        // Both placeholder and error use default_img, and Glide's default disk caching applies.
        // BlurTransformation gets radius 15 with 4x down-sampling, and thumbnail(0.1f) shows a 10%
        // sized load first.
        requestOptions.transforms( new BlurTransformation( 15, 4));
        Glide.with(imgView.getContext()).load(imgUrl ).thumbnail(0.1f).apply(requestOptions).into(imgView);
    }

    public static void displayImageFromFile(String filePath, ImageView imgView) {
        // Loads a local file path with no placeholder or error image, caching all variants on
        // disk.
        RequestOptions requestOptions=new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imgView.getContext()).load(filePath).apply(requestOptions).into(imgView);
    }
}
