/*
 * Connects a form layout of 51 identified views to its binding: a Button, an ImageView, two
 * LinearLayout groups, an included toolbar, fourteen RelativeLayout rows and thirty-two TextViews.
 * The public constructor asks mapBindings for a 52-slot array, and the private one casts each slot
 * to the type the superclass constructor expects at that position. For that reason the id table,
 * the casts and the superclass parameters must stay in the same order. After construction the
 * binding only tracks through mDirtyFlags whether a rebind is pending, and sets no view content.
 */
package com.midarel.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Binds trade_fragment_bind_open_transaction_v2. The variables are only stored and reported; the
 * callers set the views themselves.
 */
public class TradeFragmentBindOpenTransactionV2BindingImpl extends TradeFragmentBindOpenTransactionV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Even though a toolbar binding is built, no included layouts are registered: the
        // toolbar's root is found by id like any other view and wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are positions in the bindings array; they run without gaps from 1 to 51
        // because the constructor reads every index in that range.
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.img_tick, 2);
        sViewsWithIds.put(R.id.ll_comp, 3);
        sViewsWithIds.put(R.id.ll_personal, 4);
        // Slot 5 holds the toolbar's root view, which the constructor wraps with
        // ToolbarBinding.bind instead of casting.
        sViewsWithIds.put(R.id.my_toolbar, 5);
        // Slots 6 to 19 are the fourteen RelativeLayout rows; each is cast to RelativeLayout, so a
        // view of another type under one of these ids fails with ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.rl_account_type, 6);
        sViewsWithIds.put(R.id.rl_bank_info, 7);
        sViewsWithIds.put(R.id.rl_comp_contact_address, 8);
        sViewsWithIds.put(R.id.rl_comp_contact_name, 9);
        sViewsWithIds.put(R.id.rl_comp_contact_phone, 10);
        sViewsWithIds.put(R.id.rl_comp_credit, 11);
        sViewsWithIds.put(R.id.rl_comp_credit_upload, 12);
        sViewsWithIds.put(R.id.rl_comp_mobile, 13);
        sViewsWithIds.put(R.id.rl_comp_name, 14);
        sViewsWithIds.put(R.id.rl_comp_user_name, 15);
        sViewsWithIds.put(R.id.rl_email, 16);
        sViewsWithIds.put(R.id.rl_id_card, 17);
        sViewsWithIds.put(R.id.rl_name, 18);
        sViewsWithIds.put(R.id.rl_protocol, 19);
        // From here through slot 51 every entry is cast to TextView; a new id added to the table
        // needs its slot, a cast and a superclass parameter at the same position.
        sViewsWithIds.put(R.id.tip, 20);
        sViewsWithIds.put(R.id.tv_account_type, 21);
        sViewsWithIds.put(R.id.tv_agreement, 22);
        sViewsWithIds.put(R.id.tv_bank_info, 23);
        sViewsWithIds.put(R.id.tv_comp_contact_address, 24);
        sViewsWithIds.put(R.id.tv_comp_contact_name, 25);
        sViewsWithIds.put(R.id.tv_comp_contact_phone, 26);
        sViewsWithIds.put(R.id.tv_comp_credit, 27);
        sViewsWithIds.put(R.id.tv_comp_credit_upload, 28);
        sViewsWithIds.put(R.id.tv_comp_mobile, 29);
        sViewsWithIds.put(R.id.tv_comp_name, 30);
        sViewsWithIds.put(R.id.tv_comp_user_name, 31);
        sViewsWithIds.put(R.id.tv_email, 32);
        sViewsWithIds.put(R.id.tv_has_read, 33);
        sViewsWithIds.put(R.id.tv_hint, 34);
        sViewsWithIds.put(R.id.tv_id_card, 35);
        sViewsWithIds.put(R.id.tv_name, 36);
        sViewsWithIds.put(R.id.tv_refuse_reason, 37);
        sViewsWithIds.put(R.id.tv_title_account_type, 38);
        sViewsWithIds.put(R.id.tv_title_bank_info, 39);
        sViewsWithIds.put(R.id.tv_title_comp_contact_address, 40);
        sViewsWithIds.put(R.id.tv_title_comp_contact_name, 41);
        sViewsWithIds.put(R.id.tv_title_comp_contact_phone, 42);
        sViewsWithIds.put(R.id.tv_title_comp_credit, 43);
        sViewsWithIds.put(R.id.tv_title_comp_credit_upload, 44);
        sViewsWithIds.put(R.id.tv_title_comp_mobile, 45);
        sViewsWithIds.put(R.id.tv_title_comp_name, 46);
        sViewsWithIds.put(R.id.tv_title_comp_user_name, 47);
        sViewsWithIds.put(R.id.tv_title_email, 48);
        sViewsWithIds.put(R.id.tv_title_hint, 49);
        sViewsWithIds.put(R.id.tv_title_id_card, 50);
        sViewsWithIds.put(R.id.tv_title_name, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindOpenTransactionV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the highest slot, 51, plus one, since index 0 is taken by the root; the size and
        // the table must grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindOpenTransactionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields go to the base class, and the remaining arguments are taken from
        // slots 1 to 51 strictly in order; a slot left null by a missing view is passed on as
        // null, and the same holds for the toolbar binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (bindings[5] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so later lookups
        // on the root find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind request comes after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this binding; assigning rather than OR-ing also
                // overwrites the all-ones value from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id gets false because this layout declares no variables, and the value is not
        // stored.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, false tells the base class that no rebind is
        // needed for any call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a concurrent invalidateAll
            // either lands before the clear and is consumed here, or lands after it and leaves the
            // flag set for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
