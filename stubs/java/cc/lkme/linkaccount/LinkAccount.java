// Stand-in for the one-tap carrier sign-in SDK (cc.lkme.linkaccount.LinkAccount), which no registry
// serves. The carrier sign-in service is not rebuilt: pre-login and login-token requests report
// failure to the listener, so the app falls back to its other logins.
package cc.lkme.linkaccount;

import cc.lkme.linkaccount.callback.TokenResultListener;

public class LinkAccount {
    private static LinkAccount instance;

    private TokenResultListener listener;
    private AuthUIConfig authUIConfig;

    private LinkAccount() {
    }

    public static synchronized LinkAccount getInstance() {
        if (instance == null) {
            instance = new LinkAccount();
        }
        return instance;
    }

    public void setTokenResultListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void preLogin(int timeoutMillis) {
        if (listener != null) {
            listener.onFailed(0, "carrier sign-in not available");
        }
    }

    public void getLoginToken(int timeoutMillis) {
        if (listener != null) {
            listener.onFailed(1, "carrier sign-in not available");
        }
    }

    public void quitAuthActivity() {
    }
}
