/*
 * Read-only holder for questionnaire statistics: a list of subjects, each with a title and its
 * option tallies. There are no setters, so values come only from outside means such as field-level
 * deserialization. Any getter may return null or 0 when its value was never filled.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷统计
 */
public class QuestionnaireStaticsBean implements Serializable {

    private List<SubjectListBean> subjectList;

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    /**
     * The nested types implement Serializable too, because serializing the outer object needs
     * every element class in its lists to be serializable.
     */
    public static class SubjectListBean implements Serializable {
        private String title;
        private List<OptionListBean> optionList;

        public String getTitle() {
            return title;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public static class OptionListBean implements Serializable {
            private String subject_option;
            private String content;
            private int num;
            /**
             * percent is kept as a String apart from num, and nothing here computes one from the
             * other.
             */
            private String percent;

            public String getSubject_option() {
                return subject_option;
            }

            public String getContent() {
                return content;
            }

            public int getNum() {
                return num;
            }

            public String getPercent() {
                return percent;
            }
        }
    }
}
