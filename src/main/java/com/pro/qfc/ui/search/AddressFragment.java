/*
 * Shows a two-column province and city picker built from the static province array and
 * province-to-city map held by AddressSheetDialog, filling them first if the province array is
 * still null. initData turns the "province" and "city" arguments into list positions, and
 * onCreateView uses those positions to highlight rows. The two item listeners and onClick update
 * the shared current province and city fields. Each pick goes to the OnItemSelectListener, or to
 * the CancelListener for a tap on the main layout, and the fragment then pops itself. Arguments
 * must be set, as newInstance does, before the view is created.
 */
package com.pro.qfc.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.inter.CancelListener;
import com.midarel.lib.ui.widget.address.AddressSheetDialog;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

/**
 * @describe 地址选择
 */
public class AddressFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "AddressFragment";
    private LinearLayout mainLinear;
    /**
     * Set from getActivity in onCreateView and used by both adapters to inflate their rows.
     */
    private Context context;
    private TextView allCityView;
    private ListView provinceListView;
    private ListView cityListView;
    private TextView allView;
    private String[] provinceList;
    private String[] cityList;
    private String currentProvince;
    private String currentCity;
    private MyAdapter cityAdapter;
    private MyAdapter provinceAdapter;
    /**
     * Index of the preselected or clicked province in provinceList; -1 means no province, so the
     * "all" entry is shown as selected and the city list stays empty.
     */
    private int currentProvincePositon = -1;
    /**
     * Index into cityList, kept the same way; -1 highlights the "all cities" entry.
     */
    private int currentCityPositon = -1;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pro_fragment_search_address, container, false);
        this.context = getActivity();
        // initData must run before the adapters are built, because it fills provinceList and
        // cityList, which the adapters take as their data.
        initData();
        mainLinear = view.findViewById(R.id.fragment_main);
        mainLinear.setOnClickListener(this);
        allView = view.findViewById(R.id.all);
        allView.setOnClickListener(this);
        allCityView = view.findViewById(R.id.all_city);
        allCityView.setOnClickListener(this);
        provinceListView = view.findViewById(R.id.province);
        provinceAdapter = new MyAdapter(provinceList);
        provinceListView.setAdapter(provinceAdapter);
        provinceListView.setOnItemClickListener(proviceListener);
        // Example: if the province argument equals provinceList[3], row 3 is highlighted and
        // scrolled into view; with no match the "all" view is marked selected instead.
        if (currentProvincePositon != -1) {
            provinceAdapter.setSelectItem(currentProvincePositon);
            provinceListView.setSelection(currentProvincePositon);
        } else {
            allView.setSelected(true);
        }
        cityListView = view.findViewById(R.id.citys);
        cityAdapter = new MyAdapter(cityList);
        if (currentCityPositon != -1) {
            cityListView.setSelection(currentCityPositon);
            cityAdapter.setSelectItem(currentCityPositon);
        } else {
            allCityView.setSelected(true);
        }
        cityListView.setAdapter(cityAdapter);
        cityListView.setOnItemClickListener(cityListener);
        return view;
    }

    private void initData() {
        // getArguments() is null unless a bundle was set, so the fragment is meant to be created
        // through newInstance; a missing key gives null, meaning no preselection.
        currentProvince = getArguments().getString("province");
        currentCity = getArguments().getString("city");
        // The shared data is loaded once by an AddressSheetDialog instance and then read through
        // its static fields.
        if (null == AddressSheetDialog.mProvinceDatas) {
            AddressSheetDialog dialog = new AddressSheetDialog(getActivity());
            dialog.initProvinceDatas();
        }
        provinceList = AddressSheetDialog.mProvinceDatas;
        // Linear search by equals; the first matching name wins, and the position stays -1 when
        // nothing matches.
        if (null != currentProvince) {
            for (int i = 0; i < provinceList.length; i++) {
                if (provinceList[i].equals(currentProvince)) {
                    currentProvincePositon = i;
                    break;
                }
            }
        }
        if (currentProvincePositon != -1) {
            // Cities are looked up by province name, so the map keys must be the same strings as
            // the province array.
            cityList = AddressSheetDialog.mCitisDatasMap.get(provinceList[currentProvincePositon]);
            if (null != currentCity) {
                for (int i = 0; i < cityList.length; i++) {
                    if (cityList[i].equals(currentCity)) {
                        currentCityPositon = i;
                        break;
                    }
                }
            }

        } else {
            // An empty array gives the city adapter zero rows rather than a null data array.
            cityList = new String[]{};
        }
    }

    /**
     * Attaches the bundle holding the optional "province" and "city" strings that initData reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        AddressFragment fragment = new AddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private AdapterView.OnItemClickListener proviceListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picking a province clears the "all" highlight and highlights "all cities", since no
            // city row is chosen yet.
            allView.setSelected(false);
            allCityView.setSelected(true);
            provinceAdapter.setSelectItem(position);
            currentProvincePositon = position;
            currentProvince = provinceList[currentProvincePositon];
            cityList = AddressSheetDialog.mCitisDatasMap.get(currentProvince);
            // The city adapter keeps its instance and only swaps its array; both adapters then
            // redraw through notifyDataSetChanged.
            cityAdapter.datas = cityList;
            // The first city of the new province is stored as current, while setSelectItem(-1)
            // leaves every city row unhighlighted.
            currentCityPositon = 0;
            currentCity = cityList[currentCityPositon];
            cityAdapter.setSelectItem(-1);
            cityAdapter.notifyDataSetChanged();
            provinceAdapter.notifyDataSetChanged();
        }
    };


    private AdapterView.OnItemClickListener cityListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            allCityView.setSelected(false);
            // The tapped row is marked and redrawn before the choice is reported.
            cityAdapter.setSelectItem(position);
            cityAdapter.notifyDataSetChanged();
            currentCityPositon = position;
            currentCity = cityList[currentCityPositon];
            if (listener != null) {
                // Reports the chosen province together with the clicked city, then the picker
                // closes itself.
                listener.onSelect(currentProvince, currentCity);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    };

    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener l) {
        this.listener = l;
    }

    /**
     * Routes taps on the three views registered in onCreateView. "All" reports null for both
     * values, "all cities" reports the current province with a null city, and the main layout
     * calls the cancel listener. Each case then pops the fragment.
     */
    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.all) {
            if (listener != null) {
                listener.onSelect(null, null);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.all_city) {
            if (listener != null) {
                listener.onSelect(currentProvince, null);
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        } else if (id == R.id.fragment_main) {
            if (null != cancelListener) {
                cancelListener.cancel();
            }
            FragmentMangerHelper.popFragment(getFragmentManager());
        }
    }

    public static interface OnItemSelectListener {
        public void onSelect(String province, String city);
    }

    /**
     * Row adapter for city names that marks the row at selectItem as selected, with rows inflated
     * from item_address_city.
     */
    public class MyCityAdapter extends BaseAdapter {
        private String[] datas;
        private int selectItem = -1;

        public MyCityAdapter(String[] datas) {
            this.datas = datas;
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused when one is passed in; a new row is inflated only
            // otherwise.
            if (null == convertView) {
                convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_city, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(datas[position]);
            // Each row sets its selected state explicitly, because a recycled view can still carry
            // the state of its previous position.
            if (position == selectItem) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * Serves both the province and the city list, with rows inflated from item_address_province;
     * the province listener writes datas directly to swap in a new set of city names.
     */
    public class MyAdapter extends BaseAdapter {
        private String[] datas;
        private int selectItem = -1;

        public MyAdapter(String[] datas) {
            this.datas = datas;
        }

        /**
         * Takes a row position, or -1 for none; the change shows only after notifyDataSetChanged.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_address_province, null);
            }
            TextView textView = convertView.findViewById(R.id.text);
            textView.setText(datas[position]);
            // Only the row whose position equals selectItem is drawn as selected, so -1 highlights
            // no row.
            if (position == selectItem) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            return convertView;
        }
    }

    /**
     * Called only for a tap on the main layout, just before the fragment is popped.
     */
    private CancelListener cancelListener;

    public void setCancelListener(CancelListener listener) {
        cancelListener = listener;
    }
}
