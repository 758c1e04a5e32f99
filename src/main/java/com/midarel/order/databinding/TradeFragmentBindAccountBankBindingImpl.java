/*
 * Binds an OpenTransactionInfo's observable string fields to five text views. setInfo and each
 * field listener set a bit in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, rereads only the affected fields, re-registers listeners on the field objects
 * it read, and writes only the affected views. The head bank name, bank name and region line are
 * shown only when headBankCode, branchBankCode or bankProvinceRegionCode is non-empty; otherwise
 * each shows an empty string. Bits 0 to 10 live in mDirtyFlags, while bits 11 to 20 exist only
 * within one executeBindings pass.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.BR;
import com.midarel.order.R;

public class TradeFragmentBindAccountBankBindingImpl extends TradeFragmentBindAccountBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 7 to 12; slots 0 to 6 (the root, five text views and the included
        // toolbar) have no entry here.
        sViewsWithIds.put(R.id.bank, 7);
        sViewsWithIds.put(R.id.area, 8);
        sViewsWithIds.put(R.id.branchBank, 9);
        sViewsWithIds.put(R.id.bankAccountNumber1, 10);
        sViewsWithIds.put(R.id.bankAccountNumber2, 11);
        sViewsWithIds.put(R.id.ok_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout bankLayout;
    @NonNull
    private final android.widget.TextView headBankNameView;
    @NonNull
    private final android.widget.TextView regionView;
    @NonNull
    private final android.widget.TextView bankNameView;
    @NonNull
    private final android.widget.TextView accountNumberView;
    @NonNull
    private final android.widget.TextView sureAccountNumberView;
    /**
     * Bound from slot 6 through ToolbarBinding.bind; null when that slot holds no view.
     */
    @Nullable
    private final ToolbarBinding mboundView01;

    /**
     * Bits 0 to 9 mark the object in the matching listener slot as changed, and bit 10 stands for
     * invalidateAll; starting with all bits set makes hasPendingBindings true until the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    public TradeFragmentBindAccountBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: six views with ids plus seven without.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindAccountBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten listener slots, numbered 0 to 9, match the cases in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            );
        this.mboundView01 = (bindings[6] != null) ? ToolbarBinding.bind((android.view.View) bindings[6]) : null;
        this.bankLayout = (android.widget.LinearLayout) bindings[0];
        this.bankLayout.setTag(null);
        this.headBankNameView = (android.widget.TextView) bindings[1];
        this.headBankNameView.setTag(null);
        this.regionView = (android.widget.TextView) bindings[2];
        this.regionView.setTag(null);
        this.bankNameView = (android.widget.TextView) bindings[3];
        this.bankNameView.setTag(null);
        this.accountNumberView = (android.widget.TextView) bindings[4];
        this.accountNumberView.setTag(null);
        this.sureAccountNumberView = (android.widget.TextView) bindings[5];
        this.sureAccountNumberView.setTag(null);
        setRootTag(root);
        // Requests the first pass so that all five views get their initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 is in every per-view mask (0x405, 0x611, 0x423, 0x4c9, 0x501), so this
                // one bit makes executeBindings recompute and set every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable is accepted, and any other id returns false; a value of another
        // type fails the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OpenTransactionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OpenTransactionInfo Info) {
        // Moves the slot 0 listener from the previous info to the new one, so changes on the old
        // object no longer mark this binding dirty.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0 is part of every per-view mask, so a new info refreshes all five views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its info property changed; this is separate from
        // the view refresh requested next.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is info, and 1 to 9 are the
        // field objects named in each case; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OpenTransactionInfo) object, fieldId);
            case 1 :
                return onChangeInfoHeadBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoSureBankAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoBankProvince((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoBranchBankCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoHeadBankCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoBankCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfoBankProvinceRegionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeInfoBankAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInfoBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OpenTransactionInfo Info, int fieldId) {
        // Only a whole-object change (BR._all) marks info dirty; a notification for a single
        // property id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoHeadBankName(androidx.databinding.ObservableField<java.lang.String> InfoHeadBankName, int fieldId) {
        // ObservableField.set reports its change as BR._all, so each field handler reacts to every
        // set; bit 1 feeds only the head bank name view through mask 0x423.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSureBankAccountNumber(androidx.databinding.ObservableField<java.lang.String> InfoSureBankAccountNumber, int fieldId) {
        // Bit 2 reaches only sureAccountNumberView through mask 0x405.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankProvince(androidx.databinding.ObservableField<java.lang.String> InfoBankProvince, int fieldId) {
        // Bit 3 falls under mask 0x4c9, so a province change rebuilds the whole region line.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBranchBankCode(androidx.databinding.ObservableField<java.lang.String> InfoBranchBankCode, int fieldId) {
        // Bit 4 is in mask 0x611, so a branch code change re-decides whether the bank name is
        // shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoHeadBankCode(androidx.databinding.ObservableField<java.lang.String> InfoHeadBankCode, int fieldId) {
        // Bit 5 is in mask 0x423 and re-decides whether the head bank name is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankCity(androidx.databinding.ObservableField<java.lang.String> InfoBankCity, int fieldId) {
        // Bit 6, like the province bit, is in mask 0x4c9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankProvinceRegionCode(androidx.databinding.ObservableField<java.lang.String> InfoBankProvinceRegionCode, int fieldId) {
        // Bit 7 is in mask 0x4c9 and decides whether the region line has any text at all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankAccountNumber(androidx.databinding.ObservableField<java.lang.String> InfoBankAccountNumber, int fieldId) {
        // Bit 8 reaches only accountNumberView through mask 0x501.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankName(androidx.databinding.ObservableField<java.lang.String> InfoBankName, int fieldId) {
        // Bit 9 shares mask 0x611 with the branch code bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // bit for a later pass instead of being lost; bits 11 to 20 are added only to this
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local, so a null info leaves all fields null and
        // every view gets null or empty text.
        com.midarel.model.trade.OpenTransactionInfo info = mInfo;
        boolean infoBranchBankCodeNullOrEmpty = false;
        java.lang.String infoBranchBankCodeGet = null;
        boolean infoHeadBankCodeNullOrEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> infoBranchBankCode = null;
        boolean infoBankProvinceRegionCodeNullOrEmpty = false;
        java.lang.String infoSureBankAccountNumberGet = null;
        java.lang.String infoHeadBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoHeadBankCode = null;
        java.lang.String infoBankProvinceGetNullStr = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankProvinceRegionCode = null;
        androidx.databinding.ObservableField<java.lang.String> infoSureBankAccountNumber = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankProvince = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankCity = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankName = null;
        boolean infoBankCityNullOrEmpty = false;
        boolean infoBankProvinceNullOrEmpty = false;
        java.lang.String infoBankProvinceGet = null;
        java.lang.String infoBankNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankAccountNumber = null;
        java.lang.String infoBankCityGetNullStr = null;
        java.lang.String infoBankAccountNumberGet = null;
        java.lang.String infoBankCityGet = null;
        java.lang.String infoBankProvinceRegionCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoHeadBankName = null;
        java.lang.String infoHeadBankCodeGet = null;
        java.lang.String infoBankProvinceGetNullStrDash = null;
        java.lang.String infoBankProvinceCityText = null;
        java.lang.String infoHeadBankNameText = null;
        java.lang.String infoBankNameText = null;
        java.lang.String infoRegionText = null;

        // 0x7ff covers bits 0 to 10; bits 11 to 20 are only set inside this block, so when none of
        // these is set no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x405L) != 0) {

                    if (info != null) {
                        // read info.sureBankAccountNumber
                        infoSureBankAccountNumber = info.sureBankAccountNumber;
                    }
                    // Re-registering on each read moves slot 2's listener to whatever field object
                    // info now holds, or drops it when that object is null.
                    updateRegistration(2, infoSureBankAccountNumber);


                    if (infoSureBankAccountNumber != null) {
                        // read info.sureBankAccountNumber.get()
                        infoSureBankAccountNumberGet = infoSureBankAccountNumber.get();
                    }
            }
            // The branch code is also reread when only the bank name changed (0x200 is in 0x611),
            // because the bank name text depends on it.
            if ((dirtyFlags & 0x611L) != 0) {

                    if (info != null) {
                        // read info.branchBankCode
                        infoBranchBankCode = info.branchBankCode;
                    }
                    updateRegistration(4, infoBranchBankCode);


                    if (infoBranchBankCode != null) {
                        // read info.branchBankCode.get()
                        infoBranchBankCodeGet = infoBranchBankCode.get();
                    }


                    // read TextUtils.isEmpty(info.branchBankCode.get())
                    infoBranchBankCodeNullOrEmpty = android.text.TextUtils.isEmpty(infoBranchBankCodeGet);
                // Records the outcome in the local flags: 0x80000 when the branch code has text,
                // so the bank name is read below, and 0x100000 when it is null or empty; for
                // example, "" gives 0x100000 and an empty bank name.
                if((dirtyFlags & 0x611L) != 0) {
                    if(infoBranchBankCodeNullOrEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Same pattern for the head bank: a change to headBankName (0x2) rereads headBankCode,
            // since the name is shown only when the code is non-empty.
            if ((dirtyFlags & 0x423L) != 0) {

                    if (info != null) {
                        // read info.headBankCode
                        infoHeadBankCode = info.headBankCode;
                    }
                    updateRegistration(5, infoHeadBankCode);


                    if (infoHeadBankCode != null) {
                        // read info.headBankCode.get()
                        infoHeadBankCodeGet = infoHeadBankCode.get();
                    }


                    // read TextUtils.isEmpty(info.headBankCode.get())
                    infoHeadBankCodeNullOrEmpty = android.text.TextUtils.isEmpty(infoHeadBankCodeGet);
                // 0x800 (non-empty code) triggers reading headBankName below; 0x1000 leaves the
                // name unread.
                if((dirtyFlags & 0x423L) != 0) {
                    if(infoHeadBankCodeNullOrEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Province (0x8), city (0x40) and region code (0x80) all rebuild the region line, and
            // the region code is read first because it gates the other two.
            if ((dirtyFlags & 0x4c9L) != 0) {

                    if (info != null) {
                        // read info.bankProvinceRegionCode
                        infoBankProvinceRegionCode = info.bankProvinceRegionCode;
                    }
                    updateRegistration(7, infoBankProvinceRegionCode);


                    if (infoBankProvinceRegionCode != null) {
                        // read info.bankProvinceRegionCode.get()
                        infoBankProvinceRegionCodeGet = infoBankProvinceRegionCode.get();
                    }


                    // read TextUtils.isEmpty(info.bankProvinceRegionCode.get())
                    infoBankProvinceRegionCodeNullOrEmpty = android.text.TextUtils.isEmpty(infoBankProvinceRegionCodeGet);
                // 0x8000 when the region code has text, which leads to the province and city
                // reads; 0x10000 when it is empty.
                if((dirtyFlags & 0x4c9L) != 0) {
                    if(infoBankProvinceRegionCodeNullOrEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            // The account number has no gate, so its value goes straight to its view.
            if ((dirtyFlags & 0x501L) != 0) {

                    if (info != null) {
                        // read info.bankAccountNumber
                        infoBankAccountNumber = info.bankAccountNumber;
                    }
                    updateRegistration(8, infoBankAccountNumber);


                    if (infoBankAccountNumber != null) {
                        // read info.bankAccountNumber.get()
                        infoBankAccountNumberGet = infoBankAccountNumber.get();
                    }
            }
        }

        // 0x88800 combines the three non-empty outcomes (0x800, 0x8000, 0x80000), so gated fields
        // are read and registered only in passes where their code is non-empty.
        if ((dirtyFlags & 0x88800L) != 0) {
                if ((dirtyFlags & 0x800L) != 0) {

                        if (info != null) {
                            // read info.headBankName
                            infoHeadBankName = info.headBankName;
                        }
                        updateRegistration(1, infoHeadBankName);


                        if (infoHeadBankName != null) {
                            // read info.headBankName.get()
                            infoHeadBankNameGet = infoHeadBankName.get();
                        }
                }
                // Province and city are tested only for null, not emptiness, unlike the gating
                // codes.
                if ((dirtyFlags & 0x8000L) != 0) {

                        if (info != null) {
                            // read info.bankProvince
                            infoBankProvince = info.bankProvince;
                            // read info.bankCity
                            infoBankCity = info.bankCity;
                        }
                        updateRegistration(3, infoBankProvince);
                        updateRegistration(6, infoBankCity);


                        if (infoBankProvince != null) {
                            // read info.bankProvince.get()
                            infoBankProvinceGet = infoBankProvince.get();
                        }
                        if (infoBankCity != null) {
                            // read info.bankCity.get()
                            infoBankCityGet = infoBankCity.get();
                        }


                        // read info.bankProvince.get() == null
                        infoBankProvinceNullOrEmpty = infoBankProvinceGet == null;
                        // read info.bankCity.get() == null
                        infoBankCityNullOrEmpty = infoBankCityGet == null;
                    // These outcome bits choose between the read value and an empty string when
                    // the region text is built below.
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(infoBankProvinceNullOrEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x8000L) != 0) {
                        if(infoBankCityNullOrEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {

                        if (info != null) {
                            // read info.bankName
                            infoBankName = info.bankName;
                        }
                        updateRegistration(9, infoBankName);


                        if (infoBankName != null) {
                            // read info.bankName.get()
                            infoBankNameGet = infoBankName.get();
                        }
                }
        }

        // With an empty headBankCode, infoHeadBankNameGet was never read and stays null, so the
        // empty string takes its place.
        if ((dirtyFlags & 0x423L) != 0) {

                // read TextUtils.isEmpty(info.headBankCode.get()) ? "" : info.headBankName.get()
                infoHeadBankNameText = ((infoHeadBankCodeNullOrEmpty) ? (""): (infoHeadBankNameGet));
        }
        if ((dirtyFlags & 0x611L) != 0) {

                // read TextUtils.isEmpty(info.branchBankCode.get()) ? "" : info.bankName.get()
                infoBankNameText = ((infoBranchBankCodeNullOrEmpty) ? (""): (infoBankNameGet));
        }
        // A null province or city becomes an empty string, so the separator always appears:
        // province "A" with a null city gives "A - ", and both null give " - ".
        if ((dirtyFlags & 0x8000L) != 0) {

                // read info.bankCity.get() == null ? "" : info.bankCity.get()
                infoBankCityGetNullStr = ((infoBankCityNullOrEmpty) ? (""): (infoBankCityGet));
                // read info.bankProvince.get() == null ? "" : info.bankProvince.get()
                infoBankProvinceGetNullStr = ((infoBankProvinceNullOrEmpty) ? (""): (infoBankProvinceGet));


                // read (info.bankProvince.get() == null ? "" : info.bankProvince.get()) + (" - ")
                infoBankProvinceGetNullStrDash = (infoBankProvinceGetNullStr) + (" - ");


                // read ((info.bankProvince.get() == null ? "" : info.bankProvince.get()) + (" - ")) + (info.bankCity.get() == null ? "" : info.bankCity.get())
                infoBankProvinceCityText = (infoBankProvinceGetNullStrDash) + (infoBankCityGetNullStr);
        }
        // An empty region code blanks the line even when province and city are set;
        // infoBankProvinceCityText is only chosen when 0x8000 was set, and that is exactly when it
        // was built.
        if ((dirtyFlags & 0x4c9L) != 0) {

                // read TextUtils.isEmpty(info.bankProvinceRegionCode.get()) ? "" : province + " - " + city
                infoRegionText = ((infoBankProvinceRegionCodeNullOrEmpty) ? (""): (infoBankProvinceCityText));
        }
        // Each view is written only when its own mask has a set bit, so a change to one field
        // leaves the other four views untouched.
        if ((dirtyFlags & 0x423L) != 0) {

            TextViewBindingAdapter.setText(this.headBankNameView, infoHeadBankNameText);
        }
        if ((dirtyFlags & 0x4c9L) != 0) {

            TextViewBindingAdapter.setText(this.regionView, infoRegionText);
        }
        if ((dirtyFlags & 0x611L) != 0) {

            TextViewBindingAdapter.setText(this.bankNameView, infoBankNameText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The raw value is passed on, so a null field or null info hands null to the adapter.
            TextViewBindingAdapter.setText(this.accountNumberView, infoBankAccountNumberGet);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.sureAccountNumberView, infoSureBankAccountNumberGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.headBankName
        flag 2 (0x4L): info.sureBankAccountNumber
        flag 3 (0x8L): info.bankProvince
        flag 4 (0x10L): info.branchBankCode
        flag 5 (0x20L): info.headBankCode
        flag 6 (0x40L): info.bankCity
        flag 7 (0x80L): info.bankProvinceRegionCode
        flag 8 (0x100L): info.bankAccountNumber
        flag 9 (0x200L): info.bankName
        flag 10 (0x400L): null
        flag 11 (0x800L): TextUtils.isEmpty(info.headBankCode.get()) is false
        flag 12 (0x1000L): TextUtils.isEmpty(info.headBankCode.get()) is true
        flag 13 (0x2000L): info.bankProvince.get() != null
        flag 14 (0x4000L): info.bankProvince.get() == null
        flag 15 (0x8000L): TextUtils.isEmpty(info.bankProvinceRegionCode.get()) is false
        flag 16 (0x10000L): TextUtils.isEmpty(info.bankProvinceRegionCode.get()) is true
        flag 17 (0x20000L): info.bankCity.get() != null
        flag 18 (0x40000L): info.bankCity.get() == null
        flag 19 (0x80000L): TextUtils.isEmpty(info.branchBankCode.get()) is false
        flag 20 (0x100000L): TextUtils.isEmpty(info.branchBankCode.get()) is true
    flag mapping end*/
}
