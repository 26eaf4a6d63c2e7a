package com.alrizo.guangxing.Network.apibean.ResponseBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One person: a trip partaker, an approver, or a member offered for selection. It is Parcelable
 * so member lists travel between screens. The select flag is the screen's tick, not sent by the
 * server.
 */
public class MemberDto implements Parcelable {
    private String UserId;
    private String UserName;
    private String HeadImg;
    private boolean mSelect;

    public MemberDto(String userId, String userName, String headImg) {
        UserId = userId;
        UserName = userName;
        HeadImg = headImg;
    }

    protected MemberDto(Parcel in) {
        UserId = in.readString();
        UserName = in.readString();
        HeadImg = in.readString();
        mSelect = in.readByte() != 0;
    }

    public static final Creator<MemberDto> CREATOR = new Creator<MemberDto>() {
        @Override
        public MemberDto createFromParcel(Parcel in) {
            return new MemberDto(in);
        }

        @Override
        public MemberDto[] newArray(int size) {
            return new MemberDto[size];
        }
    };

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public boolean isSelect() {
        return mSelect;
    }

    public void setSelect(boolean select) {
        mSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserId);
        dest.writeString(UserName);
        dest.writeString(HeadImg);
        dest.writeByte((byte) (mSelect ? 1 : 0));
    }
}
