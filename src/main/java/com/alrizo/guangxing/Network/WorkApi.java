/*
 * Declares the attendance backend endpoints as a Retrofit interface. It covers leave, overtime,
 * clock-patch and go-out applications, the approval queues and audit decisions for them, duration
 * lookups, and short and long sign-ins. Every method posts a BaseParams body and wraps its payload
 * in JsonResult. Action endpoints such as audits and sign-ins declare EmptyDto, because their
 * useful result is the status carried by the JsonResult wrapper rather than any data. Instances
 * come from Api.getWorkApi().
 */
package com.alrizo.guangxing.Network;

import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.JsonResult;
import com.alrizo.guangxing.Network.apibean.RequestBean.BaseParams;
import com.alrizo.guangxing.Network.apibean.ResponseBean.AttendanceRecordDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.BooleanDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.BusinessTripDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveDurationDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LeaveSubmitDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.LongSignInRecordDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MemberDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.MyApplyRecordDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.OverTimeIntervalDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ReissueDetailDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.ShortSignInRecordDto;
import com.alrizo.guangxing.Network.apibean.ResponseBean.VacationDurationDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All methods share the one loosely typed BaseParams body, so the fields each endpoint needs are
 * not enforced by the signatures and must be filled in by the caller. Audit endpoints such as
 * LeaveAudit, PatchCardAudit, AddWorkAudit and AuditApplyGoOut each pair with a detail endpoint
 * under the same path prefix, which fetches the record to be approved or rejected. List results,
 * for example GetAddWorkIntervals or AttandanceRecord, arrive as a JsonResult holding a List.
 */
public interface WorkApi {

    /**
     * 申请调休
     */
    @POST("attendance/addwork/CommitAddWork")
    Observable<JsonResult<LeaveSubmitDto>> CommitAddWork(@Body BaseParams basePatams);

    /**
     * 提交打卡补卡申请
     */
    @POST("attendance/clockpatch/ClockPatch")
    Observable<JsonResult<LeaveSubmitDto>> ClockPatch(@Body BaseParams basePatams);

    /**
     * 提交申请请假
     */
    @POST("attendance/leave/CommitLeave")
    Observable<JsonResult<LeaveSubmitDto>> CommitLeave(@Body BaseParams basePatams);

    /**
     * 申请外出
     */
    @POST("attendance/gooutapply/GoOutApply")
    Observable<JsonResult<LeaveSubmitDto>> GoOutApply(@Body BaseParams basePatams);



    /**
     *  待处理审批
     */
    @POST("attendance/AttendanceTwo/GetWaitMeAuditRecords")
    Observable<JsonResult<MyApplyRecordDto>> GetWaitMeAuditRecords(@Body BaseParams basePatams);

    /**
     * 我的审批  我的申请
     */
    @POST("attendance/AttendanceTwo/GetMyApplyRecords")
    Observable<JsonResult<MyApplyRecordDto>> GetMyApplyRecords(@Body BaseParams basePatams);

    /**
     * 已处理的
     */
    @POST("attendance/AttendanceTwo/GetAuditedRecords")
    Observable<JsonResult<MyApplyRecordDto>> GetAuditedRecords(@Body BaseParams basePatams);
    /**
     * 请假详情
     */
    @POST("attendance/leave/GetLeaveDetail")
    Observable<JsonResult<LeaveDetailDto>> GetLeaveDetail(@Body BaseParams basePatams);
    /**
     * 通过/拒绝 请假申请
     */
    @POST("attendance/leave/LeaveAudit")
    Observable<JsonResult<EmptyDto>> LeaveAudit(@Body BaseParams basePatams);
    /**
     * 补卡详情
     */
    @POST("attendance/clockpatch/GetPatchCardDetailModel")
    Observable<JsonResult<ReissueDetailDto>> GetPatchCardDetailModel(@Body BaseParams basePatams);
    /**
     * 通过/拒绝 补卡申请审批
     */
    @POST("attendance/clockpatch/PatchCardAudit")
    Observable<JsonResult<EmptyDto>> PatchCardAudit(@Body BaseParams basePatams);
    /**
     * 调休详情
     */
    @POST("attendance/addwork/GetWorkApplyDetail")
    Observable<JsonResult<OverTimeDetailDto>> GetWorkApplyDetail(@Body BaseParams basePatams);
    /**
     * 通过/拒绝 调休审批
     */
    @POST("attendance/addwork/AddWorkAudit")
    Observable<JsonResult<EmptyDto>> AddWorkAudit(@Body BaseParams basePatams);
    /**
     * 短时签到记录
     */
    @POST("attendance/gooutsignin/ShortSignInRecords")
    Observable<JsonResult<ShortSignInRecordDto>> getShortSignRecords(@Body BaseParams basePatams);
    /**
     * 长时签到记录
     */
    @POST("attendance/gooutsignin/LongSignInRecords")
    Observable<JsonResult<LongSignInRecordDto>> getLongSignInRecords(@Body BaseParams basePatams);
    /**
     *获取调休时间区间
     */
    @POST("attendance/addwork/GetAddWorkIntervals")
    Observable<JsonResult<List<OverTimeIntervalDto>>> GetAddWorkIntervals(@Body BaseParams basePatams);
    /**
     *获取外出申请详情
     */
    @POST("attendance/gooutapply/GetGoOutApplayDetailModel")
    Observable<JsonResult<BusinessTripDetailDto>> GetGoOutApplayDetailModel(@Body BaseParams basePatams);
    /**
     *获取外出同行人
     */
    @POST("attendance/gooutapply/GetGoOutPartakers")
    Observable<JsonResult<List<MemberDto>>> GetGoOutPartakers(@Body BaseParams basePatams);
    /**
     *通过/拒绝 外出申请审批
     */
    @POST("attendance/gooutapply/AuditApplyGoOut")
    Observable<JsonResult<EmptyDto>> AuditApplyGoOut(@Body BaseParams basePatams);
    /**
     *获取考勤记录
     */
    @POST("attendance/gooutsignin/AttandanceRecord")
    Observable<JsonResult<List<AttendanceRecordDto>>> AttandanceRecord(@Body BaseParams basePatams);
    /**
     *短时签到
     */
    @POST("attendance/gooutsignin/SigninShort")
    Observable<JsonResult<EmptyDto>> SigninShort(@Body BaseParams basePatams);
    /**
     *长时签到
     */
    @POST("attendance/gooutsignin/SigninLong")
    Observable<JsonResult<EmptyDto>> SigninLong(@Body BaseParams basePatams);
    /**
     *是否可以签到
     */
    @POST("attendance/gooutsignin/IsEnableSignIn")
    Observable<JsonResult<BooleanDto>> IsEnableSignIn(@Body BaseParams basePatams);
    /**
     *获取请假时长
     */
    @POST("attendance/leave/GetLeaveDuration")
    Observable<JsonResult<LeaveDurationDto>> GetLeaveDuration(@Body BaseParams basePatams);
    /**
     *计算假期时长
     */
    @POST("attendance/leave/GetVacationDurationModel")
    Observable<JsonResult<VacationDurationDto>> GetVacationDurationModel(@Body BaseParams basePatams);
}
