/*
 * Stand-in for the ShanYan one-key login SDK's auth-page look (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig);
 * the SDK is a vendor download, not served by Maven Central. The auth page is never shown by the
 * stand-in (see com.chuanglan.shanyan_sdk.OneKeyLoginManager), so the Builder's setters keep
 * nothing. The app calls the Builder by its shrunk one-letter names; many setters share one
 * signature, so which real setter each letter is cannot be told from the callers: the stand-in
 * carries the letters exactly as called (a() builds the config).
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/**
 * Only the nested Builder can make a config, since the constructor is private; each setter ignores
 * its arguments and hands back the same Builder so calls chain, and a() returns a new, empty
 * config on every call, whereas the SDK's builder keeps each setting for the auth page.
 */
public class ShanYanUIConfig {

    private ShanYanUIConfig() {
    }

    public static class Builder {

        /** Builds the config. */
        public ShanYanUIConfig a() {
            return new ShanYanUIConfig();
        }

        public Builder A(int p0) {
            return this;
        }

        public Builder a(boolean p0) {
            return this;
        }

        public Builder a(float p0) {
            return this;
        }

        public Builder a(int p0) {
            return this;
        }

        public Builder a(String p0, String p1) {
            return this;
        }

        public Builder a(int p0, int p1) {
            return this;
        }

        public Builder a(View p0, boolean p1, boolean p2, ShanYanCustomInterface p3) {
            return this;
        }

        public Builder a(int p0, int p1, int p2, int p3) {
            return this;
        }

        public Builder a(String p0, String p1, String p2, String p3, String p4) {
            return this;
        }

        public Builder a(boolean p0, int p1, int p2, int p3, int p4, boolean p5) {
            return this;
        }

        public Builder b(View p0) {
            return this;
        }

        public Builder b(int p0) {
            return this;
        }

        public Builder b(String p0, String p1) {
            return this;
        }

        public Builder c(Drawable p0) {
            return this;
        }

        public Builder c(String p0) {
            return this;
        }

        public Builder d(Drawable p0) {
            return this;
        }

        public Builder d(String p0) {
            return this;
        }

        public Builder d(int p0) {
            return this;
        }

        public Builder d(String p0, String p1) {
            return this;
        }

        public Builder e(Drawable p0) {
            return this;
        }

        public Builder e(boolean p0) {
            return this;
        }

        public Builder e(int p0) {
            return this;
        }

        public Builder f(int p0) {
            return this;
        }

        public Builder g(int p0) {
            return this;
        }

        public Builder h(boolean p0) {
            return this;
        }

        public Builder h(int p0) {
            return this;
        }

        public Builder i(boolean p0) {
            return this;
        }

        public Builder J(int p0) {
            return this;
        }

        public Builder j(int p0) {
            return this;
        }

        public Builder K(int p0) {
            return this;
        }

        public Builder k(int p0) {
            return this;
        }

        public Builder L(int p0) {
            return this;
        }

        public Builder l(int p0) {
            return this;
        }

        public Builder M(int p0) {
            return this;
        }

        public Builder m(int p0) {
            return this;
        }

        public Builder n(int p0) {
            return this;
        }

        public Builder o(int p0) {
            return this;
        }

        public Builder p(int p0) {
            return this;
        }

        public Builder R(int p0) {
            return this;
        }

        public Builder r(boolean p0) {
            return this;
        }

        public Builder r(int p0) {
            return this;
        }

        public Builder s(boolean p0) {
            return this;
        }

        public Builder s(int p0) {
            return this;
        }

        public Builder u(boolean p0) {
            return this;
        }

        public Builder u(int p0) {
            return this;
        }

        public Builder V(int p0) {
            return this;
        }

        public Builder v(int p0) {
            return this;
        }

        public Builder W(int p0) {
            return this;
        }

        public Builder w(boolean p0) {
            return this;
        }

        public Builder w(int p0) {
            return this;
        }

        public Builder X(int p0) {
            return this;
        }

        public Builder x(int p0) {
            return this;
        }

        public Builder y(boolean p0) {
            return this;
        }

        public Builder y(int p0) {
            return this;
        }

        public Builder z(int p0) {
            return this;
        }
    }
}
