// Stand-in for the one-tap carrier sign-in SDK's screen settings (cc.lkme.linkaccount.AuthUIConfig),
// which no registry serves.
package cc.lkme.linkaccount;

public class AuthUIConfig {

    public static class Builder {
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
