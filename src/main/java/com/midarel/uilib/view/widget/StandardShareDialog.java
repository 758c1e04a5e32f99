/*
 * Shows a full-width grid of share targets at the bottom of the screen. Icons and labels come from
 * parallel arrays of drawable and string resource ids. The constructor picks the arrays: 5
 * defaults, 7 or 6 through the boolean variant, or all 9 filtered by a ShareType. onCreate sets up
 * the window, then builds the grid through initShareLayout when no ShareType was given and
 * initShareLayoutV2 otherwise. Before the listener set by setItemListener receives a tapped cell,
 * the cell's view id is replaced by the icon's drawable id, so callers tell targets apart by
 * v.getId().
 */
package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.midarel.uilib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardShareDialog extends Dialog {

    /**
     * Default icon set used by the one-argument constructor; index i here pairs with index i in
     * DEFAULT_IDS.
     */
    final int[] DEFAULT_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo};
    final int[] DEFAULT_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo};
    /**
     * images and ids must keep equal length and matching order, since both layout methods read
     * them by the same index.
     */
    private int[] images = DEFAULT_IMAGES;
    private int[] ids = DEFAULT_IDS;
    private Context context;
    /**
     * Read at click time, so it can be set before or after the dialog is shown; while it is null,
     * taps on targets do nothing.
     */
    private View.OnClickListener itemListener;

    /**
     * The full nine-entry set used with a ShareType; addItem relies on positions 0 to 8 matching
     * the ShareType flags in declaration order.
     */
    final int[] IMAGES_ALL = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url,
            R.drawable.ic_share_save_pic,
            R.drawable.ic_share_qrcode,
            R.drawable.ic_share_save_pic_v2
    };

    final int[] IDS_ALL = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url,
            R.string.share_save_pic,
            R.string.share_qrcode,
            R.string.share_save_pic_v2
    };

    /**
     * Seven entries: the defaults plus url and save picture.
     */
    final int[] MORE_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url,
            R.drawable.ic_share_save_pic};
    final int[] MORE_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url,
            R.string.share_save_pic};
    /**
     * Six entries: the defaults plus url.
     */
    final int[] LESS_IMAGES = {
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_moments,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_url,};
    final int[] LESS_IDS = {
            R.string.share_wechat,
            R.string.share_moments,
            R.string.share_qq,
            R.string.share_qzone,
            R.string.share_weibo,
            R.string.share_url,};

    /**
     * Non-null only when the ShareType constructor received one; that value decides which layout
     * method onCreate runs.
     */
    private ShareType shareType;


    public StandardShareDialog(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Switches to the nine-entry arrays. A null shareType here falls back to initShareLayout,
     * which then shows all nine targets.
     */
    public StandardShareDialog(Context context, ShareType shareType) {
        super(context);
        this.context = context;
        this.images = IMAGES_ALL;
        this.ids = IDS_ALL;
        this.shareType = shareType;

    }

    /**
     * true selects the 7-target arrays and false the 6-target ones.
     */
    public StandardShareDialog(Context context, boolean more) {
        super(context);
        this.context = context;
        if (more) {
            this.images = MORE_IMAGES;
            this.ids = MORE_IDS;
        } else {
            this.images = LESS_IMAGES;
            this.ids = LESS_IDS;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_standard_share);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM); // 底部
        window.setWindowAnimations(R.style.shareDialogStyle); // 添加动画
        // A transparent window background, MATCH_PARENT width and zero offsets let the layout span
        // the full width at the bottom edge.
        window.setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        if (shareType == null) {
            initShareLayout();
        } else {
            initShareLayoutV2();
        }

    }

    private void initShareLayoutV2() {
        GridView view = (GridView) findViewById(R.id.layout_share_icons);

        // The list holds only the enabled targets, so grid positions no longer match indexes into
        // images; the drawable id is read from the row's map instead.
        List<Map<String, String>> list = addItem();


        SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.item_share_grid_view, new String[]{"image", "text"},
                new int[]{R.id.share_image, R.id.share_text});
        view.setAdapter(adapter);
        view.setOnItemClickListener((parent, view1, position, id) -> {

            if (itemListener != null) {
                // The map stores the drawable id as a decimal string, so it is parsed back to an
                // int before being set as the view id. For example, with only wechat and qq
                // enabled, tapping position 1 sets the id to R.drawable.ic_share_qq.
                view1.setId(Integer.valueOf(list.get(position).get("image")));
                itemListener.onClick(view1);
            }
        });
        // Cancel only dismisses; the item listener is not called.
        findViewById(R.id.btn_share_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initShareLayout() {
        GridView view = (GridView) findViewById(R.id.layout_share_icons);
        List<Map<String, String>> list = new ArrayList<>();
        // Builds one map per array entry; the adapter binds the keys image and text to share_image
        // and share_text, and SimpleAdapter treats the numeric image string as a resource id.
        for (int i = 0; i < images.length; i++) {
            int image = images[i];
            int id = ids[i];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }

        SimpleAdapter adapter = new SimpleAdapter(context, list, R.layout.item_share_grid_view, new String[]{"image", "text"},
                new int[]{R.id.share_image, R.id.share_text});
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (itemListener != null) {
                    // Here position indexes images directly, because every entry is shown.
                    view.setId(images[position]);
                    itemListener.onClick(view);
                }
            }
        });
        findViewById(R.id.btn_share_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Declared final so subclasses cannot replace how the listener is stored.
     */
    public final void setItemListener(View.OnClickListener listener) {
        itemListener = listener;
    }

    /**
     * Each ShareType flag equal to 1 adds the entry at its fixed index; any other value, including
     * the default 0, leaves it out. Entries keep the fixed order wechat, moments, qq, qzone,
     * weibo, url, savePic, qrcode, savePicV2, whatever order the flags were set in. With all flags
     * off the grid is empty. Indexes up to 8 need the nine-entry arrays set by the ShareType
     * constructor.
     */
    private List<Map<String, String>> addItem() {
        List<Map<String, String>> list = new ArrayList<>();
        if (shareType.getWechat() == 1) {
            int image = images[0];
            int id = ids[0];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getMoments() == 1) {
            int image = images[1];
            int id = ids[1];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getQq() == 1) {
            int image = images[2];
            int id = ids[2];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getQzone() == 1) {
            int image = images[3];
            int id = ids[3];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getWeibo() == 1) {
            int image = images[4];
            int id = ids[4];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getUrl() == 1) {
            int image = images[5];
            int id = ids[5];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getSavePic() == 1) {
            int image = images[6];
            int id = ids[6];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getQrcode() == 1) {
            int image = images[7];
            int id = ids[7];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }
        if (shareType.getSavePicV2() == 1) {
            int image = images[8];
            int id = ids[8];
            Map<String, String> map = new HashMap<>();
            map.put("image", String.valueOf(image));
            map.put("text", context.getString(id));
            list.add(map);
        }

        return list;
    }

    /**
     * Holds one int flag per target; addItem treats only the value 1 as enabled, and every field
     * starts at 0.
     */
    public static class ShareType {
        private int wechat;
        private int moments;
        private int qq;
        private int qzone;
        private int weibo;
        private int url;  //url链接
        private int savePic; //保存图片
        private int qrcode; //二维码
        private int savePicV2; //保存图片v2版本

        public int getWechat() {
            return wechat;
        }

        public void setWechat(int wechat) {
            this.wechat = wechat;
        }

        public int getMoments() {
            return moments;
        }

        public void setMoments(int moments) {
            this.moments = moments;
        }

        public int getQq() {
            return qq;
        }

        public void setQq(int qq) {
            this.qq = qq;
        }

        public int getQzone() {
            return qzone;
        }

        public void setQzone(int qzone) {
            this.qzone = qzone;
        }

        public int getWeibo() {
            return weibo;
        }

        public void setWeibo(int weibo) {
            this.weibo = weibo;
        }

        public int getUrl() {
            return url;
        }

        public void setUrl(int url) {
            this.url = url;
        }

        public int getSavePic() {
            return savePic;
        }

        public void setSavePic(int savePic) {
            this.savePic = savePic;
        }

        public int getQrcode() {
            return qrcode;
        }

        public void setQrcode(int qrcode) {
            this.qrcode = qrcode;
        }

        public int getSavePicV2() {
            return savePicV2;
        }

        public void setSavePicV2(int savePicV2) {
            this.savePicV2 = savePicV2;
        }
    }

}
