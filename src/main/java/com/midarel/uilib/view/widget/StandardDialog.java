/*
 * Wraps a Dialog built from view_standard_dialog that holds a title, a message, a two-button row,
 * an optional single bottom button, two optional input fields and an optional image. builder()
 * inflates the layout, looks up every control and creates the Dialog. Every other method uses
 * those fields, so builder() must run first. Each button setter installs a click handler that
 * calls the optional listener and then dismisses the dialog.
 */
package com.midarel.uilib.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.uilib.R;
import com.midarel.uilib.util.UIUtil;

/**
 * 弹出警示框
 *
 */
public class StandardDialog {
	private Context context;
	private Dialog dialog;
	private LinearLayout linearLayout;

	/**标题*/
	private TextView titleTv;
	/**内容*/
	private TextView contentTv;
	/**关闭*/
	private TextView closeTv;
	/**重试*/
	private TextView againTv;

	private LinearLayout editLL;
	private EditText et1;
	private EditText et2;

	private TextView bottomTv;

	private LinearLayout bottomLL;

	private ShapeableImageView imageView;

	/**
	 * Stores the context only; the view tree and dialog are created in builder().
	 */
	public StandardDialog(Context context) {
		this.context = context;
	}

	public StandardDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_standard_dialog, null);

		// 获取自定义Dialog布局中的控件
		linearLayout = (LinearLayout) view.findViewById(R.id.lLayout);
		titleTv = (TextView) view.findViewById(R.id.tv_title);
		contentTv = (TextView) view.findViewById(R.id.tv_msg);
		closeTv = (TextView) view.findViewById(R.id.tv_close);
		againTv = (TextView) view.findViewById(R.id.tv_again);

		bottomTv = (TextView) view.findViewById(R.id.tv_bottom);
		bottomLL = (LinearLayout) view.findViewById(R.id.ll_bottom);

		editLL = (LinearLayout) view.findViewById(R.id.ll_edit);

		 et1 = (EditText) view.findViewById(R.id.et1);
		 et2 = (EditText) view.findViewById(R.id.et2);

		 imageView = (ShapeableImageView) view.findViewById(R.id.image1);



		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);

		return this;
	}

	/**
	 * 默认带取消和提交按钮
	 */
	public StandardDialog setPositiveButton(final View.OnClickListener listener) {
		// The listener may be null, in which case the button only dismisses; a non-null listener
		// runs before dismiss.
		againTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(view);
				}
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * Same behavior as setPositiveButton, applied to the close button.
	 */
	public StandardDialog setNegativeButton(final View.OnClickListener listener) {
		closeTv.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClick(v);
			}
			dialog.dismiss();
		});
		return this;
	}

	/**
	 * Returns void, unlike the other setters, so it cannot be chained.
	 */
	public void setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
	}


	/**
	 * Switches to single-button mode: the bottom text becomes visible and the two-button row is
	 * hidden; the text stays as set in the layout.
	 */
	public StandardDialog setBottomTvShow(final View.OnClickListener listener) {
		bottomTv.setVisibility(View.VISIBLE);
		bottomLL.setVisibility(View.GONE);
		bottomTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(view);
				}
				dialog.dismiss();
			}
		});
		return this;
	}
	/**
	 * Same as the one-argument variant, but also replaces the bottom button's text.
	 */
	public StandardDialog setBottomTvShow(String content ,final View.OnClickListener listener) {
		bottomTv.setVisibility(View.VISIBLE);
		bottomTv.setText(content);
		bottomLL.setVisibility(View.GONE);
		bottomTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onClick(view);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Only reveals the input row; et1 and et2 have no getters here, so this class never reads
	 * their contents back.
	 */
	public StandardDialog setEditShow() {
		editLL.setVisibility(View.VISIBLE);
		return this;
	}

	public StandardDialog setImageShow() {
		imageView.setVisibility(View.VISIBLE);

		// Replaces the content layout's params with FrameLayout params of fixed width qb_px_270
		// and wrapped height, so its parent must be a FrameLayout.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) context.getResources().getDimension(R.dimen.qb_px_270),
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(params);
		return this;
	}

	public StandardDialog setTitle(String title) {
		titleTv.setText(title);
		return this;
	}
	
	public StandardDialog setMsg(String msg) {
		if("".equals(msg)){
			contentTv.setText("");
		}else{
			contentTv.setText(msg);
		}
		return this;
	}
	/**
	 * Makes the message left-aligned with no line limit but caps its height at qb_px_430; longer
	 * text scrolls inside the TextView through ScrollingMovementMethod.
	 */
	public void setLeftStyle(){
		contentTv.setMaxLines(Integer.MAX_VALUE);
		contentTv.setGravity(Gravity.LEFT);
		contentTv.setMaxHeight(UIUtil.getPxSize(context, R.dimen.qb_px_430));
		contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
	}

	public void show() {
		dialog.show();
	}
	
	public void dismiss(){
		dialog.dismiss();
	}

	/**
	 * Exposes the underlying Dialog, for example to attach dismiss listeners; returns null before
	 * builder().
	 */
	public Dialog getDialog(){
		return dialog;
	}
}
