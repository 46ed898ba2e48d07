/*
 * Interview detail split into three independent parts: the interview arrangement, the student's
 * state in it, and a snapshot of the student's profile. Each part is its own Serializable nested
 * class held by one field. Any part can be null when it was not filled, so callers check each one
 * before reading. No setters exist at any level.
 */
package com.torvivan.android.jobenterprise.bean.interview;

import java.io.Serializable;

/**
 * 面试详情
 */
public class InterviewDetailBean implements Serializable {

    private InterviewMapBean interviewMap;
    private InterviewStudentMapBean interviewStudentMap;
    private StSnapMapBean stSnapMap;

    public InterviewMapBean getInterviewMap() {
        return interviewMap;
    }

    public InterviewStudentMapBean getInterviewStudentMap() {
        return interviewStudentMap;
    }

    public StSnapMapBean getStSnapMap() {
        return stSnapMap;
    }

    public static class InterviewMapBean implements Serializable {
        private String job_name;
        /**
         * interview_time is a primitive long, so a missing value reads as 0; no unit or zone is
         * fixed here.
         */
        private long interview_time;
        private String interviewer;
        private String phone;
        private String addr;
        private String remark;

        public String getJob_name() {
            return job_name;
        }

        public long getInterview_time() {
            return interview_time;
        }

        public String getInterviewer() {
            return interviewer;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddr() {
            return addr;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class InterviewStudentMapBean implements Serializable {
        /**
         * state and employ_state are separate ints with no mapping here; their meaning comes only
         * from the code that reads them.
         */
        private int state;
        private int employ_state;

        public int getState() {
            return state;
        }

        public int getEmploy_state() {
            return employ_state;
        }
    }

    public static class StSnapMapBean implements Serializable {
        private int student_id;
        private String student_name;
        private String school;
        /**
         * Here sex is an int, while GraduateBean and RecommendResumeBean hold it as a String, so a
         * formatter written for one cannot take the other without conversion.
         */
        private int sex;
        private String addr;
        private String education;
        private String specialty_name;
        private int identified;

        public int getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getSchool() {
            return school;
        }

        public int getSex() {
            return sex;
        }

        public String getAddr() {
            return addr;
        }

        public String getEducation() {
            return education;
        }

        public String getSpecialty_name() {
            return specialty_name;
        }

        public int getIdentified() {
            return identified;
        }
    }
}
