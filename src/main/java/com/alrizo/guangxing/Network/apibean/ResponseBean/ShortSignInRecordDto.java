/*
 * Holds one sign-in time string and a list of sign-in records. Each record carries its own
 * SignInTime, location, remarks, user and audit fields. Getters and setters assign and return the
 * fields directly, so null or empty lists are kept as given.
 */
package com.alrizo.guangxing.Network.apibean.ResponseBean;

import java.util.List;

public class ShortSignInRecordDto {
    /**
     * signinTime is a top-level field separate from each record's SignInTime. The names differ
     * only in case, and neither value is derived from the other.
     */
    private String signinTime;
    private List<DataBean> data;

    public String getSigninTime() {
        return signinTime;
    }

    public void setSigninTime(String signinTime) {
        this.signinTime = signinTime;
    }

    /**
     * Returns the stored list reference, or null if setData was never called, so iterate only
     * after checking for null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One sign-in record of eleven string fields. All of them start null, and none is validated or
     * parsed.
     */
    public static class DataBean {
        private String Location;
        private String SignInTime;
        private String Remarks;
        private String UserId;
        private String Id;
        private String CreateDate;
        private String CreateUserId;
        private String CreateUserName;
        private String ModifyDate;
        private String ModifyUserId;
        private String ModifyUserName;

        /**
         * The SignInTime accessors come first even though Location is declared first; the order
         * has no effect.
         */
        public String getSignInTime() {
            return SignInTime;
        }

        /**
         * The parameter is lowercase, so the bare assignment reaches the field.
         */
        public void setSignInTime(String signInTime) {
            SignInTime = signInTime;
        }

        public String getLocation() {
            return Location;
        }

        /**
         * The parameter shares the field's name, so this. is required; without it Location would
         * stay null.
         */
        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getModifyDate() {
            return ModifyDate;
        }

        public void setModifyDate(String ModifyDate) {
            this.ModifyDate = ModifyDate;
        }

        public String getModifyUserId() {
            return ModifyUserId;
        }

        public void setModifyUserId(String ModifyUserId) {
            this.ModifyUserId = ModifyUserId;
        }

        public String getModifyUserName() {
            return ModifyUserName;
        }

        public void setModifyUserName(String ModifyUserName) {
            this.ModifyUserName = ModifyUserName;
        }
    }
}
