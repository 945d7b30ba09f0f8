/*
 * Base for tests that run the app under Robolectric against BackendServer. The server runs once
 * per test class. Each test resets the shared UserConfig and builds a fresh AppActionImpl. await
 * drives the main looper until a listener fires. sent then checks that the server accepted the
 * call under the expected module and action and read the expected values.
 */
package com.talsalia.inghaitongvts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.talsalia.inghaitongvts.entity.UserConfig;
import com.talsalia.inghaitongvts.net.AppAction;
import com.talsalia.inghaitongvts.net.AppActionImpl;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendServer;

/** Runs the app in its host, with App created from the manifest, against the stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {

    protected final UserConfig config = UserConfig.instance();
    protected AppAction action;

    /**
     * Wraps one AppAction call so that await can supply both listeners; it throws Exception so
     * that reflective calls fit too.
     */
    public interface Call {
        void send(Listener<JSONObject> listener, ErrorListener errorListener) throws Exception;
    }

    @BeforeClass
    public static void startStandIn() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopStandIn() {
        BackendServer.stop();
    }

    /**
     * UserConfig is one process-wide object and tests change IsDL and isJD, so every field is
     * reset here; otherwise one test's switch would leak into the next.
     */
    @Before
    public void signInAndCreateAction() {
        config.phone = "13800000000";
        config.IsDL = false;
        config.isJD = false;
        action = new AppActionImpl(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopQueue() {
        // Stops the queue's dispatcher threads so that they do not outlive the test.
        App.getRequestQueue().stop();
    }

    /** Makes the call and returns what reached the listener (a JSONObject) or the error listener (a VolleyError). */
    protected static Object await(Call call) throws Exception {
        // A one-slot array, because lambdas can only capture effectively final locals; whichever
        // listener fires writes the slot.
        Object[] result = new Object[1];
        call.send(reply -> result[0] = reply, error -> result[0] = error);
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            // Volley delivers replies through the main looper, which Robolectric only runs when
            // idled, so without this the listeners never fire; 1000 rounds of 10 ms make the 10 s
            // limit.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("nothing came back in 10 s", result[0]);
        return result[0];
    }

    /** The data that the stand-in read off a call that it accepted as module/action; pairs: names and values it holds. */
    protected static JSONObject sent(String module, String action, Call call, String... pairs) throws Exception {
        Object reply = await(call);
        if (reply instanceof VolleyError) {
            throw new AssertionError("error listener reached", (VolleyError) reply);
        }
        JSONObject json = (JSONObject) reply;
        // The whole reply is the failure message, so a wrong code shows what came back.
        assertEquals(json.toString(), 1, json.getInt("code"));
        assertEquals(module, json.getString("module"));
        assertEquals(action, json.getString("action"));
        JSONObject data = json.getJSONObject("data");
        // Pairs are read as name then value, e.g. "page", "2" checks that data.page reads "2";
        // optString gives null for a missing name, so an absent value fails, and numbers compare
        // as their text.
        for (int i = 0; i < pairs.length; i += 2) {
            assertEquals(pairs[i], pairs[i + 1], data.optString(pairs[i], null));
        }
        return data;
    }
}
