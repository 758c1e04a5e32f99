// Stand-in for the Curtain guide library's Curtain: one guide overlay that dims the activity,
// cuts a hole around each highlighted view (with its shape and padding) and shows a top view.
// Shown by CurtainFlow in a full-window translucent dialog.
package com.qw.curtain.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.qw.curtain.lib.shape.RoundShape;
import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

public class Curtain {
    final FragmentActivity activity;
    private final Map<View, Shape> shapes = new LinkedHashMap<>();
    private final Map<View, Integer> paddings = new LinkedHashMap<>();
    private View topView;
    private int topLayoutId;

    public Curtain(FragmentActivity activity) {
        this.activity = activity;
    }

    public Curtain with(View view) {
        if (!shapes.containsKey(view)) shapes.put(view, new RoundShape(0));
        return this;
    }

    public Curtain withShape(View view, Shape shape) {
        shapes.put(view, shape);
        return this;
    }

    public Curtain withPadding(View view, int padding) {
        with(view);
        paddings.put(view, padding);
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayoutId = layoutId;
        topView = null;
        return this;
    }

    public Curtain setTopView(View view) {
        topView = view;
        topLayoutId = 0;
        return this;
    }

    Dialog createDialog() {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        root.addView(new GuideView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View top = topView != null ? topView : topLayoutId != 0
                ? LayoutInflater.from(activity).inflate(topLayoutId, root, false) : null;
        if (top != null) {
            if (top.getParent() instanceof ViewGroup) ((ViewGroup) top.getParent()).removeView(top);
            root.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    private class GuideView extends View {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideView(Context context) {
            super(context);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xAA000000);
            int[] self = new int[2], at = new int[2];
            getLocationOnScreen(self);
            for (Map.Entry<View, Shape> e : shapes.entrySet()) {
                View v = e.getKey();
                v.getLocationOnScreen(at);
                Integer p = paddings.get(v);
                int pad = p == null ? 0 : p;
                float left = at[0] - self[0] - pad, top = at[1] - self[1] - pad;
                e.getValue().drawShape(canvas, clear,
                        new RectF(left, top, left + v.getWidth() + 2 * pad, top + v.getHeight() + 2 * pad));
            }
        }
    }
}
