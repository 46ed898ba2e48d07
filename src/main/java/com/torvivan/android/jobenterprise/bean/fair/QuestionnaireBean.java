/*
 * Models a questionnaire: header texts and a list of pages in subjectList. Each SubjectListBean is
 * either a question with options or a greeting page. The page has setters for greeting, provider,
 * company, mobile and contact, which the getter-only top-level bean lacks. Options carry a mutable
 * checked flag for the current selection.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘会问卷
 */
public class QuestionnaireBean implements Serializable {

    private String question_name;
    private String greetings;
    private String provider;
    private String com_name;
    private String contacts;
    private String mobile;
    private List<SubjectListBean> subjectList;

    public String getQuestion_name() {
        return question_name;
    }

    public String getGreetings() {
        return greetings;
    }

    public String getProvider() {
        return provider;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public List<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    /**
     * 问卷的一页：题目（type 0 单选，其它多选），或问候语页（isGreeting）。
     */
    public static class SubjectListBean implements Serializable {

        private int id;
        private int type;
        private String title;
        private List<OptionListBean> optionList;
        /**
         * Set through setGreeting(boolean), and false until set.
         */
        private boolean isGreeting;
        private String greeting;
        private String provider;
        /**
         * Held as a long; the class does not format or convert it.
         */
        private long qurstion_time;
        private String companyName;
        private String mobile;
        private String contact;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public boolean isGreeting() {
            return isGreeting;
        }

        /**
         * Overloaded with setGreeting(String): a boolean argument sets the flag and a String sets
         * the text. setGreeting(null) picks the String version, since null cannot be a boolean.
         */
        public void setGreeting(boolean greeting) {
            isGreeting = greeting;
        }

        public String getGreeting() {
            return greeting;
        }

        public void setGreeting(String greeting) {
            this.greeting = greeting;
        }

        public String getProvider() {
            return provider;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public long getQurstion_time() {
            return qurstion_time;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getContact() {
            return contact;
        }

        /**
         * Company, mobile and contact all start null, and these setters are the class's only way
         * to change them.
         */
        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public static class OptionListBean implements Serializable {

            private String subject_option;
            private String content;
            /**
             * Mutable selection state, false until set. The class does not limit a type 0 page to
             * one checked option, so unchecking the others is up to callers.
             */
            private boolean checked;

            public String getSubject_option() {
                return subject_option;
            }

            public String getContent() {
                return content;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
