/*
 * Lets the user pick a market and then a floor, reporting the choice through a listener. initData
 * reads any preselected market and floor code from the arguments. initUI fills the market grid
 * from a static list and requests floor counts from the server. Only after a successful response
 * does it install the grid click handlers, then simulate clicks on the preselected market and
 * floor. Those handlers update the shared fields marketName, mapResName, floorName and floorCode.
 * The confirm button reads these fields, sends them to the listener and pops the fragment.
 */
package com.midarel.physical.market.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.market.QfcMarketManager;
import com.midarel.model.market.MarketFloorInfo;
import com.midarel.model.market.MarketMapInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.adapter.MarketFloorGridAdapter;
import com.midarel.physical.market.ui.adapter.MarketNameGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class FloorChooseFragment extends BaseFragment implements View.OnClickListener {

    private MarketNameGridAdapter marketAdapter;
    private MarketFloorGridAdapter floorAdapter;

    /**
     * Null until the server response arrives; it is read only inside the market click handler,
     * which is installed after it is set.
     */
    private ArrayList<MarketMapInfo> mapInfos;
    private ArrayList<MarketFloorInfo> marketInfos;
    /**
     * Shared with floorAdapter as its backing list, so it is cleared and refilled in place, never
     * replaced, or the grid would stop reflecting changes.
     */
    private ArrayList<MarketFloorInfo.FloorInfos> floorInfos;

    /**
     * Written by the click handlers and read by onClick. floorName stays null until the first
     * market click sets it to an empty string.
     */
    private String floorName,marketName,mapResName,floorCode;
    private TextView locaTv;
    private FloorSelectListener listener;

    @Override
    public void initData() {
        // When no arguments are given, marketName and mapResName stay null and floorCode stays
        // null. When arguments are given, a missing floorCode defaults to an empty string, which
        // matches no floor.
        Bundle arg = getArguments();
        if(arg != null){
            marketName = arg.getString("marketName");
            mapResName = arg.getString("mapResName");
            floorCode = arg.getString("floorCode", "");
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        FloorChooseFragment fragment = new FloorChooseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUI() {
        // The lists exist before the adapters take them, so later additions through these same
        // references show up after a notify call.
        marketInfos = new ArrayList<>();
        floorInfos = new ArrayList<>();

        final GridView marketGV = (GridView) rootView.findViewById(R.id.market_gv);
        final GridView floorGV = (GridView) rootView.findViewById(R.id.floor_gv);
        TextView confirmBtn = (TextView) rootView.findViewById(R.id.confirm_btn);
        locaTv = (TextView) rootView.findViewById(R.id.loca_tv);
        confirmBtn.setOnClickListener(this);

        marketAdapter = new MarketNameGridAdapter(context,marketInfos);
        floorAdapter = new MarketFloorGridAdapter(context,floorInfos);

        marketGV.setAdapter(marketAdapter);
        floorGV.setAdapter(floorAdapter);

        marketInfos.addAll(MarketFloorInfo.getMarketFloorInfo());
        marketAdapter.notifyDataSetInvalidated();
        floorAdapter.notifyDataSetChanged();

        // Until this callback succeeds, neither grid has a click listener and the floor grid is
        // empty. onError and onFailed do nothing, leaving the screen in that state.
        QfcMarketManager.getInstance().getMarketCount(context, new ServerResponseListener<List<MarketMapInfo>>() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(List<MarketMapInfo> results) {
                mapInfos = new ArrayList<MarketMapInfo>();
                mapInfos.addAll(results);
                marketGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //更新楼层数据
                        floorInfos.clear();
                        // Rebuilds the floor list from the static market entry at the clicked
                        // position, so the floor order is the same every time a market is clicked.
                        for (String floor : marketInfos.get(position).getFloorList()) {
                            floorInfos.add(new MarketFloorInfo.FloorInfos(floor));
                        }

                        for(MarketFloorInfo.FloorInfos floorInfo:floorInfos){
                            // Two-character codes use their first character, so "3f" becomes "3楼".
                            // Other codes must contain an underscore: "a_2f" becomes "A区2楼", from
                            // the uppercased zone and the first character after the underscore.
                            if(floorInfo.getFloorCode().length()== 2)
                                floorInfo.setFloorName(String.format("%s楼",floorInfo.getFloorCode().charAt(0)));
                            else
                                floorInfo.setFloorName(String.format("%s区%s楼",floorInfo.getFloorCode().split("_")[0].toUpperCase(),floorInfo.getFloorCode().split("_")[1].charAt(0)));
                        }

                        // This local list shadows the field, which is why the inner loop refers to
                        // the field through FloorChooseFragment.this.
                        ArrayList<MarketMapInfo.FloorCountInfo> floorInfos = new ArrayList<>();
                        for(MarketMapInfo temp:mapInfos){
                            if(marketInfos.get(position).getMarketCode().equals(temp.getMarketCode())){
                                floorInfos.addAll(temp.getFloor());
                            }
                        }
                        for(MarketMapInfo.FloorCountInfo info:floorInfos){

                            for(MarketFloorInfo.FloorInfos temp:FloorChooseFragment.this.floorInfos){
                                // A server entry matches a floor either by exact display name or
                                // by its code with underscores and "f" removed, uppercased. For
                                // example, "a_2f" becomes "A2" and matches the text "a2".
                                if(temp.getFloorName().equals(info.getText().toUpperCase()) || temp.getFloorCode().replace("_","").replace("f","").toUpperCase().equals(info.getText().toUpperCase())){
                                    // Only the counted label changes; floorName keeps the plain
                                    // name, so the name sent on confirm carries no count.
                                    temp.setFloorNameWithCount(temp.getFloorName()+"("+info.getCount()+")");
                                }
                            }

                        }


                        floorAdapter.notifyDataSetChanged();

                        // Clears every flag before marking the clicked market, so at most one
                        // market shows as selected.
                        for (MarketFloorInfo info : marketInfos) {
                            info.setSelected(false);
                        }
                        marketInfos.get(position).setSelected(true);
                        marketName = marketInfos.get(position).getName();
                        mapResName =  marketInfos.get(position).getResourceName();
                        locaTv.setText(String.format("当前所在位置：%s",marketName));
                        // Cleared so that confirm refuses until a floor in the new market is
                        // clicked; floorCode keeps its previous value until then.
                        floorName = "";

                        marketAdapter.notifyDataSetChanged();
                    }
                });

                floorGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Same exclusive selection as for markets. floorName and floorCode are
                        // taken from the list the last market click rebuilt.
                        for (MarketFloorInfo.FloorInfos info : floorInfos) {
                            info.setSelected(false);
                        }
                        floorInfos.get(position).setSelected(true);
                        floorName = floorInfos.get(position).getFloorName();
                        floorCode = floorInfos.get(position).getFloorCode();



                        locaTv.setText(String.format("当前所在位置：%s",marketName+floorName));
                        floorAdapter.notifyDataSetChanged();
                    }
                });

                int marketIndex = 0;
                int floorIndex = 0;

                //初始化开始市场索引
                for(MarketFloorInfo info : marketInfos){
                    if(info.getName().equals(marketName)){
                        marketIndex = marketInfos.indexOf(info);
                    }
                }

                //更新楼层数据
                for (String floor : marketInfos.get(marketIndex).getFloorList()) {
                    floorInfos.add(new MarketFloorInfo.FloorInfos(floor));
                }

                //初始化开始楼层索引
                for (MarketFloorInfo.FloorInfos info : floorInfos){
                    // An empty or unknown floorCode matches nothing, leaving floorIndex at 0, the
                    // market's first floor.
                    if(info.getFloorCode().equals(floorCode)){
                        floorIndex = floorInfos.indexOf(info);
                    }
                }

                // The market click must run first, because it rebuilds and names the floors that
                // the floor click then selects. getView with null arguments just builds a view to
                // pass along.
                marketGV.performItemClick(marketGV.getAdapter().getView(marketIndex,null,null),marketIndex,marketGV.getAdapter().getItemId(marketIndex));
                floorGV.performItemClick(floorGV.getAdapter().getView(floorIndex,null,null),floorIndex,floorGV.getAdapter().getItemId(floorIndex));
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });


    }

    @Override
    public int getFragmentLayout() {
        return R.layout.physical_market_fragment_floor_choose;
    }

    /**
     * Must be called before confirm is tapped with a floor chosen, because onClick calls the
     * listener without a null check.
     */
    public void setFloorSelectListener(FloorSelectListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_btn){
            // floorName is non-blank only after a floor click, so a market choice alone shows the
            // reminder toast instead.
            if(CommonUtils.isNotBlank(floorName)){
                Bundle data = new Bundle();
                data.putString("floorName",floorName);
                data.putString("marketName",marketName);
                data.putString("mapResName",mapResName);
                data.putString("floorCode",floorCode);
                listener.onSelect(data);
                // Popped after the callback, so the listener receives the data while this fragment
                // is still on the back stack.
                FragmentMangerHelper.popFragment(getFragmentManager());
            }else{
                Toast.makeText(context,"请选择楼层",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Receives a Bundle with the keys floorName, marketName, mapResName and floorCode, the same
     * keys initData reads.
     */
    public interface FloorSelectListener{
        void onSelect(Bundle data);
    }
}
