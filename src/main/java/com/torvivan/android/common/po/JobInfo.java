/*
 * Describes one job posting: its company, title, type, level and industry, salary, experience and
 * education requirements, validity dates, work location and descriptive text. Several attributes
 * are kept as id/name pairs, such as postTypeId with postTypeName, and the class never derives one
 * from the other. Language and benefit requirements hang off the posting as lists of JobLanguage
 * and JobBenefits. There is no logic beyond constructors and accessors, and getters hand back the
 * stored objects themselves, including Date and List values.
 */
package com.torvivan.android.common.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 岗位信息.
 */
public class JobInfo implements Serializable {

    /**
     * 薪金ID
     */
    private Integer                 salaryId;

    /**
     * 语言列表集合
     */
    private List<JobLanguage> languages;

    /**
     * 福利列表集合
     */
    private List<JobBenefits> benefits;

    /**
     * 公司主键
     */
    private Long companyId;

    /**
     * 公司名称
     */
    private String              companyName;


    /**
     * 工作经验
     */
    private String              experience;

    /**
     * 工作经验ID
     */
    private Integer             experienceId;

    /**
     * 岗位招聘人数
     */
    private Integer             takeNum;

    /**
     * 主键
     */
    private long id;

    /**
     * 岗位名称
     */
    private String              jobName;
    /**
     * 岗位类型ID
     */
    private Integer             postTypeId;

    /**
     * 岗位类型名称
     */
    private String              postTypeName;

    /**
     * 岗位级别分类ID
     */
    private Integer             postLevelId;

    /**
     * 岗位级别分类名称
     */
    private String              postLevelName;

    /**
     * 岗位所属行业ID
     */
    private Integer             professionId;

    /**
     * 岗位所属行业名称
     */
    private String              professionName;

    /**
     * 岗位性质
     */
    private Integer             jobNature;

    /**
     * 岗位描述关键词
     */
    private String              jobKey;

    /**
     * Has no constructor parameter; it gets a value only through setFlag and is null otherwise.
     */
    private String              flag;

    /**
     * 是否紧急招聘
     */
    private Integer             ifUrgent;

    /**
     * 是否发送邮件
     */
    private Integer             isSendMail;

    /**
     * 薪金类别
     */
    private Integer             salaryType;

    /**
     * 薪金范围
     */
    private String              salaryName;

    /**
     * 岗位发布时间
     */
    private Date                createTime;

    /**
     * 岗位有效期开始时间
     */
    private Date                startTime;

    /**
     * 岗位有效期结束时间
     */
    private Date                endTime;

    /**
     * 刷新时间
     */
    private Date                refreshTime;

    /**
     * 工作地点 code
     */
    private Integer             workAreaId;

    /**
     * 工作地点
     */
    private String              workArea;

    /**
     * 工作地点详细信息
     */
    private String              workPlace;

    /**
     * 最低学历名称
     */
    private String              minEducationName;

    /**
     * 最低学历Id
     */
    private Integer             minEducationId;

    /**
     * 经度
     */
    private Double              lon;

    /**
     * 纬度
     */
    private Double              lat;
    /**
     * 性别要求
     */
    private Integer             sexRequire;

    /**
     * 岗位状态
     */
    private Integer             jobState;

    /**
     * 自定义福利
     */
    private String              customBenefits;

    /**
     * 工作描述
     */
    private String              jobDesCn;

    /**
     * 工作要求
     */
    private String              workDesCn;

    /**
     * 岗位点击量
     */
    private Integer             jobClickNum;

    /**
     * 联系人邮箱
     */
    private String              jobEmail;

    /**
     * 创建人ID
     */
    private Long                createUser;

    /**
     * Leaves every field at its default: id is 0 and all other fields, including the two lists,
     * are null.
     */
    public JobInfo() {

    }

    /**
     * Sets 36 of the 42 fields from its arguments; languages, benefits, flag, workArea, lon and
     * lat are not parameters and stay null. The parameter order does not follow field order, and
     * many neighbouring parameters share a type, such as salaryType, salaryName and salaryId, or
     * the four Date values createTime, startTime, endTime and refreshTime, so swapped arguments
     * compile without error.
     */
    public JobInfo(long id, Integer takeNum, Long companyId, String companyName, String jobName, Integer postTypeId,
                   String postTypeName, Integer postLevelId, String postLevelName, Integer professionId,
                   String professionName, Integer jobNature, String jobKey, Integer ifUrgent, Integer isSendMail,
                   Integer salaryType,
                   String salaryName, Integer salaryId, Date createTime, Date startTime, Date endTime, Date refreshTime,
                   Integer workAreaId, String workPlace, String minEducationName, Integer minEducationId,
                   Integer sexRequire, Integer jobState, String customBenefits, String jobDesCn, String workDesCn,
                   Integer jobClickNum, String jobEmail, String experience, Integer experienceId, Long createUser) {
        super();
        // id is a primitive long, so a posting without a key reads as 0 rather than null, while
        // companyId and createUser are boxed and can be null.
        this.id = id;
        this.takeNum = takeNum;
        this.companyId = companyId;
        this.companyName = companyName;
        this.jobName = jobName;
        this.postTypeId = postTypeId;
        this.postTypeName = postTypeName;
        this.postLevelId = postLevelId;
        this.postLevelName = postLevelName;
        this.professionId = professionId;
        this.professionName = professionName;
        this.jobNature = jobNature;
        this.jobKey = jobKey;
        this.ifUrgent = ifUrgent;
        this.isSendMail = isSendMail;
        this.salaryType = salaryType;
        this.salaryName = salaryName;
        // salaryId is taken from the argument after salaryName, not the one beside salaryType;
        // nothing here checks that the three salary values agree.
        this.salaryId = salaryId;
        // Each Date argument is stored as given, not copied, so later changes to those Date
        // objects also change this posting.
        this.createTime = createTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.refreshTime = refreshTime;
        this.workAreaId = workAreaId;
        this.workPlace = workPlace;
        this.minEducationName = minEducationName;
        this.minEducationId = minEducationId;
        this.sexRequire = sexRequire;
        this.jobState = jobState;
        this.customBenefits = customBenefits;
        this.jobDesCn = jobDesCn;
        this.workDesCn = workDesCn;
        this.jobClickNum = jobClickNum;
        this.jobEmail = jobEmail;
        this.experience = experience;
        this.experienceId = experienceId;
        this.createUser = createUser;
    }

    /**
     * Returns the stored list itself, or null when setBenefits was never called; edits to the
     * returned list change this posting.
     */
    public List<JobBenefits> getBenefits() {
        return benefits;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the stored Date itself; all four Date getters work this way.
     */
    public Date getCreateTime() {
        return createTime;
    }
    public Long getCreateUser() {
        return createUser;
    }

    public String getCustomBenefits() {
        return customBenefits;
    }

    public Date getEndTime() {
        return endTime;
    }

    /**
     * Free-text experience kept apart from experienceId; changing one through its setter leaves
     * the other unchanged.
     */
    public String getExperience() {
        return experience;
    }

    public Integer getExperienceId() {
        return experienceId;
    }

    public String getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    /**
     * 获取是否紧急招聘
     *
     * @return 是否紧急招聘
     */
    public Integer getIfUrgent() {
        return ifUrgent;
    }

    /**
     * 是否发送邮件
     */
    public Integer getIsSendMail() {
        return isSendMail;
    }

    /**
     * Boxed Integer like the other counters and flags; a caller that unboxes a null value into an
     * int gets a NullPointerException.
     */
    public Integer getJobClickNum() {
        return jobClickNum;
    }

    public String getJobDesCn() {
        return jobDesCn;
    }

    /**
     * 联系人邮箱
     */
    public String getJobEmail() {
        return jobEmail;
    }

    public String getJobKey() {
        return jobKey;
    }

    public String getJobName() {
        return jobName;
    }

    public Integer getJobNature() {
        return jobNature;
    }

    public Integer getJobState() {
        return jobState;
    }

    /**
     * Same as getBenefits: the stored list itself, or null.
     */
    public List<JobLanguage> getLanguages() {
        return languages;
    }

    /**
     * Neither constructor sets it, so it is null unless setLat was called; getLon works the same
     * way.
     */
    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getMinEducationId() {
        return minEducationId;
    }

    public String getMinEducationName() {
        return minEducationName;
    }

    public Integer getPostLevelId() {
        return postLevelId;
    }

    public String getPostLevelName() {
        return postLevelName;
    }

    /**
     * Read together with getPostTypeName; the pair is only as consistent as the values passed in,
     * and the same holds for post level and profession.
     */
    public Integer getPostTypeId() {
        return postTypeId;
    }


    public String getPostTypeName() {
        return postTypeName;
    }

    public Integer getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }

    public Date getRefreshTime() {
        return refreshTime;
    }

    /**
     * Independent of getSalaryType and getSalaryName; no lookup joins them here.
     */
    public Integer getSalaryId() {
        return salaryId;
    }

    public String getSalaryName() {
        return salaryName;
    }

    public Integer getSalaryType() {
        return salaryType;
    }

    public Integer getSexRequire() {
        return sexRequire;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Integer getTakeNum() {
        return takeNum;
    }

    /**
     * Filled only through setWorkArea, while the constructor sets workAreaId and workPlace, so a
     * constructed posting has an area id but a null area name.
     */
    public String getWorkArea() {
        return workArea;
    }

    public Integer getWorkAreaId() {
        return workAreaId;
    }

    public String getWorkDesCn() {
        return workDesCn;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    /**
     * Keeps the caller's list reference without copying; null is accepted and makes getBenefits
     * return null.
     */
    public void setBenefits(List<JobBenefits> benefits) {
        this.benefits = benefits;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setCreateUser(Long createUser) {
        this.createUser = createUser;
    }
    public void setCustomBenefits(String customBenefits) {
        this.customBenefits = customBenefits;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public void setExperienceId(Integer experienceId) {
        this.experienceId = experienceId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Accepts any long, including 0 and negatives; no check ties it to the jobId values held by
     * languages or benefits.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIfUrgent(Integer ifUrgent) {
        this.ifUrgent = ifUrgent;
    }

    public void setIsSendMail(Integer isSendMail) {
        this.isSendMail = isSendMail;
    }
    /**
     * Replaces the click count outright; there is no increment method here.
     */
    public void setJobClickNum(Integer jobClickNum) {
        this.jobClickNum = jobClickNum;
    }

    public void setJobDesCn(String jobDesCn) {
        this.jobDesCn = jobDesCn;
    }

    /**
     * 设置联系人邮箱
     *
     * @param jobEmail
     */
    public void setJobEmail(String jobEmail) {
        this.jobEmail = jobEmail;
    }

    public void setJobKey(String jobKey) {
        this.jobKey = jobKey;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
    public void setJobNature(Integer jobNature) {
        this.jobNature = jobNature;
    }


    /**
     * Any Integer, including null, is accepted; no fixed set of state values is enforced here.
     */
    public void setJobState(Integer jobState) {
        this.jobState = jobState;
    }
    /**
     * Like setBenefits, keeps the caller's list as given; each JobLanguage's own jobId is not
     * checked against id.
     */
    public void setLanguages(List<JobLanguage> languages) {
        this.languages = languages;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMinEducationId(Integer minEducationId) {
        this.minEducationId = minEducationId;
    }

    public void setMinEducationName(String minEducationName) {
        this.minEducationName = minEducationName;
    }

    public void setPostLevelId(Integer postLevelId) {
        this.postLevelId = postLevelId;
    }

    public void setPostLevelName(String postLevelName) {
        this.postLevelName = postLevelName;
    }

    public void setPostTypeId(Integer postTypeId) {
        this.postTypeId = postTypeId;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    public void setProfessionId(Integer professionId) {
        this.professionId = professionId;
    }

    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }

    public void setRefreshTime(Date refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setSalaryId(Integer salaryId) {
        this.salaryId = salaryId;
    }

    public void setSalaryName(String salaryName) {
        this.salaryName = salaryName;
    }

    public void setSalaryType(Integer salaryType) {
        this.salaryType = salaryType;
    }
    public void setSexRequire(Integer sexRequire) {
        this.sexRequire = sexRequire;
    }
    /**
     * No check that startTime comes before endTime, or that either relates to createTime or
     * refreshTime.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
    /**
     * Accepts any Integer, including null, zero or negative counts; no range is enforced.
     */
    public void setTakeNum(Integer takeNum) {
        this.takeNum = takeNum;
    }

    public void setWorkArea(String workArea) {
        this.workArea = workArea;
    }

    public void setWorkAreaId(Integer workAreaId) {
        this.workAreaId = workAreaId;
    }

    public void setWorkDesCn(String workDesCn) {
        this.workDesCn = workDesCn;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}
