/*
 * Builds a bottom dialog with a one-row grid of share targets, each stored as a label, an icon and
 * an action. On a click it closes the dialog, sends a tracker event and runs the action. The
 * WeChat actions take one of three paths. A picture given to the constructor is sent as an image
 * message. Otherwise a webpage message is sent at once, with a thumbnail from a drawable resource
 * or none, or later once Glide has loaded imgUrl. Which path runs depends on which constructor
 * filled the fields.
 */
package com.midarel.lib.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midarel.lib.R;
import com.midarel.lib.databinding.MergeShareBinding;
import com.midarel.lib.databinding.ShareGridViewItemBinding;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayOutputStream;

/**
 * Bottom share dialog: a link (title, text, picture) or a picture to WeChat friends or moments,
 * the link to the clipboard, and, where the page has one, its poster.
 */
public class ShareHelper {
    /**
     * The app id passed to WXAPIFactory for every share.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Thumbnails are scaled to a square with this edge, in pixels, before JPEG encoding.
     */
    private static final int THUMB_SIZE = 120;

    private final Activity activity;
    private String title;
    private String desc;
    private String imgUrl;
    /**
     * 0 means no resource; a non-zero value takes precedence over imgUrl in toWeChat.
     */
    private int imgRes;
    private String url;
    private String trackerName;
    /**
     * When non-null, WeChat gets an image message and the copy-link item is left out.
     */
    private Bitmap image;

    public ShareHelper(Activity activity, String title, String desc, String imgUrl, String url, String trackerName) {
        this.activity = activity;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        this.url = url;
        this.trackerName = trackerName;
    }

    public ShareHelper(Activity activity, String title, String desc, int imgRes, String url, String trackerName) {
        // Passes no url, so the resource set next is the only picture source.
        this(activity, title, desc, (String) null, url, trackerName);
        this.imgRes = imgRes;
    }

    /** Shares a picture. */
    public ShareHelper(Activity activity, Bitmap image) {
        // Only activity and image are set here; title, desc, url and trackerName stay null, so no
        // tracker event is sent.
        this.activity = activity;
        this.image = image;
    }

    public void showShareDialog() {
        showShareDialog(false);
    }

    /** hasPoster adds the poster item, which posts a CompShareEvent. */
    public void showShareDialog(boolean hasPoster) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        // The binding inflates into container, which later becomes the dialog's content view.
        MergeShareBinding binding = MergeShareBinding.inflate(LayoutInflater.from(activity), container);

        // Each entry is {label, icon resource, action}. The adapter and the click listener read
        // these slots by index, so their order must stay.
        final java.util.List<Object[]> items = new java.util.ArrayList<>();
        items.add(new Object[]{"微信", R.drawable.ic_share_wechat, (Runnable) () -> toWeChat(SendMessageToWX.Req.WXSceneSession)});
        items.add(new Object[]{"朋友圈", R.drawable.ic_share_moments, (Runnable) () -> toWeChat(SendMessageToWX.Req.WXSceneTimeline)});
        if (image == null) {
            items.add(new Object[]{"复制链接", R.drawable.ic_share_url, (Runnable) this::copyLink});
        }
        if (hasPoster) {
            items.add(new Object[]{"海报", R.drawable.ic_share_qrcode, (Runnable) () -> EventBus.getDefault().post(new CompShareEvent())});
        }
        // One column per item keeps every target on a single row; there are at most four.
        binding.layoutShareIcons.setNumColumns(items.size());
        binding.layoutShareIcons.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ShareGridViewItemBinding item = ShareGridViewItemBinding.inflate(LayoutInflater.from(activity), parent, false);
                item.shareText.setText((String) items.get(position)[0]);
                item.shareImage.setImageResource((Integer) items.get(position)[1]);
                return item.getRoot();
            }
        });
        // The dialog closes before the action runs. The event value joins trackerName, a dash and
        // the item's label.
        binding.layoutShareIcons.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (trackerName != null) {
                UMTracker.sendEvent(activity, "social_share", "screen_name", trackerName + "-" + items.get(position)[0]);
            }
            ((Runnable) items.get(position)[2]).run();
        });
        binding.btnShareCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        // Bottom gravity, full width and wrapped height make the dialog sit as a sheet along the
        // bottom edge of the screen.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void copyLink() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The url is copied as plain text with the label url, and a toast confirms it.
        cm.setPrimaryClip(ClipData.newPlainText("url", url));
        ToastUtil.showToast(activity, "链接已复制");
    }

    private void toWeChat(int scene) {
        // A fresh API object is made for each share; the false flag turns off signature checking.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        // Without the WeChat app installed, nothing is sent and only a toast is shown.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "请先安装微信");
            return;
        }
        if (image != null) {
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(image));
            msg.thumbData = thumb(image);
            send(api, msg, scene);
        } else if (imgRes != 0 || imgUrl == null || imgUrl.isEmpty()) {
            Bitmap bitmap = imgRes != 0 ? BitmapFactory.decodeResource(activity.getResources(), imgRes) : null;
            send(api, webpage(bitmap), scene);
        } else {
            // Glide loads off the caller's path and calls back on the main thread, so the message
            // is sent later; a failed load still sends, without a thumbnail.
            Glide.with(activity).asBitmap().load(imgUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    send(api, webpage(resource), scene);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    send(api, webpage(null), scene);
                }

                // There is nothing to release, since the bitmap is used only inside
                // onResourceReady.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    private WXMediaMessage webpage(Bitmap thumb) {
        WXWebpageObject page = new WXWebpageObject();
        // title, desc and url come from the link constructors; the picture path never reaches this
        // method.
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.thumbData = thumb(thumb);
        }
        return msg;
    }

    private void send(IWXAPI api, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds in the transaction name give each request its own id.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        // Scaling to a fixed square ignores the aspect ratio, so non-square pictures are
        // stretched; JPEG quality 85 keeps thumbData small.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
