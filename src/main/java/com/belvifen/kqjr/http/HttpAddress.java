/*
 * Holds server endpoints as string constants. Most are paths that callers join to BaseServer, as
 * AuthenticatorListener does with OauthToken, while a few are full URLs. Some paths end in an open
 * query parameter, such as Recharge, Withdrawal and config, and the caller appends the value. For
 * example, Recharge + "100" gives "/api/recharge?interfaceType=3&amount=100".
 */
package com.belvifen.kqjr.http;

public class HttpAddress {
    /**
     * Base for API paths; the token URL in AuthenticatorListener is this value followed by
     * OauthToken.
     */
    public static final String BaseServer = "http://api-app.lender.example/";
    /**
     * Ends in '#', so anything appended to it becomes the URL fragment, which browsers do not send
     * to the server.
     */
    public static final String BaseServerb = "http://client-web-jfsc.lender.example/#";


    /**
     * Not final, so code can reassign the path at runtime, and every read sees the latest value.
     */
    public static String bindUmeng = "/openapi/user/bind/youmeng";
    /**
     * Same host as H5Address.H5Server but a separate literal, so changing one does not change the
     * other.
     */
    public static final String xieyi = "http://api-static.lender.example";
    /**
     * A complete URL with a fragment route, not a path to join to BaseServer.
     */
    public static final String testxieyi = "http://static-test.example/index.html#/notice-detail";

    /*
    * 短信验证码图形验证码
    * */
    public static final String identifyingcode = "/image/code/phone";
    public static final String activate = "/api/channel/activate";

    /*
    * 用户相关
    * */
    public static final String Default_Login = "/api/user/check/v2";
    //消息
    public static final String systemMessage = "/api/user/messages";
    /**
     * Adds "/user" to the systemMessage path; MessageCenter has the same tail under /openapi
     * instead of /api.
     */
    public static final String personMessage = "/api/user/messages/user";
    /**
     * An HTML page path rather than an /api or /openapi route.
     */
    public static final String messagesb = "/message/message.html";


    //快速登陆
    public static final String Quick_Login = "/api/user/quicklogin";
    //验证码
    public static final String SMS = "/api/sms/send";
    //注册
    public static final String Register = "/api/user/register";
    //修改密码
    public static final String Edit_password = "/api/user/update_pwd";
    //验证码验证
    public static final String CheckCode = "/api/user/valid_code";
    //是否存在授权
    public static final String isauthorized = "/api/user/isAuthorized";
    /*
    * 其他相关
    * */
    //检查更新
    public static final String CheckUpdate = "/api/sysparam/upgrade";
    //定制
    public static final String config = "/api/user/config?interfaceType=9&mobile=";


    /*
    * 产品相关
    * */

    //首页产品列表
    public static final String Home = "/api/product/homepage";
    //产品列表募集
    public static final String ProductList = "/api/product/raise";
    //（已结束的产品列表）
    public static String ProductIDoneList = "/api/product/complete";
    //（收益中的产品列表）
    public static final String ProductIngList = "/api/product/incomeing";
    //产品详情
    public static final String PrjectDetails = "/api/product/details";
    //投资详情
    public static final String InvestmentDetails = "/api/product/investment";
    //产品列表新
    public static final String ProductListA = "/api/product/list";
    //产品列表广场--发现
    public static final String find = "/api/image/fund";
    /**
     * Differs from PrjectDetails only by the /h5 segment; the two are separate routes.
     */
    public static final String details = "/api/h5/product/details";
    //产品更多信息
    public static final String More = "/api/help/moreinfo";
    //产品安全保障
    public static final String safty = "/api/h5/product/safty";


    /*
    * 支付相关
    * */
    //充值
    public static final String Recharge = "/api/recharge?interfaceType=3&amount=";//综合快捷充值
    //绑定银行卡
    public static final String bankcard = "/openapi/user/bank";
    //已绑定银行卡列表
    public static final String bankcardlist = "/api/bank/user/list";
    //支持银行列表
    public static final String supportbanks = "/api/bank/list";
    //签约
    public static final String service = "esign/electronic/contract";
    //省
    public static final String provinces = "/api/thirdpay/fuiou/city/provinces";
    //市
    public static final String citys = "/api/thirdpay/fuiou/city/citys";
    //支持的银行
    public static final String banks = "/api/thirdpay/fuiou/city_bank/bank";
    //提现
    public static final String Withdrawal = "/api/withdrawal?interfaceType=6&amount=";
    //提现申请
    public static final String tixian = "/openapi/withdrawal/apply";
    //提现申请列表
    public static final String withdrawapplyfor = "/openapi/withdrawal/list";
    //转入
    public static final String in = "/openapi/pool/in";
    /**
     * Counterpart of in; both sit under /openapi/pool/.
     */
    public static final String out = "/openapi/pool/out";
    //交易记录、订单投资
    public static final String TradingRecord = "/openapi/orderform/record_list";
    //订单记录列表
    public static final String orderrecordlist = "/openapi/orderform/record_list/v2";

    //订单详情
    public static final String OderDetail = "/openapi/orderform/details";
    //交易记录
    public static final String tradedetail = "/openapi/user/assetsRecord";
    //优惠卷
    public static final String couponlist = "/openapi/redpacket/status/v2";
    //优惠券/红包流水
    public static final String Redpacket = "/openapi/redpacket/status";
    //邀请记录
    public static final String inviterecordlist = "/api/invest/list";
    /**
     * Adds "/beInvited" to the inviterecordlist path.
     */
    public static final String inviterecord = "/api/invest/list/beInvited";
    //修改昵称
    public static final String UpLoadNickName = "/openapi/user/updateNickName";
    /**
     * The /v2 segment is part of the route, as in Default_Login, couponlist and orderrecordlist.
     */
    public static final String UserInfo = "/openapi/user/property/v2";                          //用户基本信息  如资产
    //投资订单
    public static final String Buy = "/openapi/orderform/order";
    //资产回款计划
    public static final String Bill = "/openapi/orderform/statement";
    //回款计划
    public static final String huikuan = "/openapi/orderform/payback/plan";
    //我的钱包
    public static final String mypurse = "/openapi/user/income/pool";
    //可用红包列表
    public static final String Redpacket_list = "/openapi/redpacket/canuse/list";

    /**
     * Used by both token refreshes in AuthenticatorListener, which post client_id, client_secret,
     * grant_type and refresh_token as form fields.
     */
    public static final String OauthToken = "/oauth/token";


    //资料认证
    public static final String AccountInfo = "/openapi/user/attestation";
    /**
     * The path must match the server route character for character, so its spelling stays as
     * written.
     */
    public static final String ActivityCenter = "/api/image/activies_images";
    //充值交易记录
    public static final String AssetsRecord = "/openapi/orderform/property";

    //充值页提示
    public static final String AssetsReport = "/openapi/orderform/cash_status";


    //消息中心
    public static final String MessageCenter = "/openapi/user/messages";
    //意见反馈
    public static final String AccountFeedBack = "/openapi/user/opinion";
    /**
     * A separate route from AccountFeedBack; HttpUtil.executePostOkHttp can attach one file to any
     * post through the callback's upload input.
     */
    public static final String AccountFeedBackImage = "/openapi/user/image_opinion";
    //更改头像
    public static final String AccountHeaderImage = "/openapi/user/avatar";
    //设置启动广告图
    public static final String SplashImage = "/api/image/init_images";


    //系统设置
    public static final String systemsetting = "/api/sysparam/common";





    public static final String updatedevicetoken = "/api/push/msg";                       //更新推送设备号
    public static final String updatepassword = "/openapi/user/updatePassWord";         //更改密码
    /**
     * Under /api/redpacket, unlike the /openapi/redpacket routes Redpacket and Redpacket_list.
     */
    public static final String usercasher = "/api/redpacket/use";                          //可用红包  针对可输入金额


    /**
     * Shares the /api/sysparam prefix with CheckUpdate and systemsetting.
     */
    public static final String AppOnLineConfig = "/api/sysparam/android";


}
