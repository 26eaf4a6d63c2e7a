/*
 * Static checks for login and registration input: phone length, phone number pattern and password
 * length, with no shared state.
 */
package com.alrizo.guangxing.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 验证手机号格式
 */
public class PhoneJudgeUtils {
    /**
     * 验证手机号长度是否为11位
     *
     * @param phoneNums
     * @return
     */
    public static boolean judgePhoneNums(String phoneNums) {
        // Counts characters only and does not check that they are digits, so any 11-character
        // string passes.
        if (isMatchLength(phoneNums, 11)) return true;
        return false;
    }

    /**
     * 判断长度是否匹配
     *
     * @param str
     * @param mPhone_num_length 手机号长度
     * @return 是：true  、否：false
     */
    public static boolean isMatchLength(String str, int mPhone_num_length) {
        if (str.isEmpty()) {
            return false;
        } else {
            if (str.length() == mPhone_num_length) {
                return true;
            } else {
                return false;
            }
        }
    }
    /** 判断手机号码是否合理
     * @param phone_num
     */
    public static boolean isMobileNO(String phone_num){
        if(TextUtils.isEmpty(phone_num)){
            return false;
        }
        // Needs exactly 11 digits: a 1, then 3, 4, 5, 7 or 8, then nine more; 13812345678 passes,
        // 12812345678 fails.
        return phone_num.matches("[1][34578]\\d{9}");
    }
    /**密码长度
     * @param password
     */
    public static boolean isPasswLength(String password) {
        //不能小于6位大于15位
        if (password.length()>=6 && password.length()<16){
            // Accepts lengths 6 through 15: a 6-character password passes, a 16-character one
            // fails.
            return true;

        }else {
            return false;
        }
    }

    private static boolean match(String regex, String str) {
        return Pattern.compile(regex).matcher(str).matches();
    }



}
