/*
 * Logs a mobile number in over plain HTTP to ApiServer, following the SMS login flow: request a
 * captcha, read the code the server recorded, log in for a token, then fetch the user. login
 * stores the token and the user in UserSession, so app code then sees a signed-in user. call
 * performs each JSON round trip.
 */
package com.valneria.monkey;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valneria.monkey.beans.UserBean;
import com.valneria.monkey.user.UserSession;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import server.ApiServer;

/** Signs a mobile in at the stand-in by SMS code, as the login screen does, and keeps the session. */
public final class Session {
    private Session() {}

    public static UserBean login(String mobile) {
        call("user/captcha", "{\"mobile\":\"" + mobile + "\"}", null);
        // The code is read from ApiServer.lastCode, so the captcha request above must come first.
        String body = "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + ApiServer.get().lastCode(mobile) + "\"}";
        String token = call("user/login", body, null).getAsJsonObject("data").get("token").getAsString();
        UserSession.saveToken(token);
        UserSession.saveUser(new Gson().fromJson(call("user/info", null, token).get("data"), UserBean.class));
        return UserSession.getUser();
    }

    private static JsonObject call(String path, String json, String token) {
        try {
            // ApiServer.start() supplies the base URL. With a json body HttpURLConnection sends
            // POST, otherwise GET; a null token leaves out the Access-Token header.
            HttpURLConnection c = (HttpURLConnection) new URL(ApiServer.start() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("Access-Token", token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (IOException e) {
            // An HTTP error status makes getInputStream throw, so a failed step surfaces as an
            // UncheckedIOException rather than as a parsed body.
            throw new UncheckedIOException(e);
        }
    }
}
