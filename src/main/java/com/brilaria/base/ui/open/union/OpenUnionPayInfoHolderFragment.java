/*
 * Collects the controlling shareholder's and the beneficiaries' identity details for a union pay
 * opening step, then hands them back through a listener. Arguments read in initData fill the
 * shareholder fields and a beneficiary list, and initViewData draws them. Action sheets, date
 * pickers and text watchers then edit those fields, the list and the views. For each part, the
 * status text shows 一致 (form hidden, nothing sent) or 不一致 (form shown and required). saveInfo
 * validates the visible parts, passes everything to HolderInfoListener and pops the back stack, so
 * setListener must be called before submit or submit does nothing.
 */
package com.brilaria.base.ui.open.union;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.model.trade.union.UnionBenefitInfo;
import com.midarel.order.databinding.TradeFragmentOpenUnionTransactionStepTwoHolderBinding;
import com.midarel.order.databinding.TradeItemOpenUnionHolderInfoBinding;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class OpenUnionPayInfoHolderFragment extends SimpleTitleViewBindingFragment<TradeFragmentOpenUnionTransactionStepTwoHolderBinding> {

    /**
     * These two strings are shown as status text, and tvBeneficiaryStatus's text is also read back
     * as state by the 不一致 sheet item and by saveInfo. Changing either string changes both what is
     * displayed and those checks.
     */
    public static final String CONSISTENT = "一致";
    public static final String NOT_CONSISTENT = "不一致";
    private SimpleDateFormat deadLineFormat;


    // 控股股东信息
    private String shareholderName;

    /**
     * Holds the certificate type code chosen in the sheet: "1", "2", "8" or "11". The label shown
     * for it comes from UnionBenefitInfo.getCertNameByCertType.
     */
    private String shareholderCertType;
    private String shareholderCertno;
    /**
     * A yyyy-MM-dd string built by the start date picker, or whatever the arguments supplied.
     */
    private String shareholderCertBeginDate;
    /**
     * Either a yyyy-MM-dd date or the value "9999-12-31", which the code treats as long term (长期).
     * An empty string means no expiry has been chosen yet.
     */
    private String shareholderCertExpire;
    private String shareholderHomeAddr;

    // 受益人信息
    private ArrayList<UnionBenefitInfo> benefitInfoList;

    @Override
    public void initData() {
        deadLineFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Without arguments every field stays null, benefitInfoList included, and initViewData
        // then shows both parts as 一致.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // A list owned by this fragment rather than the Bundle's own list object, so adding or
        // removing beneficiaries here changes only this list.
        benefitInfoList = new ArrayList<>();
        ArrayList<UnionBenefitInfo> list = bundle.getParcelableArrayList("benefitList");
        if (list != null) {
            benefitInfoList.addAll(list);
        }

        // The shareholder fields are all null when their keys are absent. A blank shareholderName
        // is what initViewData reads as 一致.
        shareholderName = bundle.getString("shareholderName");
        shareholderCertType = bundle.getString("shareholderCertType");
        shareholderCertno = bundle.getString("shareholderCertno");
        shareholderCertExpire = bundle.getString("shareholderCertExpire");
        shareholderHomeAddr = bundle.getString("shareholderHomeAddr");
        shareholderCertBeginDate = bundle.getString("shareholderCertBeginDate");
    }

    @Override
    public void initTitle() {

    }

    /**
     * initViewData runs first so that the saved values are drawn before the listeners are
     * attached. Each beneficiary row gets its own listeners inside addBenefitItem.
     */
    @Override
    public void initUI() {
        // 初始化界面
        initViewData();
        // 初始化监听
        initClickListener();

        // 受益人列表变高时滚动到底部
        binding.llItemsBenefit.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Scrolls only when the list grows. For example, a bottom that moves from 800 to
                // 1200 after a row is added scrolls to the end, while removing a row shrinks it
                // and leaves the scroll position alone.
                if (oldBottom < bottom) {
                    binding.sv.fullScroll(View.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * The Bundle is expected to carry "benefitList" and the six shareholder keys read in initData.
     */
    public static OpenUnionPayInfoHolderFragment newInstance(Bundle bundle) {
        OpenUnionPayInfoHolderFragment fragment = new OpenUnionPayInfoHolderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Draws the saved state. The shareholder form is opened only when a name is present, and the
     * beneficiary rows only when the list is non-empty.
     */
    private void initViewData() {
        // 控股股东信息
        if (StringUtil.isBlank(shareholderName)) {
            binding.tvHolderStatus.setText(CONSISTENT);
        } else {
            binding.tvHolderStatus.setText(NOT_CONSISTENT);
            binding.llItemHolder.setVisibility(View.VISIBLE);
            binding.etName.setText(shareholderName);
            binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType(shareholderCertType));
            binding.etCertNo.setText(shareholderCertno);
            binding.tvStartDate.setText(shareholderCertBeginDate);
            // The value "9999-12-31" is shown as 长期 with the end date row hidden. Any other value,
            // empty included, is shown as 短期 with that value in the end date row.
            if ("9999-12-31".equals(shareholderCertExpire)) {
                binding.tvDeadline.setText("长期");
                binding.rlDeadlineDate.setVisibility(View.GONE);
            } else {
                binding.tvDeadline.setText("短期");
                binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                binding.tvDeadlineDate.setText(shareholderCertExpire);
            }
            binding.etAddress.setText(shareholderHomeAddr);
        }

        // 受益人信息
        if (benefitInfoList == null || benefitInfoList.isEmpty()) {
            binding.tvBeneficiaryStatus.setText(CONSISTENT);
            binding.tvAddBenefitInfo.setVisibility(View.GONE);
        } else {
            binding.tvBeneficiaryStatus.setText(NOT_CONSISTENT);
            binding.llItemsBenefit.setVisibility(View.VISIBLE);
            binding.tvAddBenefitInfo.setVisibility(View.VISIBLE);
            // Clears old rows before rebuilding, so calling this again does not duplicate them.
            binding.llItemsBenefit.removeAllViews();
            for (int i = 0; i < benefitInfoList.size(); i++) {
                // Only the first row is built without a delete button. With 3 entries, rows 2 and
                // 3 can be deleted and row 1 cannot.
                addBenefitItem(benefitInfoList.get(i), i != 0);
            }
        }
    }

    private void initClickListener() {
        // 是否一致
        binding.rlHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers 一致 or 不一致 for the shareholder and switches the form's visibility to
                // match.
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem(CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // 一致情况处理
                                binding.llItemHolder.setVisibility(View.GONE);
                                binding.tvHolderStatus.setText(CONSISTENT);

                                // Only the fields are cleared; the form's views keep their text.
                                // Choosing 不一致 again shows the old name, number and address, but
                                // the type, dates and expiry must be picked again before saveInfo
                                // accepts them.
                                shareholderName = "";
                                shareholderCertType = "";
                                shareholderCertno = "";
                                shareholderCertExpire = "";
                                shareholderHomeAddr = "";
                                shareholderCertBeginDate = "";

                            }
                        }).addSheetItem(NOT_CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // 不一致情况处理
                        binding.llItemHolder.setVisibility(View.VISIBLE);
                        // Only reveals the form. Field values and view text are left as they were.
                        binding.tvHolderStatus.setText(NOT_CONSISTENT);

                    }
                }).build().show();
            }
        });
        // 证件类型
        binding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("居民身份证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("1"));
                                // The sheet label and the stored code are set together. The label
                                // comes from the code, and saveInfo checks the code.
                                shareholderCertType = "1";
                            }
                        })
                        .addSheetItem("护照", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("2"));
                        shareholderCertType = "2";
                    }
                })
                        .addSheetItem("港澳通行证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("8"));
                                shareholderCertType = "8";
                            }
                        })
                        .addSheetItem("营业执照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("11"));
                                shareholderCertType = "11";
                            }
                        })
                        .build().show();
            }
        });
        // 证件有效期限(短期-长期)
        binding.rlDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("长期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The long term value is stored directly, and the end date row is
                                // hidden because no date is needed.
                                shareholderCertExpire = "9999-12-31";
                                binding.tvDeadline.setText("长期");
                                binding.rlDeadlineDate.setVisibility(View.GONE);
                            }
                        })
                        .addSheetItem("短期", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Only the long term value is cleared, so a real date picked earlier
                        // survives switching to 短期. The long term value becomes "", which means
                        // the user must pick an end date before saveInfo passes.
                        if ("9999-12-31".equals(shareholderCertExpire)) {
                            shareholderCertExpire = "";
                            binding.tvDeadlineDate.setText("");
                        }
                        binding.tvDeadline.setText("短期");
                        binding.rlDeadlineDate.setVisibility(View.VISIBLE);
                    }
                }).build().show();
            }
        });
        // 证件日期(开始时间)
        binding.rlStartDate.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View v) {
                // The picker always opens at today's date, not at the stored start date.
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Calendar months start at zero, so one is added, and single digits get a
                        // leading zero. For example, month 0 and day 5 give "-01-05", and month 11
                        // and day 25 give "-12-25".
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        binding.tvStartDate.setText(date);

                        shareholderCertBeginDate = date;
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // The dialog cannot be dismissed by back or an outside tap; only its own buttons
                // close it.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // 证件日期(结束时间)
        binding.rlDeadlineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        binding.tvDeadlineDate.setText(date);

                        // The end date is stored as a plain date string, which also replaces any
                        // long term value.
                        shareholderCertExpire = date;
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // 受益人状态
        binding.rlBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem(CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Removes the rows, empties the list and hides the add link
                                // together, so the views and benefitInfoList stay in step.
                                binding.llItemsBenefit.setVisibility(View.GONE);
                                binding.llItemsBenefit.removeAllViews();
                                benefitInfoList.clear();

                                binding.tvAddBenefitInfo.setVisibility(View.GONE);
                                binding.tvBeneficiaryStatus.setText(CONSISTENT);
                            }
                        })
                        .addSheetItem(NOT_CONSISTENT, new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Returns early if the status is already 不一致, so tapping it again
                                // does not add another blank row.
                                if (NOT_CONSISTENT.equals(binding.tvBeneficiaryStatus.getText().toString())) {
                                    return;
                                }
                                binding.llItemsBenefit.setVisibility(View.VISIBLE);
                                UnionBenefitInfo info = new UnionBenefitInfo();
                                benefitInfoList.add(info);
                                // The first row gets no delete button. As long as the status is
                                // 不一致, at least one beneficiary row remains.
                                addBenefitItem(info, false);

                                binding.tvAddBenefitInfo.setVisibility(View.VISIBLE);
                                binding.tvBeneficiaryStatus.setText(NOT_CONSISTENT);
                            }
                        })
                        .build().show();
            }
        });
        // 添加受益人信息
        binding.tvAddBenefitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each extra row is appended to both the list and the layout, so the list order
                // matches the on-screen order, and the row can be deleted.
                UnionBenefitInfo info = new UnionBenefitInfo();
                benefitInfoList.add(info);
                addBenefitItem(info, true);
            }
        });
        // 确认提交
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All validation and delivery happen in saveInfo; nothing is sent as the user
                // types.
                saveInfo();
            }
        });
    }

    /**
     * Builds one beneficiary row whose listeners write straight into the given UnionBenefitInfo.
     * Because the entry in benefitInfoList is updated as the user edits, saveInfo reads the
     * entries without touching the row views.
     */
    private void addBenefitItem(UnionBenefitInfo unionBenefitInfo, boolean isCanRemove) {
        // Inflates without attaching, then adds the view explicitly, so the row takes
        // llItemsBenefit's layout params.
        TradeItemOpenUnionHolderInfoBinding tradeItemOpenUnionHolderInfoBinding = TradeItemOpenUnionHolderInfoBinding.inflate(LayoutInflater.from(context), binding.llItemsBenefit, false);
        binding.llItemsBenefit.addView(tradeItemOpenUnionHolderInfoBinding.getRoot());

        tradeItemOpenUnionHolderInfoBinding.tvDelBenefitInfo.setVisibility(isCanRemove ? View.VISIBLE : View.GONE);
        tradeItemOpenUnionHolderInfoBinding.tvDelBenefitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row and its entry from benefitInfoList together, so saveInfo neither
                // checks nor sends a deleted beneficiary.
                binding.llItemsBenefit.removeView(tradeItemOpenUnionHolderInfoBinding.getRoot());
                benefitInfoList.remove(unionBenefitInfo);
            }
        });
        // 证件类型
        tradeItemOpenUnionHolderInfoBinding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("居民身份证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("1"));
                                // The shown label and the entry's type code are updated together,
                                // using the same four codes as the shareholder sheet.
                                unionBenefitInfo.setBnfCertType("1");
                            }
                        })
                        .addSheetItem("护照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("2"));
                                unionBenefitInfo.setBnfCertType("2");
                            }
                        })
                        .addSheetItem("港澳通行证", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("8"));
                                unionBenefitInfo.setBnfCertType("8");
                            }
                        })
                        .addSheetItem("营业执照", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType("11"));
                                unionBenefitInfo.setBnfCertType("11");
                            }
                        })
                        .build().show();
            }
        });
        // 证件有效期限(短期-长期)
        tradeItemOpenUnionHolderInfoBinding.rlDeadline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("长期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Marks this beneficiary as long term and hides the row's end date
                                // picker.
                                unionBenefitInfo.setBnfCertExpire("9999-12-31");
                                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("长期");
                                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.GONE);
                            }
                        })
                        .addSheetItem("短期", new StandardActionSheet.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // As with the shareholder, a previously picked date is kept and
                                // only the long term value is cleared, so blank forces a date
                                // pick.
                                if ("9999-12-31".equals(unionBenefitInfo.getBnfCertExpire())) {
                                    unionBenefitInfo.setBnfCertExpire("");
                                    tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText("");
                                }
                                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("短期");
                                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.VISIBLE);
                            }
                        }).build().show();
            }
        });
        // 证件日期(开始时间)
        tradeItemOpenUnionHolderInfoBinding.rlStartDate.setOnClickListener(new OnMultiClickListener(300) {
            @Override
            public void onMultiClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same zero-based month fix and zero padding as the shareholder pickers.
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tradeItemOpenUnionHolderInfoBinding.tvStartDate.setText(date);

                        unionBenefitInfo.setBnfCertBeginDate(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // 证件日期(结束时间)
        tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_DARK, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText(date);

                        // Writes the picked end date into this row's entry, replacing any long
                        // term value.
                        unionBenefitInfo.setBnfCertExpire(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        // 姓名
        tradeItemOpenUnionHolderInfoBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into the entry at once. Because these watchers are added
                // before the fill-in block below, the setText calls there also run them and write
                // the same values back.
                unionBenefitInfo.setBnfName(editable.toString());
            }
        });
        // 证件号码
        tradeItemOpenUnionHolderInfoBinding.etCertNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unionBenefitInfo.setBnfCertno(editable.toString());
            }
        });
        // 居住地址
        tradeItemOpenUnionHolderInfoBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                unionBenefitInfo.setBnfHomeAddr(editable.toString());
            }
        });
        // Fills in the row only when the entry already has a name. A new empty UnionBenefitInfo
        // therefore keeps the layout's default labels and texts.
        if (StringUtil.isNotBlank(unionBenefitInfo.getBnfName())) {
            tradeItemOpenUnionHolderInfoBinding.etName.setText(unionBenefitInfo.getBnfName());
            tradeItemOpenUnionHolderInfoBinding.tvCertType.setText(UnionBenefitInfo.getCertNameByCertType(unionBenefitInfo.getBnfCertType()));
            tradeItemOpenUnionHolderInfoBinding.etCertNo.setText(unionBenefitInfo.getBnfCertno());
            tradeItemOpenUnionHolderInfoBinding.tvStartDate.setText(unionBenefitInfo.getBnfCertBeginDate());
            if ("9999-12-31".equals(unionBenefitInfo.getBnfCertExpire())) {
                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("长期");
                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.GONE);
            } else {
                tradeItemOpenUnionHolderInfoBinding.tvDeadline.setText("短期");
                tradeItemOpenUnionHolderInfoBinding.rlDeadlineDate.setVisibility(View.VISIBLE);
                // A short term entry shows its stored end date, which may be empty.
                tradeItemOpenUnionHolderInfoBinding.tvDeadlineDate.setText(unionBenefitInfo.getBnfCertExpire());
            }
            tradeItemOpenUnionHolderInfoBinding.etAddress.setText(unionBenefitInfo.getBnfHomeAddr());
        }
    }

    /**
     * Checks the visible parts in order and stops at the first problem with a toast. Only a fully
     * valid submit reaches the listener.
     */
    private void saveInfo() {
        // Without a listener, submit does nothing at all, not even validation.
        if (listener == null) {
            return;
        }

        // The shareholder part is judged by the form's visibility, not by status text. The checks
        // run in order: name, type, number, expiry, start date, address.
        if (binding.llItemHolder.getVisibility() == View.VISIBLE) {
            // 控股股东
            shareholderName = binding.etName.getText().toString();
            if (StringUtil.isBlank(shareholderName)) {
                Toast.makeText(context, "请输入控股股东姓名~", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isBlank(shareholderCertType)) {
                Toast.makeText(context, "请选择控股股东证件类型~", Toast.LENGTH_SHORT).show();
                return;
            }
            shareholderCertno = binding.etCertNo.getText().toString();
            if (StringUtil.isBlank(shareholderCertno)) {
                Toast.makeText(context, "请输入控股股东证件号~", Toast.LENGTH_SHORT).show();
                return;
            }
            // The long term value counts as filled. An expiry left empty after switching to 短期
            // does not.
            if (StringUtil.isBlank(shareholderCertExpire)) {
                Toast.makeText(context, "请选择控股股东证件有效期~", Toast.LENGTH_SHORT).show();
                return;
            }
            if (StringUtil.isBlank(shareholderCertBeginDate)) {
                Toast.makeText(context, "请选择控股股东证件开始时间~", Toast.LENGTH_SHORT).show();
                return;
            }
            shareholderHomeAddr = binding.etAddress.getText().toString();
            if (StringUtil.isBlank(shareholderHomeAddr)) {
                Toast.makeText(context, "请输入控股股东地址~", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // When the form is hidden, the listener receives empty strings rather than nulls.
            shareholderName = "";
            shareholderCertType = "";
            shareholderCertno = "";
            shareholderCertExpire = "";
            shareholderHomeAddr = "";
            shareholderCertBeginDate = "";
        }


        // The beneficiary part is judged by the status text, which is why the status strings
        // double as state.
        if (NOT_CONSISTENT.equals(binding.tvBeneficiaryStatus.getText().toString())) {
            // 受益人
            for (UnionBenefitInfo info : benefitInfoList) {
                // Every entry must have all six values non-blank. For example, 2 rows where the
                // second lacks only an address still block submit.
                if (StringUtil.isBlank(info.getBnfName()) ||
                        StringUtil.isBlank(info.getBnfCertType()) ||
                        StringUtil.isBlank(info.getBnfCertno()) ||
                        StringUtil.isBlank(info.getBnfCertExpire()) ||
                        StringUtil.isBlank(info.getBnfHomeAddr()) ||
                        StringUtil.isBlank(info.getBnfCertBeginDate())) {
                    Toast.makeText(context, "请填写完整受益人信息~", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else {
            // When the beneficiaries are 一致, the listener receives null rather than an empty list.
            benefitInfoList = null;
        }

        // The start date comes before the expiry here, which differs from the field declaration
        // order, so implementations must match this argument order.
        listener.onResponse(shareholderName, shareholderCertType, shareholderCertno,
                shareholderCertBeginDate, shareholderCertExpire, shareholderHomeAddr,
                benefitInfoList);

        // Leaves the screen only after the listener has returned.
        fm.popBackStack();
    }

    public void setListener(HolderInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Stays null until setListener is called. While it is null, saveInfo returns before doing
     * anything.
     */
    private HolderInfoListener listener;

    /**
     * On a successful submit, receives either filled shareholder values or empty strings, and
     * either the checked beneficiary list or null.
     */
    public interface HolderInfoListener {

        void onResponse(String shareholderName, String shareholderCertType, String shareholderCertno,
                        String shareholderCertBeginDate, String shareholderCertExpire, String shareholderHomeAddr,
                        ArrayList<UnionBenefitInfo> benefitInfoList);

    }
}
