/*
 * Exercises the client's jobs one group at a time. Each step makes an AppAction call through sent
 * and checks the module, action and values that BackendServer read, so these tests pin the wire
 * names of the calls they use. The phone set in ApiTestBase turns up as phone or caller wherever a
 * call reads it from UserConfig rather than from an argument.
 */
package com.talsalia.inghaitongvts;

import static org.junit.Assert.assertEquals;

import com.talsalia.inghaitongvts.entity.Configure;
import com.talsalia.inghaitongvts.tools.MD5;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;

/** One test for each of the client's jobs (the start is StartTest's), each through the stand-in. */
public class JobsTest extends ApiTestBase {

    @Test
    public void userSignUpAndSignIn() throws Exception {
        // The time value must equal Configure.vcode_time; the type argument is not among the
        // checked values.
        sent("Msg", "sendMsg", (l, e) -> action.VerifyCode("13900000002", "reg", l, e),
                "phone", "13900000002", "time", Configure.vcode_time);
        sent("User", "userReg", (l, e) -> action.Register("13900000002", "pw2", "1234", l, e),
                "phone", "13900000002", "pwd", "pw2", "vcode", "1234", "agent_id", Configure.agent_id);
        sent("User", "findPwd", (l, e) -> action.BackPwd("13900000002", "5678", l, e), "vcode", "5678");
        // "old" arrives under vcode and "new" under pwd, beside the signed-in phone.
        sent("User", "rePwd", (l, e) -> action.ReTakePwd("old", "new", l, e),
                "phone", "13800000000", "vcode", "old", "pwd", "new");
        // platform is checked as "1" although no argument carries it.
        sent("User", "bindToken", (l, e) -> action.postToken("tok9", l, e), "token", "tok9", "platform", "1");
    }

    @Test
    public void userAccountAndProfile() throws Exception {
        sent("User", "getUser", (l, e) -> action.AccountQuery(l, e), "phone", "13800000000");
        // A real temporary file is needed because UploadFile sends its content: usericon must read
        // "icon bytes".
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        Files.write(icon.toPath(), "icon bytes".getBytes());
        sent("Fx", "uploadUserInfo", (l, e) -> action.UploadFile("my nick", icon, l, e),
                "nickname", "my nick", "usericon", "icon bytes");
        sent("Fx", "getUserLower", (l, e) -> action.getUserLower(2, 20, l, e), "page", "2", "page_size", "20");
        sent("More", "jfSignIn", (l, e) -> action.GetSignIn(l, e));
        sent("User", "getRechargeShara", (l, e) -> action.getCZShare(l, e));
    }

    @Test
    public void phoneCalls() throws Exception {
        // caller is the signed-in phone from ApiTestBase, and called is the argument.
        sent("Voip", "call", (l, e) -> action.OutGoingCall("13700000003", l, e),
                "caller", "13800000000", "called", "13700000003");
        sent("Voip", "callbackNum", (l, e) -> action.GetBackNum(l, e));
        // Page "3" arrives as p, and num must be present and empty.
        sent("Voip", "callLog", (l, e) -> action.loadCallRecord("3", l, e), "p", "3", "num", "");
    }

    @Test
    public void recharge() throws Exception {
        // The one phone argument must appear under both phone and to.
        sent("Pay", "recharge", (l, e) -> action.AccountRecharge("13700000004", "c100", "p100", "7", "2", l, e),
                "phone", "13700000004", "to", "13700000004", "cardnum", "c100", "cardpwd", "p100", "id", "7", "type", "2");
        sent("Pay", "payLog", (l, e) -> action.GetCZorder(1, 15, l, e), "page", "1", "page_size", "15");
    }

    @Test
    public void appContent() throws Exception {
        sent("More", "updateApp", (l, e) -> action.UpdateVersion("2.1", l, e), "model", "android", "v", "2.1");
        // The ampersand and the non-ASCII character must come back unchanged, which shows the
        // value is encoded before sending.
        sent("More", "feedBack", (l, e) -> action.postSuggest("faster & 好", l, e), "contents", "faster & 好");
        sent("Ad", "getIndexPic", (l, e) -> action.getHomepageAd(l, e));
        sent("App", "navlist", (l, e) -> action.GetNavList(l, e));
        sent("App", "welcome", (l, e) -> action.getLocalHost(l, e));
    }

    @Test
    public void headlineNews() throws Exception {
        // The news reply has another shape, so this uses await and reads error_code and result
        // directly instead of going through sent.
        JSONObject news = (JSONObject) await((l, e) -> action.GetNews("keji", l, e));
        assertEquals(0, news.getInt("error_code"));
        assertEquals("keji", news.getJSONObject("result").getString("type"));
    }

    @Test
    public void couponGoods() throws Exception {
        sent("Datk", "getGoods", (l, e) -> action.GetTBCommody(2, 10, "green tea", "sales", l, e),
                "page", "2", "page_size", "10", "search", "green tea", "order", "sales");
        // Same action as the call above, but "5" arrives as search and "9" as type.
        sent("Datk", "getGoods", (l, e) -> action.GetTopCommody(1, 10, "5", "price", "9", l, e),
                "search", "5", "order", "price", "type", "9");
        sent("Datk", "getCateGoods", (l, e) -> action.GetTBListCommody("4", 3, 12, "new", l, e),
                "cate_id", "4", "page", "3", "page_size", "12", "order", "new");
        sent("Datk", "receiveOrderPrice", (l, e) -> action.GetTBListReward("sn8", l, e), "order_sn", "sn8");
        sent("Datk", "getAllGoods", (l, e) -> action.GetAllGoods("tea cup", l, e), "search", "tea cup");
    }

    @Test
    public void ownBrandGoods() throws Exception {
        sent("Datk", "getZyGoods", (l, e) -> action.GetMyTBCommody(1, 8, "brown rice", l, e),
                "page", "1", "page_size", "8", "search", "brown rice");
        sent("Datk", "getZyGoodsDetail", (l, e) -> action.GetZYCommodyDital("31", l, e), "id", "31");
        // "12" is the last string argument yet arrives as cate_id.
        sent("Datk", "getZyCateGoods", (l, e) -> action.GetZYTBMenuList(2, 6, "12", l, e),
                "cate_id", "12", "page", "2", "page_size", "6");
    }

    @Test
    public void jdOrPinduoduoGoods() throws Exception {
        // isJD sends these calls to Jdk; @Before in ApiTestBase sets it back to false for the next
        // test.
        config.isJD = true;
        sent("Jdk", "getCateGoods", (l, e) -> action.GetJinDMeuaGoods(1, 20, "sales", "6", l, e),
                "page", "1", "page_size", "20", "order", "sales", "cate_id", "6");
        sent("Jdk", "getGoods", (l, e) -> action.GetJDGoods(2, 20, "phone case", "price", l, e),
                "search", "phone case", "order", "price");
        // The caller signs the URL: sign is the MD5 of the action name, the login name and
        // Configure.sign_key joined with nothing between them.
        String url = "http://203.0.113.1/api/Pinduoduo/goodsImage?login_name=shop&sign="
                + MD5.toMD5("goodsImage" + "shop" + Configure.sign_key);
        sent("Pinduoduo", "goodsImage", (l, e) -> action.getPddImagList(url, l, e), "login_name", "shop");
    }

    @Test
    public void savings() throws Exception {
        sent("Union", "getOrderUnion", (l, e) -> action.getAddDeposit("sn5", l, e), "order_sn", "sn5");
        sent("Union", "setAccount", (l, e) -> action.setAccount("alipay", "acc1", "12", l, e),
                "type", "alipay", "account", "acc1", "user", "12");
        sent("Union", "applyTx", (l, e) -> action.getApplyTx("50", l, e), "price", "50");
        sent("Union", "getLiXiLog", (l, e) -> action.getLiXiLog(2, 5, l, e), "page", "2", "page_size", "5");
    }

    @Test
    public void nearbyMerchants() throws Exception {
        // 113.25 and 23.5 are exact in binary, so the floats arrive as "113.25" and "23.5"; the
        // keys differ from the argument names (area as district, fl as type, the_type as
        // cat_name).
        sent("User", "listTrader", (l, e) -> action.SearchTrader(1, 10, 113.25f, 23.5f, "gd", "gz", "th", "2", "food", "beef noodle", l, e),
                "lnt", "113.25", "lat", "23.5", "province", "gd", "city", "gz", "district", "th",
                "type", "2", "cat_name", "food", "search", "beef noodle");
        sent("User", "getTrader", (l, e) -> action.getTrader("17", 113.25f, 23.5f, "gd", "gz", "th", l, e), "id", "17");
        sent("User", "getCoupon", (l, e) -> action.getCoupon("17", l, e), "trader_id", "17");
        // No argument: the phone checked is the signed-in one.
        sent("Trader", "getCate", (l, e) -> action.GetSj_MeuaList(l, e), "phone", "13800000000");
    }

    @Test
    public void merchantSignInAndShop() throws Exception {
        sent("Trader", "traderLogin", (l, e) -> action.TraderLogin("shop1", "pw", l, e), "login_name", "shop1", "pwd", "pw");
        // This overload takes lat before lnt, so 23.5f is lat here while SearchTrader takes
        // longitude first.
        sent("Trader", "uploadTrader", (l, e) -> action.uploadTrader("shop1", "17", "gd", "gz", "road 1", 23.5f, 113.25f, l, e),
                "id", "17", "province", "gd", "city", "gz", "address", "road 1", "lat", "23.5", "lnt", "113.25");
        // Deleting "pic2" sends a value named pic2 that reads "1".
        sent("Trader", "delPic", (l, e) -> action.delPic("shop1", "17", "pic2", l, e), "id", "17", "pic2", "1");
        sent("Trader", "editTrader", (l, e) -> action.geteditTrader("shop1", "17", l, e), "id", "17");
    }

    @Test
    public void merchantCoupons() throws Exception {
        // The int status 1 arrives as "1"; the other arguments arrive under the names title,
        // starttime, endtime, price and total.
        sent("Trader", "couponSet", (l, e) -> action.couponSet("shop1", "off 10", "2026-01-01", "2026-02-01", "10", "100", 1, "3", l, e),
                "title", "off 10", "starttime", "2026-01-01", "endtime", "2026-02-01", "price", "10", "total", "100",
                "status", "1", "id", "3");
        sent("Trader", "couponCancel", (l, e) -> action.couponCancel("shop1", "n42", l, e), "number", "n42");
        // This call names its page size pageSize, where the Datk and Union calls use page_size.
        sent("Trader", "couponList", (l, e) -> action.couponList("shop1", 1, 2, 10, l, e),
                "consume", "1", "p", "2", "pageSize", "10");
    }

    @Test
    public void merchantBusiness() throws Exception {
        // The int 1 passed as is_active arrives under is_actived.
        sent("Trader", "getCard", (l, e) -> action.GetCard("shop1", 1, 10, 1, "13700000005", l, e),
                "p", "1", "pageSize", "10", "is_actived", "1", "phone", "13700000005");
        // The customer phone arrives under remit_longname.
        sent("Trader", "RechargeToUser", (l, e) -> action.RechargeToUser("shop1", "13700000005", "c7", "p7", l, e),
                "remit_longname", "13700000005", "remit_cardnum", "c7", "remit_cardpwd", "p7");
        sent("Trader", "setSettleInfo", (l, e) -> action.setSettleInfo("shop1", "bank", "6222", "li si", "icbc gz", l, e),
                "type", "bank", "account", "6222", "realname", "li si", "bank", "icbc gz");
        // The key arguments become names: pic1 reads "a.png" and url1 reads "b.html".
        sent("Trader", "uploadAd", (l, e) -> action.editAd("shop1", "4", "pic1", "a.png", "url1", "b.html", l, e),
                "id", "4", "pic1", "a.png", "url1", "b.html");
    }

    @Test
    public void agentBackOffice() throws Exception {
        sent("Agent", "agentLogin", (l, e) -> action.AgentLogin("agent1", "pw", l, e), "login_name", "agent1", "pwd", "pw");
        // IsDL is false here, yet this four-argument getTrader still reaches Agent.
        sent("Agent", "getTrader", (l, e) -> action.getTrader("agent1", "tea shop", "13700000006", "2026-03", l, e),
                "trader_name", "tea shop", "phone", "13700000006", "date", "2026-03");
        // act=search arrives although no argument carries it; the ints 1 and 0 arrive as "1" and
        // "0".
        sent("Agent", "frozenAll", (l, e) -> action.frozenAll("agent1", "100", "200", 1, 0, "8", l, e),
                "act", "search", "search_num_one", "100", "search_num_two", "200", "card_type", "1",
                "search_baoyue", "0", "id", "8");
        sent("Agent", "auditTraderSettle", (l, e) -> action.auditTraderSettle("agent1", "r9", 2, "all ok", l, e),
                "rec_id", "r9", "status", "2", "audit_remark", "all ok");
    }
}
