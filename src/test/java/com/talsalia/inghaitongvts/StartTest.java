/*
 * Checks that Robolectric's application is the app's App, then hands sent a Login call made
 * through action, with the module, action name and the phone and pwd pairs.
 */
package com.talsalia.inghaitongvts;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ApiTestBase {

    @Test
    public void hostCreatesAppWhoseQueueCarriesCalls() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        sent("User", "userLogin", (l, e) -> action.Login("13800000001", "secret", l, e),
                "phone", "13800000001", "pwd", "secret");
    }
}
