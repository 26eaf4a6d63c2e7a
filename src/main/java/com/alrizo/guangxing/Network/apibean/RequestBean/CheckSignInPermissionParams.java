/*
 * Pairs an int GoOutType with a Date sign-in time; the constructor sets both and the setters can
 * replace either.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

import java.util.Date;

//参数
public class CheckSignInPermissionParams {
    private int GoOutType;
    private Date SigninTime;

    /**
     * No checks run, so a null signinTime is stored as is.
     */
    public CheckSignInPermissionParams(int goOutType, Date signinTime) {
        GoOutType = goOutType;
        SigninTime = signinTime;
    }

    public int getGoOutType() {
        return GoOutType;
    }

    public void setGoOutType(int goOutType) {
        GoOutType = goOutType;
    }

    public Date getSigninTime() {
        return SigninTime;
    }

    public void setSigninTime(Date signinTime) {
        SigninTime = signinTime;
    }

}
