/*
 * Checks the rules that the call mappings rest on: routing by UserConfig switch and by server,
 * request methods, values dropped when empty or not used by a search type, and how errors arrive.
 * Tests change a UserConfig switch where they need to, and ApiTestBase resets it before the next
 * test.
 */
package com.talsalia.inghaitongvts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;

/** The rules that the jobs rest on: where a call goes, which values it leaves out, how it fails. */
public class RulesTest extends ApiTestBase {

    // where a call goes

    @Test
    public void merchantCallsGoToAgentOrTraderByIsDL() throws Exception {
        // The same GetTrader call reaches Agent with IsDL true and Trader with IsDL false.
        config.IsDL = true;
        sent("Agent", "getTrader", (l, e) -> action.GetTrader("agent1", l, e));
        config.IsDL = false;
        sent("Trader", "getTrader", (l, e) -> action.GetTrader("shop1", l, e));
    }

    @Test
    public void goodsCallsGoToJdOrPinduoduoByIsJD() throws Exception {
        // GetJinDMeua reads Jdk categories with isJD true and Pinduoduo ones with isJD false.
        config.isJD = true;
        sent("Jdk", "getCate", (l, e) -> action.GetJinDMeua(l, e));
        config.isJD = false;
        sent("Pinduoduo", "getCate", (l, e) -> action.GetJinDMeua(l, e));
    }

    @Test
    public void orderInfoGoesToTheSecondServer() throws Exception {
        // This reply carries no action or data to check, only the host and module of the second
        // server, so await is used instead of sent.
        JSONObject reply = (JSONObject) await((l, e) -> action.getOrderInfo("shop1", "17", l, e));
        assertEquals(1, reply.getInt("code"));
        assertEquals("203.0.113.2", reply.getString("host"));
        assertEquals("Datk2", reply.getString("module"));
    }

    @Test
    public void orderMessageAndDepositAreGet() throws Exception {
        // The reply echoes the HTTP method that the server saw.
        assertEquals("GET", ((JSONObject) await((l, e) -> action.GetTBListMsg("sn1", l, e))).getString("method"));
        assertEquals("GET", ((JSONObject) await((l, e) -> action.getUserDeposit(l, e))).getString("method"));
    }

    // which values a call sends

    @Test
    public void searchSendsPagesForTypeOneElseHasCoupon() throws Exception {
        // SearchType 1 sends the paging values but no hasCoupon, while SearchType 2 sends
        // hasCoupon but no page.
        JSONObject paged = sent("Datk", "getSearchGoods", (l, e) -> action.GetSearchGoods(1, 3, 20, "green tea", "sales", true, l, e),
                "stype", "1", "page", "3", "page_size", "20", "search", "green tea");
        assertFalse(paged.has("hasCoupon"));
        JSONObject coupon = sent("Datk", "getSearchGoods", (l, e) -> action.GetSearchGoods(2, 3, 20, "tea", "sales", true, l, e),
                "stype", "2", "hasCoupon", "true");
        assertFalse(coupon.has("page"));
    }

    @Test
    public void textAndHotlineLeaveOutAnEmptyId() throws Exception {
        // An empty id is left out rather than sent empty, while an id such as "5" is sent.
        assertFalse(sent("Trader", "uploadAd", (l, e) -> action.setTextMsg("shop1", "hello all", "", l, e), "txt1", "hello all").has("id"));
        sent("Trader", "uploadAd", (l, e) -> action.setTextMsg("shop1", "hello", "5", l, e), "id", "5");
        assertFalse(sent("Trader", "uploadAd", (l, e) -> action.setHostLine("shop1", "400", "", l, e), "hotline", "400").has("id"));
        sent("Trader", "uploadAd", (l, e) -> action.setHostLine("shop1", "400", "6", l, e), "id", "6");
    }

    @Test
    public void shopUpdateLeavesOutAnEmptyPassword() throws Exception {
        // An empty password is left out, and "pw3" is sent in the second call.
        JSONObject kept = sent("Trader", "uploadTrader",
                (l, e) -> action.uploadTrader("shop1", "17", "Tea House", "good tea", "", "9-21", "400", "food", l, e),
                "nick_name", "Tea House", "description", "good tea", "openingTime", "9-21", "servicePhone", "400", "cat_name", "food");
        assertFalse(kept.has("password"));
        sent("Trader", "uploadTrader", (l, e) -> action.uploadTrader("shop1", "17", "Tea", "good", "pw3", "9-21", "400", "food", l, e),
                "password", "pw3");
    }

    @Test
    public void addTraderSendsExtra() throws Exception {
        // agent_id arrives as "2", the argument, rather than Configure.agent_id.
        sent("Agent", "addTrader", (l, e) -> action.addTrader("agent1", "tea shop", "13700000007", "x1", "5", "2", "ap", "ak", "food", l, e),
                "trader_name", "tea shop", "phone", "13700000007", "extra", "x1", "commission", "5", "agent_id", "2");
    }

    // how a call fails

    @Test
    public void httpErrorReachesTheErrorListener() throws Exception {
        // A path the server does not know returns 404, which arrives at the error listener as a
        // VolleyError carrying that status, not as a JSON reply.
        Object reply = await((l, e) -> action.getPddImagList("http://203.0.113.1/goods/none", l, e));
        assertEquals(404, ((VolleyError) reply).networkResponse.statusCode);
    }
}
