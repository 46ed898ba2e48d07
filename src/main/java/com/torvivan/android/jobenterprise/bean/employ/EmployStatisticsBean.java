/*
 * Holds a snapshot of count statistics as a Serializable tree: eight int counters at the top level
 * and three nested beans for interview figures and job counts. Every member is a plain getter or
 * setter, so values are stored and returned exactly as supplied, and no totals are computed or
 * checked here. Field names mix camelCase and snake_case, so with a field-name JSON mapper such as
 * Gson, used elsewhere in these beans, each key must be spelled exactly like its field.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;

public class EmployStatisticsBean implements Serializable {

    /**
     * The eight top-level counters are primitive ints, so any count the data leaves out reads 0
     * rather than null.
     */
    private int browseUpdateCount;
    private int monthBrowseCount;
    private int cv_views;
    private int cv_buys;
    private int views;
    private int reserve_count;
    private int today_delivers;
    private int resume_delivers;
    /**
     * The three nested beans stay null when their keys are absent, so reading, for example,
     * getJobStatMap().getSum() needs a null check on getJobStatMap() first.
     */
    private InterviewAllMapBean interviewAllMap;
    private WeekInterviewMapBean weekInterviewMap;
    private JobStatMapBean jobStatMap;

    public int getMonthBrowseCount() {
        return monthBrowseCount;
    }

    public void setMonthBrowseCount(int monthBrowseCount) {
        this.monthBrowseCount = monthBrowseCount;
    }

    public int getBrowseUpdateCount() {
        return browseUpdateCount;
    }

    public void setBrowseUpdateCount(int browseUpdateCount) {
        this.browseUpdateCount = browseUpdateCount;
    }

    public int getCv_views() {
        return cv_views;
    }

    public void setCv_views(int cv_views) {
        this.cv_views = cv_views;
    }

    public int getCv_buys() {
        return cv_buys;
    }

    public void setCv_buys(int cv_buys) {
        this.cv_buys = cv_buys;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getReserve_count() {
        return reserve_count;
    }

    public void setReserve_count(int reserve_count) {
        this.reserve_count = reserve_count;
    }

    public int getToday_delivers() {
        return today_delivers;
    }

    public void setToday_delivers(int today_delivers) {
        this.today_delivers = today_delivers;
    }

    public int getResume_delivers() {
        return resume_delivers;
    }

    public void setResume_delivers(int resume_delivers) {
        this.resume_delivers = resume_delivers;
    }

    /**
     * Returns the stored nested object itself, so changing its counts through the result changes
     * this bean's statistics too.
     */
    public InterviewAllMapBean getInterviewAllMap() {
        return interviewAllMap;
    }

    public void setInterviewAllMap(InterviewAllMapBean interviewAllMap) {
        this.interviewAllMap = interviewAllMap;
    }

    public WeekInterviewMapBean getWeekInterviewMap() {
        return weekInterviewMap;
    }

    public void setWeekInterviewMap(WeekInterviewMapBean weekInterviewMap) {
        this.weekInterviewMap = weekInterviewMap;
    }

    public JobStatMapBean getJobStatMap() {
        return jobStatMap;
    }

    public void setJobStatMap(JobStatMapBean jobStatMap) {
        this.jobStatMap = jobStatMap;
    }

    /**
     * Has the same three fields as WeekInterviewMapBean but is a separate class, so an instance of
     * one cannot be assigned to a field or variable of the other; a mapper fills each from its own
     * key.
     */
    public static class InterviewAllMapBean implements Serializable {

        private int interviewed_counts;
        private int invite_employs;
        private int invite_sums;

        public int getInvite_sums() {
            return invite_sums;
        }

        public void setInvite_sums(int invite_sums) {
            this.invite_sums = invite_sums;
        }

        public int getInterviewed_counts() {
            return interviewed_counts;
        }

        public void setInterviewed_counts(int interviewed_counts) {
            this.interviewed_counts = interviewed_counts;
        }

        public int getInvite_employs() {
            return invite_employs;
        }

        public void setInvite_employs(int invite_employs) {
            this.invite_employs = invite_employs;
        }
    }

    /**
     * Mirrors InterviewAllMapBean with identical field names and accessors. A field added to one
     * is not picked up by the other, since the two share no parent type.
     */
    public static class WeekInterviewMapBean implements Serializable {

        private int interviewed_counts;
        private int invite_employs;
        private int invite_sums;

        public int getInvite_sums() {
            return invite_sums;
        }

        public void setInvite_sums(int invite_sums) {
            this.invite_sums = invite_sums;
        }

        public int getInterviewed_counts() {
            return interviewed_counts;
        }

        public void setInterviewed_counts(int interviewed_counts) {
            this.interviewed_counts = interviewed_counts;
        }

        public int getInvite_employs() {
            return invite_employs;
        }

        public void setInvite_employs(int invite_employs) {
            this.invite_employs = invite_employs;
        }
    }

    /**
     * Holds seven job counts, sum among them, each stored independently. No code here derives sum
     * from the others or checks that they add up, so sum is whatever the data supplied.
     */
    public static class JobStatMapBean implements Serializable {

        private int stop_count;
        private int outdated_count;
        private int week_out_count;
        /**
         * sum is a stored field, not a computed value; for example, posted_count 3 and
         * unposted_count 2 leave sum at whatever was set, not 5.
         */
        private int sum;
        private int unposted_count;
        private int posted_count;
        private int week_posted_count;

        public int getStop_count() {
            return stop_count;
        }

        public void setStop_count(int stop_count) {
            this.stop_count = stop_count;
        }

        public int getPosted_count() {
            return posted_count;
        }

        public void setPosted_count(int posted_count) {
            this.posted_count = posted_count;
        }

        public int getWeek_out_count() {
            return week_out_count;
        }

        public void setWeek_out_count(int week_out_count) {
            this.week_out_count = week_out_count;
        }

        public int getOutdated_count() {
            return outdated_count;
        }

        public void setOutdated_count(int outdated_count) {
            this.outdated_count = outdated_count;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public int getWeek_posted_count() {
            return week_posted_count;
        }

        public void setWeek_posted_count(int week_posted_count) {
            this.week_posted_count = week_posted_count;
        }

        public int getUnposted_count() {
            return unposted_count;
        }

        public void setUnposted_count(int unposted_count) {
            this.unposted_count = unposted_count;
        }
    }
}
