package com.torvivan.android.jobenterprise.http;

import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 服务端接口（路径 api/方法名，表单 POST，返回 FeedResult 等，见 ApiClient）。
 * 各部分在自己的分节中追加方法。
 */
public interface ApiService {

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
}
