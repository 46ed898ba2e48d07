/*
 * Job detail made of editable job data under jobInfo and promotion, plus read-only figures such as
 * jobHurlInfo's counts. Most fields have setters, so one object can be loaded, changed in place
 * and passed on whole. Getters and setters hand out and store references without copying them. The
 * nested types implement Serializable so that the whole tree can travel together.
 */
package com.torvivan.android.jobenterprise.bean.post;

import java.io.Serializable;
import java.util.List;

/**
 * 岗位详情：jobInfo 为岗位信息，jobHurlInfo 为浏览/投递/面试数
 */
public class JobInfo implements Serializable {

    private JobInfoBean jobInfo;
    /**
     * promotion may be null; nothing here sets a default.
     */
    private PromotionBean promotion;
    /**
     * jobHurlInfo has no setter, so its counts stay as loaded.
     */
    private JobHurlInfoBean jobHurlInfo;
    /**
     * schoolNames and workplace are top-level strings, separate from JobInfoBean's workPlace. The
     * class never syncs them, so updating one leaves the other unchanged.
     */
    private String schoolNames;
    private String workplace;
    /**
     * There are two vilidDay fields. This int has only a getter, while JobInfoBean.vilidDay is an
     * Integer with only a setter, so setting the nested one never changes what getVilidDay returns
     * here.
     */
    private int vilidDay;

    public JobInfoBean getJobInfo() {
        return jobInfo;
    }

    public void setJobInfo(JobInfoBean jobInfo) {
        this.jobInfo = jobInfo;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public JobHurlInfoBean getJobHurlInfo() {
        return jobHurlInfo;
    }

    public String getSchoolNames() {
        return schoolNames;
    }

    public void setSchoolNames(String schoolNames) {
        this.schoolNames = schoolNames;
    }

    public String getWorkplace() {
        return workplace;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public int getVilidDay() {
        return vilidDay;
    }

    public static class JobInfoBean implements Serializable {
        /**
         * id is an int with no setter, so it reads 0 if it was never filled.
         */
        private int id;
        private String jobName;
        private String jobKey;
        /**
         * jobNature, salaryType, takeNum, vilidDay and sexRequire are Integer rather than int, so
         * they can be null; unboxing any of them into an int without a null check throws
         * NullPointerException.
         */
        private Integer jobNature;
        private String postTypeName;
        private Integer salaryType;
        private String salaryName;
        private Integer takeNum;
        private String minEducationName;
        private String experience;
        /**
         * provinceId and workAreaId have getters only, so changing workArea through its setter
         * does not update either id, and the two can drift apart.
         */
        private String provinceId;
        private String workAreaId;
        private String workArea;
        private String workPlace;
        private String jobDesCn;
        private String jobEmail;
        private Integer vilidDay;
        private Integer sexRequire;
        private String professionName;
        /**
         * customBenefits has no setter, unlike benefits, so code that edits benefits leaves it as
         * loaded.
         */
        private String customBenefits;
        /**
         * startTime and endTime are primitive longs with getters only, and absent values read as
         * 0.
         */
        private long startTime;
        private long endTime;
        private List<BenefitsBean> benefits;
        private List<LanguagesBean> languages;

        public int getId() {
            return id;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getJobKey() {
            return jobKey;
        }

        public Integer getJobNature() {
            return jobNature;
        }

        public void setJobNature(Integer jobNature) {
            this.jobNature = jobNature;
        }

        public String getPostTypeName() {
            return postTypeName;
        }

        public void setPostTypeName(String postTypeName) {
            this.postTypeName = postTypeName;
        }

        public Integer getSalaryType() {
            return salaryType;
        }

        public void setSalaryType(Integer salaryType) {
            this.salaryType = salaryType;
        }

        public String getSalaryName() {
            return salaryName;
        }

        public void setSalaryName(String salaryName) {
            this.salaryName = salaryName;
        }

        public Integer getTakeNum() {
            return takeNum;
        }

        public void setTakeNum(Integer takeNum) {
            this.takeNum = takeNum;
        }

        public String getMinEducationName() {
            return minEducationName;
        }

        public void setMinEducationName(String minEducationName) {
            this.minEducationName = minEducationName;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getWorkAreaId() {
            return workAreaId;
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

        public String getJobDesCn() {
            return jobDesCn;
        }

        public void setJobDesCn(String jobDesCn) {
            this.jobDesCn = jobDesCn;
        }

        public String getJobEmail() {
            return jobEmail;
        }

        public void setJobEmail(String jobEmail) {
            this.jobEmail = jobEmail;
        }

        /**
         * Only a setter exists for this vilidDay, so the value can be written but not read back
         * through this class.
         */
        public void setVilidDay(Integer vilidDay) {
            this.vilidDay = vilidDay;
        }

        public Integer getSexRequire() {
            return sexRequire;
        }

        public void setSexRequire(Integer sexRequire) {
            this.sexRequire = sexRequire;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public String getCustomBenefits() {
            return customBenefits;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public List<BenefitsBean> getBenefits() {
            return benefits;
        }

        /**
         * Stores the list reference as given, so later edits to the passed list show through
         * getBenefits.
         */
        public void setBenefits(List<BenefitsBean> benefits) {
            this.benefits = benefits;
        }

        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public void setLanguages(List<LanguagesBean> languages) {
            this.languages = languages;
        }

        public static class BenefitsBean implements Serializable {
            private String benefitsName;

            public String getBenefitsName() {
                return benefitsName;
            }

            public void setBenefitsName(String benefitsName) {
                this.benefitsName = benefitsName;
            }

            /**
             * IdBean has a setter but no getter, so its benefitsId can be written but not read
             * back through this class.
             */
            public static class IdBean implements Serializable {
                private int benefitsId;

                public void setBenefitsId(int benefitsId) {
                    this.benefitsId = benefitsId;
                }
            }
        }

        public static class LanguagesBean implements Serializable {
            /**
             * languageId and levelId have getters only, while languageName and levelName can be
             * set, so changing a name never updates its matching id.
             */
            private int languageId;
            private String languageName;
            private int levelId;
            private String levelName;

            public int getLanguageId() {
                return languageId;
            }

            public String getLanguageName() {
                return languageName;
            }

            public void setLanguageName(String languageName) {
                this.languageName = languageName;
            }

            public int getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }
        }
    }

    public static class PromotionBean implements Serializable {
        private int id;
        private String promotion_name;
        /**
         * show_type and job_type_ids can be set, but id and promotion_name cannot. job_type_ids is
         * a single String, not a list, so any splitting into ids happens outside this class.
         */
        private int show_type;
        private String job_type_ids;

        public int getId() {
            return id;
        }

        public String getPromotion_name() {
            return promotion_name;
        }

        public int getShow_type() {
            return show_type;
        }

        public void setShow_type(int show_type) {
            this.show_type = show_type;
        }

        public String getJob_type_ids() {
            return job_type_ids;
        }

        public void setJob_type_ids(String job_type_ids) {
            this.job_type_ids = job_type_ids;
        }
    }

    public static class JobHurlInfoBean implements Serializable {
        /**
         * Counts of views, deliveries and interviews, with no setters, so the values stay as
         * loaded.
         */
        private int browsedNum;
        private int deliverNum;
        private int interviewNum;

        public int getBrowsedNum() {
            return browsedNum;
        }

        public int getDeliverNum() {
            return deliverNum;
        }

        public int getInterviewNum() {
            return interviewNum;
        }
    }
}
