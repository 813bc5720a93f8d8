// Stand-in for the one-tap carrier sign-in SDK's callback
// (cc.lkme.linkaccount.callback.TokenResultListener), which no registry serves.
// resultType 0 answers a pre-login, 1 a login-token request.
package cc.lkme.linkaccount.callback;

public interface TokenResultListener {
    void onSuccess(int resultType, TokenResult tokenResult, String originResult);

    void onFailed(int resultType, String errorInfo);
}
