/*
 * Declares the account calls as Retrofit GETs to manager.json, each fixed to one businessCode in
 * its path. Some methods pass each value through @Query. Others pass a whole HashMap through
 * @QueryMap, so the map's keys must be the server's parameter names. Most replies come wrapped in
 * ObjResponse. goLoginByPhone is read as QfcCodeResponse and checkInviteCode as QfcBCodeResponse,
 * so their callers unwrap a different type. Each method returns a cold Observable, so no request
 * goes out until something subscribes. The interface holds no state and none of its calls depends
 * on another having run first.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.manager.http.service.model.StartAdvModel;
import com.midarel.model.login.IsUserDeleteApplyInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.protocol.ProtocolUrlInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation, and the base address comes from the Retrofit instance it is
 * created with. Every path here is relative, so changing that base moves every call at once.
 */
public interface UserService {

    /**
     * 登陆
     */
    @GET("manager.json?businessCode=openapi.app.login")
    Observable<ObjResponse<UserInfo>> goLogin(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 验证码登陆
     */
    @GET("manager.json?businessCode=openapi.app.validCode.login")
    Observable<ObjResponse<UserInfo>> goLoginByValidCode(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 一键登陆
     *
     * @param token
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.oneClick.login")
    Observable<QfcCodeResponse<UserInfo>> goLoginByPhone(@QueryMap HashMap<String, String> token);

    /**
     * Takes no parameters and returns the server's string as ObjResponse data. It uses the common
     * wrapper, unlike goLoginByPhone, whose reply is read as QfcCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.system.common.oneClick.secret")
    Observable<ObjResponse<String>> goLoginByPhoneSecret();

    /**
     * 第三方登陆绑定手机号 openapi.wechat.mobile.exist return =0未注册 =1已注册 =-1注册账户被禁用
     */
    @GET("manager.json?businessCode=openapi.wechat.mobile.exist")
    Observable<ObjResponse<String>> bindThird(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 第三方登陆绑定手机号
     */
    @GET("manager.json?businessCode=openapi.member.update.mobile")
    Observable<ObjResponse<String>> bindMobile(@Query("password") String psd, @Query("mobile") String mobile, @Query("mobileCode") String mobileCode, @Query("deviceType") String deviceType, @Query("deviceOs") String deviceOs);

    /**
     * Every map entry becomes a query parameter next to the fixed businessCode. Retrofit appends
     * map entries rather than replacing values in the path, so a key named businessCode would send
     * a second value.
     */
    @GET("manager.json?businessCode=openapi.system.common.device.validate")
    Observable<ObjResponse<String>> checkDevice(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 发送验证 return mobileCode
     */
    @GET("manager.json?businessCode=openapi.system.common.mobilecode")
    Observable<ObjResponse<ValidCodeInfo>> sendMobileCode(@QueryMap HashMap<String, String> paramsMap);

    /**
     * Sends three named values. The Java parameter mobileCode goes out under the key
     * mobileValidCode. Renaming the parameter leaves the request unchanged, but editing the
     * annotation changes what the server receives.
     */
    @GET("manager.json?businessCode=openapi.system.common.validCode.check")
    Observable<ObjResponse<Boolean>> checkMobileCode(@Query("mobile") String mobile, @Query("type") String type, @Query("mobileValidCode") String mobileCode);

    /**
     * 注册
     */
    @GET("manager.json?businessCode=openapi.member.register.mobile")
    Observable<ObjResponse<String>> goRegister(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 注册成功后完善信息
     */
    @GET("manager.json?businessCode=openapi.company.save.base")
    Observable<ObjResponse<String>> registerPerfectInfo(@QueryMap HashMap<String, String> paramsMap);

    /**
     * 登出
     */
    @GET("manager.json?businessCode=openapi.app.logout")
    Observable<ObjResponse<String>> goLogout(@QueryMap HashMap<String, String> paramsMap);

    /**
     * Sends the code under the key code, the same key checkInviteCode uses, but to the submit
     * business code. Its reply is read as ObjResponse rather than QfcBCodeResponse.
     */
    @GET("manager.json?businessCode=openapi.system.common.invitation.submit")
    Observable<ObjResponse<String>> getInvitationValid(@Query("code") String inviteCode);

    /**
     * 邀请码校验
     *
     * @param inviteCode return String description 邀请成功描述
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.invitation.check")
    Observable<QfcBCodeResponse<String>> checkInviteCode(@Query("code") String inviteCode);

    /**
     * 重置密码 手机找回密码
     */
    @GET("manager.json?businessCode=openapi.member.update.passwd")
    Observable<ObjResponse<String>> resetPsd(@Query("newPassword") String newPassword, @Query("mobile") String mobile, @Query("mobileCode") String mobileCode);

    /**
     * 修改密码 return String sessionId
     */
    @GET("manager.json?businessCode=openapi.member.reset.passwd.new")
    Observable<ObjResponse<String>> changePsd(@Query("userName") String userName, @Query("oldPassword") String passwordOld, @Query("newPassword") String passwordNew, @Query("repeatNewPassword") String passwordConfirm);

    /**
     * 获取个人信息 return PersonalInfo
     */
    @GET("manager.json?businessCode=openapi.member.get")
    Observable<ObjResponse<PersonalInfo>> getPersonalInfo();

    /**
     * 协议url
     *
     * @param alias (协议代码 xsxy:线上下协议;lsps:立时批协议;rzxy:融资协议 yhtz:银行借款协议 lstj:预付款协议 ddzf:订单支付协议;yykj: 原样款预付协议 dpsl:典拍授信协议)
     * @return
     */
    @GET("manager.json?businessCode=openapi.system.common.protocol.url")
    Observable<ObjResponse<ProtocolUrlInfo>> getProtocolUrl(@Query("protocolCode") String alias);

    /**
     * 查询启动页广告
     */
    @GET("manager.json?businessCode=openapi.adv.open")
    Observable<ObjResponse<StartAdvModel>> getAdvList();

    /**
     * 申请删除账号
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.user.delete.apply")
    Observable<ObjResponse<String>> userDeleteApply();

    /**
     * 是否申请删除账号
     *
     * @return
     */
    @GET("manager.json?businessCode=openapi.app.user.delete.isapply")
    Observable<ObjResponse<IsUserDeleteApplyInfo>> isUserDeleteApply();

    /**
     * 登录后的初始化信息（IM账号、关注词）
     */
    @GET("manager.json?businessCode=openapi.member.init.info")
    Observable<ObjResponse<UserInitInfo>> getUserInitInfo();

    /**
     * 修改头像，返回保存后的图片
     */
    @GET("manager.json?businessCode=openapi.member.update.logo")
    Observable<ObjResponse<ImageInfo>> saveHead(@Query("logo") String logo);

    /**
     * 修改昵称
     */
    @GET("manager.json?businessCode=openapi.member.update.nickname")
    Observable<ObjResponse<String>> saveNick(@Query("nickName") String nickName);

    /**
     * 修改性别，sex 1男 0女
     */
    @GET("manager.json?businessCode=openapi.member.update.sex")
    Observable<ObjResponse<String>> saveSex(@Query("sex") String sex);

    /**
     * 修改所在地区
     */
    @GET("manager.json?businessCode=openapi.member.update.zone")
    Observable<ObjResponse<String>> saveZone(@Query("province") String province, @Query("city") String city, @Query("county") String county);

    /**
     * 提醒IM会话对方（微信消息）
     */
    @GET("manager.json?businessCode=openapi.member.wechat.remind")
    Observable<ObjResponse<String>> sendWxRemindMsg(@Query("accid") String accid);
}
