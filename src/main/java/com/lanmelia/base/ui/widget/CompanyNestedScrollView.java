/*
 * A NestedScrollView whose interception of vertical drags can be overridden by a View stored in
 * its tag. A down event records the touch point; on a move whose vertical distance exceeds the
 * horizontal one, a non-null tag View makes the view intercept only while that View is fully
 * transparent. Horizontal-leaning moves, and vertical ones with no tag, keep the decision of
 * NestedScrollView itself.
 */
package com.lanmelia.base.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 解决和viewPager左右滑动冲突 上下滚动冲突
 */
public class CompanyNestedScrollView extends NestedScrollView {

    /**
     * Touch point of the last ACTION_DOWN, the base for the move deltas below.
     */
    float lastX;
    float lastY;

    public CompanyNestedScrollView(Context context) {
        super(context);
    }

    public CompanyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompanyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean result = super.onInterceptTouchEvent(motionEvent);
        float x,y;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = motionEvent.getX();
                y = motionEvent.getY();
                // Example: a move 30 across and 10 down leans horizontal, so super's result
                // stands.
                if(Math.abs(y-lastY) > Math.abs(x-lastX)) {
                    isCover();
                    //当前滚动区域被view覆盖了，不需要拦截滚动
                    View view = (View) getTag();
                    // The tag must be a View or the cast throws; alpha 0 means intercept, any
                    // other alpha means don't.
                    if (view!=null){
                        result = view.getAlpha() == 0;
                    }
                }
                break;
        }
        return result;
    }

    /**
     * Returns false only when the view's global visible rect is at least its full measured width
     * and height, that is, nothing clips it.
     */
    public boolean isCover() {
        boolean isCover = true;

        //调用getGlobalVisibleRect后，可以根据是否被覆盖了，
        // 来决定需不需要截断并继续传给父view处理滚动事件
        Rect r = new Rect();
        boolean isVisible = getGlobalVisibleRect(r);
        //表示那个需要滚动的view没有被挡住，则我们当前应该处理滚动事件
        if (isVisible  &&  (r.width() >= getMeasuredWidth() && r.height() >= getMeasuredHeight())) {
            isCover = false;
        }

        return isCover;
    }
}
