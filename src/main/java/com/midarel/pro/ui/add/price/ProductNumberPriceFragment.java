/*
 * Edits the available stock, the unit, and up to five tiered quantity/price rows. initData reads
 * "unit", "cateCode", "stock" and the "numPrice" list from the arguments, falling back to the
 * category's first unit when "unit" is blank. initBaseUI then restores the stock and builds one
 * editable row per entry. Each row writes its edits back into its own ProCountPriceInfo, and a
 * long press removes the row and its entry. On confirm, complete rows are checked for rising
 * quantities and sent with the stock and unit to the listener, after which the fragment pops
 * itself off the back stack.
 */
package com.midarel.pro.ui.add.price;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentPriceNumberBinding;

import java.util.ArrayList;

public class ProductNumberPriceFragment extends BaseViewBindingFragment<ProFragmentPriceNumberBinding> implements View.OnClickListener {
	
	private String[] unitArray;
	private ArrayList<ProCountPriceInfo> priceInfos;
	/**
	 * A non-blank value reveals the price section on start.
	 */
	private String stockStr = "";
	private String cateCode;
	/**
	 * Replaced in initData; every row reads it for its unit labels.
	 */
	private String unitStr = "米";
	private ProductPriceFragment.OnNumPriceSelectListener listener;
	
	public void setListener(ProductPriceFragment.OnNumPriceSelectListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void initBaseUI() {
		binding.llAdd.setOnClickListener(this);
		binding.ivUnit.setOnClickListener(this);
		binding.confirm.setOnClickListener(this);
		
		binding.etStock.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The first non-blank stock typed while no rows exist reveals the price section
				// and creates one empty row. Later edits add nothing because the list is no longer
				// empty, and clearing the stock does not hide the section.
				if (s != null && !s.toString().trim().isEmpty() && priceInfos.isEmpty()) {
					binding.tvPriceTitle.setVisibility(View.VISIBLE);
					binding.llPrice.setVisibility(View.VISIBLE);
					binding.llAdd.setVisibility(View.VISIBLE);
					// 该操作为初始化的，则默认创建一个空数据
					ProCountPriceInfo numPrice=new ProCountPriceInfo();
					priceInfos.add(numPrice);
					addPriceItemView(numPrice);
				}
			}
		});
		
		// The watcher is already attached, so this setText fires it. With no stored rows, that
		// adds one empty entry and view. initPriceLayout then clears the layout and re-adds a view
		// for each entry, so the empty row appears once.
		if (CommonUtils.isNotBlank(stockStr)) {
			binding.etStock.setText(stockStr);
			binding.tvPriceTitle.setVisibility(View.VISIBLE);
			binding.llPrice.setVisibility(View.VISIBLE);
			binding.llAdd.setVisibility(View.VISIBLE);
		}
		binding.tvUnit.setText(unitStr);
		initPriceLayout();
	}
	
	@Override
	public void initData() {
		// Needs the arguments that newInstance sets. A category with no units and a blank "unit"
		// leaves unitStr empty.
		unitStr = getArguments().getString("unit", "");
		cateCode = getArguments().getString("cateCode", "");
		unitArray = ProductPriceFragment.getUnitArrayByCateCode(cateCode);
		if (unitArray.length > 0 && CommonUtils.isBlank(unitStr)) {
			// 在单位没有字符填充情况下，默认第一个，如米
			unitStr = unitArray[0];
		}
		stockStr = getArguments().getString("stock", "");
		priceInfos = new ArrayList<>();
		
		ArrayList<ProCountPriceInfo> list = getArguments().getParcelableArrayList("numPrice");
		if (list != null) {
			priceInfos.addAll(list);
		}
	}
	
	public static Fragment newInstance(Bundle bundle) {
		ProductNumberPriceFragment priceFragment = new ProductNumberPriceFragment();
		priceFragment.setArguments(bundle);
		return priceFragment;
	}
	
	/**
	 * Rebuilds every row from priceInfos. It is called after a unit change so the labels show the
	 * new unit while the entered values stay.
	 */
	private void initPriceLayout() {
		binding.llPrice.removeAllViews();
		for (ProCountPriceInfo item : priceInfos) {
			addPriceItemView(item);
		}
	}
	
	private void addPriceItemView(ProCountPriceInfo proNumPriceInfo) {
		View itemView = LayoutInflater.from(context)
				.inflate(R.layout.pro_item_price, binding.llPrice, false);
		TextView tv_count = (TextView) itemView.findViewById(R.id.amount);
		TextView tv_count_unit = (TextView) itemView.findViewById(R.id.amount_unit);
		TextView tv_price = (TextView) itemView.findViewById(R.id.price);
		TextView tv_price_unit = (TextView) itemView.findViewById(R.id.price_unit);
		// For the unit "米", the labels read "米以上" and "元/米".
		tv_count_unit.setText(String.format("%s以上", unitStr));
		tv_price_unit.setText(String.format("元/%s", unitStr));
		
		tv_count.setText(proNumPriceInfo.getCount());
		tv_price.setText(proNumPriceInfo.getPrice());
		
		// The watchers are attached after the initial setText, so filling in stored values does
		// not write them back.
		tv_count.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				proNumPriceInfo.setCount(s.toString());
			}
		});
		tv_price.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				proNumPriceInfo.setPrice(s.toString());
			}
		});
		// A long press removes both the view and the matching entry, so confirm no longer sees it.
		itemView.findViewById(R.id.ll_num_price).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				binding.llPrice.removeView(itemView);
				priceInfos.remove(proNumPriceInfo);
				return true;
			}
		});
		binding.llPrice.addView(itemView);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears existing menu items so this screen shows no options of its own.
		menu.clear();
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_add) {
			if (CommonUtils.isNotBlank(binding.etStock.getText().toString())) {
				// Rows can be added only once a stock is entered, and at most five can exist.
				if (priceInfos.size() < 5) {
					ProCountPriceInfo priceInfo=new ProCountPriceInfo();
					priceInfos.add(priceInfo);
					addPriceItemView(priceInfo);
				}
				else {
					Toast.makeText(context, "最多只能添加5项", Toast.LENGTH_SHORT).show();
				}
			}
			else {
				Toast.makeText(context, "可售数量不能为空", Toast.LENGTH_SHORT).show();
			}
		}
		else if (v.getId() == R.id.iv_unit) {
			// The sheet lists the category's units. Picking one updates the label and unitStr,
			// then rebuilds the rows.
			String[] curUnits = ProductPriceFragment.getUnitArrayByCateCode(cateCode);
			ActionSheetDialog builder = new ActionSheetDialog(context).builder();
			for (final String unit : curUnits) {
				builder.addSheetItem(unit, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						binding.tvUnit.setText(unit);
						unitStr = unit;
						initPriceLayout();
					}
				});
			}
			builder.show();
		}
		else if (v.getId() == R.id.confirm) {
			// Rows missing a count or a price are dropped without a message.
			ArrayList<ProCountPriceInfo> newNumPrice = new ArrayList<>();
			for (ProCountPriceInfo priceInfo : priceInfos) {
				if (CommonUtils.isNotBlank(priceInfo.getCount()) && CommonUtils.isNotBlank(priceInfo.getPrice())) {
					newNumPrice.add(priceInfo);
				}
			}
			// 判断数量是否逐级递增
			boolean isAscent = true;
			// Each count must be strictly below the next one. For example, 10, 50, 100 passes,
			// while 10, 10 or 50, 20 fails.
			for (int i = 0; i < newNumPrice.size(); i++) {
				if (i < newNumPrice.size() - 1) {
					if (Integer.parseInt(newNumPrice.get(i).getCount())
							>= Integer.parseInt(newNumPrice.get(i + 1).getCount())) {
						isAscent = false;
						break;
					}
				}
			}
			if (!isAscent) {
				Toast.makeText(context, "请逐级提高数量~", Toast.LENGTH_SHORT).show();
				return;
			}
			// The rising-count check runs before the blank-stock and empty-list checks, so its
			// message appears first.
			if (CommonUtils.isBlank(binding.etStock.getText().toString())) {
				Toast.makeText(context, "请填写可售数量~", Toast.LENGTH_SHORT).show();
				return;
			}
			if (newNumPrice.size() < 1) {
				Toast.makeText(context, "请至少添加一条价格区间", Toast.LENGTH_SHORT).show();
				return;
			}
			// 返回的列表已去除空值
			listener.onSuccess(binding.etStock.getText().toString(), binding.tvUnit.getText().toString(), newNumPrice);
			KeyboardUtils.hideSoftInput(context);
			// Hides the keyboard, then leaves by popping the back stack.
			fm.popBackStack();
		}
	}
}
