/*
 * Holds app-wide static values: the live and test server base URLs and fixed key strings. baseurl
 * is mutable and is reassigned at startup by AppApplication.
 */
package com.alrizo.guangxing.base;

/**
 * 常量参数
 */
public class Constant {
    public static String baseurl="http://www.appserver.example";//正式

    public static String testbaseturl="http://test.appserver.example";//测试


    /**
     * Each key string equals its own field name.
     */
    public static String loginuser="loginuser";
    public static String username="username";
    public static String password="password";
    public static String depname="depname";
    public static String contactlist="contactlist";
    public static String friend="friend";
}
