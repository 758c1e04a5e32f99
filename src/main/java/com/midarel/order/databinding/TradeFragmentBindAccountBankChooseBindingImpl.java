/*
 * Keeps the bank-choice search views in step with an Operator. Two of its observable fields are
 * watched in local slots 0 and 1. Each change to them, each setter call and invalidateAll sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the bits and runs only the
 * blocks whose mask they touch: visibility from the hidden flag, the keyword text, and, on a full
 * pass, attaching the TextWatcher that copies typed text back.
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
 * Binds trade_fragment_bind_account_bank_choose. operator.hiddenSearchLabel switches between the search
 * label and the search bar (keyword, delete, hiddenSearchLabel); operator.keyword is bound both ways
 * to the keyword EditText. The callers set the other views.
 */
public class TradeFragmentBindAccountBankChooseBindingImpl extends TradeFragmentBindAccountBankChooseBinding {

    /**
     * Null: the toolbar include is found by id and wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_label, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.hidden_search_label, 3);
        sViewsWithIds.put(R.id.keyword, 4);
        sViewsWithIds.put(R.id.list_view, 5);
        sViewsWithIds.put(R.id.my_toolbar, 6);
        sViewsWithIds.put(R.id.search_label, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TradeFragmentBindAccountBankChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TradeFragmentBindAccountBankChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches operator.hiddenSearchLabel and slot 1 watches
        // operator.keyword, matching the cases of onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (bindings[6] != null) ? com.midarel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // keyword EditText -> operator.keyword (the inverse half of the two-way binding)
    private final android.text.TextWatcher keywordAttrChanged = new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            // Reads the operator at the moment of typing; with no operator or no keyword field the
            // text is not copied anywhere.
            com.brilaria.base.ui.account.ChooseBranchFragment.Operator operator = mOperator;
            if (operator != null && operator.keyword != null) {
                // This set fires slot 1's callback and bit 0x8. The next pass calls setText with
                // the same string, which TextViewBindingAdapter.setText skips, so the round trip
                // stops there.
                operator.keyword.set(s.toString());
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and the only one that attaches the TextWatcher;
                // assigning it drops other pending bits.
                mDirtyFlags = 0x10L;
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
        if (com.midarel.order.BR.info == variableId) {
            setInfo((com.midarel.model.trade.OpenTransactionInfo) variable);
        }
        else if (com.midarel.order.BR.operator == variableId) {
            // A value that is not an Operator throws ClassCastException here; any id other than
            // info and operator returns false.
            setOperator((com.brilaria.base.ui.account.ChooseBranchFragment.Operator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.midarel.model.trade.OpenTransactionInfo info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.midarel.order.BR.info);
        super.requestRebind();
    }

    @Override
    public void setOperator(@Nullable com.brilaria.base.ui.account.ChooseBranchFragment.Operator operator) {
        this.mOperator = operator;
        synchronized(this) {
            // Bit 0x2 falls in both masks of executeBindings, so a new operator refreshes
            // visibility and text and re-registers both fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.midarel.order.BR.operator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0, the hidden-label field, changed; bit 0x4 reruns only the visibility block.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            // Slot 1, the keyword field, changed; bit 0x8 reruns only the text block.
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midarel.model.trade.OpenTransactionInfo info = mInfo;
        com.brilaria.base.ui.account.ChooseBranchFragment.Operator operator = mOperator;
        // Both stay null when operator is null, so both blocks below bind as if the fields were
        // empty.
        androidx.databinding.ObservableField<java.lang.Boolean> hidden = null;
        androidx.databinding.ObservableField<java.lang.String> keyword = null;
        // flag mapping: 0x1L info, 0x2L operator, 0x4L operator.hiddenSearchLabel, 0x8L operator.keyword, 0x10L all
        if (operator != null) {
            hidden = operator.hiddenSearchLabel;
            keyword = operator.keyword;
        }
        // 0x16 = 0x2 operator + 0x4 hidden field + 0x10 full pass; info's 0x1 alone skips this
        // block.
        if ((dirtyFlags & 0x16L) != 0) {
            // Moves slot 0 to the current field, so only the present operator's flag triggers
            // rebinds.
            updateRegistration(0, hidden);
            // Only Boolean.TRUE counts. A null field or null value gives false, so an operator
            // whose flag holds null shows searchLabel and hides the three bar views.
            boolean searching = hidden != null && Boolean.TRUE.equals(hidden.get());
            int bar = searching ? android.view.View.VISIBLE : android.view.View.GONE;
            this.keyword.setVisibility(bar);
            this.delete.setVisibility(bar);
            this.hiddenSearchLabel.setVisibility(bar);
            this.searchLabel.setVisibility(searching ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x1a = 0x2 operator + 0x8 keyword field + 0x10 full pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, keyword);
            // this.keyword is the EditText and the local keyword is the observable field. setText
            // leaves the EditText alone when the text is unchanged, which keeps the cursor in
            // place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyword, keyword != null ? keyword.get() : null);
        }
        // Only a full pass adds the watcher, and the constructor's invalidateAll makes the first
        // pass one.
        if ((dirtyFlags & 0x10L) != 0) {
            this.keyword.addTextChangedListener(keywordAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
