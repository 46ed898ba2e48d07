/*
 * Full resume preview built from separate sections: base info, resume text, job intentions,
 * education list, photo albums and videos, plus two access flags. Each section is a nested class
 * held by reference, and any of them may be null, so readers check before use. canSee and
 * inComReserve are plain booleans that default to false when not filled. AlbumsBean implements
 * ImageAction rather than declaring Serializable itself, so album items can be passed wherever an
 * ImageAction is expected.
 */
package com.torvivan.android.jobenterprise.bean.resume;

import com.torvivan.android.jobenterprise.view.image.ImageAction;

import java.io.Serializable;
import java.util.List;

/**
 * 简历预览
 */
public class PreviewResumeBean implements Serializable {

    private BaseInfoBean baseInfo;
    private ResumeMapBean resumeMap;
    private IntensionMapBean intensionMap;
    private List<EducationListBean> educationList;
    private List<AlbumsBean> albums;
    private List<VideoBean> video;
    /**
     * canSee is only a flag: nothing here blanks mobile, email or any other field when it is
     * false.
     */
    private boolean canSee;
    private boolean inComReserve;

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public ResumeMapBean getResumeMap() {
        return resumeMap;
    }

    public IntensionMapBean getIntensionMap() {
        return intensionMap;
    }

    public List<EducationListBean> getEducationList() {
        return educationList;
    }

    public List<AlbumsBean> getAlbums() {
        return albums;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public boolean isCanSee() {
        return canSee;
    }

    public boolean isInComReserve() {
        return inComReserve;
    }

    public static class BaseInfoBean implements Serializable {
        private int student_id;
        private String student_name;
        /**
         * sex is an int here, as in InterviewDetailBean's snapshot, but a String in
         * RecommendResumeBean and GraduateBean.
         */
        private int sex;
        /**
         * birthday, height and weight are Strings, so no date or number parsing happens here, and
         * the format is whatever was stored.
         */
        private String birthday;
        private String school;
        private String specialty_name;
        private String education;
        /**
         * job_state, work_year and is_shut are ints with no mapping in this class, and unfilled
         * values read as 0.
         */
        private int job_state;
        private int work_year;
        private String addr;
        private String mobile;
        private String email;
        private String height;
        private String weight;
        private String household_name;
        private String marriage_name;
        private int is_shut;

        public int getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSchool() {
            return school;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public String getEducation() {
            return education;
        }

        public int getJob_state() {
            return job_state;
        }

        public int getWork_year() {
            return work_year;
        }

        public String getAddr() {
            return addr;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getHeight() {
            return height;
        }

        public String getWeight() {
            return weight;
        }

        public String getHousehold_name() {
            return household_name;
        }

        public String getMarriage_name() {
            return marriage_name;
        }

        public int getIs_shut() {
            return is_shut;
        }
    }

    public static class ResumeMapBean implements Serializable {
        /**
         * id and user_id are two distinct ids, and the class does not relate user_id to
         * BaseInfoBean.student_id.
         */
        private int id;
        private int user_id;
        /**
         * advantage, school_post, skill, project and work are each a single String, not a list of
         * entries.
         */
        private String advantage;
        private String school_post;
        private String skill;
        private String project;
        private String work;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getAdvantage() {
            return advantage;
        }

        public String getSchool_post() {
            return school_post;
        }

        public String getSkill() {
            return skill;
        }

        public String getProject() {
            return project;
        }

        public String getWork() {
            return work;
        }
    }

    public static class IntensionMapBean implements Serializable {
        /**
         * salary_name is one string, while cities, posts and industries are lists of wrappers that
         * each hold one name, so getting plain names means mapping each item through its single
         * getter.
         */
        private String salary_name;
        private List<ItnCityListBean> itnCityList;
        private List<ItnPostListBean> itnPostList;
        private List<ItnIndustryListBean> itnIndustryList;

        public String getSalary_name() {
            return salary_name;
        }

        public List<ItnCityListBean> getItnCityList() {
            return itnCityList;
        }

        public List<ItnPostListBean> getItnPostList() {
            return itnPostList;
        }

        public List<ItnIndustryListBean> getItnIndustryList() {
            return itnIndustryList;
        }

        public static class ItnCityListBean implements Serializable {
            private String city_name;

            public String getCity_name() {
                return city_name;
            }
        }

        public static class ItnPostListBean implements Serializable {
            private String post_name;

            public String getPost_name() {
                return post_name;
            }
        }

        public static class ItnIndustryListBean implements Serializable {
            private String industry_name;

            public String getIndustry_name() {
                return industry_name;
            }
        }
    }

    public static class EducationListBean implements Serializable {
        /**
         * Dates are split into year and month Strings. No parsing or ordering happens here, and
         * the list keeps whatever order it was filled in.
         */
        private String start_year;
        private String start_month;
        private String end_year;
        private String end_month;
        private String school_name;
        private String profession_name;

        public String getStart_year() {
            return start_year;
        }

        public String getStart_month() {
            return start_month;
        }

        public String getEnd_year() {
            return end_year;
        }

        public String getEnd_month() {
            return end_month;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getProfession_name() {
            return profession_name;
        }
    }

    /** 相册图片，在图片浏览页显示 */
    public static class AlbumsBean implements ImageAction {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }

        /**
         * Returns file_url directly, so a null file_url gives a null path.
         */
        @Override
        public String imagePath() {
            return file_url;
        }

        /**
         * Both flags are fixed at false for every album item and cannot be changed per item.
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
     * Unlike AlbumsBean, VideoBean does not implement ImageAction and carries only a file URL.
     */
    public static class VideoBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
