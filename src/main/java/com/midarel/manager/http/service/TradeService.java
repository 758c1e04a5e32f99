/*
 * Declares the Retrofit GET calls behind trading: the order lifecycle (listing, detail, cancel,
 * edit, delivery, receipt, deletion, logistics and refunds), delivery addresses, the cart with
 * order preview, submission and payment, seller bank accounts for the Hx and YB flows with branch
 * lookups, withdrawals, phone verification codes, and fund and point histories. Every method
 * targets the same manager.json path, and the businessCode in its annotation selects the
 * operation. Each result arrives as an ObjResponse around PageData, a list, a model or a String.
 * The cart, preview and submit calls share the cartIds query, and the preview and submit calls
 * both send item selections under skus.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.widget.address.AddressNewSheetDialog;
import com.midarel.manager.http.service.model.FinancialOrderListModel;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.BankInfo;
import com.midarel.model.trade.CartInfo;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.model.trade.ContactInfo;
import com.midarel.model.trade.ExpressInfo;
import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.model.trade.HxOpenTransactionInfo;
import com.midarel.model.trade.HxWithdrawalInfo;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.model.trade.OrderInfo;
import com.midarel.model.trade.OrderNumInfo;
import com.midarel.model.trade.PointCostInfo;
import com.midarel.model.trade.PointRechargeInfo;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.model.trade.TextileLoanInfo;
import com.midarel.subject.trade.BankListSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TradeService {

    /**
     * 获取我的交易（采购） 列表
     *
     * @param tradeStatus 交易状态
     * @param searchType  "买家"or"卖家"
     * @param pageNo      页码
     * @param pageSize    每页条数
     */
    @GET("manager.json?businessCode=openapi.order.list")
    Observable<ObjResponse<PageData<OrderInfo>>> getMyTradeList(@Query("orderType") String tradeStatus, @Query("searchType") String searchType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取我的交易（采购） 详情
     */
    @GET("manager.json?businessCode=openapi.order.get")
    Observable<ObjResponse<OrderInfo>> getMyTradeDetail(@Query("orderId") String orderDetailKey, @Query("searchType") String searchType);

    /**
     * 撤销
     *
     * @param orderDetailKey 订单号
     */
    @GET("manager.json?businessCode=openapi.order.cancel")
    Observable<ObjResponse<String>> cancelTrade(@Query("orderId") String orderDetailKey, @Query("operateType") String operateType);

    /**
     * 确认收货
     *
     * @param orderDetailKey 订单号
     */
    @GET("manager.json?businessCode=openapi.order.receive")
    Observable<ObjResponse<String>> receiveTrade(@Query("orderId") String orderDetailKey);

    /**
     * 修改（采购）
     *
     * @param orderDetailKey 订单号
     * @param amountChanged  改变金额
     * @param feeChanged     改变邮费
     */
    @GET("manager.json?businessCode=openapi.order.edit.update")
    Observable<ObjResponse<String>> updateTrade(@Query("orderId") String orderDetailKey, @Query("orderDiscount") String amountChanged, @Query("shipFee") String feeChanged);

    /**
     * 发货
     *
     * @param orderDetailKey 订单号
     * @param expressName    快递名称
     * @param expressCode    快递单号
     */
    @GET("manager.json?businessCode=openapi.order.deliver")
    Observable<ObjResponse<String>> deliverTrade(@Query("orderId") String orderDetailKey, @Query("shipCompName") String expressName, @Query("shipNo") String expressCode);

    /**
     * 删除交易
     *
     * @param orderDetailKey 订单号
     */
    @GET("manager.json?businessCode=openapi.order.remove")
    Observable<ObjResponse<String>> deleteTrade(@Query("orderId") String orderDetailKey);

    /**
     * 获取物流信息
     *
     * @param orderId 订单号
     */
    @GET("manager.json?businessCode=openapi.order.ship.get")
    Observable<ObjResponse<LogisticInfo>> getLogisticInfo(@Query("orderId") String orderId);

    /**
     * 卖家接受退款
     *
     * @param orderId 订单号
     * @param agree   true 接受， false 拒绝
     */
    @GET("manager.json?businessCode=openapi.order.refund.audit")
    Observable<ObjResponse<String>> confirmRefund(@Query("orderId") String orderId, @Query("agree") String agree);

    /**
     * 获取退款详情
     */
    @GET("manager.json?businessCode=openapi.order.refund.get")
    Observable<ObjResponse<RefundDetailInfo>> getRefundDetail(@Query("rejectedId") String refundRecordKey);

    /**
     * 申请退款/退货
     *
     * @param paramsMap rejectedType:退款类型,refundReason:退款原因 orderIds:订单号（多个以";"隔开）,
     *                  types:要退的次数集合（和订单号集合对应,也以";"隔开,例如要退2单,一个退第1次到第3次,另一个退1次,就是3;1）,
     *                  goodTypes:商品退货情况（1:无货可退, 2:部分无货,不需要退货, 3:有货需要退货）（和订单号集合对应,也以";"隔开,）,
     *                  refundShipComp:退货物流公司/商家同意退款类型为必填项，退货类型的本参数都有值）,refundShipNo:退货物流单号（商家同意退款类型为必填项，退货类型的本参数都有值）
     * @return
     */
    @GET("manager.json?businessCode=openapi.order.refund.apply")
    Observable<ObjResponse<String>> saveRefund(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 取消退款/退货
     *
     * @param orderId
     * @return
     */
    @GET("manager.json?businessCode=openapi.order.refund.cancel")
    Observable<ObjResponse<String>> cancelRefund(@Query("orderId") String orderId);

    /**
     * 删除交收货地址信息
     *
     * @param deliveryId
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.delivery.remove")
    Observable<ObjResponse<String>> deleteAddressInfo(@Query("deliveryId") String deliveryId);

    /**
     * 获取收货地址信息
     *
     * @param deliveryId
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.delivery.get")
    Observable<ObjResponse<ContactInfo>> getAddressInfo(@Query("deliveryId") String deliveryId);

    /**
     * 获取期金项（账户余额）信息
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.account.fund.balance")
    Observable<ObjResponse<AccountBalanceInfo>> getAccountBalanceInfo();

    /**
     * 保存/编辑收货人信息
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.delivery.update")
    Observable<ObjResponse<ContactInfo>> saveAddressInfo(@QueryMap HashMap<String, String> addressMap);

    /**
     * Takes no arguments, so the request carries only the businessCode written into the path. The
     * response body is read as a TextileLoanInfo inside ObjResponse. As with the other methods,
     * Retrofit's RxJava adapter makes a new request for each subscription to the returned
     * Observable, not when this method is called.
     */
    @GET("manager.json?businessCode=openapi.textile-loan.applying")
    Observable<ObjResponse<TextileLoanInfo>> getTextileLoanApplyInfo();

    /**
     * 添加商品到购物车
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.cart.add")
    Observable<ObjResponse<String>> addCartItem(@Query("productId") String productId, @Query("normId") String normId, @Query("productNum") String productNum);

    /**
     * 删除购物车商品
     *
     * @param cartIds cartId的";"串联如:2000;2001
     * @return
     */
    @GET("manager.json?businessCode=openapi.cart.remove")
    Observable<ObjResponse<String>> removeCartItem(@Query("cartIds") String cartIds);

    /**
     * 更新购物车商品数量
     *
     * @param productIds
     * @param cartIds
     * @param productNums
     * @return
     */
    @GET("manager.json?businessCode=openapi.cart.updateProductNum")
    Observable<ObjResponse<String>> updateCartItem(@Query("prductId") String productIds, @Query("cartId") String cartIds, @Query("productNum") String productNums);

    /**
     * 获取购物车列表
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.cart.list")
    Observable<ObjResponse<List<CartInfo>>> getCartList();

    /**
     * 获取联系人地址列表
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.delivery.list")
    Observable<ObjResponse<ArrayList<ContactInfo>>> getContactList();

    /**
     * 订单预览
     *
     * @param productIds
     * @param cartIds
     * @return
     */
    @GET("manager.json?businessCode=openapi.order.add.preview")
    Observable<ObjResponse<ConfirmOrderInfo>> getOrderPreview(@Query("skus") String productIds, @Query("cartIds") String cartIds);

    /**
     * 提交订单
     *
     * @param productNumIds
     * @param cartIds
     * @param deliveryId
     * @param couponCode
     * @param message
     * @return
     */
    @GET("manager.json?businessCode=openapi.order.add")
    Observable<ObjResponse<String>> addOrder(@Query("skus") String productNumIds, @Query("cartIds") String cartIds, @Query("deliveryId") String deliveryId, @Query("couponCode") String couponCode, @Query("message") String message);

    /**
     * 付款
     *
     * @param orderIds
     */
    @GET("manager.json?businessCode=openapi.order.pay")
    Observable<ObjResponse<String>> payFee(@Query("orderId") String orderIds);

    /**
     * 获取网商银行状态
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.get")
    Observable<ObjResponse<HxOpenTransactionInfo>> getHxBankTransaction();

    /**
     * 开通网商银行
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.open")
    Observable<ObjResponse<String>> openHxBankTransaction(@QueryMap HashMap<String, String> params);

    /**
     * 获取银行信息列表
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.bank.list")
    Observable<ObjResponse<BankListSubject>> getYBBankList(@QueryMap HashMap<String, String> params);

    /**
     * 保存用户实名信息
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.certified.id")
    Observable<ObjResponse<String>> saveIdCard(@QueryMap HashMap<String, String> params);

    /**
     * 获取网商银行交易流水
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.record")
    Observable<ObjResponse<PageData<HxDealFlowInfo>>> searchDealFlowList(@QueryMap HashMap<String, String> params,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取网商银行交易流水详情
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.record.info")
    Observable<ObjResponse<HxDealFlowInfo>> getDealFlowDetail(@Query("recordId") String recordId);

    /**
     * 搜索网商银行充值记录及手续费
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.account.record")
    Observable<ObjResponse<ArrayList<HxFinancialFlowInfo>>> searchFinancialList(@QueryMap HashMap<String,String> paramsMap);

    /**
     * 获取提现信息
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.drawal.info")
    Observable<ObjResponse<HxWithdrawalInfo>> getWithdrawalInfo(@Query("id") String id);

    /**
     * 提现信息保存
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.drawal.save")
    Observable<ObjResponse<String>> saveWithdrawalInfo(@Query("drawalAmount") String price,@Query("verifyCode") String verifyCode);

    /**
     * 获取开户地区信息
     */
    @GET("manager.json?businessCode=openapi.trade.region.all")
    Observable<ObjResponse<ArrayList<AddressNewSheetDialog.AddressInfo>>> getBankRegion();

    /**
     * 获取开户支行信息
     */
    @GET("manager.json?businessCode=openapi.system.bank.branch.search")
    Observable<ObjResponse<ArrayList<BankInfo>>> getBranchBankList(@Query("bankId") String id, @Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("shortName") String name);

    /**
     * 获取银行信息列表
     */
    @GET("manager.json?businessCode=openapi.seller.trade.bank.list")
    Observable<ObjResponse<BankListSubject>> getBankInfoList(@QueryMap HashMap<String, String> params);

    /**
     * 获取易宝交易流水
     */
    @GET("manager.json?businessCode=openapi.seller.trade.get")
    Observable<ObjResponse<String>> getTransaction();

    /**
     * 开通易宝交易
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.open")
    Observable<ObjResponse<String>> openTransaction(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 获取易宝支行列表
     */
    @GET("manager.json?businessCode=openapi.seller.trade.branch.search")
    Observable<ObjResponse<ArrayList<BankListSubject.BankInfo>>> getNewYBBranchBankList(@Query("headBankCode") String headBankCode, @Query("provinceRegionCode") String provinceId, @Query("cityRegionCode") String cityId);


    /**
     * 易宝发送交易验证码
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.send")
    Observable<ObjResponse<Boolean>> sendTradeValidCode(@Query("type") String type);

    /**
     * 易宝发送新手机号交易验证码
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.send")
    Observable<ObjResponse<Boolean>> sendNewTradeValidCode(@Query("mobile") String mobile, @Query("type") String type);

    /**
     * 易宝检查验证码是否正确
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.check")
    Observable<ObjResponse<Boolean>> checkTradeValidCode(@Query("mobileCode") String mobileCode, @Query("type") String type);

    /**
     * 易宝更新手机号
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.seller.trade.mobile.save")
    Observable<ObjResponse<Boolean>> updateTradeMobile(@Query("mobile") String mobile, @Query("mobileCode") String code);

    /**
     * 获取期金项流水详情（订单）
     */
    @GET("manager.json?businessCode=openapi.account.fund.history.order")
    Observable<ObjResponse<PageData<FinancialOrderListModel>>> getFinancialDetailOrderList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取期金项流水详情（结算）
     */
    @GET("manager.json?businessCode=openapi.account.fund.history.settlement")
    Observable<ObjResponse<PageData<FinancialDetailsOrderInfo>>> getFinancialDetailSettlementList(@Query("date") String date, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取黑币卡获取充值信息（充值记录）
     */
    @GET("manager.json?businessCode=openapi.account.fund.rechargeinfo.get")
    Observable<ObjResponse<PageData<PointRechargeInfo>>> getPointRechargeInfoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取黑币卡获取扣款信息（扣款记录）
     */
    @GET("manager.json?businessCode=openapi.account.fund.costinfo.get")
    Observable<ObjResponse<PageData<PointCostInfo>>> getPointCostInfoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 变更银行卡信息
     */
    @GET("manager.json?businessCode=openapi.seller.trade.hx.bank.update")
    Observable<ObjResponse<String>> changeBankInfo(@QueryMap HashMap<String, String> paramsMap);


    /**
     * 跳转到一亩服装产业带
     */
    @GET("manager.json?businessCode=openapi.trade.eplus.login")
    Observable<ObjResponse<String>> getYfbInfo();

    /**
     * 快递公司列表
     */
    @GET("manager.json?businessCode=openapi.order.express.list")
    Observable<ObjResponse<ArrayList<ExpressInfo>>> getDeliveryList();

    /**
     * 各状态订单数量，searchType为buyer或seller
     */
    @GET("manager.json?businessCode=openapi.order.count")
    Observable<ObjResponse<OrderNumInfo>> getOrderCount(@Query("searchType") String searchType);
}
