/*
 * Numeric codes and their Chinese display labels for the job app's domain, such as image kinds,
 * interview and fair states, education, salary type and company data, each held as a nested enum.
 * Most enums implement DTEnumItem: getId gives the numeric code, getDtName gives the label, and
 * getName gives either the label or the constant's identifier depending on the enum. Many enums
 * add a static valueOfId, and some a valueOfName, that map a raw code or label back to a constant.
 * Each lookup has its own rule for null or unknown input: it may return null, fall back to a
 * default constant, or throw when a null Integer is unboxed. SalaryType instead implements
 * BaseChoose so its constants can fill a selection list, and RouteType also carries an Android
 * drawable resource id. All enum fields are set once in the constructors and never change
 * afterwards.
 */
package com.torvivan.android.jobenterprise.model.enums;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace for the nested enums and has no state of its own. Each nested enum is
 * used directly, as in DTEnum.Degree.valueOfId(2).
 */
public class DTEnum {
    /**
     * 图像类型
     */
    public enum KindType implements DTEnumItem {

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
        fairQrcodeImg(12, "招聘会二维码")
        ;

        private int id;
        private String dtName;

        private KindType(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        /**
         * Here getName and getDtName both return the label, not the constant identifier.
         */
        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }


        /**
         * A null id returns null before any unboxing happens. Otherwise the unboxed value is
         * tested against each id in the chain, and any id not listed returns null. For example,
         * 101 gives stuGrilPhoto, while 13 or 100 gives null.
         */
        public static KindType valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == 1) {
                return stuPhoto;
            } else if (id == 2) {
                return entPhoto;
            }else if (id == 3) {
                return entBusinessPhoto;
            }
            else if (id == 4) {
                return newsPhoto;
            }
            else if (id == 5) {
                return policyPhoto;
            }
            else if (id == 6) {
                return cretionPhoto;
            }
            else if (id == 7) {
                return pustTopPhoto;
            }
            else if (id == 8) {
                return stuQrcodePhoto;
            }
            else if (id == 9) {
                return entQrcodePhoto;
            }
            else if (id == 101) {
                return stuGrilPhoto;
            }
            else if (id == 102) {
                return stuBoyPhoto;
            }
            else if (id == 10) {
                return fairLogo;
            }
            else if (id == 11) {
                return fairExhibitImg;
            }
            else if (id == 12) {
                return fairQrcodeImg;
            } else {
                return null;
            }
        }

    }

    /**
     * Lists the stages of a single interview record: ids 0 and 1 are open states, and ids 2 to 5
     * are the variants of a finished interview.
     */
    public enum InterviewDetailState implements DTEnumItem {
        notReply(0, "等待对方确认"),
        agreeInterview(1, "面试进行中"),
        haveInterview(2, "已结束（面试不通过）"),
        giveUp(3, "已结束（放弃面试）"),
        /**
         * The label contains a %s format specifier. It has to be filled, for example with
         * String.format(inviteEmploy.getDtName(), text), before display. Shown as is, the raw
         * specifier would appear.
         */
        inviteEmploy(4,"已结束（%s）"),
        cancel(5,"已结束（已取消）");

        private int id;
        private String dtName;

        InterviewDetailState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * The first comparison unboxes id, so a null argument throws NullPointerException. Any id
         * outside 0 to 5 falls back to notReply, so an unknown code such as 9 cannot be told apart
         * from a real 0.
         */
        public static InterviewDetailState valueOfId(Integer id) {
            if (id == 0) {
                return notReply;
            } else if (id == 1) {
                return agreeInterview;
            } else if (id == 2) {
                return haveInterview;
            } else if (id == 3) {
                return giveUp;
            } else if (id == 4) {
                return inviteEmploy;
            } else if(id == 5){
                return cancel;
            } else {
                return notReply;
            }
        }

        /**
         * Returns the Java identifier (for example "notReply") rather than the label. Callers that
         * need display text must use getDtName.
         */
        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Has no valueOfId. Callers pick constants directly or scan values(). The id -1 (unlimit)
     * stands for applying no filter.
     */
    public enum InterviewFilterState implements DTEnumItem {
        unlimit(-1, "不限"),
        waiting(0, "等待确认"),
        interviewing(1, "面试中"),
        over(2, "已经结束");

        private int id;
        private String dtName;

        InterviewFilterState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The ids skip 1 and 2: the codes are 3 for arranged and 4 for pass. Code that assumes
     * consecutive ids would mismatch the constants.
     */
    public enum InterviewActionState implements DTEnumItem {
        all(-1, "全部"),
        notHandle(0, "未处理"),
        arranged(3, "已安排"),
        pass(4, "已忽略");

        private int id;
        private String dtName;

        InterviewActionState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * A null id throws on unboxing. Unmatched ids fall back to all, so 1 and 2 both return
         * all, just like -1.
         */
        public static InterviewActionState valueOfId(Integer id) {
            if (id == -1) {
                return all;
            } else if (id == 0) {
                return notHandle;
            } else if (id == 3) {
                return arranged;
            } else if (id == 4) {
                return pass;
            } else {
                return all;
            }
        }
    }

    /**
     * Declaration order and id order differ: netstart is 2, netrunning is 0 and netover is 1,
     * while the three onsite constants run 3 to 5 in order. Sorting by ordinal() and sorting by
     * getId() therefore give different sequences.
     */
    public enum FairState implements DTEnumItem {
        all(-1, "全部"),
        netstart(2, "网络未开始"),
        netrunning(0, "网络进行中"),
        netover(1, "网络已结束"),
        onsitestart(3, "现场未开始"),
        onsiterunning(4, "现场进行中"),
        onsiteover(5, "现场已结束");

        private int id;
        private String dtName;

        FairState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Each branch compares the unboxed id, so a null argument throws NullPointerException. An
         * unknown code such as 6 falls back to all (-1).
         */
        public static FairState valueOfId(Integer id) {
            if (id == -1) {
                return all;
            } else if (id == 2) {
                return netstart;
            } else if (id == 0) {
                return netrunning;
            } else if (id == 1) {
                return netover;
            } else if (id == 3) {
                return onsitestart;
            } else if (id == 4) {
                return onsiterunning;
            } else if (id == 5) {
                return onsiteover;
            } else {
                return all;
            }
        }
    }

    /**
     * Has three states, with -1 standing for no restriction on the application status.
     */
    public enum FairApplyState implements DTEnumItem {
        all(-1, "全部"),
        notApply(0, "未报名"),
        applied(1, "已报名");

        private int id;
        private String dtName;

        FairApplyState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * 1 is checked before 0, but the order does not matter because the ids are distinct. Any
         * other value, including -1, returns all, and a null id throws on unboxing.
         */
        public static FairApplyState valueOfId(Integer id) {
            if (id == -1) {
                return all;
            } else if (id == 1) {
                return applied;
            } else if (id == 0) {
                return notApply;
            } else {
                return all;
            }
        }
    }

    /**
     * Identifies which kind of entity a QR code refers to: enterprise, student or fair.
     */
    public enum QrCodeType implements DTEnumItem {

        ComInfo(0, "企业信息"),
        StudentInfo(1, "学生信息"),
        Fair(2, "招聘会二维码")
        ;

        private int id;
        private String dtName;

        private QrCodeType(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * This lookup is null-safe: a null id, or any code other than 0, 1 or 2, returns null.
         * Callers must therefore check the result before using it.
         */
        public static QrCodeType valueOfId(Integer id) {
            if (id == null)
                return null;
            if (id == 0) {
                return ComInfo;
            } else if (id == 1) {
                return StudentInfo;
            }else if (id == 2) {
                return Fair;
            } else {
                return null;
            }
        }
    }

    /**
     * Besides the id and label, each constant carries a unit word used to count that service. For
     * example, vip_4 is counted with "个" and vip_8 with "周".
     */
    public enum VipMember implements DTEnumItem {
        vip_1(1, "简历购买", "份"),
        vip_2(2, "首页轮播广告", "次"),
        vip_3(3, "会员", "份"),
        vip_4(4, "职位发布", "个"),
        vip_5(5, "首屏招聘信息排列首位", "次"),
        vip_6(6, "首屏招聘信息排列", "次"),
        vip_7(7, "名企广告", "次"),
        vip_8(8, "O2O校园招聘专题页面", "周"),
        vip_9(9, "O2O校园线下招聘服务", "场"),
        vip_10(10, "微信公众号推广", "次"),
        vip_11(11, "招聘信息精准推送", "次"),
        vip_12(12, "保面试","次")
        ;

        private int id;
        private String dtName;
        /**
         * The measure word that goes after a quantity of this service. It is read only through
         * getUnit.
         */
        private String unit;

        VipMember(int id, String name, String unit) {
            this.id = id;
            this.dtName = name;
            this.unit = unit;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Lets a display combine a number with the service's counting word, for example 3 followed
         * by vip_9's unit "场".
         */
        public String getUnit() {
            return unit;
        }

        /**
         * A null id throws on unboxing. Any id outside 1 to 12 falls back to vip_1, so a result of
         * vip_1 does not prove the code was 1.
         */
        public static VipMember valueOfId(Integer id) {
            if (id == 1) {
                return vip_1;
            }else if (id == 2) {
                return vip_2;
            }else if (id == 3) {
                return vip_3;
            }else if (id == 4) {
                return vip_4;
            }
            else if (id == 5) {
                return vip_5;
            }
            else if (id == 6) {
                return vip_6;
            }else if (id == 7) {
                return vip_7;
            }else if (id == 8) {
                return vip_8;
            }else if (id == 9) {
                return vip_9;
            }else if (id == 10) {
                return vip_10;
            }else if (id == 11) {
                return vip_11;
            }else if (id == 12) {
                return vip_12;
            } else {
                return vip_1;
            }
        }

    }

    /**
     * The ids run 1 to 8 and then jump to 58 and 59, so the codes cannot be treated as a dense
     * range or used as array indexes.
     */
    public enum NoticesType implements DTEnumItem {
        msg_1(1, "收到简历通知"),
        msg_2(2, "面试通知回复"),
        msg_3(3, "聘用通知回复"),
        msg_4(4, "宣讲会审核结果"),
        msg_5(5, "招聘会审核结果"),
        msg_6(6, "招聘会举办通知"),
        msg_7(7, "认证审核结果"),
        msg_8(8, "谁来看过我"),
        msg_58(58, "系统通知"),
        msg_59(59, "用户关注");

        private int id;
        private String dtName;

        NoticesType(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Matches the ten listed ids exactly. Any other code, for example 9 or 57, falls back to
         * msg_1, and a null id throws NullPointerException.
         */
        public static NoticesType valueOfId(Integer id) {
            if (id == 1) {
                return msg_1;
            } else if (id == 2) {
                return msg_2;
            } else if (id == 3) {
                return msg_3;
            } else if (id == 4) {
                return msg_4;
            } else if (id == 5) {
                return msg_5;
            } else if (id == 6) {
                return msg_6;
            } else if (id == 7) {
                return msg_7;
            } else if (id == 8) {
                return msg_8;
            } else if (id == 58) {
                return msg_58;
            } else if (id == 59) {
                return msg_59;
            } else {
                return msg_1;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * These are time-window filters for interview lists, with 0 meaning no time restriction.
     */
    public enum InterviewTime implements DTEnumItem {
        unlimit(0, "不限"),
        today(1, "今日"),
        thisWeek(2, "本周"),
        nextWeek(3, "下周"),
        thisMonth(4, "本月");

        private int id;
        private String dtName;

        InterviewTime(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * The fallback is today, not unlimit: an unknown id such as 7 returns today, while 0
         * returns unlimit. A null id throws on unboxing.
         */
        public static InterviewTime valueOfId(Integer id) {
            if (id == 0) {
                return unlimit;
            } else if (id == 1) {
                return today;
            } else if (id == 2) {
                return thisWeek;
            } else if (id == 3) {
                return nextWeek;
            } else if (id == 4) {
                return thisMonth;
            } else {
                return today;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Filters for a candidate's invitation status. The ids skip 2 and 3, so ignore is 4.
     */
    public enum InterviewState implements DTEnumItem {
        unlimit(-1, "不限"),
        notInvited(0, "待邀请"),
        invited(1, "已邀请"),
        ignore(4, "已忽略");

        private int id;
        private String dtName;

        InterviewState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Only -1, 0, 1 and 4 are matched; every other id falls back to invited. A null id throws on
         * unboxing.
         */
        public static InterviewState valueOfId(Integer id) {
            if (id == -1) {
                return unlimit;
            } else if (id == 0) {
                return notInvited;
            } else if (id == 1) {
                return invited;
            } else if (id == 4) {
                return ignore;
            } else {
                return invited;
            }
        }

        /**
         * Matches exact labels for only three of the four constants, so the label of unlimit
         * returns null just as any unknown text does. A null argument throws NullPointerException
         * because equals is called on it. The declared return type is DTEnumItem, so callers must
         * cast to reach InterviewState members.
         */
        public static DTEnumItem valueOfName(String sta) {
            if (sta.equals("待邀请")) {
                return notInvited;
            } else if (sta.equals("已邀请")) {
                return invited;
            } else if (sta.equals("已忽略")) {
                return ignore;
            }
            return null;
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * confirmEmploy (1) and employed (3) carry the same label. Only getId or the constant itself
     * tells them apart, and getDtName cannot.
     */
    public enum EmployState implements DTEnumItem {
        sendInvite(0, "入职邀请已发出"),
        confirmEmploy(1, "已入职"),
        discard(2, "放弃入职"),
        employed(3, "已入职");

        private int id;
        private String dtName;

        EmployState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Ids 0 to 3 map one to one. Any other value falls back to sendInvite, and a null id
         * throws on unboxing.
         */
        public static EmployState valueOfId(Integer id) {
            if (id == 0) {
                return sendInvite;
            } else if (id == 1) {
                return confirmEmploy;
            } else if (id == 2) {
                return discard;
            } else if (id == 3) {
                return employed;
            } else {
                return sendInvite;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Has two options, distinguished only by ids 0 and 1.
     */
    public enum PaintType implements DTEnumItem {
        entPick(0, "企业自带"),
        SchoolProvide(1, "校方提供");

        private int id;
        private String dtName;

        PaintType(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Every id except 1 returns entPick, including negative or large codes. A null id throws
         * NullPointerException on the first comparison.
         */
        public static PaintType valueOfId(Integer id) {
            if (id == 0) {
                return entPick;
            } else if (id == 1) {
                return SchoolProvide;
            } else {
                return entPick;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * yes is declared first but has id 1, so ordinal() and getId() are reversed for both
     * constants.
     */
    public enum NeedOrNot implements DTEnumItem {
        yes(1, "需要"),
        no(0, "不需要");

        private int id;
        private String dtName;

        NeedOrNot(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * The explicit 0 branch and the fallback both return no, so in practice only 1 maps to
         * yes. A null id still throws on unboxing.
         */
        public static NeedOrNot valueOfId(Integer id) {
            if (id == 1) {
                return yes;
            } else if (id == 0) {
                return no;
            } else {
                return no;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Like NeedOrNot, the ordinals are the reverse of the ids: yes has ordinal 0 and id 1.
     */
    public enum YesOrNo implements DTEnumItem {
        yes(1, "是"),
        no(0, "否");

        private int id;
        private String dtName;

        YesOrNo(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Only 1 gives yes. Every other integer, for example 2 or -1, gives no, and a null id
         * throws NullPointerException.
         */
        public static YesOrNo valueOfId(Integer id) {
            if (id == 1) {
                return yes;
            } else if (id == 0) {
                return no;
            } else {
                return no;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The id -1 (unlimit) means expiry is not used as a filter.
     */
    public enum ExpiringState implements DTEnumItem {
        unlimit(-1, "不限"),
        notExpire(0, "未过期"),
        Expired(1, "已过期");

        private int id;
        private String dtName;

        ExpiringState(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * There is no branch for -1 because the fallback already returns unlimit. Any code other
         * than 0 or 1, such as 2, also maps to unlimit, and a null id throws on unboxing.
         */
        public static ExpiringState valueOfId(Integer id) {
            if (id == 0) {
                return notExpire;
            } else if (id == 1) {
                return Expired;
            } else {
                return unlimit;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Groups messages into three categories with ids 1 to 3.
     */
    public enum MessageType implements DTEnumItem {
        employMsg(1, "招聘动态"),
        attentionMsg(2, "用户关注"),
        systemMsg(3, "系统通知");

        private int id;
        private String dtName;

        MessageType(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Unknown codes fall back to employMsg. For example, both 1 and 4 return employMsg, and a
         * null id throws NullPointerException.
         */
        public static MessageType valueOfId(Integer id) {
            if (id == 1) {
                return employMsg;
            } else if (id == 2) {
                return attentionMsg;
            } else if (id == 3) {
                return systemMsg;
            } else {
                return employMsg;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The label is stored in a field named workTypeName, and both getName and getDtName return it.
     */
    public enum WorkType implements DTEnumItem {
        work(0, "正式工作"),
        train(1, "实习工作");

        private int id;
        private String workTypeName;

        private WorkType(int id, String name) {
            this.id = id;
            this.workTypeName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return workTypeName;
        }

        @Override
        public String getDtName() {
            return workTypeName;
        }

        /**
         * Takes a primitive int, so an Integer argument is unboxed at the call site and a null one
         * throws there. The return type is DTEnumItem, so a cast is needed to get a WorkType back.
         * Any value other than 0 or 1 returns work.
         */
        public static DTEnumItem valueOfId(int id) {
            switch (id) {
                case 0:
                    return work;
                case 1:
                    return train;
                default:
                    return work;
            }
        }
    }

    /**
     * The ids run from the highest degree (doctor, 0) down to none (5). A smaller id therefore
     * means a higher degree, which is the reverse of Education's ordering only in name, since both
     * use 0 for the doctorate.
     */
    public enum Degree implements DTEnumItem {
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

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Unlike most lookups here, this one never returns null and never throws: a null id and
         * any unknown code, such as 9, both return none.
         */
        public static Degree valueOfId(Integer id) {
            if (id == null) {
                return Degree.none;
            } else if (id == 0) {
                return Degree.doctor;
            } else if (id == 1) {
                return Degree.mba;
            } else if (id == 2) {
                return Degree.master;
            } else if (id == 3) {
                return Degree.doubleBachelor;
            } else if (id == 4) {
                return Degree.bachelor;
            } else {
                return Degree.none;
            }
        }

        /**
         * Exact, case-sensitive matching on the labels, with null and unknown text both returning
         * none. For example, "MBA" gives mba but "mba" gives none.
         */
        public static Degree valueOfName(String name) {
            if (name == null) {
                return Degree.none;
            }

            if (name.equals("博士")) {
                return doctor;
            } else if (name.equals("MBA")) {
                return mba;
            } else if (name.equals("硕士")) {
                return master;
            } else if (name.equals("双学士")) {
                return doubleBachelor;
            } else if (name.equals("学士")) {
                return bachelor;
            } else {
                return none;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * unKnown (-1) is the fallback constant for missing or unknown codes.
     */
    public enum WorkState implements DTEnumItem {
        unKnown(-1,""),
        onJob(0, "在职"),
        jobHunting(1, "正在找工作");

        private int id;
        private String dtName;

        WorkState(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return dtName;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Both a null id and any code other than 0 or 1 resolve to unKnown, so this method never
         * returns null.
         */
        public static WorkState valueOfId(Integer id) {
            if (id == null) {
                return WorkState.unKnown;
            } else if (id == 0) {
                return WorkState.onJob;
            } else if (id == 1) {
                return WorkState.jobHunting;
            } else {
                return WorkState.unKnown;
            }
        }

        /**
         * Unlike valueOfId, this returns null both for a null name and for any text other than the
         * two listed labels. unKnown is never produced here.
         */
        public static WorkState valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("在职")) {
                return onJob;
            } else if (name.equals("正在找工作")) {
                return jobHunting;
            } else {
                return null;
            }
        }
    }

    /**
     * Each constant also stores an R.mipmap resource id for its icon, so this enum depends on the
     * Android resource class of the app module.
     */
    public enum RouteType implements DTEnumItem {

        Pyramid(1, R.mipmap.ic_way1, "金字塔"),
        Steps(2, R.mipmap.ic_way2, "台阶式"),
        Label(3, R.mipmap.ic_way3, "标签式");

        private int id;
        private String name;
        /**
         * An Android drawable resource id, suitable for passing to an image view. It is set once
         * from the constructor.
         */
        private int img;

        public int getImg() {
            return img;
        }

        RouteType(int id, int img, String name) {
            this.id = id;
            this.img = img;
            this.name = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDtName() {
            return name;
        }

        /**
         * Builds a new mutable ArrayList on every call, in the order Pyramid, Steps, Label, which
         * matches declaration order. A caller can change its copy without affecting other callers.
         */
        public static List<RouteType> getAll() {
            List<RouteType> result = new ArrayList<>();
            result.add(Pyramid);
            result.add(Steps);
            result.add(Label);

            return result;
        }
    }

    /**
     * yes (1) is declared before no (0), so the ordinals do not match the ids.
     */
    public enum HasImage implements DTEnumItem {
        yes(1, "有"),
        no(0, "无");

        private int id;
        private String dtName;

        HasImage(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Null-safe. A null id, and any code other than 0 or 1, returns null, so callers have to
         * handle a null result.
         */
        public static HasImage valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == 1) {
                return yes;
            } else if (id == 0) {
                return no;
            } else {
                return null;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The labels are short ASCII tokens rather than Chinese display text. getName and getDtName
     * both return the token, for example findPassword returns "findPwd".
     */
    public enum EmailType implements DTEnumItem {
        register(1, "register"),
        findPassword(2, "findPwd"),
        bind(3, "bind"),
        login(4, "login");

        private int id;
        private String name;

        private EmailType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDtName() {
            return name;
        }

        /**
         * Checks for null before unboxing. Ids 1 to 4 map to constants, and everything else, for
         * example 0 or 5, returns null.
         */
        public static EmailType valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == 1) {
                return register;
            } else if (id == 2) {
                return findPassword;
            } else if (id == 3) {
                return bind;
            } else if (id == 4) {
                return login;
            } else {
                return null;
            }
        }
    }

    /**
     * umlimit (-1) is the no-preference option, and man and woman use 0 and 1.
     */
    public enum Sex implements DTEnumItem {
        umlimit(-1, "不限"),
        man(0, "男"),
        woman(1, "女");

        private int id;
        private String dtName;

        Sex(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * A null id returns null, but an unknown code falls back to man. For example, 2 returns
         * man, so a result of man does not prove the code was 0.
         */
        public static Sex valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == -1) {
                return umlimit;
            } else if (id == 0) {
                return man;
            } else if (id == 1) {
                return woman;
            } else {
                return man;
            }
        }

        /**
         * The no-preference label must match exactly, while the other two are found with contains.
         * For example, "男性" returns man. Because the male character is tested first, a string
         * containing both characters returns man, and text containing neither also returns man. A
         * null argument returns null.
         */
        public static DTEnumItem valueOfName(String sta) {
            if (sta == null) {
                return null;
            }

            if (sta.equals("不限")) {
                return umlimit;
            } else if (sta.contains("男")) {
                return man;
            } else if (sta.contains("女")) {
                return woman;
            } else {
                return man;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * Education levels from doctorate (0) down to other (5), plus unlimit (-1) for no requirement.
     */
    public enum Education implements DTEnumItem {
        unlimit(-1, "不限"),
        doctor(0, "博士研究生"),
        graduate(1, "硕士研究生"),
        ungraduate(2, "本科"),
        academy(3, "大专"),
        senior(4, "高中/中职"),
        other(5, "其他");

        private int id;
        private String dtName;

        Education(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * A null id and any code outside -1 to 5 both return null. Every listed code maps to
         * exactly one constant.
         */
        public static Education valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == -1) {
                return unlimit;
            } else if (id == 0) {
                return doctor;
            } else if (id == 1) {
                return graduate;
            } else if (id == 2) {
                return ungraduate;
            } else if (id == 3) {
                return academy;
            } else if (id == 4) {
                return senior;
            } else if (id == 5) {
                return other;
            } else {
                return null;
            }
        }

        /**
         * Has no branch for unlimit's label, so that text returns null just as an unknown or null
         * name does. Only the six concrete levels can be found by name.
         */
        public static Education valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("博士研究生")) {
                return doctor;
            } else if (name.equals("硕士研究生")) {
                return graduate;
            } else if (name.equals("本科")) {
                return ungraduate;
            } else if (name.equals("大专")) {
                return academy;
            } else if (name.equals("高中/中职")) {
                return senior;
            } else if (name.equals("其他")) {
                return other;
            } else {
                return null;
            }


        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * A coarser range scale that starts at 1 and has no no-limit constant. Some labels repeat
     * those in Education but with different ids: here ungraduate is 3, while Education.ungraduate
     * is 2.
     */
    public enum EducationRange implements DTEnumItem {
        belowSenior(1, "中专以下"),
        academy(2, "大专"),
        ungraduate(3, "本科"),
        aboveUndergraduate(4, "本科以上");

        private int id;
        private String dtName;

        EducationRange(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Null and unknown ids, for example 0 or 5, both return null.
         */
        public static EducationRange valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            if (id == 1) {
                return belowSenior;
            } else if (id == 2) {
                return academy;
            } else if (id == 3) {
                return ungraduate;
            } else if (id == 4) {
                return aboveUndergraduate;
            } else {
                return null;
            }
        }

        /**
         * Matches exact labels only. Education's labels such as "高中/中职" return null here because
         * this enum uses different text for that range.
         */
        public static EducationRange valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("中专以下")) {
                return belowSenior;
            } else if (name.equals("大专")) {
                return academy;
            } else if (name.equals("本科")) {
                return ungraduate;
            } else if (name.equals("本科以上")) {
                return aboveUndergraduate;
            } else {
                return null;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The ids are sparse (0, 1, 12 to 14, 22, 24 to 27), so they cannot be turned into a
     * contiguous index.
     */
    public enum VerifyState implements DTEnumItem {
        register(0, "初始化"),
        fristPass(1, "一审通过"),
        submitAcount(12, "已提交对公账户信息"),
        verify(13, "审核中"),
        close(14, "已关闭"),
        bankCodeError(22, "银行验证码不正确"),
        pass(24, "审核通过"),
        comBankAccountError(25, "企业认证信息不正确"),
        bothComIfoPhotoError(26, "企业信息或营业执照有误"),
        comBankAccount(27, "企业认证信息正确")
        ;

        private int id;
        private String dtName;

        VerifyState(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Ids that are not listed, for example 23 or 2, fall back to register. A null id throws
         * NullPointerException on the first comparison.
         */
        public static VerifyState valueOfId(Integer id) {
            if (id == 0) {
                return register;
            } else if (id == 1) {
                return fristPass;
            } else if (id == 12) {
                return submitAcount;
            } else if (id == 13) {
                return verify;
            } else if (id == 14) {
                return close;
            } else if (id == 22) {
                return bankCodeError;
            } else if (id == 24) {
                return pass;
            } else if (id == 25) {
                return comBankAccountError;
            } else if (id == 26) {
                return bothComIfoPhotoError;
            }else if (id == 27) {
                return comBankAccount;
            } else {
                return register;
            }
        }

        /**
         * Calls equals on the argument, so a null throws NullPointerException. Any text that is
         * not one of the ten labels falls back to register, just like an unknown id does.
         */
        public static DTEnumItem valueOfName(String sta) {
            if (sta.equals("初始化")) {
                return register;
            } else if (sta.equals("一审通过")) {
                return fristPass;
            } else if (sta.equals("已提交对公账户信息")) {
                return submitAcount;
            } else if (sta.equals("审核中")) {
                return verify;
            }else if (sta.equals("已关闭")) {
                return close;
            } else if (sta.equals("银行验证码不正确")) {
                return bankCodeError;
            } else if (sta.equals("审核通过")) {
                return pass;
            } else if (sta.equals("企业认证信息不正确")) {
                return comBankAccountError;
            } else if (sta.equals("企业信息或营业执照有误")) {
                return bothComIfoPhotoError;
            }else if (sta.equals("企业认证信息正确")) {
                return comBankAccount;
            } else {
                return register;
            }
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * unlimit is declared last but has id 0, so its ordinal (3) and its id differ.
     */
    public enum JobNature implements DTEnumItem {
        fullTime(1, "全职"),
        partTime(2, "兼职"),
        practice(3, "实习"),
        unlimit(0, "不限");

        private int id;
        private String dtName;

        JobNature(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * The null check is needed because a switch on an Integer unboxes it and would otherwise
         * throw. Unknown codes, such as 4, return null.
         */
        public static DTEnumItem valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            switch (id) {
                case 1:
                    return fullTime;
                case 2:
                    return partTime;
                case 3:
                    return practice;
                case 0:
                    return unlimit;
                default:
                    return null;
            }
        }

        /**
         * Matches all four labels exactly, including unlimit's. A null name or any other text
         * returns null.
         */
        public static DTEnumItem valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("全职")) {
                return fullTime;
            }

            else if (name.equals("兼职")) {
                return partTime;
            }

            else if (name.equals("实习")) {
                return practice;
            }

            else if (name.equals("不限")) {
                return unlimit;
            }

            else {
                return null;
            }
        }
    }

    /**
     * Lists the publication states of a job posting, with ids 0 to 3.
     */
    public enum JobState implements DTEnumItem {
        unposted(0, "未发布"),
        posted(1, "发布中"),
        stop(2, "已停止"),
        outDated(3, "已失效");

        private int id;
        private String dtName;

        JobState(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * The explicit id 3 branch and the fallback both give outDated, so 3 and 99 return the
         * same constant. A null id throws on unboxing.
         */
        public static DTEnumItem valueOfId(Integer id) {
            if (id == 0) {
                return unposted;
            } else if (id == 1) {
                return posted;
            } else if (id == 2) {
                return stop;
            } else if (id == 3) {
                return outDated;
            } else {
                return outDated;
            }
        }

        /**
         * Unlike valueOfId, unmatched text returns null instead of outDated. A null argument
         * throws NullPointerException.
         */
        public static DTEnumItem valueOfName(String sta) {
            if (sta.equals("未发布")) {
                return unposted;
            } else if (sta.equals("发布中")) {
                return posted;
            } else if (sta.equals("已停止")) {
                return stop;
            } else if (sta.equals("已失效")) {
                return outDated;
            }
            return null;
        }

        @Override
        public String getName() {
            return name();
        }
    }

    /**
     * The ids skip 3: oneMonth is 4 and threeMonth is 5.
     */
    public enum ResumeRefreshTime implements DTEnumItem {
        umlimit(0, "不限"),
        today(1, "今日"),
        oneWeek(2, "一周内"),
        oneMonth(4, "一个月内"),
        threeMonth(5, "近三个月内");

        private int id;
        private String dtName;

        ResumeRefreshTime(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * There is no null guard, so the switch throws NullPointerException when it unboxes a null
         * id. Unmatched codes, such as 3, leave the switch and return umlimit.
         */
        public static DTEnumItem valueOfId(Integer id) {
            switch (id) {
                case 0:
                    return umlimit;
                case 1:
                    return today;
                case 2:
                    return oneWeek;
                case 4:
                    return oneMonth;
                case 5:
                    return threeMonth;
            }
            return umlimit;
        }

        /**
         * A null name returns null, but any unmatched text falls back to umlimit. The two cases
         * give different results.
         */
        public static DTEnumItem valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("不限")) {
                return umlimit;
            } else if (name.equals("今日")) {
                return today;
            } else if (name.equals("一周内")) {
                return oneWeek;
            } else if (name.equals("一个月内")) {
                return oneMonth;
            } else if (name.equals("近三个月内")) {
                return threeMonth;
            } else {
                return umlimit;
            }
        }
    }

    /**
     * The id -1 (umlimit) is used both as the no-filter option and as the fallback.
     */
    public enum BindFile implements DTEnumItem {
        umlimit(-1, "不限"),
        unbind(0, "未绑定"),
        binded(1, "已绑定");

        private int id;
        private String dtName;

        BindFile(int id, String name) {
            this.id = id;
            this.dtName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Only 0 and 1 have their own cases. The default covers -1 as well as every unknown code,
         * so 7 also returns umlimit, and a null id returns null.
         */
        public static DTEnumItem valueOfId(Integer id) {
            if (id == null) {
                return null;
            }

            switch (id) {
                case 0:
                    return unbind;
                case 1:
                    return binded;
                default:
                    return umlimit;
            }
        }

        /**
         * Matches the three labels exactly. Any other text, or null, returns null rather than
         * umlimit.
         */
        public static DTEnumItem valueOfName(String name) {
            if (name == null) {
                return null;
            }

            if (name.equals("不限")) {
                return umlimit;
            }

            else if (name.equals("未绑定")) {
                return unbind;
            }

            else if (name.equals("已绑定")) {
                return binded;
            }

            else {
                return null;
            }
        }
    }

    /**
     * Has no lookup method. The ids 4 and 13 are only reachable through getId on a constant.
     */
    public enum AdvertisementType implements DTEnumItem {

        home(4, "轮播广告"),
        Middle(13, "中间的广告");



        private int id;
        private String advertiseName;

        private AdvertisementType(int id, String name) {
            this.id = id;
            this.advertiseName = name;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return advertiseName;
        }

        @Override
        public String getDtName() {
            return advertiseName;
        }



    }

    /**
     * Implements BaseChoose instead of DTEnumItem, so the constants can be listed in a chooser UI.
     * negotiable is declared last but has id 0.
     */
    public static enum SalaryType implements BaseChoose {
        monthlyPay(1, "月薪"),
        weeklyPay(2, "周薪"),
        dailyWage(3, "日薪"),
        hourlyWage(4, "时薪"),
        negotiable(0, "面议");

        private int id;
        private String name;

        /**
         * Returns the label text, not a constant. A null id throws on unboxing in the switch, and
         * an id outside 0 to 4 leaves result at its initial empty value. For example, 7 yields an
         * empty label and 2 yields weeklyPay's label.
         */
        public static String valueOfId(Integer id) {
            String result = "";
            switch (id) {
                case 1:
                    result = monthlyPay.name;
                    break;
                case 2:
                    result = weeklyPay.name;
                    break;
                case 3:
                    result = dailyWage.name;
                    break;
                case 4:
                    result = hourlyWage.name;
                    break;
                case 0:
                    result = negotiable.name;
                    break;
            }

            return result;
        }

        /**
         * The same switch as valueOfId but returns the constant. An unknown id, such as 7, falls
         * back to negotiable, and a null id throws NullPointerException.
         */
        public static SalaryType valueOfIdForDt(Integer id) {
            switch (id) {
                case 1:
                    return monthlyPay;
                case 2:
                    return weeklyPay;
                case 3:
                    return dailyWage;
                case 4:
                    return hourlyWage;
                case 0:
                    return negotiable;
            }

            return negotiable;
        }

        /**
         * Checks four labels in turn. negotiable has no explicit test because it is the fallback
         * for any other text. A null name throws NullPointerException on the first equals call.
         */
        public static SalaryType valueOfName(String name) {
            if (name.equals(monthlyPay.name)) {
                return monthlyPay;
            }

            if (name.equals(weeklyPay.name)) {
                return weeklyPay;
            }

            if (name.equals(dailyWage.name)) {
                return dailyWage;
            }

            if (name.equals(hourlyWage.name)) {
                return hourlyWage;
            }

            return negotiable;
        }


        SalaryType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Builds the decimal text of id and parses it as a Long. For example, id 3 becomes "3" and
         * then 3L.
         */
        @Override
        public Long getChooseId() {
            return Long.valueOf("" + id);
        }

        @Override
        public String getChooseName() {
            return this.name;
        }

        /**
         * Builds a new list on every call, in declaration order, so negotiable comes last even
         * though its id is 0.
         */
        public static List<BaseChoose> getSalaryTypeList() {
            List<BaseChoose> chooseList = new ArrayList<BaseChoose>();

            chooseList.add(SalaryType.monthlyPay);
            chooseList.add(SalaryType.weeklyPay);
            chooseList.add(SalaryType.dailyWage);
            chooseList.add(SalaryType.hourlyWage);
            chooseList.add(SalaryType.negotiable);

            return chooseList;
        }

        /**
         * The salary types form a flat list, so there is no parent id or parent name to report.
         */
        @Override
        public Long getParentId() {
            return null;
        }

        @Override
        public String getParentName() {
            return null;
        }

        /**
         * Always false. Enum constants are shared singletons, and this type stores no selection
         * state.
         */
        @Override
        public boolean isChecked() {
            return false;
        }

        /**
         * Discards its argument, so a later isChecked still returns false.
         */
        @Override
        public void setChecked(boolean checked) {

        }

        /**
         * Always false, together with the no-op setter below, because the choices have no
         * children.
         */
        @Override
        public boolean isHasSelectedChild() {
            return false;
        }

        @Override
        public void setHasSelectedChild(boolean hasSelectedChild) {

        }
    }

    /**
     * Ids 0 to 7 are consecutive, and other (7) is also the fallback for unknown codes.
     */
    public enum CompanyType implements DTEnumItem {
        foreignMerchant(0, "外商独资/外企办事处"),
        sinoForeign(1, "中外合资"),
        privateEnterprise(2, "私营/民营企业"),
        stateOwned(3, "国有企业"),
        listedCompany(4, "上市公司"),
        office(5, "政府机关/非盈利组织"),
        institution(6, "事业单位"),
        other(7, "其他");

        private int id;
        private String dtName;

        private CompanyType(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * There is no branch for 7, because the final else already returns other. Any unknown
         * code, for example 8 or -1, also returns other. A null id throws on unboxing.
         */
        public static CompanyType valueOfId(Integer id) {
            if (id == 0) {
                return foreignMerchant;
            } else if (id == 1) {
                return sinoForeign;
            } else if (id == 2) {
                return privateEnterprise;
            } else if (id == 3) {
                return stateOwned;
            } else if (id == 4) {
                return listedCompany;
            } else if (id == 5) {
                return office;
            } else if (id == 6) {
                return institution;
            } else {
                return other;
            }
        }

        /**
         * Returns the label, unlike CompanyScale.getName, which returns the constant identifier.
         */
        @Override
        public String getName() {
            return dtName;
        }
    }

    /**
     * Bands of company size, from under fifty staff (0) up to ten thousand or more (6).
     */
    public enum CompanyScale implements DTEnumItem {
        fifty(0, "少于50人"),
        oneFive(1, "50到150人"),
        fiveHundred(2, "150到500人"),
        thousand(3, "500到1000人"),
        fiveThousand(4, "1000到5000人"),
        more(5, "5000到10000人"),
        tenThousand(6, "10000人以上");

        private int id;
        private String dtName;

        CompanyScale(int id, String dtName) {
            this.id = id;
            this.dtName = dtName;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getDtName() {
            return dtName;
        }

        /**
         * Unknown ids, for example 7, fall back to fifty, the same result as 0. A null id throws
         * NullPointerException.
         */
        public static CompanyScale valueOfId(Integer id) {
            if (id == 0) {
                return fifty;
            } else if (id == 1) {
                return oneFive;
            } else if (id == 2) {
                return fiveHundred;
            } else if (id == 3) {
                return thousand;
            } else if (id == 4) {
                return fiveThousand;
            } else if (id == 5) {
                return more;
            } else if (id == 6) {
                return tenThousand;
            } else {
                return fifty;
            }
        }

        /**
         * Calls equals on the argument, so a null throws. Any text that is not one of the seven
         * labels returns fifty.
         */
        public static DTEnumItem valueOfName(String sta) {
            if (sta.equals("少于50人")) {
                return fifty;
            } else if (sta.equals("50到150人")) {
                return oneFive;
            } else if (sta.equals("150到500人")) {
                return fiveHundred;
            } else if (sta.equals("500到1000人")) {
                return thousand;
            } else if (sta.equals("1000到5000人")) {
                return fiveThousand;
            } else if (sta.equals("5000到10000人")) {
                return more;
            } else if (sta.equals("10000人以上")) {
                return tenThousand;
            } else {
                return fifty;
            }
        }

        /**
         * Returns the Java identifier, for example "oneFive", not the label. Use getDtName for
         * display text.
         */
        @Override
        public String getName() {
            return name();
        }

    }
}
