/*
 * Holds one job's detail record as a tree of plain mutable holders. The outer object carries
 * counts, a delivered flag, area and location text and a list of JobBelongsBean entries, and it
 * points to a JobHurlInfoBean and a JobInfoBean. JobInfoBean in turn owns lists of BenefitsBean,
 * each keyed through an IdBean, and of LanguagesBean. Every class in the tree is static and
 * implements Serializable, so the whole graph or any single branch can be written with Java
 * serialization. No accessor validates, copies or derives anything: each getter returns the stored
 * value, each setter overwrites it, unset references stay null and unset numbers stay zero.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization computes one
 * from each class's shape. Adding, removing or retyping a field therefore makes bytes written
 * before the change fail to read back with InvalidClassException.
 */
public class JobDetailBean implements Serializable {

    /**
     * Null until setJobHurlInfo is called, so callers must check before reading through it. It
     * repeats several JobInfoBean fields (id, companyId, jobName, the three times, jobNature,
     * jobState, takeNum, jobClickNum, deliverNum) in a separate object, and nothing here keeps the
     * two copies equal.
     */
    private JobHurlInfoBean jobHurlInfo;

    /**
     * Plain int that defaults to 0, so a reader cannot tell an unset count from a real zero.
     */
    private int count;
    /**
     * Null until set; most per-job fields live behind this reference rather than on the outer
     * object.
     */
    private JobInfoBean jobInfo;
    /**
     * Held as raw text and never split or parsed here; the singular workArea and workPlace in
     * JobInfoBean are separate fields with no link to these.
     */
    private String workAreas;
    private String workPlaces;
    /**
     * Defaults to false. The field is named isDeliver, but its accessors are isDeliver() and
     * setDeliver(), which under JavaBeans rules describe a property called deliver. A mapper that
     * works from field names and one that works from accessors therefore see different names, so
     * renaming either side can change which key gets read or written.
     */
    private boolean isDeliver;
    /**
     * Typed as Object, so any value fits. Serializing this bean makes ObjectOutputStream throw
     * NotSerializableException if the value held here at write time is neither null nor
     * Serializable. The same applies to postLevelId, postLevelName and promotionId in JobInfoBean.
     */
    private Object promotion;
    /**
     * Text, unlike the int workAreaId in JobInfoBean; nothing in this file converts between the
     * two.
     */
    private String workAreaIds;
    /**
     * Plain int defaulting to 0 with no range check.
     */
    private int valitDay;
    /**
     * A separate field from workPlaces despite the similar name. Each has its own accessors
     * (getWorkplace versus getWorkPlaces), so setting one leaves the other unchanged.
     */
    private String workplace;
    /**
     * Text, while JobInfoBean keeps a single int provinceId; no conversion happens here.
     */
    private String provinceIds;
    private String ids;
    /**
     * Coordinates are kept as text here, while JobInfoBean stores lon and lat as double. Nothing
     * in this file parses one into the other, so a caller reading both must convert them itself.
     */
    private String lons;
    private String lats;
    /**
     * Null until set. Serialization succeeds only if the concrete list and each element are
     * Serializable; the List interface itself is not.
     */
    private List<JobBelongsBean> jobBelongs;

    public boolean isDeliver() {
        return isDeliver;
    }

    public void setDeliver(boolean deliver) {
        isDeliver = deliver;
    }

    public String getWorkAreaIds() {
        return workAreaIds;
    }

    public void setWorkAreaIds(String workAreaIds) {
        this.workAreaIds = workAreaIds;
    }

    public String getLats() {
        return lats;
    }

    public void setLats(String lats) {
        this.lats = lats;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public JobInfoBean getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfoBean jobInfo) {
        this.jobInfo = jobInfo;
    }

    public String getWorkAreas() {
        return workAreas;
    }

    public void setWorkAreas(String workAreas) {
        this.workAreas = workAreas;
    }

    public String getWorkPlaces() {
        return workPlaces;
    }

    public void setWorkPlaces(String workPlaces) {
        this.workPlaces = workPlaces;
    }

    public JobHurlInfoBean getJobHurlInfo() {
        return jobHurlInfo;
    }

    public void setJobHurlInfo(JobHurlInfoBean jobHurlInfo) {
        this.jobHurlInfo = jobHurlInfo;
    }

    public String getProvinceIds() {
        return provinceIds;
    }

    public void setProvinceIds(String provinceIds) {
        this.provinceIds = provinceIds;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getLons() {
        return lons;
    }

    public void setLons(String lons) {
        this.lons = lons;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    /**
     * Hands back whatever was stored, with no record of its runtime type, so callers must check
     * with instanceof before casting or risk ClassCastException at the call site.
     */
    public Object getPromotion() {
        return promotion;
    }

    public void setPromotion(Object promotion) {
        this.promotion = promotion;
    }

    public int getValitDay() {
        return valitDay;
    }

    public void setValitDay(int valitDay) {
        this.valitDay = valitDay;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean. The setter likewise keeps the caller's reference, so later changes to
     * that list show through.
     */
    public List<JobBelongsBean> getJobBelongs() {
        return jobBelongs;
    }

    public void setJobBelongs(List<JobBelongsBean> jobBelongs) {
        this.jobBelongs = jobBelongs;
    }

    /**
     * Static nested, so it holds no link to an enclosing JobDetailBean and can be built, stored or
     * serialized on its own. Its counters are plain ints with no bounds and no increment logic;
     * their values change only through the setters.
     */
    public static class JobHurlInfoBean implements Serializable {
        private int deliverNum;
        private int companyId;
        private String jobName;
        private int browsedNum;
        private int id;
        private int choosedNum;
        private int jobClickNum;
        private int interviewNum;
        /**
         * The three times are held as long, so values beyond int range fit. No unit conversion or
         * ordering check is made, so endTime can be stored earlier than startTime if the setters
         * are called that way.
         */
        private long startTime;
        private long endTime;
        private long refreshTime;
        /**
         * Numeric codes with no enum or range check. JobInfoBean has fields of the same names,
         * kept separately.
         */
        private int jobNature;
        private int jobState;
        private int takeNum;
        private int newsDeliverNum;

        /**
         * Plain int id that defaults to 0 and is independent of JobInfoBean.id; nothing checks
         * that the two match.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTakeNum() {
            return takeNum;
        }

        public void setTakeNum(int takeNum) {
            this.takeNum = takeNum;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getDeliverNum() {
            return deliverNum;
        }

        public void setDeliverNum(int deliverNum) {
            this.deliverNum = deliverNum;
        }

        public int getJobClickNum() {
            return jobClickNum;
        }

        public void setJobClickNum(int jobClickNum) {
            this.jobClickNum = jobClickNum;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        public int getJobNature() {
            return jobNature;
        }

        public void setJobNature(int jobNature) {
            this.jobNature = jobNature;
        }

        public int getJobState() {
            return jobState;
        }

        public void setJobState(int jobState) {
            this.jobState = jobState;
        }

        public int getNewsDeliverNum() {
            return newsDeliverNum;
        }

        public void setNewsDeliverNum(int newsDeliverNum) {
            this.newsDeliverNum = newsDeliverNum;
        }

        public int getBrowsedNum() {
            return browsedNum;
        }

        public void setBrowsedNum(int browsedNum) {
            this.browsedNum = browsedNum;
        }

        public int getChoosedNum() {
            return choosedNum;
        }

        public void setChoosedNum(int choosedNum) {
            this.choosedNum = choosedNum;
        }

        public int getInterviewNum() {
            return interviewNum;
        }

        public void setInterviewNum(int interviewNum) {
            this.interviewNum = interviewNum;
        }
    }

    /**
     * The largest node of the tree and the only one that owns nested lists, benefits and
     * languages. Like the other nodes it only stores values and puts no rule on what any field may
     * contain, so a wrong or missing value set by a caller is returned unchanged.
     */
    public static class JobInfoBean implements Serializable {

        private int id;
        private int takeNum;
        private int companyId;
        private String companyName;
        private String jobName;
        private int postTypeId;
        private String postTypeName;
        /**
         * Typed as Object, while the sibling postTypeId and postTypeName are int and String.
         * Callers must check the runtime type before casting, and a wrong cast fails at the
         * caller, not here.
         */
        private Object postLevelId;
        private Object postLevelName;
        private int professionId;
        private String professionName;
        private int jobNature;
        /**
         * Held as given; nothing here splits or normalises it.
         */
        private String jobKey;
        /**
         * These flags are stored as int, not boolean, so any int value is accepted. The
         * is-prefixed getters getIsSendMail, getIsTop and getIsRelateSchool return int, unlike the
         * boolean isDeliver() of the outer class.
         */
        private int ifUrgent;
        private int isSendMail;
        /**
         * The salary type, name and id are set independently, so nothing here stops the name from
         * disagreeing with the id.
         */
        private int salaryType;
        private String salaryName;
        private int salaryId;
        /**
         * All four times are long values stored as given, with no unit conversion; they are
         * independent of the same-named fields in JobHurlInfoBean.
         */
        private long createTime;
        private long startTime;
        private long endTime;
        private long refreshTime;
        /**
         * An int here, while the outer object keeps workAreaIds as text; the two are not linked.
         */
        private int workAreaId;
        private String workArea;
        private String workPlace;
        private String minEducationName;
        private int minEducationId;
        /**
         * An int code with no range check; unset, it reads as 0.
         */
        private int sexRequire;
        private int jobState;
        /**
         * Free text kept apart from the structured benefits list below; nothing merges the two or
         * keeps them in step.
         */
        private String customBenefits;
        private String jobDesCn;
        private String workDesCn;
        private int jobClickNum;
        private String jobEmail;
        private String experience;
        private int experienceId;
        private int createUser;
        private String flag;
        private int provinceId;
        private int deliverNum;
        /**
         * Both coordinates default to 0.0 when unset, which is itself a valid pair. An unset
         * location therefore cannot be told by value alone from one at 0.0, 0.0.
         */
        private double lon;
        private double lat;
        private int isRelateSchool;
        private int isTop;
        private int favorCount;
        /**
         * Another Object-typed field, under the same runtime-type and Serializable rules as
         * promotion in the outer class.
         */
        private Object promotionId;
        /**
         * Both lists are null until set and must hold Serializable implementations for
         * serialization of the tree to succeed.
         */
        private List<BenefitsBean> benefits;
        private List<LanguagesBean> languages;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTakeNum() {
            return takeNum;
        }

        public void setTakeNum(int takeNum) {
            this.takeNum = takeNum;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public int getPostTypeId() {
            return postTypeId;
        }

        public void setPostTypeId(int postTypeId) {
            this.postTypeId = postTypeId;
        }

        public String getPostTypeName() {
            return postTypeName;
        }

        public void setPostTypeName(String postTypeName) {
            this.postTypeName = postTypeName;
        }

        public Object getPostLevelId() {
            return postLevelId;
        }

        public void setPostLevelId(Object postLevelId) {
            this.postLevelId = postLevelId;
        }

        public Object getPostLevelName() {
            return postLevelName;
        }

        public void setPostLevelName(Object postLevelName) {
            this.postLevelName = postLevelName;
        }

        public int getProfessionId() {
            return professionId;
        }

        public void setProfessionId(int professionId) {
            this.professionId = professionId;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public int getJobNature() {
            return jobNature;
        }

        public void setJobNature(int jobNature) {
            this.jobNature = jobNature;
        }

        public String getJobKey() {
            return jobKey;
        }

        public void setJobKey(String jobKey) {
            this.jobKey = jobKey;
        }

        public int getIfUrgent() {
            return ifUrgent;
        }

        public void setIfUrgent(int ifUrgent) {
            this.ifUrgent = ifUrgent;
        }

        public int getIsSendMail() {
            return isSendMail;
        }

        public void setIsSendMail(int isSendMail) {
            this.isSendMail = isSendMail;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public int getSalaryId() {
            return salaryId;
        }

        public void setSalaryId(int salaryId) {
            this.salaryId = salaryId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        public int getWorkAreaId() {
            return workAreaId;
        }

        public void setWorkAreaId(int workAreaId) {
            this.workAreaId = workAreaId;
        }

        public String getWorkArea() {
            return workArea;
        }

        public void setWorkArea(String workArea) {
            this.workArea = workArea;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }

        public String getMinEducationName() {
            return minEducationName;
        }

        public void setMinEducationName(String minEducationName) {
            this.minEducationName = minEducationName;
        }

        public int getMinEducationId() {
            return minEducationId;
        }

        public void setMinEducationId(int minEducationId) {
            this.minEducationId = minEducationId;
        }

        public int getSexRequire() {
            return sexRequire;
        }

        public void setSexRequire(int sexRequire) {
            this.sexRequire = sexRequire;
        }

        public int getJobState() {
            return jobState;
        }

        public void setJobState(int jobState) {
            this.jobState = jobState;
        }

        public String getCustomBenefits() {
            return customBenefits;
        }

        public void setCustomBenefits(String customBenefits) {
            this.customBenefits = customBenefits;
        }

        public String getJobDesCn() {
            return jobDesCn;
        }

        public void setJobDesCn(String jobDesCn) {
            this.jobDesCn = jobDesCn;
        }

        public String getWorkDesCn() {
            return workDesCn;
        }

        public void setWorkDesCn(String workDesCn) {
            this.workDesCn = workDesCn;
        }

        public int getJobClickNum() {
            return jobClickNum;
        }

        public void setJobClickNum(int jobClickNum) {
            this.jobClickNum = jobClickNum;
        }

        public String getJobEmail() {
            return jobEmail;
        }

        public void setJobEmail(String jobEmail) {
            this.jobEmail = jobEmail;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public int getExperienceId() {
            return experienceId;
        }

        public void setExperienceId(int experienceId) {
            this.experienceId = experienceId;
        }

        public int getCreateUser() {
            return createUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public int getDeliverNum() {
            return deliverNum;
        }

        public void setDeliverNum(int deliverNum) {
            this.deliverNum = deliverNum;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public int getIsRelateSchool() {
            return isRelateSchool;
        }

        public void setIsRelateSchool(int isRelateSchool) {
            this.isRelateSchool = isRelateSchool;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public int getFavorCount() {
            return favorCount;
        }

        public void setFavorCount(int favorCount) {
            this.favorCount = favorCount;
        }

        public Object getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(Object promotionId) {
            this.promotionId = promotionId;
        }

        /**
         * Returns the live list, not a copy, so changes made through the result alter this bean.
         */
        public List<BenefitsBean> getBenefits() {
            return benefits;
        }

        public void setBenefits(List<BenefitsBean> benefits) {
            this.benefits = benefits;
        }

        /**
         * Returns the live list, as getBenefits does, and null if setLanguages was never called.
         */
        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public void setLanguages(List<LanguagesBean> languages) {
            this.languages = languages;
        }

        /**
         * Each entry keeps its key in a separate IdBean instead of flat fields, so reading a
         * benefit's id takes getId().getBenefitsId(). Because getId() returns null until setId is
         * called, that chain throws NullPointerException on an entry whose id was never set.
         * RecommendJobBean.BenefitsBean holds the same kind of data in flat fields and is a
         * distinct type.
         */
        public static class BenefitsBean implements Serializable {
            private IdBean id;
            private String benefitsName;

            public IdBean getId() {
                return id;
            }

            public void setId(IdBean id) {
                this.id = id;
            }

            public String getBenefitsName() {
                return benefitsName;
            }

            public void setBenefitsName(String benefitsName) {
                this.benefitsName = benefitsName;
            }

            /**
             * Pairs jobId and benefitsId into one composite key; both default to 0 until set.
             */
            public static class IdBean implements Serializable {

                private int jobId;
                private int benefitsId;

                public int getJobId() {
                    return jobId;
                }

                public void setJobId(int jobId) {
                    this.jobId = jobId;
                }

                public int getBenefitsId() {
                    return benefitsId;
                }

                public void setBenefitsId(int benefitsId) {
                    this.benefitsId = benefitsId;
                }
            }
        }

        /**
         * One language entry with its own id, the owning jobId, a language id and name, and a
         * level id and name. Each id and its name are set independently, so nothing here stops
         * them from disagreeing.
         */
        public static class LanguagesBean implements Serializable {
            private int id;
            private int jobId;
            private String languageName;
            private int languageId;
            /**
             * Stored as a long with no unit conversion.
             */
            private long createTime;
            private int levelId;
            private String levelName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public String getLanguageName() {
                return languageName;
            }

            public void setLanguageName(String languageName) {
                this.languageName = languageName;
            }

            public int getLanguageId() {
                return languageId;
            }

            public void setLanguageId(int languageId) {
                this.languageId = languageId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getLevelId() {
                return levelId;
            }

            public void setLevelId(int levelId) {
                this.levelId = levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }
        }
    }

    /**
     * Its getters keep the underscores of the snake_case field names (getJob_belong,
     * getDeliver_count). RecommendJobBean declares its own JobBelongsBean with the same two
     * fields, but the two are distinct types, so a list of one cannot be assigned to a field of
     * the other and moving data between them means copying field by field.
     */
    public static class JobBelongsBean implements Serializable {

        private int deliver_count;
        private int job_belong;

        public int getJob_belong() {
            return job_belong;
        }

        public void setJob_belong(int job_belong) {
            this.job_belong = job_belong;
        }

        public int getDeliver_count() {
            return deliver_count;
        }

        public void setDeliver_count(int deliver_count) {
            this.deliver_count = deliver_count;
        }
    }
}
