/*
 * Builds and queues the app's HTTP calls to its backend, one method per endpoint. Each method
 * turns its arguments into a query string and hands a JsonObjectRequest to the shared Volley
 * RequestQueue. Apart from the multipart upload in UploadFile, the request body is always empty
 * and every value, including a sign from MD5.toMD5 over the action name, an identity and
 * Configure.sign_key, rides in the URL. Consumer calls identify by config.phone and add
 * Configure.agent_id to the signed text, while trader and agent calls identify by login_name and
 * sign only action, name and key. The flags isJD and IsDL on the shared UserConfig pick path
 * prefixes at call time, and results arrive later through the listener or errorListener passed in.
 */
package com.talsalia.inghaitongvts.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talsalia.inghaitongvts.App;
import com.talsalia.inghaitongvts.entity.Configure;
import com.talsalia.inghaitongvts.entity.UserConfig;
import com.talsalia.inghaitongvts.tools.MD5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

/**
 * Keeps no per-call state. Each method builds a fresh StringBuffer, URL and request, so calls
 * affect one another only through the shared queue and the config object both captured when the
 * instance is created.
 */
public class AppActionImpl implements AppAction {

    /**
     * Taken from App once, when this instance is created. Every request made by this object goes
     * onto this queue, which performs the network work and later invokes the listener or
     * errorListener each method was given.
     */
    RequestQueue requestQueue = App.getRequestQueue();
    /**
     * Captured once, but its phone, isJD and IsDL fields are read anew on every call. A change to
     * those fields made after this object exists therefore shows up in the next URL built, with no
     * new AppActionImpl needed.
     */
    private UserConfig config = UserConfig.instance();

    public AppActionImpl(Context context) {

    }

    /**
     * Sends phone, pwd and vcode as query values. The sign is MD5.toMD5 over the action name, the
     * phone, the key and the agent id in that order. For example, phone "123" with agent_id 7
     * hashes "userReg" + "123" + key + "7". pwd and vcode are not part of the signed text. A null
     * phone is concatenated as the text "null" in both the query and the signed string.
     */
    @Override
    public void Register(String phone, String pwd, String vcode,
                         Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/userReg?phone=" + phone)
                .append("&pwd=" + pwd).append("&vcode=" + vcode)
                .append("&agent_id=" + Configure.agent_id)
                . append("&sign=" + MD5.toMD5("userReg" + phone + Configure.sign_key + Configure.agent_id)).toString();
        // A null JSON argument leaves the request body empty, so everything the server needs must
        // already be in the URL. The listener receives the response parsed as a JSONObject.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        // Sets 15000 ms for the first attempt and allows one retry. With multiplier 1.0 the
        // retry's timeout grows to 15000 + 15000 × 1.0 = 30000 ms. Volley retries on timeout
        // whatever the method, so a slow server can receive this POST twice. Every request below
        // uses the same policy.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        // Only enqueues the request. The method returns before any network work starts, and the
        // outcome comes back solely through listener or errorListener.
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Same shape as Register with the action name userLogin. pwd is appended as given and stays
     * outside the signed text. For example, phone "123" signs "userLogin" + "123" + key + agent
     * id, so two logins with different passwords carry the same sign.
     */
    @Override
    public void Login(String phone, String pwd,
                      Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/userLogin?phone=" + phone)
                .append("&pwd=" + pwd).append("&agent_id=" + Configure.agent_id).
                        append("&sign=" + MD5.toMD5("userLogin" + phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Takes only the called number from its argument. Both phone and caller come from the stored
     * config.phone, and the sign is built over the action call with that same stored phone.
     */
    @Override
    public void OutGoingCall(String called, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Voip/call?phone=" + config.phone)
                .append("&caller=" + config.phone).append("&called=" + called).append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("call" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the phone argument twice, as phone and as to, so the recharge target is always the
     * given phone. cardNum, cardPwd, id and type are appended as given, without encoding. The
     * signed text is recharge + phone + key + agent id, which none of the card fields enter.
     */
    @Override
    public void AccountRecharge(String phone, String cardNum, String cardPwd, String id, String type,
                                Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Pay/recharge?phone=" + phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&to=" + phone)
                .append("&cardnum=" + cardNum)
                .append("&cardpwd=" + cardPwd)
                .append("&id=" + id)
                .append("&type=" + type)
                .append("&sign=" + MD5.toMD5("recharge" + phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Has no identity argument: User/getUser is asked about config.phone, so the stored phone must
     * hold the user before this runs. The signed text is getUser + config.phone + key + agent id.
     */
    @Override
    public void AccountQuery(Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/getUser?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Ad/getAd for the stored phone. The signed text is getAd + config.phone + key +
     * agent id. The query holds nothing else, so two calls at different times send identical URLs.
     */
    @Override
    public void AccountInfo(Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Ad/getAd?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getAd" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests More/moreIco for the stored phone. The signed action name moreIco is the last path
     * segment without the question mark, the same rule every consumer call here follows.
     */
    @Override
    public void AccountMore(Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/moreIco?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("moreIco" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Uses the phone argument rather than the stored one, since it can run before any phone is
     * stored. The pair time=Configure.vcode_time is appended after the sign. Pair order in the
     * query has no effect on the sign, which covers only sendMsg, the phone, the key and the agent
     * id.
     */
    @Override
    public void VerifyCode(String phone, String type,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Msg/sendMsg?phone=" + phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("sendMsg" + phone + Configure.sign_key + Configure.agent_id))
                .append("&time=" + Configure.vcode_time).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the phone argument together with the vcode the user received, to User/findPwd. The
     * signed text is findPwd + phone + key + agent id; vcode is outside it.
     */
    @Override
    public void BackPwd(String phone, String vcode,
                        Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/findPwd?phone=" + phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&vcode=" + vcode)
                .append("&sign=" + MD5.toMD5("findPwd" + phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Applies to config.phone, not to an argument. newPwd is sent under the name pwd and oldPwd
     * under the name vcode, so the server reads the old password from the field called vcode.
     * Swapping the two arguments at a call site swaps what the server checks against.
     */
    @Override
    public void ReTakePwd(String oldPwd, String newPwd,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/rePwd?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&pwd=" + newPwd)
                .append("&vcode=" + oldPwd)
                .append("&sign=" + MD5.toMD5("rePwd" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests More/help for the stored phone. The signed action name is help, so the signed text
     * is help + config.phone + key + agent id.
     */
    @Override
    public void GetHelpInfo(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/help?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("help" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fixes model to android and sends versionName unencoded as v. A version string holding & or #
     * would split or cut the query, so callers pass the plain version name.
     */
    @Override
    public void UpdateVersion(String versionName,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/updateApp?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&model=android")
                .append("&v=" + versionName)
                .append("&sign=" + MD5.toMD5("updateApp" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests More/aboutUs for the stored phone, signed over aboutUs + config.phone + key + agent
     * id, with no other parameters.
     */
    @Override
    public void GetAboutInfo(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/aboutUs?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("aboutUs" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Ad/getFindUrl for the stored phone, signed over getFindUrl + config.phone + key +
     * agent id.
     */
    @Override
    public void GetFoundUrl(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Ad/getFindUrl?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getFindUrl" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Puts the question mark on the path segment and starts the first pair without &, so the query
     * reads ?phone=... Signed text is callbackNum + config.phone + key + agent id.
     */
    @Override
    public void GetBackNum(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"+new StringBuffer().append("Voip/callbackNum?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("callbackNum" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends page as p and num with an empty value. The path already ends in ? and the next pair
     * starts with &, so the query begins ?&phone=, giving an empty first pair before phone.
     */
    @Override
    public void loadCallRecord(String page,Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Voip/callLog?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&p=" + page)
                .append("&num=")
                .append("&sign=" + MD5.toMD5("callLog" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Datk/getCate for the stored phone. The signed text getCate + config.phone + key +
     * agent id matches GetJinDMeua and GetSj_MeuaList exactly; only the path prefix tells them
     * apart.
     */
    @Override
    public void GetTBMenu(Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getCate?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Passes only search through Uri.encode, which percent-encodes spaces, reserved characters and
     * UTF-8 bytes. For example, "a b&c" becomes a%20b%26c, so free text cannot break the query.
     * page, pageSize and order are appended as given. The sign sits before the paging pairs, which
     * does not matter since it covers only getGoods, config.phone, key and agent id.
     */
    @Override
    public void GetTBCommody(int page, int pageSize, String search, String order,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&search=" + Uri.encode(search))
                .append("&order=" + order)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds the query step by step because its tail depends on SearchType. The sign is the same
     * in both branches: getSearchGoods + config.phone + key + agent id.
     */
    @Override
    public void GetSearchGoods(int SearchType, int page, int pageSize, String search, String order, boolean hasCoupon,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Datk/getSearchGoods?");
        stringBuffer.append("&stype=" + SearchType);
        stringBuffer.append("&phone=" + config.phone);
        stringBuffer.append("&agent_id=" + Configure.agent_id);
        stringBuffer.append("&sign=" + MD5.toMD5("getSearchGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        stringBuffer.append("&search=" + Uri.encode(search));
        stringBuffer.append("&order=" + order);
        // SearchType 1 is the only paged mode, sending page and page_size. Any other value drops
        // both and sends hasCoupon, turned to text by concatenation. For example, SearchType 2
        // with hasCoupon true ends the query with &hasCoupon=true, and page and pageSize are
        // ignored.
        if (SearchType == 1) {
            stringBuffer.append("&page=" + page);
            stringBuffer.append("&page_size=" + pageSize);
        } else {
            stringBuffer.append("&hasCoupon=" + hasCoupon);
        }
        String url = "http://203.0.113.1/api/"
                + stringBuffer.toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Targets the same Datk/getGoods endpoint, with the same sign, as GetTBCommody. id is placed
     * in search without Uri.encode, and tudanId is added as type, so an id holding spaces or &
     * would corrupt the query here but not there.
     */
    @Override
    public void GetTopCommody(int page, int pageSize, String id, String order, String tudanId,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&search=" + id)
                .append("&order=" + order)
                .append("&type=" + tudanId)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Asks Datk/getGoodsDetail for one item, sending id under the name gid. Signed text is
     * getGoodsDetail + config.phone + key + agent id, the same string GetJinDGoodsDital signs.
     */
    @Override
    public void GetTBCommodyDital(String id, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getGoodsDetail?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&gid=" + id)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));

        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Requests Datk/tuijGoods with only the identity pairs and the sign over tuijGoods +
     * config.phone + key + agent id.
     */
    @Override
    public void GetTBRecomment(Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/tuijGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("tuijGoods" + config.phone + Configure.sign_key + Configure.agent_id))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends cateid as cate_id with page, pageSize and order, all unencoded. Signed text is
     * getCateGoods + config.phone + key + agent id, shared with GetJinDMeuaGoods under a different
     * path.
     */
    @Override
    public void GetTBListCommody(String cateid, int page, int pageSize, String order,
                                 Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getCateGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&cate_id=" + cateid)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&order=" + order)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as gid to Datk/getQuanLink. Signed text is getQuanLink + config.phone + key + agent
     * id, identical to GetJinDGoodsquan's.
     */
    @Override
    public void GetTBCoupon(String id, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getQuanLink?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&gid=" + id)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * One of the two calls sent with GET; getUserDeposit is the other. Since the body is empty
     * either way, the same query reaches the server. id goes out as order_sn, and the sign covers
     * getOrderInfo + config.phone + key + agent id.
     */
    @Override
    public void GetTBListMsg(String id, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getOrderInfo?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getOrderInfo" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&order_sn=" + id)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as order_sn to Datk/receiveOrderPrice by POST. The signed text is receiveOrderPrice
     * + config.phone + key + agent id, so the order number is not part of the sign.
     */
    @Override
    public void GetTBListReward(String id, Listener<JSONObject> listener,
                                ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/receiveOrderPrice?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("receiveOrderPrice" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&order_sn=" + id)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages through Datk/getCoupons with page and page_size. Signed text is getCoupons +
     * config.phone + key + agent id.
     */
    @Override
    public void GetMyTbQuan(int page, int pageSize,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getCoupons?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getCoupons" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The only request with a body. Identity and the encoded nickname ride in the query, and the
     * file is sent as multipart/form-data under the part name usericon. The file is read when
     * Volley asks for the body, not during this call, so it must still exist and be readable when
     * the queue processes the request.
     */
    @Override
    public void UploadFile(String nickname, File file,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Fx/uploadUserInfo?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("uploadUserInfo" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&nickname=" + Uri.encode(nickname))
                .toString();
        // Joins usericon with the current millisecond count, giving each upload its own boundary.
        // Both overrides capture this one final value, so the header and the body always name the
        // same boundary. Nothing checks that the file bytes never contain this text.
        final String boundary = "usericon" + System.currentTimeMillis();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener) {
            // Overrides the JSON content type, so the Content-Type header announces multipart data
            // and carries the boundary the body is framed with.
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            // Volley calls this on its network thread, once per attempt, so a retry reads the file
            // again. The body is one part: --boundary, CRLF, disposition and type headers, a blank
            // line, the raw file bytes, then CRLF and --boundary-- with a final CRLF. The whole
            // file is held in memory.
            @Override
            public byte[] getBody() {
                try {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Uses getBytes() with the platform default charset, which is UTF-8 on
                    // Android. That charset decides how a non-ASCII file name appears in the part
                    // header.
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"usericon\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes());
                    // Files.readAllBytes and File.toPath need Android API level 26 or later. A
                    // missing or unreadable file throws IOException at this point.
                    body.write(Files.readAllBytes(file.toPath()));
                    body.write(("\r\n--" + boundary + "--\r\n").getBytes());
                    return body.toByteArray();
                } catch (IOException e) {
                    // getBody cannot declare a checked exception, so the IOException is wrapped.
                    // The queue's dispatcher catches the runtime exception and reports it to
                    // errorListener as a VolleyError, so the listener is not called.
                    throw new UncheckedIOException(e);
                }
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages through Pay/payLog with page and page_size. Signed text is payLog + config.phone + key
     * + agent id.
     */
    @Override
    public void GetCZorder(int page, int pageSize,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Pay/payLog?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("payLog" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the feedback text through Uri.encode as contents, so line breaks and & survive. For
     * example, "a&b" goes out as a%26b. The sign covers feedBack + config.phone + key + agent id,
     * not the text.
     */
    @Override
    public void postSuggest(String suggest,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/feedBack?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&contents=" + Uri.encode(suggest))
                .append("&sign=" + MD5.toMD5("feedBack" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Ad/getNews for the stored phone, signed over getNews + config.phone + key + agent
     * id. This is separate from GetNews, which calls an external host.
     */
    @Override
    public void getNewsFromServer(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Ad/getNews?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getNews" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Calls Fx/getUser with exactly the same query and sign as AccountQuery's User/getUser; only
     * the controller segment of the path differs.
     */
    @Override
    public void getUserInfo(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Fx/getUser?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getUser" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Datk/getGoodsNum, signed over getGoodsNum + config.phone + key + agent id.
     */
    @Override
    public void getGoodsNum(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getGoodsNum?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getGoodsNum" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Binds newToken to the stored phone with platform fixed at 1. The token is appended unencoded
     * and is outside the signed text bindToken + config.phone + key + agent id.
     */
    @Override
    public void postToken(String newToken, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/bindToken?phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&token=" + newToken)
                .append("&platform=1")
                .append("&sign=" + MD5.toMD5("bindToken" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests User/getRechargeShara, and the signed action is spelled the same way. Renaming
     * either one alone would make the sign disagree with the path.
     */
    @Override
    public void getCZShare(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/getRechargeShara?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getRechargeShara" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Ad/getIndexPic for the stored phone, signed over getIndexPic + config.phone + key +
     * agent id.
     */
    @Override
    public void getHomepageAd(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Ad/getIndexPic?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getIndexPic" + config.phone + Configure.sign_key + Configure.agent_id)).toString();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Datk/getZyGoods with an encoded search and no order pair. The signed text is
     * getZyGoods + config.phone + key + agent id.
     */
    @Override
    public void GetMyTBCommody(int page, int pageSize, String search,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getZyGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getZyGoods" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&search=" + Uri.encode(search))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the item id under the name id here, whereas the Datk/getGoodsDetail call uses gid.
     * Signed text is getZyGoodsDetail + config.phone + key + agent id.
     */
    @Override
    public void GetZYCommodyDital(String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getZyGoodsDetail?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getZyGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&id=" + id).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Datk/getZyQuanLink with the item as id, signed over getZyQuanLink + config.phone +
     * key + agent id.
     */
    @Override
    public void GetZYCoupon(String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getZyQuanLink?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getZyQuanLink" + config.phone + Configure.sign_key + Configure.agent_id))
                .append("&id=" + id).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Datk/getZyCate, signed over getZyCate + config.phone + key + agent id, with only
     * identity pairs in the query.
     */
    @Override
    public void GetZYTBMenu(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getZyCate?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getZyCate" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as cate_id together with page and page_size, all unencoded. The signed text is
     * getZyCateGoods + config.phone + key + agent id.
     */
    @Override
    public void GetZYTBMenuList(int page, int pageSize, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getZyCateGoods?")
                .append("&phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&cate_id=" + id)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&sign=" + MD5.toMD5("getZyCateGoods" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Calls More/jfSignIn for the stored phone. Each call is a separate POST, and the one-retry
     * policy can make the server see a timed-out sign-in twice.
     */
    @Override
    public void GetSignIn(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("More/jfSignIn?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("jfSignIn" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends an encoded search to Datk/getAllGoods with no paging. Signed text is getAllGoods +
     * config.phone + key + agent id.
     */
    @Override
    public void GetAllGoods(String search, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getAllGoods?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&search=" + Uri.encode(search))
                .append("&sign=" + MD5.toMD5("getAllGoods" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sent with GET, like GetTBListMsg, to Union/getUserInfo. The signed action name is
     * getUserInfo, without the Union prefix.
     */
    @Override
    public void getUserDeposit(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getUserInfo?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getUserInfo" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Union/getSystem, signed over getSystem + config.phone + key + agent id.
     */
    @Override
    public void getDepositSetting(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getSystem?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getSystem" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends orderID as order_sn to Union/getOrderUnion. The order number is not in the signed text
     * getOrderUnion + config.phone + key + agent id.
     */
    @Override
    public void getAddDeposit(String orderID, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getOrderUnion?")
                .append("phone=" + config.phone)
                .append("&order_sn=" + orderID)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getOrderUnion" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends type, account and user unencoded to Union/setAccount. An account or name with spaces
     * or & would need encoding by the caller first.
     */
    @Override
    public void setAccount(String type, String account, String user, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/setAccount?")
                .append("phone=" + config.phone)
                .append("&type=" + type)
                .append("&account=" + account)
                .append("&user=" + user)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("setAccount" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends price exactly as the caller formats it, so "10.5" and "10.50" reach the server as
     * different text. Signed text is applyTx + config.phone + key + agent id.
     */
    @Override
    public void getApplyTx(String price, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/applyTx?")
                .append("phone=" + config.phone)
                .append("&price=" + price)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("applyTx" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Union/getCunKuanLog with page and page_size, signed over getCunKuanLog + config.phone
     * + key + agent id.
     */
    @Override
    public void getCunKuanLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getCunKuanLog?")
                .append("phone=" + config.phone)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Union/getLiXiLog in the same way, signed over getLiXiLog + config.phone + key + agent
     * id.
     */
    @Override
    public void getLiXiLog(int page, int pageSize,
                           Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getLiXiLog?")
                .append("phone=" + config.phone)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getLiXiLog" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Union/getShenQinLog, signed over getShenQinLog + config.phone + key + agent id.
     */
    @Override
    public void getShenQinLog(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getShenQinLog?")
                .append("phone=" + config.phone)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getShenQinLog" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Fx/getUserLower, which sits under Fx rather than Union, signed over getUserLower +
     * config.phone + key + agent id.
     */
    @Override
    public void getUserLower(int page, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Fx/getUserLower?")
                .append("phone=" + config.phone)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getUserLower" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Union/getLastToUser with only identity pairs, signed over getLastToUser +
     * config.phone + key + agent id.
     */
    @Override
    public void getLastToUser(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getLastToUser?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getLastToUser" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages Union/getLastCunKuanLog. agent_id comes before the paging pairs here, which changes
     * nothing since the sign covers only action, phone, key and agent id.
     */
    @Override
    public void getLastCunKuanLog(int page, int pageSize,
                                  Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Union/getLastCunKuanLog?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&page=" + page)
                .append("&page_size=" + pageSize)
                .append("&sign=" + MD5.toMD5("getLastCunKuanLog" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds only the action and query, then chooses the controller. The prefix stays outside the
     * signed text, so the sign getCate + config.phone + key + agent id is the same for both
     * controllers.
     */
    @Override
    public void GetJinDMeua(Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getCate?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id));
        // Reads isJD at call time. true sends to Jdk/ and false to the alternative controller, so
        // toggling the flag between two calls routes the same query to different endpoints.
        String url = config.isJD ? "http://203.0.113.1/api/Jdk/" + sb.toString() : "http://203.0.113.1/api/Pinduoduo/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends page, pageSize, order and Id as cate_id. It follows isJD like GetJinDMeua and signs
     * getCateGoods + config.phone + key + agent id.
     */
    @Override
    public void GetJinDMeuaGoods(int page, int pageSize, String order, String Id,
                                 Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getCateGoods?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&page=" + page);
        sb.append("&page_size=" + pageSize);
        sb.append("&order=" + order);
        sb.append("&cate_id=" + Id);
        sb.append("&sign=" + MD5.toMD5("getCateGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = config.isJD ? "http://203.0.113.1/api/Jdk/" + sb.toString() : "http://203.0.113.1/api/Pinduoduo/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as gid to getGoodsDetail under whichever controller isJD selects, signed over
     * getGoodsDetail + config.phone + key + agent id.
     */
    @Override
    public void GetJinDGoodsDital(String id, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getGoodsDetail?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&gid=" + id);
        sb.append("&sign=" + MD5.toMD5("getGoodsDetail" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = config.isJD ? "http://203.0.113.1/api/Jdk/" + sb.toString() : "http://203.0.113.1/api/Pinduoduo/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as gid to getQuanLink under the isJD-selected controller, signed the same way as
     * GetTBCoupon.
     */
    @Override
    public void GetJinDGoodsquan(String id, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getQuanLink?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&gid=" + id);
        sb.append("&sign=" + MD5.toMD5("getQuanLink" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = config.isJD ? "http://203.0.113.1/api/Jdk/" + sb.toString() : "http://203.0.113.1/api/Pinduoduo/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Despite its name, routes by isJD like the other JinD calls, so a false flag sends this
     * search to the alternative controller. keyword is encoded into search and sort is sent as
     * order.
     */
    @Override
    public void GetJDGoods(int page, int pageSize, String keyword, String sort,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getGoods?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&page=" + page);
        sb.append("&page_size=" + pageSize);
        sb.append("&search=" + Uri.encode(keyword));
        sb.append("&order=" + sort);
        sb.append("&sign=" + MD5.toMD5("getGoods" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = config.isJD ? "http://203.0.113.1/api/Jdk/" + sb.toString() : "http://203.0.113.1/api/Pinduoduo/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Datk/getDdqGoods, signed over getDdqGoods + config.phone + key + agent id.
     */
    @Override
    public void GetDDQGoods(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("Datk/getDdqGoods?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getDdqGoods" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests User/lottery for the stored phone, signed over lottery + config.phone + key + agent
     * id.
     */
    @Override
    public void GetChouJiangLink(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("User/lottery?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("lottery" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * First of the login_name calls. The identity is the name argument, not config.phone, and the
     * signed text is action + name + key with no agent id. For example, name "t1" hashes
     * "traderLogin" + "t1" + key. It always goes to Trader/, whatever IsDL holds.
     */
    @Override
    public void TraderLogin(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("traderLogin?")
                .append("login_name=" + name)
                .append("&pwd=" + pwd)
                .append("&sign=" + MD5.toMD5("traderLogin" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Uses IsDL to choose the controller: true sends to Agent/, false to Trader/, with the same
     * query and sign either way. It differs from the getTrader overloads below by name case and
     * parameters.
     */
    @Override
    public void GetTrader(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getTrader?");
        sb.append("login_name=" + name);
        sb.append("&sign=" + MD5.toMD5("getTrader" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the new pwd unencoded for login_name. The signed text rePwd + name + key leaves the
     * password out, and IsDL picks the controller.
     */
    @Override
    public void RePwd(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("rePwd?");
        sb.append("login_name=" + name);
        sb.append("&pwd=" + pwd);
        sb.append("&sign=" + MD5.toMD5("rePwd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Uses p and camel-case pageSize, unlike the page_size the consumer calls send. is_active goes
     * out under the name is_actived, and the phone argument is sent as given.
     */
    @Override
    public void GetCard(String name, int p, int pageSize, int is_active, String phone, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getCard?");
        sb.append("login_name=" + name);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&is_actived=" + is_active);
        sb.append("&phone=" + phone);
        sb.append("&sign=" + MD5.toMD5("getCard" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests getCommission for login_name under the IsDL-selected controller, signed over
     * getCommission + name + key.
     */
    @Override
    public void getCommission(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getCommission?");
        sb.append("login_name=" + name);
        sb.append("&sign=" + MD5.toMD5("getCommission" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The only call to the second host, under Datk2/, and it ignores IsDL. It signs getOrderInfo +
     * name + key with no agent id. GetTBListMsg uses the same action name but a different signed
     * text.
     */
    @Override
    public void getOrderInfo(String name, String traderId, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getOrderInfo?");
        sb.append("login_name=" + name);
        sb.append("&trader_id=" + traderId);
        sb.append("&sign=" + MD5.toMD5("getOrderInfo" + name + Configure.sign_key));
        String url = "http://203.0.113.2/api/Datk2/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);


    }

    /**
     * Sends timeBegin and timeEnd as regtime1 and regtime2 exactly as given, so their format is
     * the caller's to match. The phone argument goes out as long_name and id as id.
     */
    @Override
    public void getAllUser(String name, int p, int pageSize, String timeBegin, String timeEnd, String phone, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getUser?");
        sb.append("login_name=" + name);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&regtime1=" + timeBegin);
        sb.append("&regtime2=" + timeEnd);
        sb.append("&long_name=" + phone);
        sb.append("&id=" + id);
        sb.append("&sign=" + MD5.toMD5("getUser" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Maps phone, cardNum and cardpwd to remit_longname, remit_cardnum and remit_cardpwd, and
     * always sends an empty remark. Signed text is RechargeToUser + name + key.
     */
    @Override
    public void RechargeToUser(String name, String phone, String cardNum, String cardpwd, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("RechargeToUser?");
        sb.append("login_name=" + name);
        sb.append("&remit_longname=" + phone);
        sb.append("&remit_cardnum=" + cardNum);
        sb.append("&remit_cardpwd=" + cardpwd);
        sb.append("&remark=");
        sb.append("&sign=" + MD5.toMD5("RechargeToUser" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests getTraderAd for login_name under the IsDL-selected controller, signed over
     * getTraderAd + name + key.
     */
    @Override
    public void getTraderAd(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getTraderAd?");
        sb.append("login_name=" + name);
        sb.append("&sign=" + MD5.toMD5("getTraderAd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Always sends act=search. start and end become search_num_one and search_num_two, cardType
     * becomes card_type, type becomes search_baoyue, and id is passed through. The same filter
     * shape is used by frozenAll, unfrozenAll and autoHb.
     */
    @Override
    public void getCardSearch(String name, int p, int pageSize, String start, String end, int cardType, int type, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getCardSearch?");
        sb.append("login_name=" + name);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&act=search");
        sb.append("&search_num_one=" + start);
        sb.append("&search_num_two=" + end);
        sb.append("&card_type=" + cardType);
        sb.append("&search_baoyue=" + type);
        sb.append("&id=" + id);
        sb.append("&sign=" + MD5.toMD5("getCardSearch" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests getRecharge for login_name, signed over getRecharge + name + key, with the
     * controller chosen by IsDL.
     */
    @Override
    public void getRecharge(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getRecharge?");
        sb.append("login_name=" + name);
        sb.append("&sign=" + MD5.toMD5("getRecharge" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends money under the name bill and type as type, both unencoded. Signed text is
     * submitSettle + name + key.
     */
    @Override
    public void submitSettle(String name, String type, String money, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("submitSettle?");
        sb.append("login_name=" + name);
        sb.append("&type=" + type);
        sb.append("&bill=" + money);
        sb.append("&sign=" + MD5.toMD5("submitSettle" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Encodes realName and bank, which may hold spaces or non-ASCII text, but sends account as
     * given. Signed text is setSettleInfo + name + key.
     */
    @Override
    public void setSettleInfo(String name, String type, String account, String realName, String bank, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("setSettleInfo?");
        sb.append("login_name=" + name);
        sb.append("&type=" + type);
        sb.append("&account=" + account);
        sb.append("&realname=" + Uri.encode(realName));
        sb.append("&bank=" + Uri.encode(bank));
        sb.append("&sign=" + MD5.toMD5("setSettleInfo" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests getSettleInfo for login_name, signed over getSettleInfo + name + key, with the
     * controller chosen by IsDL.
     */
    @Override
    public void getSettleInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener) {

        StringBuffer sb = new StringBuffer();
        sb.append("getSettleInfo?");
        sb.append("login_name=" + name);
        sb.append("&sign=" + MD5.toMD5("getSettleInfo" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the full trader record: id, phone, commission, appId, appKey and cat_name, all
     * unencoded. geteditTrader signs the same editTrader text but sends only id, and always to
     * Trader/.
     */
    @Override
    public void editTrader(String name,  String id,
                           String phone, String commission, String appId, String appKey,
                           String catName, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("editTrader?");
        sb.append("login_name=" + name);
        sb.append("&id=" + id);
        sb.append("&phone=" + phone);
        sb.append("&commission=" + commission);
        sb.append("&appId=" + appId);
        sb.append("&appKey=" + appKey);
        sb.append("&cat_name=" + catName);
        sb.append("&sign=" + MD5.toMD5("editTrader" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends only login_name and id to Trader/editTrader. The signed text matches editTrader's, so
     * the server can tell a fetch from an edit only by which pairs are present.
     */
    @Override
    public void geteditTrader(String name, String id,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("editTrader?")
                .append("login_name=" + name)
                .append("&id=" + id)
                .append("&sign=" + MD5.toMD5("editTrader" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Uses pic as a parameter name, not a value: the query gets &<pic>=1. For example, pic "x"
     * adds &x=1, so the caller chooses by name which field the server receives. trader_id is sent
     * as id, always to Trader/.
     */
    @Override
    public void delPic(String name, String trader_id, String pic,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("delPic?")
                .append("login_name=" + name)
                .append("&id=" + trader_id)
                .append("&" + pic + "=1")
                .append("&sign=" + MD5.toMD5("delPic" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Profile overload of uploadTrader. nickName and desc are encoded, while catName, openingTime
     * and servicePhone are appended as given. It always goes to Trader/ and is signed over
     * uploadTrader + name + key.
     */
    @Override
    public void uploadTrader(String name, String trader_id, String nickName,
                             String desc, String password, String openingTime, String servicePhone,String catName,
                             Listener<JSONObject> listener, ErrorListener errorListener) {

        StringBuffer sb = new StringBuffer();
        sb.append("uploadTrader?");
        sb.append("login_name=" + name);
        sb.append("&id=" + trader_id);
        sb.append("&nick_name=" + Uri.encode(nickName));
        sb.append("&description=" + Uri.encode(desc));
        sb.append("&cat_name=" + catName);
        // Leaves the password key out entirely when TextUtil.isEmpty reports it empty, rather than
        // sending an empty value.
        if (!TextUtil.isEmpty(password)) {
            sb.append("&password=" + password);
        }
        sb.append("&openingTime=" + openingTime);
        sb.append("&servicePhone=" + servicePhone);
        sb.append("&sign=" + MD5.toMD5("uploadTrader" + name + Configure.sign_key));
        String url = "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Location overload, sharing the uploadTrader action, path and sign with the profile overload.
     * Only address is encoded. lat and lnt use Java's float-to-text rules: 31.25f gives 31.25, and
     * a magnitude under 0.001 prints in exponent form, such as 1.0E-4.
     */
    @Override
    public void uploadTrader(String name, String trader_id, String province, String city, String address,
                             float lat, float lnt, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("uploadTrader?")
                .append("login_name=" + name)
                .append("&id=" + trader_id)
                .append("&province=" + province)
                .append("&city=" + city)
                .append("&address=" + Uri.encode(address))
                .append("&lat=" + lat)
                .append("&lnt=" + lnt)
                .append("&sign=" + MD5.toMD5("uploadTrader" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Lets key1 and key2 name the parameters, so one method writes any two ad fields; the values
     * are appended unencoded. If key1 equals key2 the name appears twice. The action uploadAd is
     * shared with setTextMsg and setHostLine, and IsDL picks the controller.
     */
    @Override
    public void editAd(String name, String id, String key1,
                       String value1, String key2, String value2,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("uploadAd?");
        sb.append("login_name=" + name);
        sb.append("&id=" + id);
        sb.append("&" + key1 + "=" + value1);
        sb.append("&" + key2 + "=" + value2);
        sb.append("&sign=" + MD5.toMD5("uploadAd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends login_name and the ad id to delAd, signed over delAd + name + key, with the controller
     * chosen by IsDL.
     */
    @Override
    public void delAd(String name, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("delAd?");
        sb.append("login_name=" + name);
        sb.append("&id=" + id);
        sb.append("&sign=" + MD5.toMD5("delAd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Pages getWithdraw with p and pageSize, signed over getWithdraw + name + key.
     */
    @Override
    public void getWithdraw(String name, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getWithdraw?");
        sb.append("login_name=" + name);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&sign=" + MD5.toMD5("getWithdraw" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends state under the name type with p and pageSize. Signed text is getDtkOrder + name +
     * key, and IsDL picks the controller.
     */
    @Override
    public void getDtkOrder(String name, String state, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("getDtkOrder?");
        sb.append("login_name=" + name);
        sb.append("&type=" + state);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&sign=" + MD5.toMD5("getDtkOrder" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Always goes to Trader/. consume is sent as an int filter along with p and pageSize, signed
     * over couponList + name + key.
     */
    @Override
    public void couponList(String name, int consume, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponList?")
                .append("login_name=" + name)
                .append("&consume=" + consume)
                .append("&p=" + p)
                .append("&pageSize=" + pageSize)
                .append("&sign=" + MD5.toMD5("couponList" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Sends the coupon number unencoded to Trader/couponCancel, signed over couponCancel + name +
     * key; the number is not in the sign.
     */
    @Override
    public void couponCancel(String name, String number, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponCancel?")
                .append("login_name=" + name)
                .append("&number=" + number)
                .append("&sign=" + MD5.toMD5("couponCancel" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Trader/couponCancelPrice with only login_name and the sign.
     */
    @Override
    public void couponCancelPrice(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponCancelPrice?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("couponCancelPrice" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Trader/couponStatus with only login_name and the sign over couponStatus + name +
     * key.
     */
    @Override
    public void couponStatus(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponStatus?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("couponStatus" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Maps coupon_name to an encoded title, and qidishijian, jiezhishijian, jine and bufen to
     * starttime, endtime, price and total, sent as given. zhuangtai goes out as status and id as
     * id. Signed text is couponSet + name + key.
     */
    @Override
    public void couponSet(String name, String coupon_name, String qidishijian, String jiezhishijian, String jine, String bufen, int zhuangtai, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponSet?")
                .append("login_name=" + name)
                .append("&title=" + Uri.encode(coupon_name))
                .append("&starttime=" + qidishijian)
                .append("&endtime=" + jiezhishijian)
                .append("&price=" + jine)
                .append("&total=" + bufen)
                .append("&status=" + zhuangtai)
                .append("&id=" + id)
                .append("&sign=" + MD5.toMD5("couponSet" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Requests Trader/couponInfo for login_name, signed over couponInfo + name + key.
     */
    @Override
    public void couponInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("couponInfo?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("couponInfo" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Trader/getTraderInfo for login_name, always under Trader/ regardless of IsDL.
     */
    @Override
    public void getTraderInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("getTraderInfo?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("getTraderInfo" + name + Configure.sign_key))
                .toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Uses the URL exactly as the caller passes it: no host prefix, identity or sign is added, so
     * the caller must supply a complete, already encoded URL. It is still a POST with an empty
     * body and the shared retry policy.
     */
    @Override
    public void getPddImagList(String url, Listener<JSONObject> listener, ErrorListener errorListener) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends lng under the name lnt, fl as type, the_type as cat_name and area as district.
     * province and city are unencoded. Signed text is listTrader + config.phone + key + agent id.
     */
    @Override
    public void nearTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, String fl, String the_type, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/listTrader?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&lnt=" + lng);
        sb.append("&lat=" + lat);
        sb.append("&province=" + province);
        sb.append("&city=" + city);
        sb.append("&district=" + area);
        sb.append("&type=" + fl);
        sb.append("&cat_name=" + the_type);
        sb.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Builds the same query and sign as nearTrader plus an encoded search pair, so both hit
     * User/listTrader. nearTrader is this call without the search key.
     */
    @Override
    public void SearchTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, String fl, String the_type, String key, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/listTrader?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&lnt=" + lng);
        sb.append("&lat=" + lat);
        sb.append("&province=" + province);
        sb.append("&city=" + city);
        sb.append("&district=" + area);
        sb.append("&type=" + fl);
        sb.append("&cat_name=" + the_type);
        sb.append("&search=" + Uri.encode(key));
        sb.append("&sign=" + MD5.toMD5("listTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends paging and location to User/hotTrader with no type or category filters, signed over
     * hotTrader + config.phone + key + agent id.
     */
    @Override
    public void hotTrader(int p, int pageSize, float lng, float lat, String province, String city, String area, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/hotTrader?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&p=" + p);
        sb.append("&pageSize=" + pageSize);
        sb.append("&lnt=" + lng);
        sb.append("&lat=" + lat);
        sb.append("&province=" + province);
        sb.append("&city=" + city);
        sb.append("&district=" + area);
        sb.append("&sign=" + MD5.toMD5("hotTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Consumer-side overload. It asks User/getTrader about trader id for the stored phone, with
     * location pairs, and signs getTrader + config.phone + key + agent id rather than a
     * login_name.
     */
    @Override
    public void getTrader(String id, float lng, float lat, String province, String city, String area, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/getTrader?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&id=" + id);
        sb.append("&lnt=" + lng);
        sb.append("&lat=" + lat);
        sb.append("&province=" + province);
        sb.append("&city=" + city);
        sb.append("&district=" + area);
        sb.append("&sign=" + MD5.toMD5("getTrader" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends id as trader_id to User/getCoupon, signed over getCoupon + config.phone + key + agent
     * id.
     */
    @Override
    public void getCoupon(String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/getCoupon?");
        sb.append("phone=" + config.phone);
        sb.append("&trader_id=" + id);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&sign=" + MD5.toMD5("getCoupon" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Requests User/getCouponList for the stored phone with only identity pairs and the sign.
     */
    @Override
    public void getCouponList(Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("User/getCouponList?");
        sb.append("phone=" + config.phone);
        sb.append("&agent_id=" + Configure.agent_id);
        sb.append("&sign=" + MD5.toMD5("getCouponList" + config.phone + Configure.sign_key + Configure.agent_id));
        String url = "http://203.0.113.1/api/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Counterpart of TraderLogin that always goes to Agent/. pwd is appended as given, and the
     * signed text agentLogin + name + key excludes it.
     */
    @Override
    public void AgentLogin(String name, String pwd, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("agentLogin?")
                .append("login_name=" + name)
                .append("&pwd=" + pwd)
                .append("&sign=" + MD5.toMD5("agentLogin" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Agent/getAgent for login_name, signed over getAgent + name + key.
     */
    @Override
    public void getAgent(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getAgent?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("getAgent" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Agent-side overload, always under Agent/. traderName is encoded while phone and date are
     * sent as given. Its signed text getTrader + name + key is the same as GetTrader's.
     */
    @Override
    public void getTrader(String name, String traderName, String phone, String date, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getTrader?")
                .append("login_name=" + name)
                .append("&trader_name=" + Uri.encode(traderName))
                .append("&phone=" + phone)
                .append("&date=" + date)
                .append("&sign=" + MD5.toMD5("getTrader" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends only p and pageSize to Agent/getUser. It signs getUser + name + key, the same text
     * getAllUser produces when IsDL is true.
     */
    @Override
    public void getDlUser(String name, int p, int pageSize, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getUser?")
                .append("login_name=" + name)
                .append("&p=" + p)
                .append("&pageSize=" + pageSize)
                .append("&sign=" + MD5.toMD5("getUser" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Uses the same filter pairs as getCardSearch, including act=search. The action frozenAll sits
     * only in the path and sign, so the filter alone decides which cards are affected.
     */
    @Override
    public void frozenAll(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("frozenAll?")
                .append("login_name=" + name)
                .append("&act=search")
                .append("&search_num_one=" + search_num_one)
                .append("&search_num_two=" + search_num_two)
                .append("&card_type=" + card_type)
                .append("&search_baoyue=" + search_baoyue)
                .append("&id=" + id)
                .append("&sign=" + MD5.toMD5("frozenAll" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends a query identical to frozenAll's except for the action name in the path and the signed
     * text.
     */
    @Override
    public void unfrozenAll(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("unfrozenAll?")
                .append("login_name=" + name)
                .append("&act=search")
                .append("&search_num_one=" + search_num_one)
                .append("&search_num_two=" + search_num_two)
                .append("&card_type=" + card_type)
                .append("&search_baoyue=" + search_baoyue)
                .append("&id=" + id)
                .append("&sign=" + MD5.toMD5("unfrozenAll" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends the same card filter as frozenAll, with fanliId under the name tdId instead of id.
     */
    @Override
    public void autoHb(String name, String search_num_one, String search_num_two, int card_type, int search_baoyue, String fanliId, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("autoHb?")
                .append("login_name=" + name)
                .append("&act=search")
                .append("&search_num_one=" + search_num_one)
                .append("&search_num_two=" + search_num_two)
                .append("&card_type=" + card_type)
                .append("&search_baoyue=" + search_baoyue)
                .append("&tdId=" + fanliId)
                .append("&sign=" + MD5.toMD5("autoHb" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Sends remit_cardnum and remit_cardpwd unencoded to Agent/getAgentAd. Signed text is
     * getAgentAd + name + key.
     */
    @Override
    public void getAgentAd(String name, String remit_cardnum, String remit_cardpwd, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getAgentAd?")
                .append("login_name=" + name)
                .append("&remit_cardnum=" + remit_cardnum)
                .append("&remit_cardpwd=" + remit_cardpwd)
                .append("&sign=" + MD5.toMD5("getAgentAd" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Takes agent_id from its argument, not Configure.agent_id, and agent_id stays out of the
     * signed text addTrader + name + key. Only trader_name is encoded; phone, extra, commission,
     * appId, appKey and cat_name go out as given.
     */
    @Override
    public void addTrader(String name, String trader_name, String phone, String extra, String commission,
                          String agent_id, String appId, String appKey, String cat_name,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("addTrader?")
                .append("login_name=" + name)
                .append("&trader_name=" + Uri.encode(trader_name))
                .append("&phone=" + phone)
                .append("&extra=" + extra)
                .append("&commission=" + commission)
                .append("&agent_id=" + agent_id)
                .append("&appId=" + appId)
                .append("&appKey=" + appKey)
                .append("&cat_name=" + cat_name)
                .append("&sign=" + MD5.toMD5("addTrader" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Agent/getAgentInfo for login_name, signed over getAgentInfo + name + key.
     */
    @Override
    public void getAgentInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getAgentInfo?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("getAgentInfo" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests Agent/getTraderSettleInfo for login_name, signed over getTraderSettleInfo + name +
     * key.
     */
    @Override
    public void getTraderSettleInfo(String name, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("getTraderSettleInfo?")
                .append("login_name=" + name)
                .append("&sign=" + MD5.toMD5("getTraderSettleInfo" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends rec_id and the int status, plus audit_remark encoded so free text survives. Signed
     * text is auditTraderSettle + name + key.
     */
    @Override
    public void auditTraderSettle(String name, String rec_id, int status, String audit_remark, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Agent/"
                + new StringBuffer().append("auditTraderSettle?")
                .append("login_name=" + name)
                .append("&rec_id=" + rec_id)
                .append("&status=" + status)
                .append("&audit_remark=" + Uri.encode(audit_remark))
                .append("&sign=" + MD5.toMD5("auditTraderSettle" + name + Configure.sign_key)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends text encoded as txt1 through the shared uploadAd action. The id pair is optional and
     * IsDL picks the controller.
     */
    @Override
    public void setTextMsg(String name, String text, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("uploadAd?");
        sb.append("login_name=" + name);
        sb.append("&txt1=" + Uri.encode(text));
        // TextUtils.isEmpty is true for null or a zero-length string, so either case leaves the id
        // pair out of the query altogether.
        if (!TextUtils.isEmpty(id)){
            sb.append("&id=" + id);
        }
        sb.append("&sign=" + MD5.toMD5("uploadAd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Sends hotline unencoded through uploadAd. It adds id under the same empty-check rule as
     * setTextMsg.
     */
    @Override
    public void setHostLine(String name, String hotline, String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer sb = new StringBuffer();
        sb.append("uploadAd?");
        sb.append("login_name=" + name);
        sb.append("&hotline=" + hotline);
        if (!TextUtils.isEmpty(id)){
            sb.append("&id=" + id);
        }
        sb.append("&sign=" + MD5.toMD5("uploadAd" + name + Configure.sign_key));
        String url = config.IsDL ? "http://203.0.113.1/api/Agent/" + sb.toString() : "http://203.0.113.1/api/Trader/" + sb.toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Goes to an external news host, not the API host. No phone, agent id or sign is added; the
     * query carries only type and Configure.news_app_key, and is still POSTed with an empty body.
     */
    @Override
    public void GetNews(String type, Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://v.juhe.cn/toutiao/index?"
                + "type=" + type
                + "&key=" + Configure.news_app_key;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests App/navlist for the stored phone, signed over navlist + config.phone + key + agent
     * id.
     */
    @Override
    public void GetNavList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("App/navlist?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("navlist" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Targets Trader/getCate but with consumer identity and signing, phone and agent id, unlike
     * the other Trader/ calls that use login_name. The signed text matches GetTBMenu's and
     * GetJinDMeua's.
     */
    @Override
    public void GetSj_MeuaList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/Trader/"
                + new StringBuffer().append("getCate?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("getCate" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests App/hottagList, signed over hottagList + config.phone + key + agent id.
     */
    @Override
    public void hottagList(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("App/hottagList?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("hottagList" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Requests App/welcome for the stored phone, signed over welcome + config.phone + key + agent
     * id, with the same empty body and retry policy as the rest.
     */
    @Override
    public void getLocalHost(Listener<JSONObject> listener, ErrorListener errorListener) {
        String url = "http://203.0.113.1/api/"
                + new StringBuffer().append("App/welcome?")
                .append("phone=" + config.phone)
                .append("&agent_id=" + Configure.agent_id)
                .append("&sign=" + MD5.toMD5("welcome" + config.phone + Configure.sign_key + Configure.agent_id)).toString();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, null, listener, errorListener);
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 1, 1.0f));
        requestQueue.add(jsonObjectRequest);
    }
}
