package com.torvivan.android.common.dt;

/**
 * 返回错误码
 */
public enum DTEnum$FeedBackCode implements DT {
    /**
     * Ids run 401–407 and look like HTTP status numbers, but each carries its own meaning here.
     * For example, 404 is NoSearch and 406 is lowScore.
     */
    SessionError(401, "session为空"),
    SMSError(402, "短信验证码出错"),
    VerifyError(403, "系统验证码出错"),
    NoSearch(404, "找不到"),
    SessionSingleError(405, "单点登录返回码"),
    lowScore(406, "简历完整度小于35分或通用未完善信息"),
    AuditError(407, "审核不通过");
    private int id;
    private String dtName;

    private DTEnum$FeedBackCode(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or any code outside 401–407 returns null, so an unlisted code maps to no constant.
     */
    public static DTEnum$FeedBackCode valueOfId(Integer id) {
        DTEnum$FeedBackCode result = null;
        if (id == null) {
            result = null;
        } else if (id == 401) {
            result = SessionError;
        } else if (id == 402) {
            result = SMSError;
        } else if (id == 403) {
            result = VerifyError;
        } else if (id == 404) {
            result = NoSearch;
        } else if (id == 405) {
            result = SessionSingleError;
        } else if (id == 406) {
            result = lowScore;
        } else if (id == 407) {
            result = AuditError;
        }
        return result;
    }


    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
