/*
 * Takes province names and per-province city arrays from static data on AddressSheetDialog,
 * loading them once if absent, and shows them in two lists inside a full-screen focusable popup.
 * currentProvince holds the province whose cities are shown; selecting a province swaps the city
 * adapter's array and clears its highlight, so the city list always belongs to currentProvince.
 * Every choice goes through select, which reports to the listener and dismisses. The province and
 * city passed to the constructor only set the initial highlights and report nothing.
 */
package com.midarel.pro.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.pro.R;

/**
 * Drop-down province/city picker. "All" reports (null, null), "all cities" (province, null), a
 * city (province, city); a tap on the background cancels.
 */
public class AddressPopWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    private final TextView allView;
    private final TextView allCityView;
    private final NameAdapter provinceAdapter;
    private final NameAdapter cityAdapter;
    /**
     * Null until a province is selected, so "all cities" tapped before that reports (null, null).
     */
    private String currentProvince;
    private OnItemSelectListener listener;
    private CancelListener cancelListener;

    public AddressPopWindow(Context context, String province, String city) {
        this.context = context;
        // The province data is static, so it is loaded only when absent and later popups reuse it;
        // if it is still null after loading, an empty province list is shown.
        if (AddressSheetDialog.mProvinceDatas == null) {
            new AddressSheetDialog(context).initProvinceDatas();
        }
        String[] provinces = AddressSheetDialog.mProvinceDatas == null ? new String[0] : AddressSheetDialog.mProvinceDatas;
        View view = LayoutInflater.from(context).inflate(R.layout.pro_fragment_search_address, null);
        allView = view.findViewById(R.id.all);
        allCityView = view.findViewById(R.id.all_city);
        ListView provinceListView = view.findViewById(R.id.province);
        ListView cityListView = view.findViewById(R.id.citys);
        provinceAdapter = new NameAdapter(provinces);
        cityAdapter = new NameAdapter(new String[0]);
        provinceListView.setAdapter(provinceAdapter);
        cityListView.setAdapter(cityAdapter);
        // Focusable and full screen, so the layout root covers the screen and acts as the tappable
        // background handled below.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // For example, a province found at index 3 loads its cities; a city found among them is
        // highlighted and "all cities" is cleared, while a missing or null city leaves "all
        // cities" ticked. A province that is not found, or null, ticks "All" instead.
        int provincePos = indexOf(provinces, province);
        if (provincePos >= 0) {
            selectProvince(provincePos);
            int cityPos = indexOf(cityAdapter.datas, city);
            // Set after selectProvince, because selectProvince resets the city highlight to -1.
            cityAdapter.selectItem = cityPos;
            allCityView.setSelected(cityPos < 0);
        } else {
            allView.setSelected(true);
        }

        // A province tap only switches the city list; nothing is reported until a city or "all
        // cities" is tapped.
        provinceListView.setOnItemClickListener((parent, v, position, id) -> selectProvince(position));
        // Reads from cityAdapter.datas, which selectProvince set to the array now on screen, so
        // the position matches the tapped row.
        cityListView.setOnItemClickListener((parent, v, position, id) -> select(currentProvince, cityAdapter.datas[position]));
        allView.setOnClickListener(v -> select(null, null));
        allCityView.setOnClickListener(v -> select(currentProvince, null));
        view.findViewById(R.id.fragment_main).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Highlights the tapped province, clears the city highlight, ticks "all cities" and unticks
     * "All". A province with no entry in the city map gets an empty city list.
     */
    private void selectProvince(int position) {
        currentProvince = provinceAdapter.datas[position];
        provinceAdapter.selectItem = position;
        String[] cities = AddressSheetDialog.mCitisDatasMap.get(currentProvince);
        cityAdapter.datas = cities == null ? new String[0] : cities;
        cityAdapter.selectItem = -1;
        allView.setSelected(false);
        allCityView.setSelected(true);
        provinceAdapter.notifyDataSetChanged();
        cityAdapter.notifyDataSetChanged();
    }

    private void select(String province, String city) {
        if (listener != null) {
            listener.onSelect(province, city);
        }
        popupWindow.dismiss();
    }

    /**
     * A null name returns -1 through the loop condition without reading the array. For example,
     * looking up "B" in {"A", "B"} returns 1.
     */
    private static int indexOf(String[] names, String name) {
        for (int i = 0; name != null && i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface OnItemSelectListener {
        void onSelect(String province, String city);
    }

    /**
     * An inner class so getView can use the outer context. datas and selectItem are written
     * directly by the outer class, which must call notifyDataSetChanged afterwards for the rows to
     * change.
     */
    private class NameAdapter extends BaseAdapter {
        String[] datas;
        int selectItem = -1;

        NameAdapter(String[] datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.length;
        }

        @Override
        public Object getItem(int position) {
            return datas[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_address_province, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(datas[position]);
            // Set on every bind, so a recycled row never keeps an old highlight.
            textView.setSelected(position == selectItem);
            return convertView;
        }
    }
}
