/*
 * Binds an OpenTransactionInfo to a layout that shows a member's region line and street address.
 * setInfo and the observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits, reads the info's ObservableFields,
 * re-registers listeners on them by local id, and writes text into two TextViews only where the
 * matching bits are set. The region line is empty when the province code is empty; otherwise it
 * reads "province - city-county", with null parts shown as empty strings. mDirtyFlags is the
 * shared state, and every access to it is guarded by synchronized(this).
 */
package com.midarel.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.order.BR;

public class TradeFragmentBindMemberAddressBindingImpl extends TradeFragmentBindMemberAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4, 5 and 6 of the array that mapBindings fills; those slots are
        // the three views handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midarel.order.R.id.ll_member_address_area, 4);
        sViewsWithIds.put(com.midarel.order.R.id.ll_member_address_detail, 5);
        sViewsWithIds.put(com.midarel.order.R.id.ok_btn, 6);
    }
    // views
    @Nullable
    private final com.midarel.lib.databinding.ToolbarBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the combined province/city/county text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the raw member address.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public TradeFragmentBindMemberAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0–2 are the root and the two text views, 3 is the included
        // toolbar, and 4–6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindMemberAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots; local ids 0–5 are the ones used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // The toolbar binding is built only when slot 3 was found in the layout; otherwise the
        // field stays null.
        this.mboundView01 = (bindings[3] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((View) bindings[3]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with flag 6 set, so the first executeBindings computes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. 0x40 is contained in every
                // mask that executeBindings tests (0x7f, 0x5f, 0x61), so a full refresh still
                // follows.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including a derived one, counts as work not yet written to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; any other id returns false so the caller knows it was not
        // handled. A value of the wrong type fails the cast.
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OpenTransactionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.midarel.model.trade.OpenTransactionInfo Info) {
        // Moves the listener at local id 0 to the new object, or clears it when Info is null. With
        // a null Info, the next pass shows an empty region and a null address.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 is in both 0x5f and 0x61, so a new info refreshes both TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration in executeBindings; the
        // handler sets that slot's bit. Unknown ids return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((com.midarel.model.trade.OpenTransactionInfo) object, fieldId);
            case 1 :
                return onChangeInfoMemberCityRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoMemberProvinceRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoMemberProvinceRegionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoMemberCountyRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoMemberAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(com.midarel.model.trade.OpenTransactionInfo Info, int fieldId) {
        // Only a whole-object notification (BR._all) marks the info dirty. A change reported for a
        // single property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberCityRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberCityRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberProvinceRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberProvinceRegionCode(androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberCountyRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberCountyRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberAddress(androidx.databinding.ObservableField<java.lang.String> InfoMemberAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidTextUtilsIsEmptyInfoMemberProvinceRegionCode = false;
        com.midarel.model.trade.OpenTransactionInfo Info = mInfo;
        java.lang.String infoMemberAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegionCode = null;
        java.lang.String infoMemberProvinceRegionCodeGet = null;
        java.lang.String infoMemberCountyRegionGet = null;
        java.lang.String infoMemberCityRegionGet = null;
        java.lang.String infoMemberProvinceRegionGet = null;
        boolean infoMemberCityRegionGetJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> InfoMemberAddress = null;
        java.lang.String regionText = null;
        androidx.databinding.ObservableField<java.lang.String> InfoMemberCityRegion = null;
        androidx.databinding.ObservableField<java.lang.String> InfoMemberCountyRegion = null;
        java.lang.String infoMemberProvinceRegionGetJavaLangObjectNullCMot = null;
        boolean infoMemberProvinceRegionGetJavaLangObjectNull = false;
        java.lang.String infoMemberProvinceRegionGetJavaLangObjectNullC = null;
        java.lang.String memberRegionText = null;
        java.lang.String infoMemberCountyRegionGetJavaLangObjectNullC = null;
        boolean infoMemberCountyRegionGetJavaLangObjectNull = false;
        java.lang.String infoMemberCityRegionGetJavaLangObjectNullC = null;
        androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegion = null;

        // 0x7f covers flags 0–6, meaning any source change or invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x5f covers info, the city, province and county names, the province code and
            // invalidate-all. These are everything the region text depends on.
            if ((dirtyFlags & 0x5fL) != 0) {

                    if (Info != null) {
                        // read info.memberProvinceRegionCode
                        InfoMemberProvinceRegionCode = Info.memberProvinceRegionCode;
                    }
                    // Re-registering every pass keeps the listener at id 3 on whichever field
                    // object info currently holds; a null argument drops it.
                    updateRegistration(3, InfoMemberProvinceRegionCode);


                    if (InfoMemberProvinceRegionCode != null) {
                        // read info.memberProvinceRegionCode.get()
                        infoMemberProvinceRegionCodeGet = InfoMemberProvinceRegionCode.get();
                    }


                    // read android.text.TextUtils.isEmpty(info.memberProvinceRegionCode.get())
                    androidTextUtilsIsEmptyInfoMemberProvinceRegionCode = android.text.TextUtils.isEmpty(infoMemberProvinceRegionCodeGet);
                // The derived flags choose the branch. An empty or null code sets 0x400, so the
                // region names are neither read nor registered below; a non-empty code sets 0x200,
                // which enables the region-name work.
                if((dirtyFlags & 0x5fL) != 0) {
                    if(androidTextUtilsIsEmptyInfoMemberProvinceRegionCode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // 0x61 covers info, the address field and invalidate-all. The address is therefore
                // refreshed independently of the region fields.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (Info != null) {
                            // read info.memberAddress
                            InfoMemberAddress = Info.memberAddress;
                        }
                        updateRegistration(5, InfoMemberAddress);


                        if (InfoMemberAddress != null) {
                            // read info.memberAddress.get()
                            infoMemberAddressGet = InfoMemberAddress.get();
                        }
                }
        }
        // Runs only when the province code was non-empty in this pass.
        if ((dirtyFlags & 0x200L) != 0) {


                if (Info != null) {
                    // read info.memberCityRegion
                    InfoMemberCityRegion = Info.memberCityRegion;
                    // read info.memberProvinceRegion
                    InfoMemberProvinceRegion = Info.memberProvinceRegion;
                    // read info.memberCountyRegion
                    InfoMemberCountyRegion = Info.memberCountyRegion;
                }
                // Ids 1, 2 and 4 match the city, province and county cases in onFieldChange.
                updateRegistration(1, InfoMemberCityRegion);
                updateRegistration(2, InfoMemberProvinceRegion);
                updateRegistration(4, InfoMemberCountyRegion);


                if (InfoMemberCityRegion != null) {
                    // read info.memberCityRegion.get()
                    infoMemberCityRegionGet = InfoMemberCityRegion.get();
                }
                if (InfoMemberProvinceRegion != null) {
                    // read info.memberProvinceRegion.get()
                    infoMemberProvinceRegionGet = InfoMemberProvinceRegion.get();
                }
                if (InfoMemberCountyRegion != null) {
                    // read info.memberCountyRegion.get()
                    infoMemberCountyRegionGet = InfoMemberCountyRegion.get();
                }


                // read (info.memberCityRegion.get()) == (null)
                infoMemberCityRegionGetJavaLangObjectNull = (infoMemberCityRegionGet) == (null);
                // read (info.memberProvinceRegion.get()) == (null)
                infoMemberProvinceRegionGetJavaLangObjectNull = (infoMemberProvinceRegionGet) == (null);
                // read (info.memberCountyRegion.get()) == (null)
                infoMemberCountyRegionGetJavaLangObjectNull = (infoMemberCountyRegionGet) == (null);
            // Flags 7/8, 13/14 and 11/12 record which side of each null test was taken. They
            // mirror the null substitutions made in the next block.
            if((dirtyFlags & 0x200L) != 0) {
                if(infoMemberCityRegionGetJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(infoMemberProvinceRegionGetJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(infoMemberCountyRegionGetJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Nulls become "". Note the separators differ: " - " after the province, "-" before the
        // county. Example: province "P", city null, county "C" gives "P - " + "" + "-" + "C" = "P
        // - -C".
        if ((dirtyFlags & 0x200L) != 0) {

                // read ((info.memberCityRegion.get()) == (null)) ? ("") : (info.memberCityRegion.get())
                infoMemberCityRegionGetJavaLangObjectNullC = (infoMemberCityRegionGetJavaLangObjectNull) ? ("") : (infoMemberCityRegionGet);
                // read ((info.memberCountyRegion.get()) == (null)) ? ("") : (info.memberCountyRegion.get())
                infoMemberCountyRegionGetJavaLangObjectNullC = (infoMemberCountyRegionGetJavaLangObjectNull) ? ("") : (infoMemberCountyRegionGet);
                // read ((info.memberProvinceRegion.get()) == (null)) ? ("") : (info.memberProvinceRegion.get())
                infoMemberProvinceRegionGetJavaLangObjectNullC = (infoMemberProvinceRegionGetJavaLangObjectNull) ? ("") : (infoMemberProvinceRegionGet);
                // read province + " - " + city + "-" + county
                infoMemberProvinceRegionGetJavaLangObjectNullCMot = (infoMemberProvinceRegionGetJavaLangObjectNullC) + (" - ");
                regionText = (((infoMemberProvinceRegionGetJavaLangObjectNullCMot) + (infoMemberCityRegionGetJavaLangObjectNullC)) + ("-")) + (infoMemberCountyRegionGetJavaLangObjectNullC);
        }
        if ((dirtyFlags & 0x5fL) != 0) {

                // read android.text.TextUtils.isEmpty(info.memberProvinceRegionCode.get()) ? "" : region text
                memberRegionText = androidTextUtilsIsEmptyInfoMemberProvinceRegionCode ? "" : regionText;
        }
        // batch finished
        if ((dirtyFlags & 0x5fL) != 0) {

            // The region TextView is written whenever any region input changed, including a change
            // to "" when the code becomes empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, memberRegionText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // A null field or a null value passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoMemberAddressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): info.memberCityRegion
        flag 2 (0x4L): info.memberProvinceRegion
        flag 3 (0x8L): info.memberProvinceRegionCode
        flag 4 (0x10L): info.memberCountyRegion
        flag 5 (0x20L): info.memberAddress
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): info.memberCityRegion.get() != null
        flag 8 (0x100L): info.memberCityRegion.get() == null
        flag 9 (0x200L): !android.text.TextUtils.isEmpty(info.memberProvinceRegionCode.get())
        flag 10 (0x400L): android.text.TextUtils.isEmpty(info.memberProvinceRegionCode.get())
        flag 11 (0x800L): info.memberCountyRegion.get() != null
        flag 12 (0x1000L): info.memberCountyRegion.get() == null
        flag 13 (0x2000L): info.memberProvinceRegion.get() != null
        flag 14 (0x4000L): info.memberProvinceRegion.get() == null
    flag mapping end*/
}
