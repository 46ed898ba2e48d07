/*
 * Holds one student's resume as a tree of nested objects: base profile, resume record, intention
 * data, and lists of certificates, education, languages, skills and work history. The outer class
 * and every nested type except CertificatesBean declare Serializable. CertificatesBean implements
 * ImageAction instead, so its images can go wherever ImageAction items are taken. Nothing in the
 * tree has a setter, and each getter returns the stored object or list itself, so a caller that
 * changes a returned list changes this bean. A field never assigned stays null, false or 0.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import com.torvivan.android.jobenterprise.view.image.ImageAction;

import java.io.Serializable;
import java.util.List;

/**
 * 简历详情
 */
public class ResumeDetailBean implements Serializable {

    /**
     * Profile shown at the top of the detail; like every object field here, it is null when never
     * assigned.
     */
    private BaseInfoBean baseInfo;
    private ResumeBean resume;
    /**
     * Read through isCanSee(); as a primitive it reads false when never assigned.
     */
    private boolean canSee;
    /**
     * Read through isIsInComReserve(), whose doubled prefix comes from the field name; false when
     * never assigned.
     */
    private boolean isInComReserve;
    /**
     * Each list here may be null or empty; the getters pass either case through unchanged.
     */
    private List<CertificatesBean> certificates;
    private List<EduBgGroupBean> eduBgGroup;
    /**
     * The salary intention is a single object, while the city, industry and post intentions are
     * lists.
     */
    private IntenBean inten;
    private List<IntenCitysBean> intenCitys;
    private List<IntenIndustrysBean> intenIndustrys;
    private List<IntenPostsBean> intenPosts;
    private List<LanguageGroupBean> languageGroup;
    private List<SkillRefsBean> skillRefs;
    private List<WorkGroupBean> workGroup;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public ResumeBean getResume() {
        return resume;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public boolean isIsInComReserve() {
        return isInComReserve;
    }

    public List<CertificatesBean> getCertificates() {
        return certificates;
    }

    public List<EduBgGroupBean> getEduBgGroup() {
        return eduBgGroup;
    }

    public IntenBean getInten() {
        return inten;
    }

    public List<IntenCitysBean> getIntenCitys() {
        return intenCitys;
    }

    public List<IntenIndustrysBean> getIntenIndustrys() {
        return intenIndustrys;
    }

    public List<IntenPostsBean> getIntenPosts() {
        return intenPosts;
    }

    public List<LanguageGroupBean> getLanguageGroup() {
        return languageGroup;
    }

    public List<SkillRefsBean> getSkillRefs() {
        return skillRefs;
    }

    public List<WorkGroupBean> getWorkGroup() {
        return workGroup;
    }

    /**
     * Personal data of the student; sex, job_state, identified and is_bind_clazz stay raw ints,
     * and this class maps none of them to text.
     */
    public static class BaseInfoBean implements Serializable {
        private int student_id;
        private String student_name;
        private int sex;
        private int job_state;
        /**
         * Experience, birthday and graduation time are kept as strings in whatever format they
         * arrive in; nothing here parses them.
         */
        private String experience;
        private String birthday;
        private String addr;
        private String graduate_time;
        private String school;
        private String specialty_name;
        /**
         * Height and weight are doubles, so they can hold fractional values, and they read 0.0
         * when never assigned.
         */
        private double height;
        private double weight;
        private String mobile;
        private String email;
        /**
         * A long, unlike the int fields; this class does not fix its unit.
         */
        private long update_time;
        private int identified;
        private int is_bind_clazz;

        public int getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public int getSex() {
            return sex;
        }

        public int getJob_state() {
            return job_state;
        }

        public String getExperience() {
            return experience;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getAddr() {
            return addr;
        }

        public String getGraduate_time() {
            return graduate_time;
        }

        public String getSchool() {
            return school;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public double getHeight() {
            return height;
        }

        public double getWeight() {
            return weight;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public int getIdentified() {
            return identified;
        }

        public int getIs_bind_clazz() {
            return is_bind_clazz;
        }
    }

    /**
     * The resume record itself: its id, its owner's user_id and the free-text advantage line.
     */
    public static class ResumeBean implements Serializable {
        private int id;
        private int user_id;
        private String advantage;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getAdvantage() {
            return advantage;
        }
    }

    /** 证书图片，在图片浏览页显示 */
    public static class CertificatesBean implements ImageAction {
        /**
         * The single field behind both getImg_url() and imagePath().
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        @Override
        public String imagePath() {
            return img_url;
        }

        /**
         * Both ImageAction flags are constants, so every certificate reports the same flags
         * whatever its URL.
         */
        @Override
        public boolean isChoosePic() {
            return false;
        }

        @Override
        public boolean isFromLocal() {
            return false;
        }
    }

    /**
     * One education entry; degree_id and education_id are ids, and the matching names are not held
     * here.
     */
    public static class EduBgGroupBean implements Serializable {
        private String school_name;
        private String major;
        private String profession_name;
        private int degree_id;
        private int education_id;
        /**
         * Start and end are split into year and month ints, and a missing part reads 0: an entry
         * with only end_year set gives end_month 0.
         */
        private int start_year;
        private int start_month;
        private int end_year;
        private int end_month;

        public String getSchool_name() {
            return school_name;
        }

        public String getMajor() {
            return major;
        }

        public String getProfession_name() {
            return profession_name;
        }

        public int getDegree_id() {
            return degree_id;
        }

        public int getEducation_id() {
            return education_id;
        }

        public int getStart_year() {
            return start_year;
        }

        public int getStart_month() {
            return start_month;
        }

        public int getEnd_year() {
            return end_year;
        }

        public int getEnd_month() {
            return end_month;
        }
    }

    /**
     * Wraps just the salary name of the intention.
     */
    public static class IntenBean implements Serializable {
        private String salary_name;

        public String getSalary_name() {
            return salary_name;
        }
    }

    /**
     * The three intention wrappers each hold a single name string: city, industry or post.
     */
    public static class IntenCitysBean implements Serializable {
        private String city_name;

        public String getCity_name() {
            return city_name;
        }
    }

    public static class IntenIndustrysBean implements Serializable {
        private String industry_name;

        public String getIndustry_name() {
            return industry_name;
        }
    }

    public static class IntenPostsBean implements Serializable {
        private String post_name;

        public String getPost_name() {
            return post_name;
        }
    }

    /**
     * A language paired with its level, both held as names rather than ids.
     */
    public static class LanguageGroupBean implements Serializable {
        private String language_name;
        private String level_name;

        public String getLanguage_name() {
            return language_name;
        }

        public String getLevel_name() {
            return level_name;
        }
    }

    /**
     * One skill name per entry of skillRefs.
     */
    public static class SkillRefsBean implements Serializable {
        private String dtskill_name;

        public String getDtskill_name() {
            return dtskill_name;
        }
    }

    /**
     * One job in the work history; work_type is a raw int that is not mapped here.
     */
    public static class WorkGroupBean implements Serializable {
        private String com_name;
        private String post_name;
        private String area_name;
        private int work_type;
        private int start_year;
        private int start_month;
        private int end_year;
        private int end_month;
        /**
         * Free-text description of the job.
         */
        private String des;

        public String getCom_name() {
            return com_name;
        }

        public String getPost_name() {
            return post_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getWork_type() {
            return work_type;
        }

        public int getStart_year() {
            return start_year;
        }

        public int getStart_month() {
            return start_month;
        }

        public int getEnd_year() {
            return end_year;
        }

        public int getEnd_month() {
            return end_month;
        }

        public String getDes() {
            return des;
        }
    }
}
