// Stand-in for the one-tap carrier sign-in SDK's result (cc.lkme.linkaccount.callback.TokenResult),
// which no registry serves: the number, carrier and tokens a sign-in hands back.
package cc.lkme.linkaccount.callback;

public class TokenResult {
    private String mobile;
    private String operatorType;
    private String gwAuth;
    private String accessToken;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getGwAuth() {
        return gwAuth;
    }

    public void setGwAuth(String gwAuth) {
        this.gwAuth = gwAuth;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
