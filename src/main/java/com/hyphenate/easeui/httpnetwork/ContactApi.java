package com.hyphenate.easeui.httpnetwork;

import com.hyphenate.easeui.httpnetwork.request.GetGroupHistoryRq;
import com.hyphenate.easeui.httpnetwork.request.GetHistoryRq;
import com.hyphenate.easeui.httpnetwork.request.SendmsgRq;
import com.hyphenate.easeui.httpnetwork.response.GetGroupHistoryBean;
import com.hyphenate.easeui.httpnetwork.response.GetUserHistoryBean;
import com.hyphenate.easeui.httpnetwork.response.SendMsgBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 给别人使用
 */
public interface ContactApi {

    /**
     * 实时获取消息列表(群聊)
     */
    @POST("hx/getgrouphistorymsg")
    Observable<GetGroupHistoryBean> getgrouphistorymsg(@Body GetGroupHistoryRq getHistoryRq);

    /**
     * 实时获取消息列表(单聊)
     */
    @POST("hx/getuserhistorymsg")
    Observable<GetUserHistoryBean> getuserhistorymsg(@Body GetHistoryRq getHistoryRq);

    /**
     * 消息发送
     */
    @POST("hx/sendmsg")
    Observable<SendMsgBean> sendmsg(@Body SendmsgRq sendmsgRq);

}
