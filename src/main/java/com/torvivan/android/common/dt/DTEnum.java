/*
 * Holds the application's fixed code tables as nested enums. Each pairs a numeric id with a
 * display label and implements DT, so callers read getId, getName and getDtName the same way for
 * every table. Each table has a static valueOfId, and some have a valueOfName, that turn a stored
 * id or label back into a constant by explicit comparison rather than by ordinal, so ids need not
 * follow declaration order. The lookups differ on null and unmatched input: some return null, some
 * fall back to a default constant, and some unbox or dereference the argument directly, so it must
 * not be null. The tables share no state and need no call order.
 */
package com.torvivan.android.common.dt;

/**
 * The code tables (they stood as the top-level files DTEnum.X before).
 */
public class DTEnum {

/**
 * 激活状态
 */
public enum ActivateState implements DT {
    /**
     * Ids start at 1, and unlimited is both id 1 and the fallback that valueOfId returns for null
     * or unmatched input.
     */
    unlimited(1, "不限"),
    unActivate(2, "未激活"),
    activated(3, "已激活");
    /**
     * Assigned only by the constructor: id is the stored code returned by getId, and dtName is the
     * display label returned by getDtName.
     */
    private int id;
    private String dtName;

    private ActivateState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Starts from unlimited, so any id other than 2 or 3 leaves result unchanged; for example,
     * valueOfId(7) returns unlimited. The null test must come first because the later comparisons
     * unbox the Integer.
     */
    public static ActivateState valueOfId(Integer id) {
        ActivateState result = unlimited;
        if (id == null) {
            result = unlimited;
        } else if (id == 1) {
            result = unlimited;
        } else if (id == 2) {
            result = unActivate;
        } else if (id == 3) {
            result = activated;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * In this table getName and getDtName both return the label, so either one gives the display
     * text.
     */
    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 投递过的工作
 */
public enum ApplyType implements DT {
    /**
     * Ids run 0 to 2 in declaration order, so here the id matches the ordinal.
     */
    face(0, "参加面试"),
    write(1, "参加笔试"),
    offer(2, "拿到offer");

    private int id;
    private String dtName;

    private ApplyType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The first comparison unboxes id, so callers must pass a non-null value. Unmatched ids fall
     * back to write rather than to face, so valueOfId(5) returns write.
     */
    public static ApplyType valueOfId(Integer id) {
        return ((id == 0) ? face : (id == 1 ? write : ((id == 2 ? offer : (write)))));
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

/**
 * 公司类型
 */
public enum CompanyType implements DT {
    /**
     * Ids 0 to 7 follow declaration order, and other doubles as the catch-all for valueOfId.
     */
    foreignMerchant(0, "外商独资/外企办事处"), // 外商独资/外企办事处
    sinoForeign(1, "中外合资"), // 中外合资
    privateEnterprise(2, "私营/民营企业"), // 私营/民营企业
    stateOwned(3, "国有企业"), // 国有企业
    listedCompany(4, "上市公司"), // 上市公司
    office(5, "政府机关/非盈利组织"), // 政府机关/非盈利组织
    institution(6, "事业单位"), // 事业单位
    other(7, "其他"); // 其他
    private int id;
    private String dtName;

    private CompanyType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Each nested conditional tests one id, and the innermost else yields other, so 7, -1 and 42
     * all give other. The comparison unboxes id, so a null argument is not allowed.
     */
    public static CompanyType valueOfId(Integer id) {
        return ((id == 0) ? foreignMerchant : (id == 1 ? sinoForeign : ((id == 2 ? privateEnterprise
                : (id == 3 ? stateOwned : (id == 4 ? listedCompany
                : (id == 5 ? office : (id == 6 ? institution : other))))))));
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

/**
 * 内容类型
 */
public enum ContentType implements DT {
    /**
     * Ids 0 to 6 follow declaration order.
     */
    assessment(0, "自我评价"),
    strong_point(1, "特长"),
    career_goal(2, "职业目标"),
    career_skill(3, "职业技能"),
    social_activity(4, "社会活动"),
    honour(5, "荣誉"),
    faith(6, "宗教信仰");

    private int id;
    private String dtName;

    private ContentType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Unmatched ids fall back to assessment, the same constant as id 0, so a result of assessment
     * does not show whether the input was 0 or unknown. A null id must not be passed, because the
     * first comparison unboxes it.
     */
    public static ContentType valueOfId(Integer id) {
        return ((id == 0) ? assessment : (id == 1 ? strong_point : (id == 2 ? career_goal : (id == 3 ? career_skill : (id == 4 ? social_activity : (id == 5 ? honour : (id == 6 ? faith : (assessment))))))));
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

/**
 * 学位
 */
public enum Degree implements DT {

    /**
     * Ids 0 to 5, with none as the last entry and the fallback used by both lookups.
     */
    doctor(0, "博士"),
    mba(1, "MBA"),
    master(2, "硕士"),
    doubleBachelor(3, "双学士"),
    bachelor(4, "学士"),
    none(5, "无");
    private int id;
    private String dtName;

    private Degree(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * No branch tests 5. That id reaches none through the initial default, as do null and any
     * unmatched id, so valueOfId(5) and valueOfId(99) both return none.
     */
    public static Degree valueOfId(Integer id) {
        Degree result = none;
        if (id == null) {
            result = none;
        } else if (id == 0) {
            result = doctor;
        } else if (id == 1) {
            result = mba;
        } else if (id == 2) {
            result = master;
        } else if (id == 3) {
            result = doubleBachelor;
        } else if (id == 4) {
            result = bachelor;
        }

        return result;
    }

    /**
     * Labels are matched with exact, case-sensitive equals. The label of none is never tested, so
     * it falls through to the default none, as do null and any other text.
     */
    public static Degree valueOfName(String dtName) {
        Degree result = none;
        if (dtName == null) {
            result = none;
        } else if (dtName.equals("博士")) {
            result = doctor;
        } else if (dtName.equals("MBA")) {
            result = mba;
        } else if (dtName.equals("硕士")) {
            result = master;
        } else if (dtName.equals("双学士")) {
            result = doubleBachelor;
        } else if (dtName.equals("学士")) {
            result = bachelor;
        }

        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name, so Degree.doctor gives "doctor" rather than its label. Callers
     * that need the display text use getDtName.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 学历
 */
public enum Education implements DT {

    /**
     * Ids 0 to 5 follow declaration order.
     */
    doctor(0, "博士研究生"),// 博士研究生
    graduate(1, "硕士研究生"),// 硕士研究生
    ungraduate(2, "本科"), // 本科
    academy(3, "大专"),// 大专
    senior(4, "高中/中职"),// 高中/中职
    other(5, "其他");
    private int id;
    private String dtName;

    private Education(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Unlike Degree there is no default constant: null or an unmatched id such as 6 yields null,
     * so callers must check the result before using it.
     */
    public static Education valueOfId(Integer id) {
        Education result = null;
        if (id != null) {
            if (id == 0) {
                result = doctor;
            } else if (id == 1) {
                result = graduate;
            } else if (id == 2) {
                result = ungraduate;
            } else if (id == 3) {
                result = academy;
            } else if (id == 4) {
                result = senior;
            } else if (id == 5) {
                result = other;
            }
        }
        return result;
    }

    /**
     * Every label, including that of other, is tested explicitly, so only an exact match returns a
     * constant. Null or any other text returns null.
     */
    public static Education valueOfName(String dtName) {
        Education result = null;
        if (dtName != null) {
            if (dtName.equals("博士研究生")) {
                result = doctor;
            } else if (dtName.equals("硕士研究生")) {
                result = graduate;
            } else if (dtName.equals("本科")) {
                result = ungraduate;
            } else if (dtName.equals("大专")) {
                result = academy;
            } else if (dtName.equals("高中/中职")) {
                result = senior;
            } else if (dtName.equals("其他")) {
                result = other;
            }
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name such as "ungraduate"; the label comes from getDtName.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 经验
 */
public enum ExperienceType implements DT {
    /**
     * Ids start at 1 and no constant has id 0.
     */
    graduates(1, "应届生"),
    experience_three(2, "1~3年"),
    experience_five(3, "3~5年"),
    experience_eight(4, "5~8年"),
    experience_aboveEight(5, "8年以上");

    private int id;
    private String dtName;

    private ExperienceType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null is tested before any unboxing. Null, 0 and anything above 5 all fall back to graduates;
     * for example, valueOfId(0) returns graduates.
     */
    public static ExperienceType valueOfId(Integer id) {
        return ((id == null) ? graduates : (id == 1 ? graduates : (id == 2 ? experience_three
                : ((id == 3 ? experience_five : (id == 4 ? experience_eight
                : (id == 5 ? experience_aboveEight : graduates)))))));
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

/**
 * 招聘会状态
 */
public enum FairState implements DT {
    /**
     * Ids 0 to 2 follow declaration order.
     */
    unposted(0, "未发布"),
    posted(1, "发布中"),
    close(2, "已关闭");
    private int id;
    private String dtName;

    private FairState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Defaults to unposted, so null and unmatched ids such as 5 return the same constant as id 0,
     * while valueOfId(2) returns close.
     */
    public static FairState valueOfId(Integer id) {
        FairState result = unposted;
        if (id == null) {
            result = unposted;
        } else if (id == 0) {
            result = unposted;
        } else if (id == 1) {
            result = posted;
        } else if (id == 2) {
            result = close;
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

/**
 * 返回错误码
 */
public enum FeedBackCode implements DT {
    /**
     * Ids are 401 to 407 and are unrelated to ordinals; SessionError has ordinal 0 but id 401.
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

    private FeedBackCode(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Returns null for a null id and for any value outside 401 to 407, such as 200, so callers
     * must check the result before use.
     */
    public static FeedBackCode valueOfId(Integer id) {
        FeedBackCode result = null;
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

/**
 * 毕业时间范围
 */
public enum GraduateTimeRangeType implements DT {

    /**
     * Ids 1 to 6 follow declaration order, and graduates at id 1 is also the fallback.
     */
    graduates(1, "应届生"),
    unGraduates(2, "在校生"),
    graduate_three(3, "1~3年"),
    graduate_five(4, "3~5年"),
    graduate_eight(5, "5~8年"),
    graduate_aboveEight(6, "8年以上");
    private int id;
    private String dtName;

    private GraduateTimeRangeType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The first comparison unboxes id, so null is not allowed. Ids 0 and 7 both fall through to
     * graduates.
     */
    public static GraduateTimeRangeType valueOfId(Integer id) {
        return ((id == 1) ? graduates : (id == 2 ? unGraduates
                : ((id == 3 ? graduate_three : (id == 4 ? graduate_five
                : (id == 5 ? graduate_eight : (id == 6 ? graduate_aboveEight : graduates))))))

        );
    }


    /**
     * getName returns the label here, and both label getters give the same text.
     */
    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 工作性质
 */
public enum JobNature implements DT {

    /**
     * Ids 1 to 4 follow declaration order, so each id is the ordinal plus one.
     */
    fullTime(1, "全职"), // 全职
    partTime(2, "兼职"), // 兼职
    practice(3, "实习"),// 实习
    unlimit(4, "不限");// 不限

    private int id;
    private String dtName;

    private JobNature(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Declared to return DT rather than JobNature, so callers need a cast to use enum-specific
     * members. A switch on an Integer unboxes it, which is why the null guard surrounds it.
     * Unmatched ids such as 0 hit the default case and return null.
     */
    public static DT valueOfId(Integer id) {
        DT result = null;
        if (id != null) {
            switch (id) {
                case 1:
                    result = fullTime;
                    break;
                case 2:
                    result = partTime;
                    break;
                case 3:
                    result = practice;
                    break;
                case 4:
                    result = unlimit;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Returns DT and uses exact label matches. Null or any other text returns null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name != null) {
            if (name.equals("全职")) {
                result = fullTime;
            } else if (name.equals("兼职")) {
                result = partTime;
            } else if (name.equals("实习")) {
                result = practice;
            } else if (name.equals("不限")) {
                result = unlimit;
            }
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name such as "fullTime", not the label.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 职位状态
 */
public enum JobState implements DT {
    /**
     * Ids 0 to 3 follow declaration order.
     */
    unposted(0, "未发布"),
    posted(1, "发布中"),
    stopPosted(2, "停止发布"),
    outDated(3, "已过期");
    private int id;
    private String dtName;

    private JobState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Returns DT, so a cast is needed for JobState members. Null and unmatched ids such as 4
     * return null.
     */
    public static DT valueOfId(Integer id) {
        DT result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = unposted;
        } else if (id == 1) {
            result = posted;
        } else if (id == 2) {
            result = stopPosted;
        } else if (id == 3) {
            result = outDated;
        }
        return result;
    }

    /**
     * Mirrors valueOfId using the four labels. Only exact text matches, and anything else,
     * including null, returns null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("未发布")) {
            result = unposted;
        } else if (name.equals("发布中")) {
            result = posted;
        } else if (name.equals("停止发布")) {
            result = stopPosted;
        } else if (name.equals("已过期")) {
            result = outDated;
        }
        return result;
    }


    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 图片类型
 */
public enum KindType implements DT {
    /**
     * The id never equals the ordinal: ids start at 1, and 101 and 102 are declared between 9 and
     * 10. Lookups must therefore go through valueOfId rather than values()[id].
     */
    stuPhoto(1, "学生头像"),
    entPhoto(2, "企业头像"),
    entBusinessPhoto(3, "企业审核图片"),
    newsPhoto(4, "最新资讯图片"),
    policyPhoto(5, "就业政策图片"),
    cretionPhoto(6, "创业资讯图片"),
    pustTopPhoto(7, "推送滚动轮播图"),
    stuQrcodePhoto(8, "学生端获取自己二维码"),
    entQrcodePhoto(9, "企业端获取自己二维码"),
    stuGrilPhoto(101, "女学生头像"),
    stuBoyPhoto(102, "男学生头像"),
    fairLogo(10, "招聘会宣传图"),
    fairExhibitImg(11, "招聘会展位图"),
    fairQrcodeImg(12, "招聘会二维码");

    private int id;
    private String dtName;

    private KindType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Each id is tested explicitly, so branch order does not matter. Null or an unlisted id such
     * as 13 or 100 returns null.
     */
    public static KindType valueOfId(Integer id) {
        KindType result = null;
        if (id == null) {
            result = null;
        } else if (id == 1) {
            result = stuPhoto;
        } else if (id == 2) {
            result = entPhoto;
        } else if (id == 3) {
            result = entBusinessPhoto;
        } else if (id == 4) {
            result = newsPhoto;
        } else if (id == 5) {
            result = policyPhoto;
        } else if (id == 6) {
            result = cretionPhoto;
        } else if (id == 7) {
            result = pustTopPhoto;
        } else if (id == 8) {
            result = stuQrcodePhoto;
        } else if (id == 9) {
            result = entQrcodePhoto;
        } else if (id == 101) {
            result = stuGrilPhoto;
        } else if (id == 102) {
            result = stuBoyPhoto;
        } else if (id == 10) {
            result = fairLogo;
        } else if (id == 11) {
            result = fairExhibitImg;
        } else if (id == 12) {
            result = fairQrcodeImg;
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

/**
 * 活动形式
 */
public enum MeetingType implements DT {
    /**
     * Ids 0 and 1 follow declaration order.
     */
    network(0, "网络"),
    locale(1, "现场");
    private int id;
    private String dtName;

    private MeetingType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The fallbacks are asymmetric: null gives locale, but any other unmatched id gives network.
     * For example, valueOfId(null) returns locale and valueOfId(2) returns network. The initial
     * assignment is always overwritten by one of the branches.
     */
    public static MeetingType valueOfId(Integer id) {
        MeetingType result = locale;
        if (id == null) {
            result = locale;
        } else if (id == 0) {
            result = network;
        } else if (id == 1) {
            result = locale;
        } else {
            result = network;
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

/**
 * 单位
 */
public enum OneWorkType implements DT {
    /**
     * Ids 1 to 4 follow declaration order.
     */
    YuanDay(1, "元/天"),
    YuanHour(2, "元/时"),
    YuanOnce(3, "元/次"),
    YuanSite(4, "元/场");

    private int id;
    private String dtName;

    private OneWorkType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null is tested first, so no unboxing error occurs. Null, 0 and anything above 4 fall back to
     * YuanDay.
     */
    public static OneWorkType valueOfId(Integer id) {
        return ((id == null) ? YuanDay : (id == 1 ? YuanDay : (id == 2 ? YuanHour
                : ((id == 3 ? YuanOnce : (id == 4 ? YuanSite : YuanDay))))));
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

/**
 * 打开地图类型
 */
public enum OpenMapType implements DT {
    /**
     * Ids 0 and 1 follow declaration order.
     */
    Web(0, "Web导航"),
    Navi(1, "百度地图App导航");
    private int id;
    private String dtName;

    private OpenMapType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or any id other than 0 or 1 returns null.
     */
    public static OpenMapType valueOfId(Integer id) {
        OpenMapType r = null;
        if (id != null) {
            if (id == 0) {
                r = Web;
            } else if (id == 1) {
                r = Navi;
            }
        }
        return r;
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

/**
 * 岗位等级
 */
public enum PostLevel implements DT {

    /**
     * Ids 0 to 6 follow declaration order, with other last as the catch-all.
     */
    junior(0, "初级"), // 初级
    intermediate(1, "中级"), // 中级
    senior(2, "高级"), // 高级
    manager(3, "经理/主管"), // 经理/主管
    director(4, "总监/部门负责人"),// 总监/部门负责人
    president(5, "执行官/总裁"),// 执行官/总裁
    other(6, "其他"); // 其他
    private int id;
    private String dtName;

    private PostLevel(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The first comparison unboxes id, so it must be non-null. Unmatched ids such as 9 give other.
     */
    public static PostLevel valueOfId(Integer id) {
        return ((id == 0) ? junior : (id == 1 ? intermediate : ((id == 2 ? senior
                : (id == 3 ? manager : (id == 4 ? director
                : (id == 5 ? president : other))))))

        );
    }

    /**
     * Calls equals on the argument itself, so a null dtName is not allowed. Non-null text that
     * matches none of the six labels gives other, including the label of other.
     */
    public static PostLevel valueOfName(String dtName) {
        return (dtName.equals("初级") ? junior : (dtName.equals("中级") ? intermediate : ((dtName.equals("高级") ? senior
                : (dtName.equals("经理/主管") ? manager : (dtName.equals("总监/部门负责人") ? director
                : (dtName.equals("执行官/总裁") ? president : other))))))

        );
    }

    @Override
    public final int getId() {
        return id;
    }

    /**
     * Returns the constant name such as "junior", not the label.
     */
    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 二维码类型
 */
public enum QrCodeType implements DT {
    /**
     * Ids 0 to 2 follow declaration order.
     */
    ComInfo(0, "企业信息"),
    StudentInfo(1, "学生信息"),
    Fair(2, "招聘会二维码");
    private int id;
    private String dtName;

    private QrCodeType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or any id outside 0 to 2 returns null.
     */
    public static QrCodeType valueOfId(Integer id) {
        QrCodeType result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = ComInfo;
        } else if (id == 1) {
            result = StudentInfo;
        } else if (id == 2) {
            result = Fair;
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

/**
 * 班级排名
 */
public enum RankInClass implements DT {

    /**
     * Ids 0 to 4 follow declaration order, and other is both id 4 and the fallback.
     */
    top5(0, "前5名"),
    top10(1, "前10名"),
    top20(2, "前20名"),
    top30(3, "前30名"),
    other(4, "其他");

    private int id;
    private String dtName;

    private RankInClass(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null is handled before unboxing. Id 4 and every unmatched id both end in other, so
     * valueOfId(4) and valueOfId(8) are equal.
     */
    public static RankInClass valueOfId(Integer id) {
        return ((id == null) ? other : (id == 0 ? top5 : (id == 1 ? top10
                : ((id == 2 ? top20 : ((id == 3 ? top30 : (id == 4 ? other : other)))))))
        );
    }

    /**
     * Null gives other without calling equals. Unlisted text such as a different rank label also
     * gives other.
     */
    public static RankInClass valueOfName(String dtName) {
        return ((dtName == null) ? other : (dtName.equals("前5名") ? top5 : (dtName.equals("前10名") ? top10
                : ((dtName.equals("前20名") ? top20 : ((dtName.equals("前30名") ? top30 : (dtName.equals("其他") ? other : other)))))))
        );
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 薪资类型
 */
public enum SalaryType implements DT {
    /**
     * Ids 0 to 5 follow declaration order.
     */
    discussPersonally(0, "面议"),
    monthlySalary(1, "月薪"),
    weekSalary(2, "周薪"),
    dailySalary(3, "日薪"),
    hourlySalary(4, "时薪"),
    userDefined(5, "自定义");

    private int id;
    private String dtName;

    private SalaryType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The first comparison unboxes id, so null is not allowed. Id 5 maps to userDefined here, and
     * unmatched ids such as 6 give discussPersonally.
     */
    public static SalaryType valueOfId(Integer id) {
        return ((id == 0) ? discussPersonally : (id == 1 ? monthlySalary : (id == 2 ? weekSalary
                : (id == 3 ? dailySalary : (id == 4 ? hourlySalary : (id == 5 ? userDefined : discussPersonally))))));
    }

    // 未匹配的名称（包括"自定义"）均视为面议
    public static SalaryType valueOfName(String dtName) {
        return ((dtName == null) ? discussPersonally : (dtName.equals("月薪") ? monthlySalary
                : (dtName.equals("周薪") ? weekSalary : (dtName.equals("日薪") ? dailySalary
                : (dtName.equals("时薪") ? hourlySalary : discussPersonally)))));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 评分等级
 */
public enum Score implements DT {
    /**
     * Ids 1 to 3 follow declaration order, and getName returns the one-letter constant name rather
     * than the label.
     */
    a(1, "优秀"),
    b(2, "良好"),
    c(3, "一般");

    private int id;
    private String dtName;

    private Score(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null and unmatched ids default to a, the top grade; for example, valueOfId(0) returns a.
     */
    public static Score valueOfId(Integer id) {
        return ((id == null) ? a : (id == 1 ? a : (id == 2 ? b : (id == 3 ? c : a))));
    }

    /**
     * Unlike valueOfId, this defaults to c, so the two lookups disagree on fallback: valueOfId(9)
     * gives a while valueOfName("x") gives c.
     */
    public static Score valueOfName(String dtName) {
        return ((dtName == null) ? c : (dtName.equals("优秀") ? a : (dtName.equals("良好") ? b : (dtName.equals("一般") ? c : (c)))));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

// 性别
public enum Sex implements DT {

    /**
     * Ids 0 and 1 follow declaration order.
     */
    man(0, "男"), woman(1, "女");
    private int id;
    private String dtName;

    private Sex(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null returns null, but any other non-null id falls back to man, so valueOfId(2) returns man.
     */
    public static Sex valueOfId(Integer id) {
        Sex result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = man;
        } else if (id == 1) {
            result = woman;
        } else {
            result = man;
        }
        return result;
    }

    /**
     * Declared to return DT, so a cast is needed to get Sex. Null returns null, and any other
     * unmatched text falls back to man.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("男")) {
            result = man;
        } else if (name.equals("女")) {
            result = woman;
        } else {
            result = man;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

// 性别要求
public enum SexRequire implements DT {

    /**
     * Ids 0 to 2 follow declaration order, with unlimited last.
     */
    man(0, "男"),
    woman(1, "女"),
    unlimited(2, "男女不限");
    private int id;
    private String dtName;

    private SexRequire(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Unlike Sex there is no fallback: null and unmatched ids such as 3 return null.
     */
    public static SexRequire valueOfId(Integer id) {
        SexRequire result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = man;
        } else if (id == 1) {
            result = woman;
        } else if (id == 2) {
            result = unlimited;
        }
        return result;
    }

    /**
     * Returns DT. Besides the exact unlimited label, the shorter form "不限" is also accepted for
     * unlimited. Other text returns null.
     */
    public static DT valueOfName(String name) {
        DT result = null;
        if (name == null) {
            result = null;
        } else if (name.equals("男")) {
            result = man;
        } else if (name.equals("女")) {
            result = woman;
        } else if (name.equals("男女不限") || name.equals("不限")) {
            result = unlimited;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 推荐类型
 */
public enum StRecommendType implements DT {
    /**
     * Each label is the same text as its constant name, so getName, getDtName and name() all
     * return equal strings here.
     */
    ScNewest(0, "ScNewest"),
    JobInfo(1, "JobInfo"),
    ComTask(2, "ComTask"),
    ScFair(3, "ScFair"),
    ComInfo(4, "ComInfo"),
    ScPolicy(5, "ScPolicy"),
    ScCreation(6, "ScCreation");
    private int id;
    private String dtName;

    private StRecommendType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null or any id outside 0 to 6 returns null.
     */
    public static StRecommendType valueOfId(Integer id) {
        StRecommendType result = null;
        if (id == null) {
            result = null;
        } else if (id == 0) {
            result = ScNewest;
        } else if (id == 1) {
            result = JobInfo;
        } else if (id == 2) {
            result = ComTask;
        } else if (id == 3) {
            result = ScFair;
        } else if (id == 4) {
            result = ComInfo;
        } else if (id == 5) {
            result = ScPolicy;
        } else if (id == 6) {
            result = ScCreation;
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

/**
 * 团队规模
 */
public enum TeamSize implements DT {
    /**
     * Ids 0 to 3 follow declaration order, and getName returns the label, not the one-letter
     * constant name.
     */
    a(0, "3人以下"),
    b(1, "4~7人"),
    c(2, "8~11人"),
    d(3, "12人以上");
    private int id;
    private String dtName;

    private TeamSize(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * The first comparison unboxes id, so null is not allowed. Unmatched ids fall back to a, the
     * same constant as id 0.
     */
    public static TeamSize valueOfId(Integer id) {
        return ((id == 0) ? a : (id == 1 ? b : ((id == 2 ? c
                : (id == 3 ? d : a))))

        );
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

/**
 * 在职状态
 */
public enum WorkState implements DT {
    /**
     * Ids 0 and 1 follow declaration order.
     */
    onJob(0, "在职"),
    jobHunting(1, "找工作");

    private int id;
    private String dtName;

    private WorkState(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Null and unmatched ids default to jobHunting, so valueOfId(2) returns jobHunting.
     */
    public static WorkState valueOfId(Integer id) {
        return ((id == null) ? jobHunting : (id == 0 ? onJob : (id == 1 ? jobHunting : (jobHunting))));
    }

    /**
     * Has no default, unlike valueOfId: null or unmatched text returns null, so the two lookups
     * treat bad input differently.
     */
    public static WorkState valueOfName(String dtName) {
        WorkState result = null;
        if (dtName != null) {
            if (dtName.equals("在职")) {
                result = onJob;
            } else if (dtName.equals("找工作")) {
                result = jobHunting;
            }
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

/**
 * Maps id 0 to no and 1 to yes. Both lookups fall back to no for null or unmatched input, and
 * getName returns the constant name.
 */
public enum YesOrNo implements DT {

    no(0, "否"), yes(1, "是");
    private int id;
    private String dtName;

    private YesOrNo(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Starts from no, so only id 1 yields yes; valueOfId(2) returns no.
     */
    public static YesOrNo valueOfId(Integer id) {
        YesOrNo result = no;
        if (id == null) {
            result = no;
        } else if (id == 0) {
            result = no;
        } else if (id == 1) {
            result = yes;
        }
        return result;
    }

    /**
     * Only the exact label for yes returns yes; null or any other text returns no.
     */
    public static YesOrNo valueOfName(String name) {
        YesOrNo result = no;
        if (name == null) {
            result = no;
        } else if (name.equals("否")) {
            result = no;
        } else if (name.equals("是")) {
            result = yes;
        }
        return result;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name();
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}

/**
 * 地图缩放级别
 */
public enum ZoomLevel implements DT {
    /**
     * Ids run downward from 18 to 12 while the distance labels grow, so ordinal 0 has the highest
     * id and ordinals rise as ids fall.
     */
    M50(18, "50米"),
    M100(17, "100米"),
    M200(16, "200米"),
    M500(15, "500米"),
    KM1(14, "1公里"),
    KM2(13, "2公里"),
    KM5(12, "5公里");
    private int id;
    private String dtName;

    private ZoomLevel(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Defaults to M500, id 15. Null or an id outside 12 to 18, such as 11, returns M500 rather
     * than null.
     */
    public static ZoomLevel valueOfId(Integer id) {
        ZoomLevel result = M500;
        if (id == null) {
            result = M500;
        } else if (id == 18) {
            result = M50;
        } else if (id == 17) {
            result = M100;
        } else if (id == 16) {
            result = M200;
        } else if (id == 15) {
            result = M500;
        } else if (id == 14) {
            result = KM1;
        } else if (id == 13) {
            result = KM2;
        } else if (id == 12) {
            result = KM5;
        }
        return result;
    }


    @Override
    public final int getId() {
        return id;
    }

    /**
     * getName returns the distance label, the same text as getDtName.
     */
    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
}
