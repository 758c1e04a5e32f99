/*
 * Shows the user's export guaranty screen as two tabs, each backed by a fragment that is created
 * only after the export info request succeeds. That success callback uses the audit status to
 * decide whether the edit button may appear, adds both fragments to one container and shows the
 * one chosen by the position extra. The info and list tab listeners then swap visibility with hide
 * and show, so both fragments stay attached, and they do nothing until both fragments exist. The
 * edit button routes by member type to the edit screen, a dialog offering a call, or a dialog
 * leading to an opening flow.
 */
package com.midarel.tnc.ui.guaranty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.midarel.lib.R;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.yft.ExportInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.YftManager;
import com.midarel.yft.databinding.GuarantyExportActivityBinding;

public class ExportGuarantyActivity extends SimpleTitleViewBindingActivity<GuarantyExportActivityBinding> {

    /**
     * Both stay null if the request fails or reflection throws; every tab listener checks both
     * before touching fragmentManager.
     */
    Fragment mQuaFrag, mDecFrag;
    FragmentManager fragmentManager;
    /**
     * Index 0 builds mQuaFrag and index 1 builds mDecFrag through Class.newInstance, so each class
     * needs an accessible no-argument constructor.
     */
    private final Class[] CLAZZZ = {ExportGuarantyQuaFragment.class, ExportGuarantyDecFragment.class};
    /**
     * Set only in the success callback and read again by the info tab click; it stays false if the
     * request fails or errors.
     */
    boolean editSign = false;
    /**
     * Only the value 1 opens on the mDecFrag tab; any other value, including the default -1, opens
     * on mQuaFrag.
     */
    public int position = -1;

    @Override
    public void initTitle() {
        setMiddleView(true, "我的出口信保");
        setLeftBackView(true);
    }

    @Override
    public void initData() {
        // Without extras position stays -1; with extras but no position key, getInt returns 0;
        // both cases open on mQuaFrag.
        if (getIntent().getExtras() != null) {
            position = getIntent().getExtras().getInt("position");
        }
    }

    @Override
    public void initUI() {

        // The fragments are built inside this callback, so until it succeeds the container stays
        // empty and tab clicks return early.
        YftManager.getInstance().getExportGuarantyInfo(context, new ServerResponseListener<ExportInfo>() {
            @Override
            public void onSuccess(ExportInfo exportInfo) {
                if (exportInfo != null) {
                    // Statuses -2, -1 and 0 allow editing with one label, 5000 allows it with
                    // another, and any other status hides the button; a null info is handled like
                    // 5000.
                    if (exportInfo.getAuditStatus().equals("-2") || exportInfo.getAuditStatus().equals("-1") || exportInfo.getAuditStatus().equals("0")) {
                        binding.tvEdit.setText("修改资料");
                        editSign = true;
                    } else if (exportInfo.getAuditStatus().equals("5000")) {
                        editSign = true;
                        binding.tvEdit.setText("资质申请");
                    } else {
                        editSign = false;
                    }
                } else {
                    binding.tvEdit.setText("资质申请");
                    editSign = true;
                }
                // Both fragments go into the same container and are hidden before one is shown, so
                // only one is visible while both stay attached for later switching.
                try {
                    mQuaFrag = (Fragment) CLAZZZ[0].newInstance();
                    mDecFrag = (Fragment) CLAZZZ[1].newInstance();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.content, mQuaFrag);
                    transaction.add(R.id.content, mDecFrag);
                    transaction.hide(mDecFrag);
                    transaction.hide(mQuaFrag);
                    // With position 1 the edit button is hidden whatever editSign holds; it
                    // reappears only when the info tab is clicked and editSign is true.
                    if (position == 1) {
                        transaction.show(mDecFrag);
                        transaction.commit();
                        binding.line1.setVisibility(View.INVISIBLE);
                        binding.line2.setVisibility(View.VISIBLE);
                        binding.tvEdit.setVisibility(View.GONE);
                    } else {
                        transaction.show(mQuaFrag);
                        transaction.commit();
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.line2.setVisibility(View.INVISIBLE);
                        if (editSign) {
                            binding.tvEdit.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvEdit.setVisibility(View.GONE);
                        }
                    }
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            // A failed or errored request leaves both fragments null and editSign false, so the
            // tabs never switch.
            @Override
            public void onFailed(String message, String msg) {

            }

            @Override
            public void onError() {

            }
        });
        // Assigned only after the request is issued, yet the success callback reads it, so that
        // callback has to arrive after this line runs.
        fragmentManager = getSupportFragmentManager();
        binding.info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (mQuaFrag == null || mDecFrag == null) {
                    return;
                }
                // Hiding both before showing one makes the result independent of which tab was
                // visible before.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(mQuaFrag);
                transaction.hide(mDecFrag);
                transaction.show(mQuaFrag);
                transaction.commit();
                binding.line1.setVisibility(View.VISIBLE);
                binding.line2.setVisibility(View.INVISIBLE);
                if (editSign) {
                    binding.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEdit.setVisibility(View.GONE);
                }
            }
        });
        binding.list.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (mQuaFrag == null || mDecFrag == null) {
                    return;
                }
                // The list tab always hides tvEdit, whatever editSign holds.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(mQuaFrag);
                transaction.hide(mDecFrag);
                transaction.show(mDecFrag);
                transaction.commit();
                binding.line1.setVisibility(View.INVISIBLE);
                binding.line2.setVisibility(View.VISIBLE);
                binding.tvEdit.setVisibility(View.GONE);
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1收费商铺2免费
                if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
                    // Member type 1 goes straight to the edit screen with an empty bundle; type 2
                    // gets a dialog offering a call, and any other value, null included, gets a
                    // dialog offering to open one.
                    Bundle bundle = new Bundle();
                    CommonUtils.jumpTo(context, ExportGuarantyEditActivity.class, bundle);
                } else if ("2".equals(LoginManager.getInstance().getMyMemberType())) {
                    new AlertDialog(context).builder()
                            .setTitle("友情提示")
                            .setMsg("您不是收费商铺会员，无法申请，请联系客服")
                            .setPositiveButton("联系客服", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only opens the dialer with the number filled in;
                                    // the user still places the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0100"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    new AlertDialog(context).builder()
                            .setTitle("友情提示")
                            .setMsg("您尚未开通收费商铺，无法申请")
                            .setPositiveButton("去开通", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Statuses 0, 2 and 1 set isEdit true with a state label, -1
                                    // sets it false with no label, and any other status sends an
                                    // empty bundle to the route.
                                    Bundle bundle = new Bundle();
                                    if (LoginManager.getInstance().getPersonalInfo().getCompStatus().equals("0")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核中");

                                    } else if (LoginManager.getInstance().getPersonalInfo().getCompStatus().equals("2")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "审核驳回");

                                    } else if (LoginManager.getInstance().getPersonalInfo().getCompStatus().equals("-1")) {
                                        bundle.putBoolean("isEdit", false);

                                    } else if (LoginManager.getInstance().getPersonalInfo().getCompStatus().equals("1")) {
                                        bundle.putBoolean("isEdit", true);
                                        bundle.putString("state", "运营中");

                                    }
                                    ARouterHelper.build("/activity_company_open/open").with(bundle).navigation();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });

        binding.tvContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Available on every tab and for every member type, with no checks; like the
                // dialog action it only opens the dialer.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:555-0199"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }
}
