/*
 * Builds routing Uris under the "/move" prefix for the main, login and web pages; the web page
 * takes the url and title as query parameters.
 */
package com.belvelix.commen;

import android.net.Uri;

import java.net.URLEncoder;

public class ARouteConfig {
    public static final String BASE_URL = "/move";
    public static final String MAIN = BASE_URL + "/main";
    public static final String LOGIN = BASE_URL + "/login";
    public static final String WEB = BASE_URL + "/web";


    public static Uri getMain() {
        return Uri.parse(MAIN);
    }

    public static Uri getLogin() {
        return Uri.parse(LOGIN);
    }

    public static Uri getWeb(String title, String url) {
        // URLEncoder form-encodes the url, while Uri.encode percent-encodes the title. A space
        // therefore becomes "+" in the url but "%20" in the title.
        return Uri.parse(WEB + "?url=" + URLEncoder.encode(url) + "&title=" + Uri.encode(title));
    }

    public static Uri getWebFace(String title, String url) {
        return Uri.parse(WEB + "?url=" + URLEncoder.encode(url) + "&title=" + Uri.encode(title) + "&face=true");
    }

}
