/*
 * Declares every request the client makes to the backend. Each method takes its request values
 * first and a Volley Listener and ErrorListener last; the parsed JSON reply goes to the listener,
 * and a failure such as an HTTP 404 reaches the error listener as a VolleyError. Some calls read
 * UserConfig instead of taking arguments: several send the signed-in phone, IsDL picks the Agent
 * or Trader module for GetTrader, and isJD picks Jdk or Pinduoduo for the JD goods calls. The
 * notes below give the module, action and value names that the tests check each call against.
 */
package com.talsalia.inghaitongvts.net;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.io.File;

import org.json.JSONObject;

public interface AppAction {

    /**
     * Sends phone, pwd and vcode, plus agent_id from Configure, as User/userReg.
     */
    void Register(String phone, String pwd, String vcode, Listener<JSONObject> listener, ErrorListener errorListener);

    void Login(String phone, String pwd, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The signed-in phone goes as caller and the argument as called (Voip/call).
     */
    void OutGoingCall(String called, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The phone argument is sent twice, as phone and as to, with cardnum, cardpwd, id and type
     * (Pay/recharge).
     */
    void AccountRecharge(String phone, String cardNum, String cardPwd, String id, String type, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Takes no values: User/getUser is asked about the signed-in phone from UserConfig.
     */
    void AccountQuery(Listener<JSONObject> listener, ErrorListener errorListener);

    void AccountInfo(Listener<JSONObject> listener, ErrorListener errorListener);

    void AccountMore(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends phone with Configure.vcode_time as time (Msg/sendMsg).
     */
    void VerifyCode(String phone, String type, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * User/findPwd, with the code sent as vcode.
     */
    void BackPwd(String phone, String vcode, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends the signed-in phone, oldPwd under the name vcode and newPwd under pwd (User/rePwd).
     */
    void ReTakePwd(String oldPwd, String newPwd, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetHelpInfo(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends model android and the version name as v (More/updateApp).
     */
    void UpdateVersion(String versionName, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetAboutInfo(Listener<JSONObject> listener, ErrorListener errorListener);

    void GetFoundUrl(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Voip/callbackNum, with no values of its own.
     */
    void GetBackNum(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The page goes as p, and num goes with it empty (Voip/callLog).
     */
    void loadCallRecord(String page, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetTBMenu(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Datk/getGoods with page, page_size, search and order.
     */
    void GetTBCommody(int page, int pageSize, String search, String order, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * SearchType 1 sends page, page_size and search but not hasCoupon; SearchType 2 sends
     * hasCoupon but not page (Datk/getSearchGoods).
     */
    void GetSearchGoods(int SearchType, int page, int pageSize, String search, String order, boolean hasCoupon, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Shares Datk/getGoods with GetTBCommody, but id is sent as search and tudanId as type.
     */
    void GetTopCommody(int page, int pageSize, String id, String order, String tudanId, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetTBCommodyDital(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetTBRecomment(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * cateid goes as cate_id (Datk/getCateGoods).
     */
    void GetTBListCommody(String cateid, int page, int pageSize, String order, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetTBCoupon(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sent as an HTTP GET.
     */
    void GetTBListMsg(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The id goes as order_sn (Datk/receiveOrderPrice).
     */
    void GetTBListReward(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetMyTbQuan(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends the nickname and the file's content as usericon (Fx/uploadUserInfo).
     */
    void UploadFile(String nickname, File file, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Pay/payLog with page and page_size.
     */
    void GetCZorder(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The text goes as contents; an ampersand or non-ASCII text arrives unchanged (More/feedBack).
     */
    void postSuggest(String suggest, Listener<JSONObject> listener, ErrorListener errorListener);

    void getNewsFromServer(Listener<JSONObject> listener, ErrorListener errorListener);

    void getUserInfo(Listener<JSONObject> listener, ErrorListener errorListener);

    void getGoodsNum(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends the token as token together with a platform value the caller does not choose
     * (User/bindToken).
     */
    void postToken(String newToken, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * User/getRechargeShara.
     */
    void getCZShare(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Ad/getIndexPic.
     */
    void getHomepageAd(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Datk/getZyGoods with page, page_size and search.
     */
    void GetMyTBCommody(int page, int pageSize, String search, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Datk/getZyGoodsDetail with the id.
     */
    void GetZYCommodyDital(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetZYCoupon(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetZYTBMenu(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The id goes as cate_id (Datk/getZyCateGoods).
     */
    void GetZYTBMenuList(int page, int pageSize, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * More/jfSignIn.
     */
    void GetSignIn(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Datk/getAllGoods with search.
     */
    void GetAllGoods(String search, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sent as an HTTP GET.
     */
    void getUserDeposit(Listener<JSONObject> listener, ErrorListener errorListener);

    void getDepositSetting(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * orderID goes as order_sn (Union/getOrderUnion).
     */
    void getAddDeposit(String orderID, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Union/setAccount with type, account and user under their own names.
     */
    void setAccount(String type, String account, String user, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Union/applyTx with the price.
     */
    void getApplyTx(String price, Listener<JSONObject> listener, ErrorListener errorListener);

    void getCunKuanLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Union/getLiXiLog with page and page_size.
     */
    void getLiXiLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    void getShenQinLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Fx/getUserLower with page and page_size.
     */
    void getUserLower(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    void getLastToUser(Listener<JSONObject> listener, ErrorListener errorListener);

    void getLastCunKuanLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reaches Jdk/getCate when isJD is true and Pinduoduo/getCate when it is false.
     */
    void GetJinDMeua(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Id goes as cate_id; with isJD true this is Jdk/getCateGoods.
     */
    void GetJinDMeuaGoods(int page, int pageSize, String order, String Id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetJinDGoodsDital(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetJinDGoodsquan(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * keyword goes as search and sort as order (Jdk/getGoods).
     */
    void GetJDGoods(int page, int pageSize, String keyword, String sort, Listener<JSONObject> listener, ErrorListener errorListener);

    void GetDDQGoods(Listener<JSONObject> listener, ErrorListener errorListener);

    void GetChouJiangLink(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * name goes as login_name (Trader/traderLogin).
     */
    void TraderLogin(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reaches Agent/getTrader when IsDL is true and Trader/getTrader when it is false.
     */
    void GetTrader(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void RePwd(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * is_active goes as is_actived, with p, pageSize and phone.
     */
    void GetCard(String name, int p, int pageSize, int is_active, String phone, Listener<JSONObject> listener, ErrorListener errorListener);

    void getCommission(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Goes to a second server, whose reply names module Datk2.
     */
    void getOrderInfo(String name, String traderId, Listener<JSONObject> listener, ErrorListener errorListener);

    void getAllUser(String name, int p, int pageSize, String timeBegin, String timeEnd, String phone, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The customer phone goes as remit_longname, with remit_cardnum and remit_cardpwd.
     */
    void RechargeToUser(String name, String phone, String cardNum, String cardpwd, Listener<JSONObject> listener, ErrorListener errorListener);

    void getTraderAd(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void getCardSearch(String name, int p, int pageSize, String start, String end, int cardType, int type, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void getRecharge(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void submitSettle(String name, String type, String money, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * realName goes as realname; type, account and bank keep their names.
     */
    void setSettleInfo(String name, String type, String account, String realName, String bank, Listener<JSONObject> listener, ErrorListener errorListener);

    void getSettleInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void editTrader(String name, String id, String phone, String commission, String appId, String appKey, String catName, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reads Trader/editTrader with just the id.
     */
    void geteditTrader(String name, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * trader_id goes as id, and pic becomes a name of its own whose value is 1.
     */
    void delPic(String name, String trader_id, String pic, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * nickName goes as nick_name and desc as description; an empty password is left out of the
     * request.
     */
    void uploadTrader(String name, String trader_id, String nickName, String desc, String password, String openingTime, String servicePhone, String catName, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * trader_id goes as id; this overload takes lat before lnt, while the lookup calls take lng
     * first.
     */
    void uploadTrader(String name, String trader_id, String province, String city, String address, float lat, float lnt, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Trader/uploadAd, with key1 and key2 used as the names of value1 and value2.
     */
    void editAd(String name, String id, String key1, String value1, String key2, String value2, Listener<JSONObject> listener, ErrorListener errorListener);

    void delAd(String name, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void getWithdraw(String name, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    void getDtkOrder(String name, String state, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The page size is sent as pageSize, not page_size.
     */
    void couponList(String name, int consume, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    void couponCancel(String name, String number, Listener<JSONObject> listener, ErrorListener errorListener);

    void couponCancelPrice(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void couponStatus(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * coupon_name, qidishijian, jiezhishijian, jine, bufen and zhuangtai go as title, starttime,
     * endtime, price, total and status.
     */
    void couponSet(String name, String coupon_name, String qidishijian, String jiezhishijian, String jine, String bufen, int zhuangtai, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void couponInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void getTraderInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Takes a full URL whose sign is already built; an HTTP error status reaches errorListener.
     */
    void getPddImagList(String url, Listener<JSONObject> listener, ErrorListener errorListener);

    void nearTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, String fl, String the_type, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * lng goes as lnt, area as district, fl as type, the_type as cat_name and key as search
     * (User/listTrader).
     */
    void SearchTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, String fl, String the_type, String key, Listener<JSONObject> listener, ErrorListener errorListener);

    void hotTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reaches User/getTrader with the id.
     */
    void getTrader(String id, float lng, float lat, String province, String city, String area, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The id goes as trader_id (User/getCoupon).
     */
    void getCoupon(String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void getCouponList(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * name goes as login_name (Agent/agentLogin).
     */
    void AgentLogin(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener);

    void getAgent(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reaches Agent/getTrader even when IsDL is false, with trader_name, phone and date.
     */
    void getTrader(String name, String traderName, String phone, String date, Listener<JSONObject> listener, ErrorListener errorListener);

    void getDlUser(String name, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Also sends act=search along with the search fields and id.
     */
    void frozenAll(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void unfrozenAll(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void autoHb(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String fanliId, Listener<JSONObject> listener, ErrorListener errorListener);

    void getAgentAd(String name, String remit_cardnum, String remit_cardpwd, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends the agent_id argument, not Configure.agent_id, along with extra.
     */
    void addTrader(String name, String trader_name, String phone, String extra, String commission, String agent_id, String appId, String appKey, String cat_name, Listener<JSONObject> listener, ErrorListener errorListener);

    void getAgentInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    void getTraderSettleInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * rec_id, status and audit_remark go under their own names.
     */
    void auditTraderSettle(String name, String rec_id, int status, String audit_remark, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Trader/uploadAd with the text as txt1; an empty id is left out.
     */
    void setTextMsg(String name, String text, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Trader/uploadAd with hotline; an empty id is left out.
     */
    void setHostLine(String name, String hotline, String id, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Its reply carries error_code and result instead of code and data.
     */
    void GetNews(String type, Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * App/navlist.
     */
    void GetNavList(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Trader/getCate for the signed-in phone.
     */
    void GetSj_MeuaList(Listener<JSONObject> listener, ErrorListener errorListener);

    void hottagList(Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Reaches App/welcome.
     */
    void getLocalHost(Listener<JSONObject> listener, ErrorListener errorListener);
}
