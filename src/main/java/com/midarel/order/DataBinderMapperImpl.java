/*
 * Connects this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns an R.layout id into a local id from 1 to 57 through
 * INTERNAL_LAYOUT_ID_LOOKUP, insists on a non-null root tag, and lets one of two switch helpers
 * compare that tag with an exact string and construct the binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name through InnerBrLookup. The LAYOUT_ constants, both layout tables and
 * the switch cases describe the same 57 layouts and must stay in step.
 */
package com.midarel.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.databinding.FragmentAccountFundsBindingImpl;
import com.midarel.order.databinding.TradeActivityBindAccountFundV2BindingImpl;
import com.midarel.order.databinding.TradeActivityBindAddressAddBindingImpl;
import com.midarel.order.databinding.TradeActivityBindAddressListBindingImpl;
import com.midarel.order.databinding.TradeActivityBindBankListBindingImpl;
import com.midarel.order.databinding.TradeActivityBindCartBindingImpl;
import com.midarel.order.databinding.TradeActivityBindChangeTradeMobileStepOneBindingImpl;
import com.midarel.order.databinding.TradeActivityBindChangeTradeMobileStepTwoBindingImpl;
import com.midarel.order.databinding.TradeActivityBindDealFlowDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindDealFlowDetailWithdrawalBindingImpl;
import com.midarel.order.databinding.TradeActivityBindDealFlowWithdrawalDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindFinancialFlowDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderConfirmBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderDetailBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderEditBindingImpl;
import com.midarel.order.databinding.TradeActivityBindOrderListBindingImpl;
import com.midarel.order.databinding.TradeActivityBindPayFailedBindingImpl;
import com.midarel.order.databinding.TradeActivityBindPaySuccessBindingImpl;
import com.midarel.order.databinding.TradeActivityBindWithdrawalBindingImpl;
import com.midarel.order.databinding.TradeActivityBindWithdrawalSuccessBindingImpl;
import com.midarel.order.databinding.TradeActivityCurtainOrderDetailBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindAccountBankBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindAccountBankChooseBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindAccountBankV2BindingImpl;
import com.midarel.order.databinding.TradeFragmentBindAccountFundBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindDealFlowListBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindFinancialDetailV2BindingImpl;
import com.midarel.order.databinding.TradeFragmentBindIdCardImgUploadBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindLogisticInfoBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindMemberAddressBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionCertifyBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionCertifyV2BindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionSuccessBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionV2BindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOpenTransactionWaitAuthorizationBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindOrderListBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindRefundAuditSellerBindingImpl;
import com.midarel.order.databinding.TradeFragmentBindRefundDetailBindingImpl;
import com.midarel.order.databinding.TradeFragmentUploadIdCardBindingImpl;
import com.midarel.order.databinding.TradeItemBindAddressOrderBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartFooterBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindCartItemBindingImpl;
import com.midarel.order.databinding.TradeItemBindDealFlowBindingImpl;
import com.midarel.order.databinding.TradeItemBindDetailOrderBindingImpl;
import com.midarel.order.databinding.TradeItemBindFinancialDetailBindingImpl;
import com.midarel.order.databinding.TradeItemBindFinancialFlowBindingImpl;
import com.midarel.order.databinding.TradeItemBindListAddressBindingImpl;
import com.midarel.order.databinding.TradeItemBindOpenTransactionPicBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderConfirmHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderConfirmItemBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderFooterBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderHeaderBindingImpl;
import com.midarel.order.databinding.TradeItemBindOrderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts. It turns an R.layout id into a dense local id, then
 * uses the root view's tag to pick and build the matching binding class. Layouts from other
 * modules are left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 57 with no gaps. The value 0 is kept free to mean "not found".
   * Each id decides which helper handles the layout through (id - 1) / 50, so renumbering moves
   * layouts between helpers and their switch cases must move with them.
   */
  private static final int LAYOUT_TRADEACTIVITYBINDACCOUNTFUNDV2 = 1;

  /**
   * The names only label the local ids. What ties an id to a layout is its put in the static block
   * and its case in a helper, so a constant can be renamed freely but its value cannot change on
   * its own.
   */
  private static final int LAYOUT_TRADEACTIVITYBINDADDRESSADD = 2;

  private static final int LAYOUT_TRADEACTIVITYBINDADDRESSLIST = 3;

  private static final int LAYOUT_TRADEACTIVITYBINDBANKLIST = 4;

  private static final int LAYOUT_TRADEACTIVITYBINDCART = 5;

  private static final int LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPONE = 6;

  private static final int LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPTWO = 7;

  private static final int LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAIL = 8;

  private static final int LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAILWITHDRAWAL = 9;

  private static final int LAYOUT_TRADEACTIVITYBINDDEALFLOWWITHDRAWALDETAIL = 10;

  private static final int LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL = 11;

  private static final int LAYOUT_TRADEACTIVITYBINDFINANCIALFLOWDETAIL = 12;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERCONFIRM = 13;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERDETAIL = 14;

  private static final int LAYOUT_TRADEACTIVITYBINDORDEREDIT = 15;

  private static final int LAYOUT_TRADEACTIVITYBINDORDERLIST = 16;

  private static final int LAYOUT_TRADEACTIVITYBINDPAYFAILED = 17;

  private static final int LAYOUT_TRADEACTIVITYBINDPAYSUCCESS = 18;

  private static final int LAYOUT_TRADEACTIVITYBINDWITHDRAWAL = 19;

  private static final int LAYOUT_TRADEACTIVITYBINDWITHDRAWALSUCCESS = 20;

  private static final int LAYOUT_TRADEFRAGMENTBINDACCOUNTBANK = 21;

  private static final int LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE = 22;

  private static final int LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKV2 = 23;

  private static final int LAYOUT_TRADEFRAGMENTBINDACCOUNTFUND = 24;

  private static final int LAYOUT_TRADEFRAGMENTBINDDEALFLOWLIST = 25;

  private static final int LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL = 26;

  private static final int LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAILV2 = 27;

  private static final int LAYOUT_TRADEFRAGMENTBINDIDCARDIMGUPLOAD = 28;

  private static final int LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO = 29;

  private static final int LAYOUT_TRADEFRAGMENTBINDMEMBERADDRESS = 30;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTION = 31;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFY = 32;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFYV2 = 33;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONSUCCESS = 34;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONV2 = 35;

  private static final int LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONWAITAUTHORIZATION = 36;

  private static final int LAYOUT_TRADEFRAGMENTBINDORDERLIST = 37;

  private static final int LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER = 38;

  private static final int LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL = 39;

  private static final int LAYOUT_TRADEFRAGMENTUPLOADIDCARD = 40;

  /**
   * Ids 41 to 54 are the trade_item_ row layouts in name order; trade_item_bind_detail_order is
   * the one row layout kept apart, at 57.
   */
  private static final int LAYOUT_TRADEITEMBINDADDRESSORDER = 41;

  private static final int LAYOUT_TRADEITEMBINDCARTFOOTER = 42;

  private static final int LAYOUT_TRADEITEMBINDCARTHEADER = 43;

  private static final int LAYOUT_TRADEITEMBINDCARTITEM = 44;

  private static final int LAYOUT_TRADEITEMBINDDEALFLOW = 45;

  private static final int LAYOUT_TRADEITEMBINDFINANCIALDETAIL = 46;

  private static final int LAYOUT_TRADEITEMBINDFINANCIALFLOW = 47;

  private static final int LAYOUT_TRADEITEMBINDLISTADDRESS = 48;

  private static final int LAYOUT_TRADEITEMBINDOPENTRANSACTIONPIC = 49;

  /**
   * The last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER = 50;

  /**
   * The first id of the second block: (51 - 1) / 50 = 1, so this layout's case lives in
   * internalGetViewDataBinding1 and not in the first helper.
   */
  private static final int LAYOUT_TRADEITEMBINDORDERCONFIRMITEM = 51;

  private static final int LAYOUT_TRADEITEMBINDORDERFOOTER = 52;

  private static final int LAYOUT_TRADEITEMBINDORDERHEADER = 53;

  private static final int LAYOUT_TRADEITEMBINDORDERITEM = 54;

  /**
   * Ids 55 to 57 break the name order of 1 to 54. No lookup depends on order, only on each value
   * being unique and lying within 1 to 57.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTFUNDS = 55;

  private static final int LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL = 56;

  /**
   * The highest id. A 58th layout would still go to helper 1, since (58 - 1) / 50 = 1, but a 101st
   * would need a third helper and a case 2 in getDataBinder, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TRADEITEMBINDDETAILORDER = 57;

  /**
   * The initial capacity of 57 equals the number of local ids, so filling the table in the static
   * block needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Keys are the app's R.layout resource ids and values are local ids. A layout added here also
    // needs a LAYOUT_ constant, a case in the matching helper, and an entry in
    // InnerLayoutIdLookup, or the lookups will disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_account_fund_v2, LAYOUT_TRADEACTIVITYBINDACCOUNTFUNDV2);
    // SparseIntArray.put replaces the value of a key already present, so two puts with the same
    // R.layout id would leave only the later local id reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_address_add, LAYOUT_TRADEACTIVITYBINDADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_address_list, LAYOUT_TRADEACTIVITYBINDADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_bank_list, LAYOUT_TRADEACTIVITYBINDBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_cart, LAYOUT_TRADEACTIVITYBINDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_change_trade_mobile_step_one, LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_change_trade_mobile_step_two, LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_deal_flow_detail, LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_deal_flow_detail_withdrawal, LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAILWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_deal_flow_withdrawal_detail, LAYOUT_TRADEACTIVITYBINDDEALFLOWWITHDRAWALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_financial_detail, LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_financial_flow_detail, LAYOUT_TRADEACTIVITYBINDFINANCIALFLOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_confirm, LAYOUT_TRADEACTIVITYBINDORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_detail, LAYOUT_TRADEACTIVITYBINDORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_edit, LAYOUT_TRADEACTIVITYBINDORDEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_order_list, LAYOUT_TRADEACTIVITYBINDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_pay_failed, LAYOUT_TRADEACTIVITYBINDPAYFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_pay_success, LAYOUT_TRADEACTIVITYBINDPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_withdrawal, LAYOUT_TRADEACTIVITYBINDWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_bind_withdrawal_success, LAYOUT_TRADEACTIVITYBINDWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_account_bank, LAYOUT_TRADEFRAGMENTBINDACCOUNTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_account_bank_choose, LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_account_bank_v2, LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_account_fund, LAYOUT_TRADEFRAGMENTBINDACCOUNTFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_deal_flow_list, LAYOUT_TRADEFRAGMENTBINDDEALFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_financial_detail, LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_financial_detail_v2, LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_id_card_img_upload, LAYOUT_TRADEFRAGMENTBINDIDCARDIMGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_logistic_info, LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_member_address, LAYOUT_TRADEFRAGMENTBINDMEMBERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction_certify, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction_certify_v2, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction_success, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction_v2, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_open_transaction_wait_authorization, LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONWAITAUTHORIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_order_list, LAYOUT_TRADEFRAGMENTBINDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_refund_audit_seller, LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_bind_refund_detail, LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_fragment_upload_id_card, LAYOUT_TRADEFRAGMENTUPLOADIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_address_order, LAYOUT_TRADEITEMBINDADDRESSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_footer, LAYOUT_TRADEITEMBINDCARTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_header, LAYOUT_TRADEITEMBINDCARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_cart_item, LAYOUT_TRADEITEMBINDCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_deal_flow, LAYOUT_TRADEITEMBINDDEALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_financial_detail, LAYOUT_TRADEITEMBINDFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_financial_flow, LAYOUT_TRADEITEMBINDFINANCIALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_list_address, LAYOUT_TRADEITEMBINDLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_open_transaction_pic, LAYOUT_TRADEITEMBINDOPENTRANSACTIONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_confirm_header, LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_confirm_item, LAYOUT_TRADEITEMBINDORDERCONFIRMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_footer, LAYOUT_TRADEITEMBINDORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_header, LAYOUT_TRADEITEMBINDORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_order_item, LAYOUT_TRADEITEMBINDORDERITEM);
    // The keys are R.layout values whose numbers set no order here. SparseIntArray keeps its keys
    // sorted and finds them by binary search, whatever the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_funds, LAYOUT_FRAGMENTACCOUNTFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_activity_curtain_order_detail, LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trade_item_bind_detail_order, LAYOUT_TRADEITEMBINDDETAILORDER);
  }

  /**
   * Builds the binding for local ids 1 to 50. The caller has already checked that tag is non-null
   * and that the id falls in this block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each case returns a new binding when the tag matches and throws when it does not. No case
    // falls through to the next.
    switch(localizedLayoutId) {
      case  LAYOUT_TRADEACTIVITYBINDACCOUNTFUNDV2: {
        // The tag on the root view must match this string exactly. The same string is the key for
        // this layout in InnerLayoutIdLookup, so a change in one place must be made in the other.
        if ("layout/trade_activity_bind_account_fund_v2_0".equals(tag)) {
          // A new binding object is built from the inflated root view and the given component on
          // every call; nothing in this mapper caches it.
          return new TradeActivityBindAccountFundV2BindingImpl(component, view);
        }
        // Reached when the layout id belongs to this mapper but the root tag does not match. For
        // example, this happens when other code has replaced the root view's tag through setTag,
        // or when the view was inflated from a different layout.
        throw new IllegalArgumentException("The tag for trade_activity_bind_account_fund_v2 is invalid. Received: " + tag);
      }
      // Local id 2 reaches this helper because (2 - 1) / 50 = 0.
      case  LAYOUT_TRADEACTIVITYBINDADDRESSADD: {
        if ("layout/trade_activity_bind_address_add_0".equals(tag)) {
          return new TradeActivityBindAddressAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDADDRESSLIST: {
        if ("layout/trade_activity_bind_address_list_0".equals(tag)) {
          return new TradeActivityBindAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDBANKLIST: {
        if ("layout/trade_activity_bind_bank_list_0".equals(tag)) {
          return new TradeActivityBindBankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_bank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDCART: {
        if ("layout/trade_activity_bind_cart_0".equals(tag)) {
          return new TradeActivityBindCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPONE: {
        if ("layout/trade_activity_bind_change_trade_mobile_step_one_0".equals(tag)) {
          return new TradeActivityBindChangeTradeMobileStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_change_trade_mobile_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDCHANGETRADEMOBILESTEPTWO: {
        if ("layout/trade_activity_bind_change_trade_mobile_step_two_0".equals(tag)) {
          return new TradeActivityBindChangeTradeMobileStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_change_trade_mobile_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAIL: {
        if ("layout/trade_activity_bind_deal_flow_detail_0".equals(tag)) {
          return new TradeActivityBindDealFlowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_deal_flow_detail is invalid. Received: " + tag);
      }
      // trade_activity_bind_deal_flow_detail_withdrawal here and
      // trade_activity_bind_deal_flow_withdrawal_detail in the next case are two separate layouts
      // with separate tags. A view of one that is routed to the other's case throws instead of
      // binding.
      case  LAYOUT_TRADEACTIVITYBINDDEALFLOWDETAILWITHDRAWAL: {
        if ("layout/trade_activity_bind_deal_flow_detail_withdrawal_0".equals(tag)) {
          return new TradeActivityBindDealFlowDetailWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_deal_flow_detail_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDDEALFLOWWITHDRAWALDETAIL: {
        if ("layout/trade_activity_bind_deal_flow_withdrawal_detail_0".equals(tag)) {
          return new TradeActivityBindDealFlowWithdrawalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_deal_flow_withdrawal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDFINANCIALDETAIL: {
        if ("layout/trade_activity_bind_financial_detail_0".equals(tag)) {
          return new TradeActivityBindFinancialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_financial_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDFINANCIALFLOWDETAIL: {
        if ("layout/trade_activity_bind_financial_flow_detail_0".equals(tag)) {
          return new TradeActivityBindFinancialFlowDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_financial_flow_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDORDERCONFIRM: {
        if ("layout/trade_activity_bind_order_confirm_0".equals(tag)) {
          return new TradeActivityBindOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDORDERDETAIL: {
        if ("layout/trade_activity_bind_order_detail_0".equals(tag)) {
          return new TradeActivityBindOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDORDEREDIT: {
        if ("layout/trade_activity_bind_order_edit_0".equals(tag)) {
          return new TradeActivityBindOrderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_order_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDORDERLIST: {
        if ("layout/trade_activity_bind_order_list_0".equals(tag)) {
          return new TradeActivityBindOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_order_list is invalid. Received: " + tag);
      }
      // The layout id alone selects the case, and the tag only confirms it. A pay_success view
      // passed with the pay_failed layout id ends in the exception below, not in the success
      // binding.
      case  LAYOUT_TRADEACTIVITYBINDPAYFAILED: {
        if ("layout/trade_activity_bind_pay_failed_0".equals(tag)) {
          return new TradeActivityBindPayFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_pay_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDPAYSUCCESS: {
        if ("layout/trade_activity_bind_pay_success_0".equals(tag)) {
          return new TradeActivityBindPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDWITHDRAWAL: {
        if ("layout/trade_activity_bind_withdrawal_0".equals(tag)) {
          return new TradeActivityBindWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYBINDWITHDRAWALSUCCESS: {
        if ("layout/trade_activity_bind_withdrawal_success_0".equals(tag)) {
          return new TradeActivityBindWithdrawalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_bind_withdrawal_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDACCOUNTBANK: {
        if ("layout/trade_fragment_bind_account_bank_0".equals(tag)) {
          return new TradeFragmentBindAccountBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_account_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKCHOOSE: {
        if ("layout/trade_fragment_bind_account_bank_choose_0".equals(tag)) {
          return new TradeFragmentBindAccountBankChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_account_bank_choose is invalid. Received: " + tag);
      }
      // The tag check is exact equality, not a prefix match. The tag
      // "layout/trade_fragment_bind_account_bank_0" fails here, and this layout's "_v2" tag fails
      // in the account_bank case.
      case  LAYOUT_TRADEFRAGMENTBINDACCOUNTBANKV2: {
        if ("layout/trade_fragment_bind_account_bank_v2_0".equals(tag)) {
          return new TradeFragmentBindAccountBankV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_account_bank_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDACCOUNTFUND: {
        if ("layout/trade_fragment_bind_account_fund_0".equals(tag)) {
          return new TradeFragmentBindAccountFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_account_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDDEALFLOWLIST: {
        if ("layout/trade_fragment_bind_deal_flow_list_0".equals(tag)) {
          return new TradeFragmentBindDealFlowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_deal_flow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAIL: {
        if ("layout/trade_fragment_bind_financial_detail_0".equals(tag)) {
          return new TradeFragmentBindFinancialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_financial_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDFINANCIALDETAILV2: {
        if ("layout/trade_fragment_bind_financial_detail_v2_0".equals(tag)) {
          return new TradeFragmentBindFinancialDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_financial_detail_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDIDCARDIMGUPLOAD: {
        if ("layout/trade_fragment_bind_id_card_img_upload_0".equals(tag)) {
          return new TradeFragmentBindIdCardImgUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_id_card_img_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDLOGISTICINFO: {
        if ("layout/trade_fragment_bind_logistic_info_0".equals(tag)) {
          return new TradeFragmentBindLogisticInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_logistic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDMEMBERADDRESS: {
        if ("layout/trade_fragment_bind_member_address_0".equals(tag)) {
          return new TradeFragmentBindMemberAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_member_address is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTION: {
        if ("layout/trade_fragment_bind_open_transaction_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFY: {
        if ("layout/trade_fragment_bind_open_transaction_certify_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionCertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction_certify is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONCERTIFYV2: {
        if ("layout/trade_fragment_bind_open_transaction_certify_v2_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionCertifyV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction_certify_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONSUCCESS: {
        if ("layout/trade_fragment_bind_open_transaction_success_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONV2: {
        if ("layout/trade_fragment_bind_open_transaction_v2_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDOPENTRANSACTIONWAITAUTHORIZATION: {
        if ("layout/trade_fragment_bind_open_transaction_wait_authorization_0".equals(tag)) {
          return new TradeFragmentBindOpenTransactionWaitAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_open_transaction_wait_authorization is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDORDERLIST: {
        if ("layout/trade_fragment_bind_order_list_0".equals(tag)) {
          return new TradeFragmentBindOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDREFUNDAUDITSELLER: {
        if ("layout/trade_fragment_bind_refund_audit_seller_0".equals(tag)) {
          return new TradeFragmentBindRefundAuditSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_refund_audit_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEFRAGMENTBINDREFUNDDETAIL: {
        if ("layout/trade_fragment_bind_refund_detail_0".equals(tag)) {
          return new TradeFragmentBindRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_bind_refund_detail is invalid. Received: " + tag);
      }
      // This layout name lacks the "bind" part that its neighbours carry, but its tag still
      // follows the same "layout/<name>_0" form as every other case.
      case  LAYOUT_TRADEFRAGMENTUPLOADIDCARD: {
        if ("layout/trade_fragment_upload_id_card_0".equals(tag)) {
          return new TradeFragmentUploadIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_fragment_upload_id_card is invalid. Received: " + tag);
      }
      // Id 41 is the first of the row layouts. It is reached only when the caller passes
      // R.layout.trade_item_bind_address_order together with a view carrying the matching tag.
      case  LAYOUT_TRADEITEMBINDADDRESSORDER: {
        if ("layout/trade_item_bind_address_order_0".equals(tag)) {
          return new TradeItemBindAddressOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_address_order is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDCARTFOOTER: {
        if ("layout/trade_item_bind_cart_footer_0".equals(tag)) {
          return new TradeItemBindCartFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_cart_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDCARTHEADER: {
        if ("layout/trade_item_bind_cart_header_0".equals(tag)) {
          return new TradeItemBindCartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_cart_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDCARTITEM: {
        if ("layout/trade_item_bind_cart_item_0".equals(tag)) {
          return new TradeItemBindCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDDEALFLOW: {
        if ("layout/trade_item_bind_deal_flow_0".equals(tag)) {
          return new TradeItemBindDealFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_deal_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDFINANCIALDETAIL: {
        if ("layout/trade_item_bind_financial_detail_0".equals(tag)) {
          return new TradeItemBindFinancialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_financial_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDFINANCIALFLOW: {
        if ("layout/trade_item_bind_financial_flow_0".equals(tag)) {
          return new TradeItemBindFinancialFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_financial_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDLISTADDRESS: {
        if ("layout/trade_item_bind_list_address_0".equals(tag)) {
          return new TradeItemBindListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_list_address is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDOPENTRANSACTIONPIC: {
        if ("layout/trade_item_bind_open_transaction_pic_0".equals(tag)) {
          return new TradeItemBindOpenTransactionPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_open_transaction_pic is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. Its neighbour trade_item_bind_order_confirm_item
      // has id 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_TRADEITEMBINDORDERCONFIRMHEADER: {
        if ("layout/trade_item_bind_order_confirm_header_0".equals(tag)) {
          return new TradeItemBindOrderConfirmHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_order_confirm_header is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above. Null is returned only if this helper is called with
    // an id outside that range.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 57, the second block of 50. The same tag rule applies
   * as in the first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // There is no default branch, so an id that matches no case falls out of the switch to the
    // null return below.
    switch(localizedLayoutId) {
      // Reached for local id 51, because getDataBinder computes (51 - 1) / 50 = 1 and calls this
      // helper.
      case  LAYOUT_TRADEITEMBINDORDERCONFIRMITEM: {
        if ("layout/trade_item_bind_order_confirm_item_0".equals(tag)) {
          return new TradeItemBindOrderConfirmItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_order_confirm_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDORDERFOOTER: {
        if ("layout/trade_item_bind_order_footer_0".equals(tag)) {
          return new TradeItemBindOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_order_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDORDERHEADER: {
        if ("layout/trade_item_bind_order_header_0".equals(tag)) {
          return new TradeItemBindOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEITEMBINDORDERITEM: {
        if ("layout/trade_item_bind_order_item_0".equals(tag)) {
          return new TradeItemBindOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_order_item is invalid. Received: " + tag);
      }
      // fragment_account_funds has no trade_ prefix, yet it sits in this module's tables like the
      // others and is held to the same exact-tag rule.
      case  LAYOUT_FRAGMENTACCOUNTFUNDS: {
        if ("layout/fragment_account_funds_0".equals(tag)) {
          return new FragmentAccountFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_funds is invalid. Received: " + tag);
      }
      case  LAYOUT_TRADEACTIVITYCURTAINORDERDETAIL: {
        if ("layout/trade_activity_curtain_order_detail_0".equals(tag)) {
          return new TradeActivityCurtainOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_activity_curtain_order_detail is invalid. Received: " + tag);
      }
      // Id 57 is the highest local id, and INTERNAL_LAYOUT_ID_LOOKUP was sized to exactly this
      // count.
      case  LAYOUT_TRADEITEMBINDDETAILORDER: {
        if ("layout/trade_item_bind_detail_order_0".equals(tag)) {
          return new TradeItemBindDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trade_item_bind_detail_order is invalid. Received: " + tag);
      }
    }
    // This helper handles only ids 51 to 57. An id from 58 to 100 routed here would match no case
    // and return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The R.layout id alone chooses the binding class. The view is read afterwards only for its
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and local ids start at 1. So a
    // value of 0 means the layout does not belong to this mapper, and null is returned without
    // ever touching the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is read only after the layout is known to belong to this mapper. Views from
        // other modules' layouts are therefore never required to carry a tag here. A null tag
        // fails at this point, before any helper is called.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helpers in blocks of 50 layouts
      switch ((localizedLayoutId - 1) / 50) {
        // Covers local ids 1 to 50. For example, id 37 (trade_fragment_bind_order_list) gives (37
        // - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Covers local ids 51 to 100, which with 57 layouts means 51 to 57. For example, id 55
        // gives (55 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup table. Every local id present falls in block
    // 0 or block 1.
    return null;
  }

  /**
   * Multi-root variant. For any input it either returns null or throws, and it never builds a
   * binding. It still rejects a missing tag on views[0] for a layout of this module, so such a
   * call fails in the same way as the single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Checked before views[0] is read, so a null or empty array returns null instead of failing
      // on the index.
      return null;
    }
    // This is the same table lookup as in the single-view form. For a layout of another module the
    // value is 0, and null is returned without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. A null tag throws only when the layout belongs
      // to this mapper.
      final Object tag = views[0].getTag();
      // The exception message is the same as in the single-view form, so both paths fail alike for
      // an untagged root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both when the tag check passes and when the layout is unknown; a caller cannot tell
    // these two cases apart.
    return null;
  }

  /**
   * This is the reverse of getDataBinder's table and yields an R.layout id, not a local id.
   * "layout/trade_activity_bind_cart_0" gives R.layout.trade_activity_bind_cart, while
   * "layout/trade_activity_bind_cart_1" gives 0 because only exact keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same "unknown" value that is returned for a tag not in the table.
      return 0;
    }
    // HashMap matching is case-sensitive, so a tag differing only in letter case is a separate key
    // and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a tag missing from the map would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. For example, 0 gives "_all", 19 gives
   * "list" and 39 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 39, such as
    // 40 or -1, gives null and does not throw.
    return tmpVal;
  }

  /**
   * Every call builds a new list that holds three new mapper instances; nothing is kept between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midarel.data_layer.DataBinderMapperImpl());
    result.add(new com.midarel.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the dense range 0 to 39, and 0 maps to "_all". Entry 0 is put after entry 4, but
   * SparseArray keeps its keys sorted on insert, so the order of the put calls has no effect on
   * lookups.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 40 equals the number of ids 0 to 39 put below, so the array does not grow
     * during the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Ids and names pair one to one. A second put with an existing id would replace that id's
      // name, and convertBrIdToString would then return only the later one.
      sKeys.put(1, "AddressDataInfo");
      sKeys.put(2, "CartListInfo");
      sKeys.put(3, "ConfirmOrderInfo");
      sKeys.put(4, "ProductListInfo");
      // "_all" keeps id 0, yet its put sits between the capitalized names (1 to 4) and the
      // lower-case ones (5 to 39). That is its place in character order, since the underscore
      // sorts after upper-case letters and before lower-case ones.
      sKeys.put(0, "_all");
      sKeys.put(5, "address");
      sKeys.put(6, "addressInfo");
      sKeys.put(7, "available");
      sKeys.put(8, "cartId");
      sKeys.put(9, "compName");
      sKeys.put(10, "companyId");
      sKeys.put(11, "deliveryId");
      sKeys.put(12, "hasAddress");
      sKeys.put(13, "info");
      sKeys.put(14, "isDefault");
      sKeys.put(15, "isPrivate");
      sKeys.put(16, "item");
      sKeys.put(17, "itemExtra");
      sKeys.put(18, "key");
      sKeys.put(19, "list");
      sKeys.put(20, "logisticInfo");
      sKeys.put(21, "message");
      sKeys.put(22, "minimum");
      sKeys.put(23, "mobile");
      sKeys.put(24, "normId");
      sKeys.put(25, "operator");
      sKeys.put(26, "orderDiscount");
      sKeys.put(27, "price");
      sKeys.put(28, "proInfo");
      sKeys.put(29, "productId");
      sKeys.put(30, "productImage");
      sKeys.put(31, "productName");
      sKeys.put(32, "productNumber");
      sKeys.put(33, "realName");
      sKeys.put(34, "refundDetail");
      sKeys.put(35, "shipping");
      sKeys.put(36, "totalPrice");
      sKeys.put(37, "unit");
      sKeys.put(38, "value");
      sKeys.put(39, "vm");
    }
  }

  /**
   * The tables sit in nested holder classes so their static blocks run only on first access to
   * sKeys. Loading the outer mapper alone does not build them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 57 is rounded up to a table of 64. With the default 0.75 load factor,
     * the map resizes once when the 49th of its 57 entries goes in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Each key is the exact tag string that the helper case for the same layout compares
      // against. Each value is the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the
      // two tables give opposite paths through the same 57 layouts.
      sKeys.put("layout/trade_activity_bind_account_fund_v2_0", R.layout.trade_activity_bind_account_fund_v2);
      sKeys.put("layout/trade_activity_bind_address_add_0", R.layout.trade_activity_bind_address_add);
      sKeys.put("layout/trade_activity_bind_address_list_0", R.layout.trade_activity_bind_address_list);
      sKeys.put("layout/trade_activity_bind_bank_list_0", R.layout.trade_activity_bind_bank_list);
      sKeys.put("layout/trade_activity_bind_cart_0", R.layout.trade_activity_bind_cart);
      sKeys.put("layout/trade_activity_bind_change_trade_mobile_step_one_0", R.layout.trade_activity_bind_change_trade_mobile_step_one);
      sKeys.put("layout/trade_activity_bind_change_trade_mobile_step_two_0", R.layout.trade_activity_bind_change_trade_mobile_step_two);
      sKeys.put("layout/trade_activity_bind_deal_flow_detail_0", R.layout.trade_activity_bind_deal_flow_detail);
      sKeys.put("layout/trade_activity_bind_deal_flow_detail_withdrawal_0", R.layout.trade_activity_bind_deal_flow_detail_withdrawal);
      sKeys.put("layout/trade_activity_bind_deal_flow_withdrawal_detail_0", R.layout.trade_activity_bind_deal_flow_withdrawal_detail);
      sKeys.put("layout/trade_activity_bind_financial_detail_0", R.layout.trade_activity_bind_financial_detail);
      sKeys.put("layout/trade_activity_bind_financial_flow_detail_0", R.layout.trade_activity_bind_financial_flow_detail);
      sKeys.put("layout/trade_activity_bind_order_confirm_0", R.layout.trade_activity_bind_order_confirm);
      sKeys.put("layout/trade_activity_bind_order_detail_0", R.layout.trade_activity_bind_order_detail);
      sKeys.put("layout/trade_activity_bind_order_edit_0", R.layout.trade_activity_bind_order_edit);
      sKeys.put("layout/trade_activity_bind_order_list_0", R.layout.trade_activity_bind_order_list);
      sKeys.put("layout/trade_activity_bind_pay_failed_0", R.layout.trade_activity_bind_pay_failed);
      sKeys.put("layout/trade_activity_bind_pay_success_0", R.layout.trade_activity_bind_pay_success);
      sKeys.put("layout/trade_activity_bind_withdrawal_0", R.layout.trade_activity_bind_withdrawal);
      sKeys.put("layout/trade_activity_bind_withdrawal_success_0", R.layout.trade_activity_bind_withdrawal_success);
      sKeys.put("layout/trade_fragment_bind_account_bank_0", R.layout.trade_fragment_bind_account_bank);
      sKeys.put("layout/trade_fragment_bind_account_bank_choose_0", R.layout.trade_fragment_bind_account_bank_choose);
      // HashMap.put replaces the value of an existing key, so a repeated tag string would point
      // only at the later layout id.
      sKeys.put("layout/trade_fragment_bind_account_bank_v2_0", R.layout.trade_fragment_bind_account_bank_v2);
      sKeys.put("layout/trade_fragment_bind_account_fund_0", R.layout.trade_fragment_bind_account_fund);
      sKeys.put("layout/trade_fragment_bind_deal_flow_list_0", R.layout.trade_fragment_bind_deal_flow_list);
      sKeys.put("layout/trade_fragment_bind_financial_detail_0", R.layout.trade_fragment_bind_financial_detail);
      sKeys.put("layout/trade_fragment_bind_financial_detail_v2_0", R.layout.trade_fragment_bind_financial_detail_v2);
      sKeys.put("layout/trade_fragment_bind_id_card_img_upload_0", R.layout.trade_fragment_bind_id_card_img_upload);
      sKeys.put("layout/trade_fragment_bind_logistic_info_0", R.layout.trade_fragment_bind_logistic_info);
      sKeys.put("layout/trade_fragment_bind_member_address_0", R.layout.trade_fragment_bind_member_address);
      sKeys.put("layout/trade_fragment_bind_open_transaction_0", R.layout.trade_fragment_bind_open_transaction);
      sKeys.put("layout/trade_fragment_bind_open_transaction_certify_0", R.layout.trade_fragment_bind_open_transaction_certify);
      sKeys.put("layout/trade_fragment_bind_open_transaction_certify_v2_0", R.layout.trade_fragment_bind_open_transaction_certify_v2);
      sKeys.put("layout/trade_fragment_bind_open_transaction_success_0", R.layout.trade_fragment_bind_open_transaction_success);
      sKeys.put("layout/trade_fragment_bind_open_transaction_v2_0", R.layout.trade_fragment_bind_open_transaction_v2);
      sKeys.put("layout/trade_fragment_bind_open_transaction_wait_authorization_0", R.layout.trade_fragment_bind_open_transaction_wait_authorization);
      sKeys.put("layout/trade_fragment_bind_order_list_0", R.layout.trade_fragment_bind_order_list);
      sKeys.put("layout/trade_fragment_bind_refund_audit_seller_0", R.layout.trade_fragment_bind_refund_audit_seller);
      sKeys.put("layout/trade_fragment_bind_refund_detail_0", R.layout.trade_fragment_bind_refund_detail);
      sKeys.put("layout/trade_fragment_upload_id_card_0", R.layout.trade_fragment_upload_id_card);
      sKeys.put("layout/trade_item_bind_address_order_0", R.layout.trade_item_bind_address_order);
      sKeys.put("layout/trade_item_bind_cart_footer_0", R.layout.trade_item_bind_cart_footer);
      sKeys.put("layout/trade_item_bind_cart_header_0", R.layout.trade_item_bind_cart_header);
      sKeys.put("layout/trade_item_bind_cart_item_0", R.layout.trade_item_bind_cart_item);
      sKeys.put("layout/trade_item_bind_deal_flow_0", R.layout.trade_item_bind_deal_flow);
      sKeys.put("layout/trade_item_bind_financial_detail_0", R.layout.trade_item_bind_financial_detail);
      sKeys.put("layout/trade_item_bind_financial_flow_0", R.layout.trade_item_bind_financial_flow);
      sKeys.put("layout/trade_item_bind_list_address_0", R.layout.trade_item_bind_list_address);
      sKeys.put("layout/trade_item_bind_open_transaction_pic_0", R.layout.trade_item_bind_open_transaction_pic);
      sKeys.put("layout/trade_item_bind_order_confirm_header_0", R.layout.trade_item_bind_order_confirm_header);
      sKeys.put("layout/trade_item_bind_order_confirm_item_0", R.layout.trade_item_bind_order_confirm_item);
      sKeys.put("layout/trade_item_bind_order_footer_0", R.layout.trade_item_bind_order_footer);
      sKeys.put("layout/trade_item_bind_order_header_0", R.layout.trade_item_bind_order_header);
      sKeys.put("layout/trade_item_bind_order_item_0", R.layout.trade_item_bind_order_item);
      // Entry 55 in this table as in the others, so getLayoutId("layout/fragment_account_funds_0")
      // returns R.layout.fragment_account_funds.
      sKeys.put("layout/fragment_account_funds_0", R.layout.fragment_account_funds);
      sKeys.put("layout/trade_activity_curtain_order_detail_0", R.layout.trade_activity_curtain_order_detail);
      // The 57th and last entry; after it the map holds one key for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/trade_item_bind_detail_order_0", R.layout.trade_item_bind_detail_order);
    }
  }
}
