/*
 * Shows a company's certificate images in a grid and opens a full-screen image pager at the tapped
 * one. The image list comes from the "certList" intent extra, read in initData, which the base
 * class must run before initUI so the adapter is ready to attach.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanmelia.base.ui.adapter.CompanyCertificationAdapter;
import com.midarel.comp.R;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;

import java.util.ArrayList;

public class CompanyCertificationActivity extends SimpleTitleActivity {
	
	private ArrayList<String> certList;
    private CompanyCertificationAdapter adapter;
	private GridView gridView;
    
	@Override
	public String getTrackerName() {
		return "企业资质证书页";
	}

	@Override
	public boolean isTracker() {
		return true;
	}
	

	@Override
	public int getActivityLayout() {
		return R.layout.comp_activity_metal_list;
	}

	@Override
	public void initData() {
		Bundle b = this.getIntent().getExtras();
		certList = b.getStringArrayList("certList");
        if(certList != null){
            // No adapter is made when the list is missing, leaving the grid empty.
            adapter = new CompanyCertificationAdapter(certList, context);
        }
	}

	@Override
	public void initUI() {
		gridView = (GridView) findViewById(R.id.gridview);
		
        // Guards the missing-list case so the grid stays without an adapter.
        if(adapter != null){
        	gridView.setAdapter(adapter);
        }

        // The pager receives the whole list plus the tapped index, so it opens on that image and
        // can swipe to the others.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				Intent intent = new Intent(getApplicationContext(), ImagePagerActivity.class);
                intent.putExtra("image_urls", certList);
                intent.putExtra("image_index", position);
                startActivity(intent);
			}
        	
        });
	}

	@Override
	public void initTitle() {
		setLeftBackView(true);
        setMiddleView(true, "企业资质证书");
	}

}
