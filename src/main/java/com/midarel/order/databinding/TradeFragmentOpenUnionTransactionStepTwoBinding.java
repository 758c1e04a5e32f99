/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach each child
 * without repeated id lookups. Callers either pass a LayoutInflater to inflate, which loads
 * R.layout.trade_fragment_open_union_transaction_step_two and hands the resulting root to bind, or
 * call bind directly on a view tree they already hold. bind looks up thirty-nine child ids one
 * after another in a fixed order. Only when every lookup succeeds does it pass the root and all
 * children to the private constructor. If any id is absent it throws NullPointerException naming
 * that id, so a returned binding never holds a null field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the single view tree it was built from; a different tree needs a new bind or inflate call.
 */
public final class TradeFragmentOpenUnionTransactionStepTwoBinding implements ViewBinding {
    /**
     * The only AppCompatTextView child. bind casts the view found under R.id.btn_next to this
     * type, so a layout that puts an incompatible class under that id makes bind throw
     * ClassCastException rather than the missing-view exception.
     */
    public final AppCompatTextView btnNext;
    /**
     * Ten EditText fields follow. Each holds the view found under the snake_case id used in bind,
     * for example et_address for etAddress. Like every public field here, each is non-null
     * whenever a binding exists.
     */
    public final EditText etAddress;
    public final EditText etBankAccount;
    public final EditText etCert;
    public final EditText etCompAddressDetail;
    public final EditText etCompMobile;
    public final EditText etCompName;
    public final EditText etEmail;
    public final EditText etIdCard;
    public final EditText etName;
    public final EditText etPersonMobile;
    /**
     * FrameLayout found under R.id.fl_btn; bind requires it to be present even though nothing in
     * this class reads it.
     */
    public final FrameLayout flBtn;
    /**
     * Typed as TncToolBar, the class imported from com.midarel.uilib.view. The lookup under
     * R.id.my_toolbar is cast to it, so the layout must place an instance of that class, or of a
     * subclass, at that id.
     */
    public final TncToolBar myToolbar;
    /**
     * Sixteen RelativeLayout children, rlAddress through rlStartDate, each bound from the matching
     * rl_ id. These are separate from rootView, which is also a RelativeLayout but is never looked
     * up by id.
     */
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlBank;
    public final RelativeLayout rlBankNo;
    public final RelativeLayout rlCertNo;
    public final RelativeLayout rlCompAddress;
    public final RelativeLayout rlCompAddressDetail;
    public final RelativeLayout rlCompMobile;
    public final RelativeLayout rlCompName;
    public final RelativeLayout rlDeadline;
    public final RelativeLayout rlDeadlineDate;
    public final RelativeLayout rlEmail;
    public final RelativeLayout rlHolder;
    public final RelativeLayout rlIdCard;
    public final RelativeLayout rlName;
    public final RelativeLayout rlPersonMobile;
    public final RelativeLayout rlStartDate;
    /**
     * Holds the view that bind received, cast to RelativeLayout. Unlike the child fields it is
     * private and reached only through getRoot.
     */
    private final RelativeLayout rootView;
    /**
     * Ten TextView fields, tip through tvStartDate. tip is the one id here without a type prefix
     * and is bound from R.id.tip.
     */
    public final TextView tip;
    public final TextView tvBankName;
    public final TextView tvCompAddress;
    public final TextView tvCompNameHint;
    public final TextView tvCompNameTitle;
    public final TextView tvDeadline;
    public final TextView tvDeadlineDate;
    public final TextView tvHolder;
    public final TextView tvRejectReason;
    public final TextView tvStartDate;

    /**
     * Private, so bind is the only way to build an instance and its null checks always run first.
     * The forty parameters are positional and many share a type. Swapping two RelativeLayout or
     * EditText arguments in the call inside bind would still compile but would wire fields to the
     * wrong views, so the argument order there must track this list exactly.
     */
    private TradeFragmentOpenUnionTransactionStepTwoBinding(RelativeLayout rootView, AppCompatTextView btnNext, EditText etAddress, EditText etBankAccount, EditText etCert, EditText etCompAddressDetail, EditText etCompMobile, EditText etCompName, EditText etEmail, EditText etIdCard, EditText etName, EditText etPersonMobile, FrameLayout flBtn, TncToolBar myToolbar, RelativeLayout rlAddress, RelativeLayout rlBank, RelativeLayout rlBankNo, RelativeLayout rlCertNo, RelativeLayout rlCompAddress, RelativeLayout rlCompAddressDetail, RelativeLayout rlCompMobile, RelativeLayout rlCompName, RelativeLayout rlDeadline, RelativeLayout rlDeadlineDate, RelativeLayout rlEmail, RelativeLayout rlHolder, RelativeLayout rlIdCard, RelativeLayout rlName, RelativeLayout rlPersonMobile, RelativeLayout rlStartDate, TextView tip, TextView tvBankName, TextView tvCompAddress, TextView tvCompNameHint, TextView tvCompNameTitle, TextView tvDeadline, TextView tvDeadlineDate, TextView tvHolder, TextView tvRejectReason, TextView tvStartDate) {
        // These are plain stores with no checks of their own; the guarantee that no field is null
        // rests entirely on bind.
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etAddress = etAddress;
        this.etBankAccount = etBankAccount;
        this.etCert = etCert;
        this.etCompAddressDetail = etCompAddressDetail;
        this.etCompMobile = etCompMobile;
        this.etCompName = etCompName;
        this.etEmail = etEmail;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPersonMobile = etPersonMobile;
        this.flBtn = flBtn;
        this.myToolbar = myToolbar;
        this.rlAddress = rlAddress;
        this.rlBank = rlBank;
        this.rlBankNo = rlBankNo;
        this.rlCertNo = rlCertNo;
        this.rlCompAddress = rlCompAddress;
        this.rlCompAddressDetail = rlCompAddressDetail;
        this.rlCompMobile = rlCompMobile;
        this.rlCompName = rlCompName;
        this.rlDeadline = rlDeadline;
        this.rlDeadlineDate = rlDeadlineDate;
        this.rlEmail = rlEmail;
        this.rlHolder = rlHolder;
        this.rlIdCard = rlIdCard;
        this.rlName = rlName;
        this.rlPersonMobile = rlPersonMobile;
        this.rlStartDate = rlStartDate;
        this.tip = tip;
        this.tvBankName = tvBankName;
        this.tvCompAddress = tvCompAddress;
        this.tvCompNameHint = tvCompNameHint;
        this.tvCompNameTitle = tvCompNameTitle;
        this.tvDeadline = tvDeadline;
        this.tvDeadlineDate = tvDeadlineDate;
        this.tvHolder = tvHolder;
        this.tvRejectReason = tvRejectReason;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers that
     * need the layout root as a RelativeLayout get it without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        // Returns the same object that was passed to bind. After inflate this is the freshly
        // inflated layout root, never the parent ViewGroup.
        return this.rootView;
    }

    /**
     * Passes a null parent and false. The layout root is therefore inflated with no parent to
     * resolve its layout_ attributes against, and it is not attached anywhere; the caller must add
     * getRoot to a container itself.
     */
    public static TradeFragmentOpenUnionTransactionStepTwoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it. When attachToParent is true, viewGroup must
     * be non-null because addView is called on it directly. When attachToParent is false,
     * viewGroup may be null or may only supply layout parameters.
     */
    public static TradeFragmentOpenUnionTransactionStepTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. LayoutInflater.inflate with true
        // would return the parent rather than the layout root, and bind needs the root. Passing
        // viewGroup still lets the inflater build LayoutParams of the parent's type from the root
        // element's layout_ attributes.
        View root = layoutInflater.inflate(R.layout.trade_fragment_open_union_transaction_step_two, viewGroup, false);
        if (attachToParent) {
            // Attachment happens before bind. If bind then throws for a missing child, the
            // inflated tree has already been added to viewGroup.
            viewGroup.addView(root);
        }
        // The inflated root is handed to bind unchanged, and any exception thrown there propagates
        // out of inflate.
        return bind(root);
    }

    /**
     * Resolves every required child and builds the binding, or throws. Each
     * ViewBindings.findChildViewById call searches the descendants of view for one id. A null
     * result skips every deeper branch and falls through to the throw at the end. A non-null
     * result is cast to the field's declared type, and then the next id is tried. Because lookups
     * run in a fixed order, only the first missing id is reported even if several are absent.
     */
    public static TradeFragmentOpenUnionTransactionStepTwoBinding bind(View view) {
        // id is overwritten just before each lookup. When a lookup fails it still holds the id
        // that was not found, so the final throw can name it.
        int id = R.id.btn_next;
        AppCompatTextView btnNext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        // The null checks are what route a missing view to the named exception. Dropping any one
        // of them would instead store null in a field that callers treat as always present.
        if (btnNext != null) {
            // Example: if view contains btn_next but no et_address, this lookup returns null and
            // control leaves every open if block. The exception message then ends with the
            // resource name of et_address, since id was set here and not changed afterwards.
            id = R.id.et_address;
            EditText etAddress = (EditText) ViewBindings.findChildViewById(view, id);
            if (etAddress != null) {
                id = R.id.et_bank_account;
                EditText etBankAccount = (EditText) ViewBindings.findChildViewById(view, id);
                if (etBankAccount != null) {
                    id = R.id.et_cert;
                    EditText etCert = (EditText) ViewBindings.findChildViewById(view, id);
                    if (etCert != null) {
                        id = R.id.et_comp_address_detail;
                        EditText etCompAddressDetail = (EditText) ViewBindings.findChildViewById(view, id);
                        if (etCompAddressDetail != null) {
                            id = R.id.et_comp_mobile;
                            EditText etCompMobile = (EditText) ViewBindings.findChildViewById(view, id);
                            if (etCompMobile != null) {
                                id = R.id.et_comp_name;
                                EditText etCompName = (EditText) ViewBindings.findChildViewById(view, id);
                                if (etCompName != null) {
                                    id = R.id.et_email;
                                    EditText etEmail = (EditText) ViewBindings.findChildViewById(view, id);
                                    if (etEmail != null) {
                                        id = R.id.et_id_card;
                                        EditText etIdCard = (EditText) ViewBindings.findChildViewById(view, id);
                                        if (etIdCard != null) {
                                            id = R.id.et_name;
                                            EditText etName = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (etName != null) {
                                                id = R.id.et_person_mobile;
                                                EditText etPersonMobile = (EditText) ViewBindings.findChildViewById(view, id);
                                                if (etPersonMobile != null) {
                                                    // Because of the FrameLayout cast, a layout that
                                                    // changes fl_btn to another ViewGroup type fails
                                                    // with ClassCastException at this line even though
                                                    // the id is present.
                                                    id = R.id.fl_btn;
                                                    FrameLayout flBtn = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (flBtn != null) {
                                                        id = R.id.my_toolbar;
                                                        TncToolBar myToolbar = (TncToolBar) ViewBindings.findChildViewById(view, id);
                                                        if (myToolbar != null) {
                                                            // From here the sixteen RelativeLayout lookups run
                                                            // in alphabetical order of their ids, matching the
                                                            // field order. Adding a new id means inserting both
                                                            // a lookup and a constructor argument in the same
                                                            // position.
                                                            id = R.id.rl_address;
                                                            RelativeLayout rlAddress = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                            if (rlAddress != null) {
                                                                id = R.id.rl_bank;
                                                                RelativeLayout rlBank = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                if (rlBank != null) {
                                                                    id = R.id.rl_bank_no;
                                                                    RelativeLayout rlBankNo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (rlBankNo != null) {
                                                                        id = R.id.rl_cert_no;
                                                                        RelativeLayout rlCertNo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (rlCertNo != null) {
                                                                            id = R.id.rl_comp_address;
                                                                            RelativeLayout rlCompAddress = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (rlCompAddress != null) {
                                                                                id = R.id.rl_comp_address_detail;
                                                                                RelativeLayout rlCompAddressDetail = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (rlCompAddressDetail != null) {
                                                                                    id = R.id.rl_comp_mobile;
                                                                                    RelativeLayout rlCompMobile = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (rlCompMobile != null) {
                                                                                        id = R.id.rl_comp_name;
                                                                                        RelativeLayout rlCompName = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (rlCompName != null) {
                                                                                            // rl_deadline and rl_deadline_date are distinct ids
                                                                                            // checked separately. The binding requires both, and
                                                                                            // each must be a RelativeLayout.
                                                                                            id = R.id.rl_deadline;
                                                                                            RelativeLayout rlDeadline = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (rlDeadline != null) {
                                                                                                id = R.id.rl_deadline_date;
                                                                                                RelativeLayout rlDeadlineDate = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (rlDeadlineDate != null) {
                                                                                                    id = R.id.rl_email;
                                                                                                    RelativeLayout rlEmail = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (rlEmail != null) {
                                                                                                        id = R.id.rl_holder;
                                                                                                        RelativeLayout rlHolder = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (rlHolder != null) {
                                                                                                            id = R.id.rl_id_card;
                                                                                                            RelativeLayout rlIdCard = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (rlIdCard != null) {
                                                                                                                id = R.id.rl_name;
                                                                                                                RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (rlName != null) {
                                                                                                                    id = R.id.rl_person_mobile;
                                                                                                                    RelativeLayout rlPersonMobile = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (rlPersonMobile != null) {
                                                                                                                        id = R.id.rl_start_date;
                                                                                                                        RelativeLayout rlStartDate = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (rlStartDate != null) {
                                                                                                                            // tip is checked like every other id. Any TextView
                                                                                                                            // subclass at this id, such as an EditText, would
                                                                                                                            // also pass the cast, because the cast accepts
                                                                                                                            // subclasses.
                                                                                                                            id = R.id.tip;
                                                                                                                            TextView tip = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tip != null) {
                                                                                                                                id = R.id.tv_bank_name;
                                                                                                                                TextView tvBankName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvBankName != null) {
                                                                                                                                    id = R.id.tv_comp_address;
                                                                                                                                    TextView tvCompAddress = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvCompAddress != null) {
                                                                                                                                        id = R.id.tv_comp_name_hint;
                                                                                                                                        TextView tvCompNameHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvCompNameHint != null) {
                                                                                                                                            id = R.id.tv_comp_name_title;
                                                                                                                                            TextView tvCompNameTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvCompNameTitle != null) {
                                                                                                                                                id = R.id.tv_deadline;
                                                                                                                                                TextView tvDeadline = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvDeadline != null) {
                                                                                                                                                    id = R.id.tv_deadline_date;
                                                                                                                                                    TextView tvDeadlineDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (tvDeadlineDate != null) {
                                                                                                                                                        id = R.id.tv_holder;
                                                                                                                                                        TextView tvHolder = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tvHolder != null) {
                                                                                                                                                            // tv_reject_reason is required like the rest. The
                                                                                                                                                            // binding has no optional views, so a layout variant
                                                                                                                                                            // that drops any of these ids cannot be bound with
                                                                                                                                                            // this class.
                                                                                                                                                            id = R.id.tv_reject_reason;
                                                                                                                                                            TextView tvRejectReason = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (tvRejectReason != null) {
                                                                                                                                                                // This is the thirty-ninth and last lookup. Reaching
                                                                                                                                                                // the return below means all thirty-nine children
                                                                                                                                                                // were found and cast.
                                                                                                                                                                id = R.id.tv_start_date;
                                                                                                                                                                TextView tvStartDate = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (tvStartDate != null) {
                                                                                                                                                                    // view itself is cast to RelativeLayout only after
                                                                                                                                                                    // all children are found. A tree with every id
                                                                                                                                                                    // present but a different root class therefore fails
                                                                                                                                                                    // here with ClassCastException instead of the
                                                                                                                                                                    // missing-view message. Arguments follow the
                                                                                                                                                                    // constructor's parameter order, with rootView
                                                                                                                                                                    // first.
                                                                                                                                                                    return new TradeFragmentOpenUnionTransactionStepTwoBinding((RelativeLayout) view, btnNext, etAddress, etBankAccount, etCert, etCompAddressDetail, etCompMobile, etCompName, etEmail, etIdCard, etName, etPersonMobile, flBtn, myToolbar, rlAddress, rlBank, rlBankNo, rlCertNo, rlCompAddress, rlCompAddressDetail, rlCompMobile, rlCompName, rlDeadline, rlDeadlineDate, rlEmail, rlHolder, rlIdCard, rlName, rlPersonMobile, rlStartDate, tip, tvBankName, tvCompAddress, tvCompNameHint, tvCompNameTitle, tvDeadline, tvDeadlineDate, tvHolder, tvRejectReason, tvStartDate);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs after a null lookup. getResourceName turns
        // the numeric id into its full name of the form package:id/entry, so the message shows the
        // id's name rather than a number. NullPointerException is thrown explicitly here; nothing
        // is dereferenced as null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
