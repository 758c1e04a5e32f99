/*
 * Abstract RelativeLayout holding a list of clickable items in single-choice or multiple-choice
 * mode. setViews asks the subclass for each item's view and layout params, wires click handling,
 * preselects matching entries and adds the views in list order. Selection is the view's selected
 * state, changed through the overridable itemSelect hook. viewList mirrors the added children so
 * that single-choice clicks can clear the other items. An optional listener is told of every click
 * after the selection has changed.
 */
package com.cn.elvilix.module.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class ProMultipleGroup<T> extends RelativeLayout {

    public static final int RADIO_CHOICE = 1;//单选
    public static final int MULTIPLE_CHOICE = 2;//多选

    protected OnMultipleTVItemClickListener listener;
    /**
     * Filled in the same order as the source list, so position i matches list index i. It is
     * cleared whenever setViews runs.
     */
    public ArrayList<View> viewList;
    protected final Context context;
    protected int selectType = MULTIPLE_CHOICE;

    public ProMultipleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        viewList = new ArrayList<>();
    }

    public void setViews(final List<T> list, List<T> selectList, final int selectType) {
        // Stored before the empty check, so even an empty list changes the mode that
        // setTextAllSellect reads.
        this.selectType = selectType;
        if (list == null || list.size() == 0) {
            viewList.clear();
            removeAllViews();
            return;
        }
        removeAllViews();
        viewList.clear();
        for (int i = 0; i < list.size(); i++) {
            View itemView = getItemView(i, list.get(i));

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In either mode, clicking a selected item deselects it, so single-choice can
                    // end with nothing selected.
                    if (selectType == MULTIPLE_CHOICE) {
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            itemSelect(v, true);
                        }
                    } else {
                        if (v.isSelected()) {
                            itemSelect(v, false);
                        } else {
                            // Single-choice clears every other selected item through itemSelect
                            // before selecting the clicked one, so subclass visuals update too.
                            for (View itemView : viewList) {
                                if (itemView.isSelected()) {
                                    itemSelect(itemView, false);
                                }
                            }
                            itemSelect(v, true);
                        }

                    }
                    if (listener != null) {
                        // Relies on getItemView having set an Integer tag on the item.
                        listener.onMultipleTVItemClick(v, (Integer) v.getTag());
                    }
                }
            });
            if (selectList != null && selectList.size() > 0) {
                for (int j = 0; j < selectList.size(); j++) {
                    T key = selectList.get(j);
                    // Matching uses T.equals, so T should override equals when the selected
                    // objects are separate instances. Each item scans the whole selectList.
                    if (key.equals(list.get(i))) {
                        itemSelect(itemView, true);
                    }
                }
            }
            viewList.add(itemView);
            RelativeLayout.LayoutParams params = getItemViewparams(i);
            addView(itemView, params);
        }

    }

    public abstract View getItemView(int index, T t);

    public abstract RelativeLayout.LayoutParams getItemViewparams(int index);

    /**
     * Subclasses override this to update their own visuals and must call super so that isSelected
     * stays in step.
     */
    protected void itemSelect(View itemView, boolean isSelect) {
        itemView.setSelected(isSelect);
    }

    /**
     * Acts only in multiple-choice mode and sets the selected state directly. It does not run
     * itemSelect overrides and does not notify the listener.
     */
    public void setTextAllSellect(boolean b) {
        if(selectType == MULTIPLE_CHOICE){
            for (View itemView : viewList) {
                itemView.setSelected(b);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public OnMultipleTVItemClickListener getOnMultipleTVItemClickListener() {
        return listener;
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View v, int i);
    }
}
