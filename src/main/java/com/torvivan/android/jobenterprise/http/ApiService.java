/*
 * Declares each server call as a Retrofit method that ApiClient turns into a working
 * implementation; every call returns an RxJava2 Observable, so no request is sent until something
 * subscribes. Paths are relative ("api/" plus a name) and resolve against the base address given
 * to Retrofit. Most calls are form-encoded POSTs whose fields come from a caller-built map or from
 * single @Field arguments; uploads use multipart parts, geocodeAddress is a GET with query
 * parameters, and calls with no arguments send an empty POST body. Most replies are parsed by Gson
 * into FeedResult, often wrapping PagerResult for paged lists, but a few use Feedback,
 * ErrorResult, AddEntBaseInfoRes, VerifyAddressBean or SearchFaceBean as the whole body.
 * submitAdvice and submitAdviceWithPhotos share one path with different encodings.
 */
package com.torvivan.android.jobenterprise.http;

import com.torvivan.android.jobenterprise.bean.employ.JobDetailBean;
import com.torvivan.android.jobenterprise.bean.employ.SearchFaceBean;
import com.torvivan.android.jobenterprise.bean.employ.StudentInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.FairDetailBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteIsInviteBean;
import com.torvivan.android.jobenterprise.bean.fair.JoinEntBean;
import com.torvivan.android.jobenterprise.bean.fair.MatchResumeBean;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireStaticsBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.StuDeliveryResumeBean;
import com.torvivan.android.jobenterprise.bean.fair.TalkBean;
import com.torvivan.android.jobenterprise.bean.post.EntJobBean;
import com.torvivan.android.jobenterprise.bean.camera.AccessToken;
import com.torvivan.android.jobenterprise.bean.camera.DeviceBean;
import com.torvivan.android.jobenterprise.bean.company.ComAlbumBean;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyStateBean;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;
import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.ResumeTipsBean;
import com.torvivan.android.jobenterprise.bean.fair.FairAttendInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.FairListBean;
import com.torvivan.android.jobenterprise.bean.fair.MyFairBean;
import com.torvivan.android.jobenterprise.bean.fair.VerifyStaticBean;
import com.torvivan.android.jobenterprise.bean.favorite.CheckNewFansBean;
import com.torvivan.android.jobenterprise.bean.favorite.FansBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteResumeBean;
import com.torvivan.android.jobenterprise.bean.home.AdvertisementBean;
import com.torvivan.android.jobenterprise.bean.home.Expectations;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.home.SearchGroupBean;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.bean.interview.InterviewDetailBean;
import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import com.torvivan.android.jobenterprise.bean.platform.InviteDeliveryBean;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.bean.resume.BoughtResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.PostListBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.RecommendResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeDetailBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.bean.setting.QuestionBean;
import com.torvivan.android.jobenterprise.bean.setting.VipBean;
import com.torvivan.android.jobenterprise.bean.user.AddEntBaseInfoRes;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.bean.user.ResetPwdBean;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.ResumeTipsBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteResumeBean;
import com.torvivan.android.jobenterprise.bean.interview.InterviewDetailBean;
import com.torvivan.android.jobenterprise.bean.interview.InterviewListBean;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.bean.resume.BoughtResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.PostListBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.RecommendResumeBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeDetailBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 服务端接口（路径 api/方法名，表单 POST，返回 FeedResult 等，见 ApiClient）。
 * 各部分在自己的分节中追加方法。
 */
public interface ApiService {

    // ===== view.user / home / setting / company / message (p8) =====

    /** 账号登录（userCode、password 经 AesUtils 加密，sysVerifyCode 图形验证码） */
    @FormUrlEncoded
    @POST("api/login")
    Observable<FeedResult<LoginResultBean>> login(@FieldMap Map<String, Object> params);

    /** 用保存的会话（cookie）重新登录 */
    @POST("api/autoLogin")
    Observable<FeedResult<LoginResultBean>> autoLogin();

    /** 短信登录（userCode、smsCode、sysVerifyCode） */
    @FormUrlEncoded
    @POST("api/smsLogin")
    Observable<FeedResult<LoginResultBean>> smsLogin(@FieldMap Map<String, Object> params);

    /**
     * Asks for a login SMS code; each map entry becomes a form field whose value is sent as its
     * toString text, and Retrofit rejects a null key or value in the map with
     * IllegalArgumentException. Unlike the other code senders in this interface, the whole reply
     * is parsed as Feedback, not ErrorResult.
     */
    @FormUrlEncoded
    @POST("api/sendLoginSmsCode")
    Observable<Feedback> sendLoginSmsCode(@FieldMap Map<String, Object> params);

    /**
     * Requests the code used by resetPassword; the reply body as a whole is read as ErrorResult,
     * the same type the register and bind code senders use, so callers read it directly rather
     * than through a FeedResult wrapper.
     */
    @FormUrlEncoded
    @POST("api/sendResetPwdSmsCode")
    Observable<ErrorResult> sendResetPwdSmsCode(@FieldMap Map<String, Object> params);

    /**
     * Requests the code the register call later sends as smsCode; the reply is parsed as
     * ErrorResult. An empty map is allowed at run time and gives an empty form body, because
     * Retrofit only checks, when it parses the interface, that a form method declares a field
     * parameter.
     */
    @FormUrlEncoded
    @POST("api/sendRegisterSmsCode")
    Observable<ErrorResult> sendRegisterSmsCode(@FieldMap Map<String, Object> params);

    /**
     * A second register-code endpoint with the same map-in, ErrorResult-out shape as
     * sendRegisterSmsCode; here the two differ only in path, so the method a screen picks decides
     * which server handler runs.
     */
    @FormUrlEncoded
    @POST("api/sendRegisterFormSmsCode")
    Observable<ErrorResult> sendRegisterFormSmsCode(@FieldMap Map<String, Object> params);

    /** 注册（userCode 手机或邮箱、password、smsCode、sysVerifyCode），成功即登录 */
    @FormUrlEncoded
    @POST("api/register")
    Observable<FeedResult<LoginResultBean>> register(@FieldMap Map<String, Object> params);

    /** 注册后完善企业基本信息 */
    @FormUrlEncoded
    @POST("api/submitBaseInfo")
    Observable<AddEntBaseInfoRes> submitBaseInfo(@FieldMap Map<String, Object> params);

    /**
     * Submits the new password together with the reset code; the reply is typed
     * FeedResult<ResetPwdBean>, so Gson fills a ResetPwdBean from the wrapped result. Map entries
     * are written in the map's iteration order, which for a HashMap is not the order they were put
     * in.
     */
    @FormUrlEncoded
    @POST("api/resetPassword")
    Observable<FeedResult<ResetPwdBean>> resetPassword(@FieldMap Map<String, Object> params);

    /**
     * Has no form annotation and no parameters, so Retrofit sends a POST with an empty body, and
     * any stored cookies go with it through the cookie jar ApiClient installs. The raw FeedResult
     * gives Gson no type for its generic part, so any result value becomes plain maps, lists,
     * strings, doubles or booleans.
     */
    @POST("api/logout")
    Observable<FeedResult> logout();

    /** 扫码授权网页登录（qrKey、ssokey、statusCode） */
    @FormUrlEncoded
    @POST("api/qrAuthorize")
    Observable<FeedResult> qrAuthorize(@FieldMap Map<String, Object> params);

    /**
     * Map values are form-encoded, so characters such as & or = in a password are percent-escaped
     * instead of splitting the body; whatever text the caller puts in the map is exactly what is
     * sent, with no encryption applied here.
     */
    @FormUrlEncoded
    @POST("api/changePassword")
    Observable<FeedResult> changePassword(@FieldMap Map<String, Object> params);

    /** 绑定邮箱/手机的验证码（account） */
    @FormUrlEncoded
    @POST("api/sendBindCode")
    Observable<ErrorResult> sendBindCode(@FieldMap Map<String, Object> params);

    /** 绑定邮箱/手机（account、smsCode、type：email 或 mobile） */
    @FormUrlEncoded
    @POST("api/bindAccount")
    Observable<FeedResult> bindAccount(@FieldMap Map<String, Object> params);

    /**
     * Empty POST; FeedResult<Boolean> lets Gson read a JSON true or false as the result. A JSON
     * null or an absent value leaves the Boolean null, and unboxing that without a check throws
     * NullPointerException.
     */
    @POST("api/checkWechatBind")
    Observable<FeedResult<Boolean>> checkWechatBind();

    /**
     * Takes no arguments and sends an empty POST body; as with logout, the raw FeedResult leaves
     * any result untyped, so nothing about the remaining bindings comes back typed.
     */
    @POST("api/unbindWechat")
    Observable<FeedResult> unbindWechat();

    /** 是否有未读消息 */
    @POST("api/hasUnreadMessage")
    Observable<FeedResult<Boolean>> hasUnreadMessage();

    /** 萤石云的 accessToken */
    @POST("api/getAccessToken")
    Observable<FeedResult<AccessToken>> getAccessToken();

    /**
     * Empty POST whose reply is a CheckNewFansBean inside FeedResult; the followers themselves are
     * paged separately through getFansList.
     */
    @POST("api/checkNewFans")
    Observable<FeedResult<CheckNewFansBean>> checkNewFans();

    /** 粉丝（关注了本企业的学生），分页 */
    @FormUrlEncoded
    @POST("api/getFansList")
    Observable<FeedResult<PagerResult<FansBean>>> getFansList(@FieldMap Map<String, Object> params);

    /** 上传企业 logo，结果为图片地址 */
    @Multipart
    @POST("api/uploadLogo")
    Observable<FeedResult<String>> uploadLogo(@Part MultipartBody.Part file);

    /** 上传营业执照，结果为图片地址 */
    @Multipart
    @POST("api/uploadPermit")
    Observable<FeedResult<String>> uploadPermit(@Part MultipartBody.Part file);

    /** 上传一张图片（企业相册），结果为图片地址 */
    @Multipart
    @POST("api/uploadImage")
    Observable<FeedResult<String>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Nothing in this request names the company, so only the cookies the client sends tell one
     * account from another; saveCompanyInfo writes the record back either as a draft or for
     * review.
     */
    @POST("api/getCompanyInfo")
    Observable<FeedResult<CompanyInfoBean>> getCompanyInfo();

    /**
     * Empty POST returning FeedResult<VerifyStateBean>; like the other no-argument calls, every
     * subscription sends a fresh request, since Retrofit's RxJava2 adapter starts a new call for
     * each subscriber.
     */
    @POST("api/getVerifyState")
    Observable<FeedResult<VerifyStateBean>> getVerifyState();

    /** 保存企业信息：isTemp true 草稿，false 提交审核 */
    @FormUrlEncoded
    @POST("api/saveCompanyInfo")
    Observable<FeedResult> saveCompanyInfo(@FieldMap Map<String, Object> params);

    /** 相册加一张图片（tempImgUrl、imgType） */
    @FormUrlEncoded
    @POST("api/addAlbumPhoto")
    Observable<FeedResult<ComAlbumBean>> addAlbumPhoto(@FieldMap Map<String, Object> params);

    /**
     * The primitive int is always sent as decimal text, e.g. id 15 gives the form body id=15; a
     * zero or negative id goes out as is, with no check on this side.
     */
    @FormUrlEncoded
    @POST("api/deleteAlbumPhoto")
    Observable<FeedResult> deleteAlbumPhoto(@Field("id") int id);

    /** 招聘意向；已设置时 errorCode 为 10005 */
    @POST("api/getExpectations")
    Observable<FeedResult<Expectations>> getExpectations();

    /**
     * Saves the recruiting preferences that getExpectations reads, sending the map's entries as
     * form fields; the reply is an untyped FeedResult, so none of the saved values come back
     * typed.
     */
    @FormUrlEncoded
    @POST("api/saveExpectations")
    Observable<FeedResult> saveExpectations(@FieldMap Map<String, Object> params);

    /** 广告（type 为 DTEnum.AdvertisementType 的 id） */
    @FormUrlEncoded
    @POST("api/getAdvertisements")
    Observable<FeedResult<List<AdvertisementBean>>> getAdvertisements(@Field("type") int type);

    /**
     * Paged list typed PagerResult<GraduateBean> inside FeedResult; no page parameter is declared,
     * so the page position travels in the caller's map, as with the other paged calls.
     */
    @FormUrlEncoded
    @POST("api/getOutstandingStudents")
    Observable<FeedResult<PagerResult<GraduateBean>>> getOutstandingStudents(@FieldMap Map<String, Object> params);

    /**
     * Empty POST returning a plain List of SearchGroupBean rather than a PagerResult, so every
     * group arrives in one reply; getGroupResumes then lists the resumes of a single group by its
     * groupId.
     */
    @POST("api/getSearchGroups")
    Observable<FeedResult<List<SearchGroupBean>>> getSearchGroups();

    /** 符合招聘意向的简历；未设置意向时 errorCode 为 10004 */
    @FormUrlEncoded
    @POST("api/getInterestResumes")
    Observable<FeedResult<PagerResult<SimpleResume>>> getInterestResumes(@FieldMap Map<String, Object> params);

    /** 推荐简历，分页 */
    @FormUrlEncoded
    @POST("api/getSearchResumes")
    Observable<FeedResult<PagerResult<SearchResumeBean>>> getSearchResumes(@FieldMap Map<String, Object> params);

    /** 可邀请投递的职位（studentId），分页 */
    @FormUrlEncoded
    @POST("api/getPlatformJobs")
    Observable<FeedResult<PagerResult<PlatformJobListBean>>> getPlatformJobs(@FieldMap Map<String, Object> params);

    /** 邀请投递（jobIds 逗号分隔、studentId） */
    @FormUrlEncoded
    @POST("api/inviteDelivery")
    Observable<FeedResult> inviteDelivery(@FieldMap Map<String, Object> params);

    /** 招聘会签到，结果 allSign、totalStu */
    @FormUrlEncoded
    @POST("api/attendFair")
    Observable<FeedResult<Map<String, Integer>>> attendFair(@FieldMap Map<String, Object> params);

    /**
     * Empty POST returning one EmployStatisticsBean inside FeedResult; the period-based charts are
     * fetched separately through getDeliverChart and getInterviewChart with a type code.
     */
    @POST("api/getEmployStatistics")
    Observable<FeedResult<EmployStatisticsBean>> getEmployStatistics();

    /** 简历投递走势（type 1 近7天，2 近30天，3 近90天） */
    @FormUrlEncoded
    @POST("api/getDeliverChart")
    Observable<FeedResult<List<DeliverChartBean>>> getDeliverChart(@Field("type") int type);

    /**
     * Same shape as getDeliverChart, a List of DeliverChartBean chosen by an int type, but on the
     * interview path; the int goes out unchanged, so a code the server does not accept is still
     * sent.
     */
    @FormUrlEncoded
    @POST("api/getInterviewChart")
    Observable<FeedResult<List<DeliverChartBean>>> getInterviewChart(@Field("type") int type);

    /** 求职者（邀请投递），分页与筛选 */
    @FormUrlEncoded
    @POST("api/getInviteDeliveryList")
    Observable<FeedResult<PagerResult<InviteDeliveryBean>>> getInviteDeliveryList(@FieldMap Map<String, Object> params);

    /** 标为已读（entTab 类别，没有时全部） */
    @FormUrlEncoded
    @POST("api/markMessagesRead")
    Observable<FeedResult> markMessagesRead(@FieldMap Map<String, Object> params);

    /** 意见反馈（content、contact） */
    @FormUrlEncoded
    @POST("api/submitAdvice")
    Observable<FeedResult> submitAdvice(@FieldMap Map<String, Object> params);

    /** 带图片的意见反馈（content、contact 与图片 files） */
    @Multipart
    @POST("api/submitAdvice")
    Observable<FeedResult> submitAdviceWithPhotos(@Part List<MultipartBody.Part> parts);

    /** 招聘会（kind），分页 */
    @FormUrlEncoded
    @POST("api/getFairList")
    Observable<FeedResult<PagerResult<FairListBean>>> getFairList(@FieldMap Map<String, Object> params);

    /** 宣讲会，分页 */
    @FormUrlEncoded
    @POST("api/getTalkList")
    Observable<FeedResult<PagerResult<FairListBean>>> getTalkList(@FieldMap Map<String, Object> params);

    /** 已报名的招聘会，分页 */
    @FormUrlEncoded
    @POST("api/getMyFairList")
    Observable<FeedResult<PagerResult<MyFairBean>>> getMyFairList(@FieldMap Map<String, Object> params);

    /** 当前招聘会的统计；没有时 errorCode 为 402 */
    @POST("api/getVerifyStatic")
    Observable<FeedResult<VerifyStaticBean>> getVerifyStatic();

    /**
     * Empty POST typed FeedResult<FairAttendInfoBean>; no fair id is in the request, so which fair
     * it reports on is decided on the server, as with getVerifyStatic just above.
     */
    @POST("api/getFairAttendInfo")
    Observable<FeedResult<FairAttendInfoBean>> getFairAttendInfo();

    /** 消息（entTab 类别，没有时全部），分页 */
    @FormUrlEncoded
    @POST("api/getMessageList")
    Observable<FeedResult<PagerResult<MessageTab>>> getMessageList(@FieldMap Map<String, Object> params);

    /** 常见问题，分页 */
    @FormUrlEncoded
    @POST("api/getQuestionList")
    Observable<FeedResult<PagerResult<QuestionBean>>> getQuestionList(@FieldMap Map<String, Object> params);

    /**
     * Fetches one question by id, returning the same QuestionBean type that getQuestionList pages
     * through; e.g. id 3 sends id=3 and Gson fills the bean from the wrapped result.
     */
    @FormUrlEncoded
    @POST("api/getQuestion")
    Observable<FeedResult<QuestionBean>> getQuestion(@Field("id") int id);

    /** 会员套餐 */
    @POST("api/getVipInfo")
    Observable<FeedResult<VipBean>> getVipInfo();

    // ===== view.post (岗位) =====

    /** 发布/修改岗位 */
    @FormUrlEncoded
    @POST("api/addJob")
    Observable<FeedResult> addJob(@FieldMap Map<String, Object> params);

    /** 岗位详情 */
    @FormUrlEncoded
    @POST("api/getJobInfo")
    Observable<FeedResult<JobInfo>> getJobInfo(@Field("id") int id);

    /** 剩余可发布岗位数 */
    @POST("api/getPostQuota")
    Observable<FeedResult<Integer>> getPostQuota();

    /** 地址解析（工作地点校验），status 为 0 表示地址有效 */
    @GET("api/geocodeAddress")
    Observable<VerifyAddressBean> geocodeAddress(@QueryMap Map<String, Object> params);

    // ===== view.resume / view.post / view.interview (p9) =====

    /** 已发布的职位（jobState、jobName、fairId、startDate、jobNature），分页 */
    @FormUrlEncoded
    @POST("api/getPublishedPosts")
    Observable<FeedResult<PagerResult<PublishedPostBean>>> getPublishedPosts(@FieldMap Map<String, Object> params);

    /** 职位操作：type 1 发布，2 停止，3 刷新，4 删除 */
    @FormUrlEncoded
    @POST("api/updateJobState")
    Observable<FeedResult> updateJobState(@Field("jobId") String jobId, @Field("type") int type);

    /** 晋升路线，分页 */
    @FormUrlEncoded
    @POST("api/getPromotions")
    Observable<FeedResult<PagerResult<Promotion>>> getPromotions(@FieldMap Map<String, Object> params);

    /** 新增晋升路线（promotion_name、show_type、job_type_ids、job_type_names） */
    @FormUrlEncoded
    @POST("api/savePromotion")
    Observable<FeedResult<Promotion>> savePromotion(@FieldMap Map<String, Object> params);

    /** 面试，按日期分组，分页 */
    @FormUrlEncoded
    @POST("api/getInterviewList")
    Observable<FeedResult<PagerResult<InterviewListBean>>> getInterviewList(@FieldMap Map<String, Object> params);

    /** 某一天（dateStr）的面试者 */
    @FormUrlEncoded
    @POST("api/getInterviewChildren")
    Observable<FeedResult<List<InterviewListBean.ChildListsBean>>> getInterviewChildren(@FieldMap Map<String, Object> params);

    /**
     * Keyed by interviewStuId, the same field updateInterviewState takes, so one value identifies
     * the entry both for reading and for changing its state; e.g. 88 is sent as interviewStuId=88.
     */
    @FormUrlEncoded
    @POST("api/getInterviewDetail")
    Observable<FeedResult<InterviewDetailBean>> getInterviewDetail(@Field("interviewStuId") int interviewStuId);

    /** type 1 完成面试，2 录用 */
    @FormUrlEncoded
    @POST("api/updateInterviewState")
    Observable<FeedResult> updateInterviewState(@Field("interviewStuId") int interviewStuId, @Field("type") int type);

    /** 安排面试（jobId、interviewTime、interviewer、phone、addr、remark 与 deliverIds/comBuyIds/studentIds） */
    @FormUrlEncoded
    @POST("api/arrangeInterview")
    Observable<FeedResult> arrangeInterview(@FieldMap Map<String, Object> params);

    /** 学生相册（id），分页 */
    @FormUrlEncoded
    @POST("api/getStudentAlbums")
    Observable<FeedResult<PagerResult<StuAlbumBean>>> getStudentAlbums(@FieldMap Map<String, Object> params);

    /** 收到简历的职位，分页 */
    @FormUrlEncoded
    @POST("api/getDeliverPosts")
    Observable<FeedResult<PagerResult<PostListBean>>> getDeliverPosts(@FieldMap Map<String, Object> params);

    /** 某职位（jobId）收到的简历，分页 */
    @FormUrlEncoded
    @POST("api/getJobResumes")
    Observable<FeedResult<PagerResult<ResumeListBean>>> getJobResumes(@FieldMap Map<String, Object> params);

    /** 已购买的简历，分页 */
    @FormUrlEncoded
    @POST("api/getBoughtResumes")
    Observable<FeedResult<PagerResult<BoughtResumeBean>>> getBoughtResumes(@FieldMap Map<String, Object> params);

    /** 推荐简历，分页 */
    @FormUrlEncoded
    @POST("api/getRecommendResumes")
    Observable<FeedResult<PagerResult<RecommendResumeBean>>> getRecommendResumes(@FieldMap Map<String, Object> params);

    /** 搜索组合（groupId）下的简历，分页 */
    @FormUrlEncoded
    @POST("api/getGroupResumes")
    Observable<FeedResult<PagerResult<SearchResumeBean>>> getGroupResumes(@FieldMap Map<String, Object> params);

    /** 收藏夹（type 1 简历），分页 */
    @FormUrlEncoded
    @POST("api/getFavorites")
    Observable<FeedResult<PagerResult<FavoriteBean>>> getFavorites(@FieldMap Map<String, Object> params);

    /** 新建收藏夹或改名（id、name、type） */
    @FormUrlEncoded
    @POST("api/saveFavorite")
    Observable<FeedResult> saveFavorite(@FieldMap Map<String, Object> params);

    /**
     * Deletes a favorites folder by the id also used in saveFavorite's map; the primitive int is
     * always sent, and the raw FeedResult leaves any result untyped.
     */
    @FormUrlEncoded
    @POST("api/deleteFavorite")
    Observable<FeedResult> deleteFavorite(@Field("id") int id);

    /** 收藏夹（favoritesId）里的简历，分页 */
    @FormUrlEncoded
    @POST("api/getFavoriteResumes")
    Observable<FeedResult<PagerResult<FavoriteResumeBean>>> getFavoriteResumes(@FieldMap Map<String, Object> params);

    /** 收藏（isReserve 1，favoritesId）或取消收藏（isReserve 0）简历：resumeIds、stuIds 逗号分隔 */
    @FormUrlEncoded
    @POST("api/reserveResume")
    Observable<FeedResult> reserveResume(@FieldMap Map<String, Object> params);

    /** 简历详情（dataId、kind、studentId 或 stuQrcodeInfo）；未购买时不含联系方式 */
    @FormUrlEncoded
    @POST("api/getResumeDetail")
    Observable<FeedResult<ResumeDetailBean>> getResumeDetail(@FieldMap Map<String, Object> params);

    /** 简历预览（dataId、kind、studentId 或 stuQrcodeInfo）；未购买时不含联系方式 */
    @FormUrlEncoded
    @POST("api/getPreviewResume")
    Observable<FeedResult<PreviewResumeBean>> getPreviewResume(@FieldMap Map<String, Object> params);

    /** 该简历今日被下载、邀请的次数（studentId、jobId） */
    @FormUrlEncoded
    @POST("api/getResumeTips")
    Observable<FeedResult<ResumeTipsBean>> getResumeTips(@FieldMap Map<String, Object> params);

    /** 剩余可购买（下载）的简历数 */
    @POST("api/getResumeBuyCount")
    Observable<FeedResult<Integer>> getResumeBuyCount();

    /** 购买（下载）简历（kind、studentId），扣一次 */
    @FormUrlEncoded
    @POST("api/buyResume")
    Observable<FeedResult> buyResume(@FieldMap Map<String, Object> params);

    /** 招聘会的职位（fairId、stuId），分页 */
    @FormUrlEncoded
    @POST("api/getFairJobs")
    Observable<FeedResult<PagerResult<FairJobBean>>> getFairJobs(@FieldMap Map<String, Object> params);

    // ===== view.camera, model.helper (p4) =====

    /** 招聘会现场的摄像头 */
    @FormUrlEncoded
    @POST("api/getDeviceList")
    Observable<FeedResult<List<DeviceBean>>> getDeviceList(@Field("fairId") Integer fairId);

    /** 最新版本（versionCode, versionName, versionDesc） */
    @POST("api/getAppVersion")
    Observable<FeedResult<Map<String, Object>>> getAppVersion();

    /** 平台公告（title, content），没有时 result 为空 */
    @POST("api/getNotice")
    Observable<FeedResult<Map<String, Object>>> getNotice();
    // ===== view.fair / view.employ (p10) =====
    /** 招聘会/宣讲会搜索（kind、keyName 或 keyword、startTime、provinceId、cityIds、isOver、signState），分页 */
    @FormUrlEncoded
    @POST("api/searchFairList")
    Observable<FeedResult<PagerResult<FairListBean>>> searchFairList(@FieldMap Map<String, Object> params);

    /**
     * Sends fairId as a required primitive field, e.g. 12 becomes fairId=12, and returns
     * FeedResult<FairDetailBean>; unlike getDeviceList's Integer, an int cannot be null, so
     * Retrofit never drops the field.
     */
    @FormUrlEncoded
    @POST("api/getFairDetail")
    Observable<FeedResult<FairDetailBean>> getFairDetail(@Field("fairId") int fairId);

    /** 招聘会问卷：成功时 result 为问卷记录 id；已答过时 errorCode 为 3 */
    @FormUrlEncoded
    @POST("api/checkQuestionnaire")
    Observable<FeedResult<Integer>> checkQuestionnaire(@Field("fairId") int fairId);

    /** 本企业在招聘会的报名信息 */
    @FormUrlEncoded
    @POST("api/getSignInfo")
    Observable<FeedResult<SignInfoBean>> getSignInfo(@Field("fairId") int fairId);

    /** 报名招聘会（fairId、contactsName、phone、email、jobIds、booth ...；有 id 时为修改） */
    @FormUrlEncoded
    @POST("api/applyFair")
    Observable<FeedResult> applyFair(@FieldMap Map<String, Object> params);

    /** 上传报名附件，result 为文件地址 */
    @Multipart
    @POST("api/uploadFairFile")
    Observable<FeedResult<String>> uploadFairFile(@Part MultipartBody.Part file);

    /**
     * Loads one talk by id into a TalkBean inside FeedResult; the primitive id is always sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/getTalk")
    Observable<FeedResult<TalkBean>> getTalk(@Field("id") int id);

    /** 申请宣讲会（schoolName、fairName、jobIds、startTime、endTime、contact、mobile、companyBrief ...；有 id 时为修改） */
    @FormUrlEncoded
    @POST("api/applyTalk")
    Observable<FeedResult> applyTalk(@FieldMap Map<String, Object> params);

    /**
     * Removes one talk photo by id; the raw FeedResult reply carries no typed result, so no
     * updated photo list comes back from this call.
     */
    @FormUrlEncoded
    @POST("api/deleteTalkPhoto")
    Observable<FeedResult> deleteTalkPhoto(@Field("id") int id);

    /**
     * Posts a comment on a fair using whatever fields the caller puts in the map; no field names
     * are fixed here, so the map keys alone decide what the server receives.
     */
    @FormUrlEncoded
    @POST("api/commentFair")
    Observable<FeedResult> commentFair(@FieldMap Map<String, Object> params);

    /** 参会企业（fairId），分页 */
    @FormUrlEncoded
    @POST("api/getJoinEnts")
    Observable<FeedResult<PagerResult<JoinEntBean>>> getJoinEnts(@FieldMap Map<String, Object> params);

    /** 问卷（fairId[, recordId]） */
    @FormUrlEncoded
    @POST("api/getQuestionnaire")
    Observable<FeedResult<QuestionnaireBean>> getQuestionnaire(@FieldMap Map<String, Object> params);

    /** 问卷的单位信息页（fairId、comName、mobile、contacts[, recordId]），result 为记录 id */
    @FormUrlEncoded
    @POST("api/saveQuestionnaireRecord")
    Observable<FeedResult<Integer>> saveQuestionnaireRecord(@FieldMap Map<String, Object> params);

    /** 一道题的答案（fairId、recordId、subjectId、answer[, otherContent]） */
    @FormUrlEncoded
    @POST("api/submitQuestionnaireAnswer")
    Observable<FeedResult<Integer>> submitQuestionnaireAnswer(@FieldMap Map<String, Object> params);

    /**
     * Summary for one fair's questionnaire, keyed only by fairId, unlike getQuestionnaire and the
     * save calls that can also carry a recordId; the result is typed QuestionnaireStaticsBean.
     */
    @FormUrlEncoded
    @POST("api/getQuestionnaireStatics")
    Observable<FeedResult<QuestionnaireStaticsBean>> getQuestionnaireStatics(@Field("fairId") int fairId);

    /** 现场招聘会概况（轮询） */
    @FormUrlEncoded
    @POST("api/getSiteInfo")
    Observable<FeedResult<JobFairSiteInfoBean>> getSiteInfo(@Field("fairId") int fairId);

    /** 现场的求职者（fairId、kind 1 全部 2 已入场 3 未入场、keyword ...），分页 */
    @FormUrlEncoded
    @POST("api/getSiteInviteList")
    Observable<FeedResult<PagerResult<JobFairSiteForInviteBean>>> getSiteInviteList(@FieldMap Map<String, Object> params);

    /** 现场最新投递 */
    @FormUrlEncoded
    @POST("api/getSiteDeliveryList")
    Observable<FeedResult<List<StuDeliveryResumeBean>>> getSiteDeliveryList(@Field("fairId") String fairId);

    /** 邀请投递（fairId、studentId、jobIds），result 为邀请条数 */
    @FormUrlEncoded
    @POST("api/sendSiteInvite")
    Observable<FeedResult<Integer>> sendSiteInvite(@FieldMap Map<String, Object> params);

    /** 现场签到（fairId、lat、lon） */
    @FormUrlEncoded
    @POST("api/siteSignIn")
    Observable<FeedResult> siteSignIn(@FieldMap Map<String, Object> params);

    /**
     * The id is a String field, so a null id is left out of the form body rather than making the
     * call fail; passResume has the same String id shape under a different path.
     */
    @FormUrlEncoded
    @POST("api/ignoreDelivery")
    Observable<FeedResult> ignoreDelivery(@Field("id") String id);

    /** 已邀请的求职者（fairId、kind、state ...），分页 */
    @FormUrlEncoded
    @POST("api/getSiteAccostList")
    Observable<FeedResult<PagerResult<JobFairSiteIsInviteBean>>> getSiteAccostList(@FieldMap Map<String, Object> params);

    /** 招聘会收到投递的职位 */
    @FormUrlEncoded
    @POST("api/getFairDeliverJobs")
    Observable<FeedResult<List<EntJobBean>>> getFairDeliverJobs(@Field("fairId") int fairId);

    /** 招聘会收到的简历（fairId、jobId、state ...），分页 */
    @FormUrlEncoded
    @POST("api/getFairResumes")
    Observable<FeedResult<PagerResult<ResumeListBean>>> getFairResumes(@FieldMap Map<String, Object> params);

    /** 忽略一份投递 */
    @FormUrlEncoded
    @POST("api/passResume")
    Observable<FeedResult> passResume(@Field("id") String id);

    /** 智能匹配（fairId[, id 职位]），分页 */
    @FormUrlEncoded
    @POST("api/getMatchResumes")
    Observable<FeedResult<PagerResult<MatchResumeBean>>> getMatchResumes(@FieldMap Map<String, Object> params);

    /** 刷脸结果对应的学生 */
    @FormUrlEncoded
    @POST("api/getStudentInfo")
    Observable<FeedResult<StudentInfoBean>> getStudentInfo(@Field("faceResult") String faceResult);

    /** 刷脸投递的人脸库配置：accessToken（AesUtils 加密）、groupId */
    @FormUrlEncoded
    @POST("api/getFaceConfig")
    Observable<FeedResult<Map<String, String>>> getFaceConfig(@Field("fairId") int fairId);

    /** 人脸搜索（人脸库的返回格式） */
    @FormUrlEncoded
    @POST("api/searchFace")
    Observable<SearchFaceBean> searchFace(@FieldMap Map<String, Object> params);

    /** 现场投递（studentId、jobId、fairId） */
    @FormUrlEncoded
    @POST("api/deliverResume")
    Observable<FeedResult> deliverResume(@FieldMap Map<String, Object> params);

    /** 职位详情（jobId、fairId、studentId） */
    @FormUrlEncoded
    @POST("api/getJobDetail")
    Observable<FeedResult<JobDetailBean>> getJobDetail(@FieldMap Map<String, Object> params);
}
