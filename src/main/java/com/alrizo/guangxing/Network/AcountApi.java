/*
 * Declares the account, meal-ordering, notice, news, message, approval-flow, chat-contact,
 * attendance, password and resource-folder endpoints of the backend as one Retrofit interface, so
 * callers get typed calls instead of building HTTP requests by hand. Each method sends its request
 * bean as the JSON body of a POST to a relative path and hands back an RxJava Observable of the
 * parsed response bean. Instances come from Api.getAcountApi(), and responses whose beans extend
 * BaseModel are usually consumed through BaseObsever, which splits success from server-reported
 * failure.
 */
package com.alrizo.guangxing.Network;

import com.hyphenate.easeui.UserInfoBean;
import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.guangxing.Network.apibean.RequestBean.AboutUsRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.AllKaoqinhistoryListRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.AppVersionRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.RequestBean.CalcworkhoursRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.CancelOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.ClockRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.CollectRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.CreateAddattendRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.CreateleaveprocessRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.FristOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetFileRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetListByNowDateRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetNextWorkDayRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.GetRestaurantsRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.HistoryOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.KaoqinListRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.LoginModelRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.MessageRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.MyLaunchProcessRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.NewsToplistRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.NoticelistRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.OpinionRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.OrderlistRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.OutLoginRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.ProcessDetailRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.RemoveRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.SecondOrderRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.ShareRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.SubmitPswRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.SystemNoticeRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.UserListRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.VerificationprocessRq;
import com.alrizo.guangxing.Network.apibean.RequestBean.WaitProcessRq;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AboutBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllKaoqinhistoryListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllNoticeBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AllRestaurantBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AppVersionBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CalcworkhoursBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CancelOrderBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ClockBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CollectBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CreateAddattendBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.CreateleaveprocessBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.DetailBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.FileBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.FristOrderBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.GetListByNowDateBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.GroupListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.HistoryOrdListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.KaoqinListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MessageListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MessageListDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MyLaunchProcessBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NewsListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NextWorkBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.NoticeListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OpinionBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OrderListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OutLoginBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ProcessDetailBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ReOrderBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShareBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.SumbitPswBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.SystemNoticeBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.UserListBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.VerificationprocessBean;
import com.alrizo.guangxing.Network.apibean.ResponseBean.WaitProcesBean;
import com.alrizo.guangxing.workspace.test.TestDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths carry no leading slash, so Retrofit resolves them against the base URL of the Retrofit
 * instance that creates the proxy. With an RxJava call adapter each returned Observable is cold:
 * nothing is sent until it is subscribed, and each new subscription sends the request again. Two
 * methods may share a path but declare different result types, as getprocessscheme and
 * getprocessschemes do for flow/getprocessschemenew, so the same JSON can be read into either
 * bean. getuserinfobyid declares Object, which leaves the response shape to whatever the
 * configured converter produces for that type.
 */
public interface AcountApi {
    /**
     *登录
     */
    @POST("login/checkLogin")
    Observable<UserInfoBean> checkLogin(@Body LoginModelRq basePatams);
    /**
     *退出登录
     */
    @POST("login/outLogin")
    Observable<OutLoginBean> outLogin(@Body OutLoginRq basePatams);
    /**
     * 版本更新
     */
    @POST("appVersion/number")
    Observable<AppVersionBean> appVersion(@Body AppVersionRq basePatams);
    /**
     * 获取餐厅
     */
    @POST("mealOrderingModule/getRestaurants")
    Observable<AllRestaurantBean> getRestaurants(@Body GetRestaurantsRq basePatams);
    /**
     * 查询当天餐品
     */
    @POST("mealOrderingModule/getListByNowDate")
    Observable<GetListByNowDateBean> getListByNowDate(@Body GetListByNowDateRq basePatams);
    /**
     * 查询是否有过期的二维码，
     */
    @POST("mealOrderingModule/getqrorder")
    Observable<GetListByNowDateBean> getqrorder(@Body GetListByNowDateRq basePatams);
    /**
     * 获取明天下一个工作日日期
     */
    @POST("mealOrderingModule/getNexWorkDay")
    Observable<NextWorkBean> getNextWorkDay(@Body GetNextWorkDayRq basePatams);
    /**
     * 提交点餐内容
     */
    @POST("mealOrderingModule/createOrder")
    Observable<FristOrderBean> createOrder(@Body FristOrderRq basePatams);
    /**
     * 查询点餐内容
     */
    @POST("mealOrderingModule/orderListByDay")
    Observable<OrderListBean> orderListByDay(@Body OrderlistRq basePatams);
    /**
     * 取消点餐
     */
    @POST("mealOrderingModule/cancelOrder")
    Observable<CancelOrderBean> cancelOrder(@Body CancelOrderRq basePatams);
    /**
     * 点餐二次
     */
    @POST("mealOrderingModule/ReOrder")
    Observable<ReOrderBean> reOrder(@Body SecondOrderRq basePatams);
    /**
     * 获取历史点餐记录
     */
    @POST("mealOrderingModule/apporder")
    Observable<HistoryOrdListBean> getHistoryorder(@Body HistoryOrderRq basePatams);
    /**
     * 意见反馈
     */
    @POST("publicInfoManage/feedback")
    Observable<OpinionBean> feedback(@Body OpinionRq basePatams);
    /**
     * 获取消息列表 最新几条
     */
    @POST("noticManage/noticTop5")
    Observable<NoticeListBean> getNoticeList(@Body NoticelistRq basePatams);

    /**
     * 获取消息列表 所有
     */
    @POST("noticManage/noticAll")
    Observable<AllNoticeBean> getAllNoticeList(@Body NoticelistRq basePatams);
    /**
     * 获取新闻列表 最新几条
     */
    @POST("newsManage/newsTop5")
    Observable<NewsListBean> getNewsTopList(@Body NewsToplistRq basePatams);
    /**
     * 获取新闻列表 所有
     */
    @POST("newsManage/newsAll")
    Observable<AllNoticeBean> getAllNewsList(@Body NoticelistRq basePatams);
    /**
     * 获取所有消息
     */
    @POST("messagemanage/getmessagelist")
    Observable<JsonResult<List<MessageListDto>>> getmessagelist(@Body BaseParams basePatams);
    /**
     * 查询系统通知
     * **/
    @POST("messagemanage/getmessagebysystem")
    Observable<SystemNoticeBean> getmessagebysystem(@Body SystemNoticeRq basePatams);
    /**
     * 我的消息1.查询已读/未读
     */
    @POST("messageManage/getallmessagebyuser")
    Observable<MessageListBean> getallmessagebyuser(@Body MessageRq basePatams);
    /**
     * 获取待处理
     */
    @POST("flow/getbeforeprocessing")
    Observable<WaitProcesBean> getbeforeprocessing(@Body WaitProcessRq basePatams);
    /**
     * 我发起的
     */
    @POST("flow/getruntimelist")
    Observable<MyLaunchProcessBean> getruntimelist(@Body MyLaunchProcessRq basePatams);
    /**
     * 获取流程详情
     */
    @POST("flow/getprocessschemenew")
    Observable<ProcessDetailBean> getprocessscheme(@Body ProcessDetailRq basePatams);
    /**
     * 获取流程详情
     */
    @POST("flow/getprocessschemenew")
    Observable<TestDto> getprocessschemes(@Body ProcessDetailRq basePatams);
    /**
     * 获取用户列表 【环信】
     */
    @POST("user/getuserlist")
    Observable<UserListBean> getuserlist(@Body UserListRq basePatams);
    /**
     *获取用户信息 【环信】
     */
    @POST("hx/getuserinfobyid")
    Observable<Object> getuserinfobyid(@Body UserListRq basePatams);
    /**
     * 获取会话群 【环信】
     */
    @POST("hx/getgrouplist")
    Observable<GroupListBean> getgrouplist(@Body UserListRq basePatams);
    /**
     * 校验流程
     */
    @POST("flow/verificationprocess")
    Observable<VerificationprocessBean> verificationprocess(@Body VerificationprocessRq basePatams);
    /**
     * 获取考勤列表
     */
    @POST("attendanceModule/attendanceList")
    Observable<KaoqinListBean> getattendanceList(@Body KaoqinListRq basePatams);
    /**
     *获取全部考勤信息
     */
    @POST("attendanceModule/attendanceAllList")
    Observable<AllKaoqinhistoryListBean> getattendanceAllList(@Body AllKaoqinhistoryListRq basePatams);
    /**
     * 打卡考勤
     */
    @POST("attendanceModule/wifiClockin")
    Observable<ClockBean> wifiClockin(@Body ClockRq basePatams);
    /**
     * 计算工时
     */
    @POST("attendanceModule/calcworkhours")
    Observable<CalcworkhoursBean> calcworkhours(@Body CalcworkhoursRq basePatams);
    /**
     * 关于我们
     */
    @POST("course/getlist")
    Observable<AboutBean> getlist(@Body AboutUsRq basePatams);
    /**
     * 建立请假流程
     */
    @POST("flow/createleaveprocess")
    Observable<CreateleaveprocessBean> createleaveprocess(@Body CreateleaveprocessRq basePatams);
    /**
     * 补考勤
     */
    @POST("flow/createaddattendprocess")
    Observable<CreateAddattendBean> createaddattendprocess(@Body CreateAddattendRq basePatams);
    /**
     * 加班补休
     */
    @POST("flow/createovertimepersonprocess")
    Observable<CreateAddattendBean> createovertimepersonprocess(@Body CreateAddattendRq basePatams);
    /**
     * 修改密码
     */
    @POST("personcenter/submitpassword")
    Observable<SumbitPswBean> submitpassword(@Body SubmitPswRq basePatams);
    /**
     * 获取收藏夹详情
     */
    @POST("resource/getcollection")
    Observable<CollectBean> getcollection(@Body CollectRq basePatams);
    /**
     * 获取文件夹详情
     */
    @POST("resource/getfile")
    Observable<FileBean> getfile(@Body GetFileRq basePatams);
    /**
     * 分享文件夹,文件
     */
    @POST("resource/sharefilenew")
    Observable<ShareBean> sharefilenew(@Body ShareRq basePatams);
    /**
     * 删除收藏
     */
    @POST("resource/removeform")
    Observable<DetailBean> removeform(@Body RemoveRq basePatams);
}
