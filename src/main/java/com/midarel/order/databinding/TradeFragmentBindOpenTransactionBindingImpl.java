/*
 * Keeps a form screen in step with one OpenTransactionInfo model. setInfo stores the model and
 * observes it, and each ObservableField read from it is observed as a numbered local field. Any
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and recomputes only the texts and visibilities whose mask matches, so a change to one
 * field touches only the views that depend on it. Bit 0x1000 stands for a full refresh and bit
 * 0x80 for the model itself; both are part of every mask, so replacing the model recomputes every
 * view.
 */
package com.midarel.order.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.BR;
import com.midarel.order.R;
import com.brilaria.base.ui.viewmodel.OpenTransactionViewModel;

/**
 * Binds mboundView1 to mboundView13 and the toolbar itself, while the views in slots 15 to 31 are
 * passed up to the superclass as named fields.
 */
public class TradeFragmentBindOpenTransactionBindingImpl extends TradeFragmentBindOpenTransactionBinding {

    /**
     * Null, so mapBindings gets no include table; the view in slot 14 is wrapped with
     * ToolbarBinding.bind in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 15 to 31 of the bindings array, so the constructor can hand
     * those views to the superclass by slot number.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip, 15);
        sViewsWithIds.put(R.id.tv_reject_reason, 16);
        sViewsWithIds.put(R.id.customerType, 17);
        sViewsWithIds.put(R.id.choice_bank, 18);
        sViewsWithIds.put(R.id.personSignedName, 19);
        sViewsWithIds.put(R.id.personIdCard, 20);
        sViewsWithIds.put(R.id.enterpriseSignedName, 21);
        sViewsWithIds.put(R.id.enterpriseLegalPerson, 22);
        sViewsWithIds.put(R.id.enterpriseIdCard, 23);
        sViewsWithIds.put(R.id.enterpriseBusinessLicence, 24);
        sViewsWithIds.put(R.id.ll_personal_email, 25);
        sViewsWithIds.put(R.id.ll_member_address, 26);
        sViewsWithIds.put(R.id.certifications, 27);
        sViewsWithIds.put(R.id.ll_agreement, 28);
        sViewsWithIds.put(R.id.read, 29);
        sViewsWithIds.put(R.id.agreement, 30);
        sViewsWithIds.put(R.id.ok_btn, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Each mboundViewN field holds the view found in bindings slot N; mboundView1 receives the
     * customer type label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Section made visible only when the customer type is PERSON, and GONE for any other value,
     * including null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Section made visible only when the customer type is ENTERPRISE, and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Null when slot 14 holds no view, so code using the toolbar binding must check for null.
     */
    @Nullable
    private final ToolbarBinding mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 32 slots, using sViewsWithIds
     * for slots 15 to 31; the private constructor then picks views out of that array.
     */
    public TradeFragmentBindOpenTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOpenTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable fields, matching ids 0 to 11 in onFieldChange. The
        // slots are passed in the superclass's parameter order, not in ascending order; for
        // example, slot 30 comes first.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.Button) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 14 is not cast to a plain view field; it is wrapped in its own binding so the
        // toolbar's views are reachable through mboundView0.
        this.mboundView0 = (bindings[14] != null) ? ToolbarBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag set on each bound view once the view has been captured; the same is done
        // for every view in slots 0 to 13.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass fills every view even
        // before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any finer bits are dropped; they are not needed
                // because 0x1000 is in every mask in executeBindings. This also replaces the
                // all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this stays true from the first change until executeBindings takes
            // and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.info is accepted. Any other id returns false and leaves the binding unchanged. A
        // value of the wrong type for BR.info makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.midarel.model.trade.OpenTransactionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.OpenTransactionInfo Info) {
        // Observes the new model as local field 7 in place of the previous one, so its
        // whole-object notifications reach onChangeInfo.
        updateRegistration(7, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new model refreshes all views and
            // re-registers every field read from it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.info);
        // Only schedules executeBindings; views change on the next binding pass, not during this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification from a registered observable to the handler for its local field
        // id. Returning true marks the binding for a rebind, and false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoMemberCityRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInfoSignedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeInfoMemberCountyRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoCustomerType((androidx.databinding.ObservableField<com.midarel.model.trade.OpenTransactionInfo.CustomerType>) object, fieldId);
            case 4 :
                return onChangeInfoBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInfoIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInfoBusinessLicence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeInfo((com.midarel.model.trade.OpenTransactionInfo) object, fieldId);
            case 8 :
                return onChangeInfoMemberProvinceRegion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeInfoMemberProvinceRegionCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeInfoLegalPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInfoEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field id n sets bit 1 << n; here id 0 sets 0x1. For example, id 9 (region code) sets
     * 0x200, and id 11 (email) sets 0x800. Only BR._all is handled, the id an ObservableField
     * sends when its value is set.
     */
    private boolean onChangeInfoMemberCityRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberCityRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSignedName(androidx.databinding.ObservableField<java.lang.String> InfoSignedName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberCountyRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberCountyRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoCustomerType(androidx.databinding.ObservableField<com.midarel.model.trade.OpenTransactionInfo.CustomerType> InfoCustomerType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBankName(androidx.databinding.ObservableField<java.lang.String> InfoBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoIdCard(androidx.databinding.ObservableField<java.lang.String> InfoIdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBusinessLicence(androidx.databinding.ObservableField<java.lang.String> InfoBusinessLicence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification from the model counts; a change that names a single
     * property id is ignored here.
     */
    private boolean onChangeInfo(com.midarel.model.trade.OpenTransactionInfo Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberProvinceRegion(androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMemberProvinceRegionCode(androidx.databinding.ObservableField<java.lang.String> InfoMemberProvinceRegionCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoLegalPerson(androidx.databinding.ObservableField<java.lang.String> InfoLegalPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoEmail(androidx.databinding.ObservableField<java.lang.String> InfoEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, every ObservableField stays null, every value read stays null,
        // and the registrations below are updated with null.
        com.midarel.model.trade.OpenTransactionInfo Info = mInfo;
        androidx.databinding.ObservableField<java.lang.String> infoSignedName = null;
        java.lang.String infoSignedNameGet = null;
        androidx.databinding.ObservableField<com.midarel.model.trade.OpenTransactionInfo.CustomerType> infoCustomerType = null;
        com.midarel.model.trade.OpenTransactionInfo.CustomerType infoCustomerTypeGet = null;
        boolean infoCustomerTypeEnterprise = false;
        boolean infoCustomerTypePerson = false;
        int enterpriseVisibility = 0;
        int personVisibility = 0;
        java.lang.String customerTypeText = null;
        androidx.databinding.ObservableField<java.lang.String> infoBankName = null;
        java.lang.String infoBankNameGet = null;
        boolean infoBankNameNull = false;
        java.lang.String bankNameText = null;
        androidx.databinding.ObservableField<java.lang.String> infoIdCard = null;
        java.lang.String infoIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoBusinessLicence = null;
        java.lang.String infoBusinessLicenceGet = null;
        boolean infoHasCertification = false;
        java.lang.String certificationText = null;
        androidx.databinding.ObservableField<java.lang.String> infoMemberProvinceRegionCode = null;
        boolean infoMemberProvinceRegionCodeEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> infoLegalPerson = null;
        java.lang.String infoLegalPersonGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoEmail = null;
        java.lang.String infoEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> infoMemberCityRegion = null;
        androidx.databinding.ObservableField<java.lang.String> infoMemberCountyRegion = null;
        androidx.databinding.ObservableField<java.lang.String> infoMemberProvinceRegion = null;
        java.lang.String infoCity = null;
        java.lang.String infoCounty = null;
        java.lang.String infoProvince = null;
        boolean infoCityNull = false;
        boolean infoCountyNull = false;
        boolean infoProvinceNull = false;
        java.lang.String memberAddress = null;
        java.lang.String memberAddressText = null;

        // 0x1fff covers bits 0x1 to 0x1000, the only bits that can come from mDirtyFlags. Higher
        // bits are added to the local copy during this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1082 is full refresh, model or signedName (id 1). The other masks follow the same
            // pattern: 0x1000 and 0x80, plus the bit of the field that is read.
            if ((dirtyFlags & 0x1082L) != 0) {

                    if (Info != null) {
                        // read info.signedName
                        infoSignedName = Info.signedName;
                    }
                    // Moves the observation for id 1 to the field object currently held by the
                    // model. With null, that id is no longer observed.
                    updateRegistration(1, infoSignedName);


                    if (infoSignedName != null) {
                        // read info.signedName.get()
                        infoSignedNameGet = infoSignedName.get();
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (Info != null) {
                        // read info.customerType
                        infoCustomerType = Info.customerType;
                    }
                    updateRegistration(3, infoCustomerType);


                    if (infoCustomerType != null) {
                        // read info.customerType.get()
                        infoCustomerTypeGet = infoCustomerType.get();
                    }


                    // The enum value is compared by identity. A null value makes both flags false.
                    infoCustomerTypeEnterprise = (infoCustomerTypeGet) == (com.midarel.model.trade.OpenTransactionInfo.CustomerType.ENTERPRISE);
                    infoCustomerTypePerson = (infoCustomerTypeGet) == (com.midarel.model.trade.OpenTransactionInfo.CustomerType.PERSON);
                if((dirtyFlags & 0x1088L) != 0) {
                    if(infoCustomerTypeEnterprise) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1088L) != 0) {
                    if(infoCustomerTypePerson) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // For example, PERSON gives mboundView3 VISIBLE, mboundView6 GONE and the
                    // first fixed label. A null type gives both sections GONE and the second
                    // label.
                    enterpriseVisibility = ((infoCustomerTypeEnterprise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    personVisibility = ((infoCustomerTypePerson) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    customerTypeText = ((infoCustomerTypePerson) ? ("\u4e2a\u4eba\u8d26\u6237") : ("\u4f01\u4e1a\u8d26\u6237"));
            }
            // 0x1090 is full refresh, model or bankName (id 4).
            if ((dirtyFlags & 0x1090L) != 0) {

                    if (Info != null) {
                        // read info.bankName
                        infoBankName = Info.bankName;
                    }
                    updateRegistration(4, infoBankName);


                    if (infoBankName != null) {
                        // read info.bankName.get()
                        infoBankNameGet = infoBankName.get();
                    }


                    // The null check is kept so bankNameText can show an empty string instead of
                    // null.
                    infoBankNameNull = (infoBankNameGet) == (null);
                if((dirtyFlags & 0x1090L) != 0) {
                    if(infoBankNameNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x10a0 is full refresh, model or idCard (id 5).
            if ((dirtyFlags & 0x10a0L) != 0) {

                    if (Info != null) {
                        // read info.idCard
                        infoIdCard = Info.idCard;
                    }
                    updateRegistration(5, infoIdCard);


                    if (infoIdCard != null) {
                        // read info.idCard.get()
                        infoIdCardGet = infoIdCard.get();
                    }
            }
            // 0x10c0 is full refresh, model or businessLicence (id 6).
            if ((dirtyFlags & 0x10c0L) != 0) {

                    if (Info != null) {
                        // read info.businessLicence
                        infoBusinessLicence = Info.businessLicence;
                    }
                    updateRegistration(6, infoBusinessLicence);


                    if (infoBusinessLicence != null) {
                        // read info.businessLicence.get()
                        infoBusinessLicenceGet = infoBusinessLicence.get();
                    }
            }
            // No field bit is in this mask, so the certification text is recomputed only when the
            // model is set, sends a whole-object notification, or a full refresh runs.
            if ((dirtyFlags & 0x1080L) != 0) {

                    infoHasCertification = OpenTransactionViewModel.hasCertification(Info);
                if((dirtyFlags & 0x1080L) != 0) {
                    if(infoHasCertification) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // true shows a fixed non-empty label; false shows an empty string.
                    certificationText = ((infoHasCertification) ? ("\u5df2\u4e0a\u4f20") : (""));
            }
            // 0x1385 is full refresh, region code (0x200), province (0x100), model (0x80), county
            // (0x4) or city (0x1). A change to any part of the address re-enters here so the
            // address can be rebuilt.
            if ((dirtyFlags & 0x1385L) != 0) {

                    if (Info != null) {
                        // read info.memberProvinceRegionCode
                        infoMemberProvinceRegionCode = Info.memberProvinceRegionCode;
                    }
                    updateRegistration(9, infoMemberProvinceRegionCode);


                    // A null field, a null value and "" all count as empty.
                    infoMemberProvinceRegionCodeEmpty = TextUtils.isEmpty(infoMemberProvinceRegionCode != null ? infoMemberProvinceRegionCode.get() : null);
                if((dirtyFlags & 0x1385L) != 0) {
                    if(infoMemberProvinceRegionCodeEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            // the address text is only built when a region code is set
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x1480 is full refresh, model or legalPerson (id 10).
            if ((dirtyFlags & 0x1480L) != 0) {

                    if (Info != null) {
                        // read info.legalPerson
                        infoLegalPerson = Info.legalPerson;
                    }
                    updateRegistration(10, infoLegalPerson);


                    if (infoLegalPerson != null) {
                        // read info.legalPerson.get()
                        infoLegalPersonGet = infoLegalPerson.get();
                    }
            }
            // 0x1880 is full refresh, model or email (id 11).
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (Info != null) {
                        // read info.email
                        infoEmail = Info.email;
                    }
                    updateRegistration(11, infoEmail);


                    if (infoEmail != null) {
                        // read info.email.get()
                        infoEmailGet = infoEmail.get();
                    }
            }
        }

        if ((dirtyFlags & 0x1090L) != 0) {

                // A null bank name is shown as "", and any other value is shown as it is.
                bankNameText = ((infoBankNameNull) ? ("") : (infoBankNameGet));
        }
        // 0x800000 exists only in this local copy and is set above when the region code is
        // non-empty. Only then are the city, county and province fields read and observed as ids
        // 0, 2 and 8.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (Info != null) {
                    // read info.memberCityRegion
                    infoMemberCityRegion = Info.memberCityRegion;
                    // read info.memberCountyRegion
                    infoMemberCountyRegion = Info.memberCountyRegion;
                    // read info.memberProvinceRegion
                    infoMemberProvinceRegion = Info.memberProvinceRegion;
                }
                updateRegistration(0, infoMemberCityRegion);
                updateRegistration(2, infoMemberCountyRegion);
                updateRegistration(8, infoMemberProvinceRegion);


                if (infoMemberCityRegion != null) {
                    infoCity = infoMemberCityRegion.get();
                }
                if (infoMemberCountyRegion != null) {
                    infoCounty = infoMemberCountyRegion.get();
                }
                if (infoMemberProvinceRegion != null) {
                    infoProvince = infoMemberProvinceRegion.get();
                }


                // Each null part is shown as "" in the address below, so a missing part still
                // leaves its separator in place.
                infoCityNull = (infoCity) == (null);
                infoCountyNull = (infoCounty) == (null);
                infoProvinceNull = (infoProvince) == (null);
            if((dirtyFlags & 0x800000L) != 0) {
                if(infoCityNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(infoCountyNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(infoProvinceNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {

                // For example, province "P", city "Q" and county "R" give "P - Q-R"; with city
                // null the result is "P - -R".
                memberAddress = ((infoProvinceNull) ? ("") : (infoProvince)) + " - " + ((infoCityNull) ? ("") : (infoCity)) + "-" + ((infoCountyNull) ? ("") : (infoCounty));
        }
        if ((dirtyFlags & 0x1385L) != 0) {

                // When the region code is empty, memberAddress was never built in this pass, so
                // its null is never used.
                memberAddressText = ((infoMemberProvinceRegionCodeEmpty) ? ("") : (memberAddress));
        }

        if ((dirtyFlags & 0x1090L) != 0) {

            // Each write below runs only when its mask matches, so views whose inputs did not
            // change are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankNameText);
        }
        if ((dirtyFlags & 0x1082L) != 0) {

            // The signed name is shown in two views, mboundView4 and mboundView7, which sit in the
            // PERSON section and the ENTERPRISE section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoSignedNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, infoSignedNameGet);
        }
        if ((dirtyFlags & 0x10a0L) != 0) {

            // The id card number is also written to two views, mboundView5 and mboundView9, one in
            // each section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoIdCardGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, infoIdCardGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoLegalPersonGet);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerTypeText);
            // Both sections are set in the same pass, so at most one of them is visible at a time.
            this.mboundView3.setVisibility(personVisibility);
            this.mboundView6.setVisibility(enterpriseVisibility);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, infoBusinessLicenceGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, infoEmailGet);
        }
        if ((dirtyFlags & 0x1385L) != 0) {

            // Shows "" whenever the region code is empty, whatever the province, city and county
            // fields hold.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, memberAddressText);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, certificationText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
