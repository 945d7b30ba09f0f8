/*
 * Holds one lazily created, process-wide record of the signed-in phone and the IsDL and isJD
 * switches that decide where some calls go.
 */
package com.talsalia.inghaitongvts.entity;

public class UserConfig {

    private static UserConfig instance;

    public String phone;
    public boolean IsDL;
    public boolean isJD;

    /**
     * Synchronized so that two threads calling at once cannot each create their own instance.
     */
    public static synchronized UserConfig instance() {
        if (instance == null) {
            instance = new UserConfig();
        }
        return instance;
    }
}
