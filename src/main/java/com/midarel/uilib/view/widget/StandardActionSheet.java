/*
 * Builds a full-width choice dialog anchored to the bottom of the screen. builder() inflates the
 * layout, creates the Dialog and wires the cancel row. The chainable setters then configure the
 * dialog, and addSheetItem collects SheetItem entries in sheetItemList. build() turns that list
 * into one inflated row per entry inside the scrolling container, and show() displays the dialog.
 * The call order must be builder(), then setters and items, then build(), then show(), because
 * every setter and show() use fields that only builder() assigns. Tapping a row calls its listener
 * with a 1-based position and then dismisses the dialog.
 */
package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midarel.uilib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ActionSheet弹出选择框（从底部弹出的选择框）
 * 在activity中独立使用
 * 示例：
 * 1.不带标题的ActionSheet：
 * new StandardActionSheet(MainActivity.this).builder()
 *                                 .setCancelable(false)//
 *                                 .setCanceledOnTouchOutside(true)//
 *                                 .addSheetItem("测试条目一", new OnSheetItemClickListener() {
 *                                     @Override
 *                                     public void onClick(int which) {
 *                                         Utils.showToast(MainActivity.this, "test",Toast.LENGTH_SHORT);
 *                                     }
 *                                 }).build().show();
 *
 * 2.带标题的ActionSheet
 * new StandardActionSheet(MainActivity.this).builder()//
 *                                 .setCanceledOnTouchOutside(true)
 *                                 .setCancelable(false)//
 *                                 .setTitle("我是标题")//
 *                                 .addSheetItem("测试条目二", new OnSheetItemClickListener() {
 *                                     @Override
 *                                     public void onClick(int which) {
 *                                         Utils.showToast(MainActivity.this, "test",Toast.LENGTH_SHORT);
 *                                     }
 *                                 })
 *                                .addSheetItem("测试条目三", new OnSheetItemClickListener() {
 *                                     @Override
 *                                     public void onClick(int which) {
 *                                         Utils.showToast(MainActivity.this, "test",Toast.LENGTH_SHORT);
 *                                     }
 *                                 }).build().show();
 */
public class StandardActionSheet {
	/**
	 * Used to look up the WindowManager, to inflate the sheet and each row, and as the Dialog's
	 * owner.
	 */
	private Context context;
	private Dialog dialog;
	private TextView txt_title;
	private TextView cancelTv;
	/**
	 * Scroll container around lLayout_content; its height changes only when there are many items.
	 */
	private ScrollView sLayout_content;
	/**
	 * Receives one inflated row per SheetItem in setSheetItems, in list order.
	 */
	private LinearLayout lLayout_content;
	private boolean showTitle = false;
	/**
	 * Created by the first addSheetItem or addSheetItemList call, so it stays null if no item is
	 * ever added; setSheetItems treats null and empty alike.
	 */
	private List<SheetItem> sheetItemList;
	/** 屏幕信息 */
	private Display display;

	/**
	 * Only stores the context and caches the default display, whose height later caps the item
	 * area; no views or dialog exist until builder() runs.
	 */
	public StandardActionSheet(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public StandardActionSheet builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.view_standard_actionsheet, null);

		// 获取自定义Dialog布局中的控件
		sLayout_content = (ScrollView) view.findViewById(R.id.sLayout_content);
		lLayout_content = (LinearLayout) view.findViewById(R.id.lLayout_content);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		cancelTv = (TextView) view.findViewById(R.id.tv_cancel);

		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Left and bottom gravity plus MATCH_PARENT width and zero offsets pin the sheet to the
		// bottom edge across the full screen width.
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);

		// 设置取消事件
		cancelTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cancel row only dismisses the dialog; no item listener is called.
				dialog.dismiss();
			}
		});

		return this;
	}

	/**
	 * The title stays hidden unless this is called; builder() must run first because txt_title is
	 * assigned there.
	 */
	public StandardActionSheet setTitle(String title) {
		showTitle = true;
		txt_title.setVisibility(View.VISIBLE);
		txt_title.setText(title);
		return this;
	}

	public StandardActionSheet setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public StandardActionSheet setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	/**
	 * Adds an item with no icon (drawableId 0) and no color, so the row keeps the layout's default
	 * text color.
	 */
	public StandardActionSheet addSheetItem(String strItem, OnSheetItemClickListener listener) {
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<SheetItem>();
		}
		sheetItemList.add(new SheetItem(strItem, 0, listener));
		return this;
	}

	public StandardActionSheet addSheetItem(String strItem,String color, OnSheetItemClickListener listener) {
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<SheetItem>();
		}
		sheetItemList.add(new SheetItem(strItem,color, 0, listener));
		return this;
	}
	/**
	 * A nonzero drawableId makes the row's icon visible. The color must be a string
	 * Color.parseColor accepts, such as "#FF3B30", or building the row throws
	 * IllegalArgumentException.
	 */
	public StandardActionSheet addSheetItem(String strItem,String color, int drawableId, OnSheetItemClickListener listener) {
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<SheetItem>();
		}
		sheetItemList.add(new SheetItem(strItem,color, drawableId, listener));
		return this;
	}

	/**
	 * Appends all given items after any already added; a null list makes addAll throw
	 * NullPointerException.
	 */
	public StandardActionSheet addSheetItemList(ArrayList<SheetItem> items){
		if (sheetItemList == null) {
			sheetItemList = new ArrayList<>();
		}
		sheetItemList.addAll(items);
		return this;
	}

	/** 设置条目布局 */
	private void setSheetItems() {
		// When no items were collected, build() adds nothing and the content area stays empty.
		if (sheetItemList == null || sheetItemList.size() <= 0) {
			return;
		}

		int size = sheetItemList.size();

		// 添加条目过多的时候控制高度
		if (size >= 9) {
			LayoutParams params = (LayoutParams) sLayout_content
					.getLayoutParams();
			// With 9 or more items the scroll area is capped at half the display height, e.g. 960
			// px on a 1920 px tall display; with 8 or fewer it keeps the layout's height. The cast
			// requires the scroll view's parent to be a LinearLayout.
			params.height = display.getHeight() / 2;
			sLayout_content.setLayoutParams(params);
		}

		// 循环添加条目
		for (int i = 1; i <= size; i++) {
			SheetItem item = sheetItemList.get(i - 1);
			String strItem = item.name;
			final OnSheetItemClickListener listener = item.itemClickListener;

			// Passing the parent with attachToRoot false gives the row layout params from
			// lLayout_content before addView attaches it.
			RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_standard_actionsheet_item, lLayout_content,false);

			if(item.drawableId != 0){
				ImageView iv_item = (ImageView) itemView.findViewById(R.id.iv_item);
				iv_item.setImageResource(item.drawableId);
				iv_item.setVisibility(View.VISIBLE);
			}

			TextView tv_item = (TextView) itemView.findViewById(R.id.tv_item);
			tv_item.setText(strItem);
			if (!TextUtils.isEmpty(item.color)){
				tv_item.setTextColor(Color.parseColor(item.color));
			}
			// Copied into a final local so each click handler captures its own position; the third
			// row reports 3.
			final int index = i;

			itemView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener runs before dismissal and must be non-null; a null listener
					// throws NullPointerException when the row is tapped.
					listener.onClick(index);
					dialog.dismiss();
				}
			});

			lLayout_content.addView(itemView);
		}
	}

	public void show() {
		dialog.show();
	}

	/**
	 * Each call appends rows for every collected item, so calling it twice shows each item twice.
	 */
	public StandardActionSheet build() {
		setSheetItems();
		return this;
	}

	/**
	 * Non-static inner class, so code building a list for addSheetItemList needs an existing
	 * sheet, as in sheet.new SheetItem(...).
	 */
	public class SheetItem {
		String name;
		int drawableId;
		OnSheetItemClickListener itemClickListener;
		String color;

		public SheetItem(String name, int drawableId, OnSheetItemClickListener itemClickListener) {
			this.name = name;
			this.itemClickListener = itemClickListener;
			this.drawableId = drawableId;
		}

		public SheetItem(String name, String color,int drawableId, OnSheetItemClickListener itemClickListener) {
			this.name = name;
			this.color = color;
			this.itemClickListener = itemClickListener;
			this.drawableId = drawableId;
		}
	}

	/**
	 * which is the 1-based position of the tapped row, in the order the items were added.
	 */
	public interface OnSheetItemClickListener {
		void onClick(int which);
	}

}
