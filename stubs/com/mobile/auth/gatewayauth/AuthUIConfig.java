// Stand-in for the phone-number sign-in SDK: the auth page's UI settings (only the orientation is set).
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    public final int screenOrientation;

    AuthUIConfig(Builder builder) {
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        int screenOrientation;

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
