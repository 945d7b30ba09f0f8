/*
 * Fixed strings shared by requests: agent_id goes with registration, sign_key ends MD5 request
 * signatures, and vcode_time goes with verification-code requests.
 */
package com.talsalia.inghaitongvts.entity;

public class Configure {

    // Placeholders: the real values belong to whoever runs the backend and are not known here.
    public static final String agent_id = "1";
    public static final String sign_key = "sign_key";
    public static final String vcode_time = "60";
    public static final String news_app_key = "news_app_key";
}
