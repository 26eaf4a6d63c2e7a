/*
 * Holds a sign-in time and an optional GoOutType, both as strings; CheckSignInPermissionParams
 * holds GoOutType as an int instead.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

// 参数
public class SignInRecordParams {

    public String getSigninTime() {
        return SigninTime;
    }

    /**
     * Leaves GoOutType null; the two-argument form sets both fields.
     */
    public SignInRecordParams(String signinTime) {
        SigninTime = signinTime;
    }

    public SignInRecordParams(String signinTime, String goOutType) {
        SigninTime = signinTime;
        GoOutType = goOutType;
    }

    /**
     * SigninTime : 2018-12-03 14:41:55
     * GoOutType : 0
     */

    private String SigninTime;
    private String GoOutType;

    public void setSigninTime(String signinTime) {
        SigninTime = signinTime;
    }

    @Override
    public String toString() {
        return "SignInRecordParams{" +
                '}';
    }
}
