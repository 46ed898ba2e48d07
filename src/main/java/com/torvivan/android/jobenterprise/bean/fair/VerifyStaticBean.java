/*
 * Groups four independent sets of figures into one Serializable container: entFair, fairTotal and
 * statMap hold only int counters, while scFair describes a single fair with times, address, name,
 * kind and state. The outer getters hand back the nested objects themselves, so changing a counter
 * through a returned instance changes this container's data. Each nested object stays null until
 * its setter is called, and nothing here fills, combines or totals the numbers.
 */
package com.torvivan.android.jobenterprise.bean.fair;

import java.io.Serializable;

public class VerifyStaticBean implements Serializable {

    /**
     * Readers must null-check each of these four before use, because a container whose parts were
     * never set returns null from every getter.
     */
    private EntFairBean entFair;
    private FairTotalBean fairTotal;
    private ScFairBean scFair;
    private StatMapBean statMap;

    public EntFairBean getEntFair() {
        return entFair;
    }

    public void setEntFair(EntFairBean entFair) {
        this.entFair = entFair;
    }

    public FairTotalBean getFairTotal() {
        return fairTotal;
    }

    public void setFairTotal(FairTotalBean fairTotal) {
        this.fairTotal = fairTotal;
    }

    public ScFairBean getScFair() {
        return scFair;
    }

    public void setScFair(ScFairBean scFair) {
        this.scFair = scFair;
    }

    public StatMapBean getStatMap() {
        return statMap;
    }

    public void setStatMap(StatMapBean statMap) {
        this.statMap = statMap;
    }

    /**
     * Three separate counters with no derived sum. A value that was never set reads as 0.
     */
    public static class EntFairBean implements Serializable {

        private int accost;
        private int deliver;
        private int interview;

        public int getAccost() {
            return accost;
        }

        public void setAccost(int accost) {
            this.accost = accost;
        }

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getInterview() {
            return interview;
        }

        public void setInterview(int interview) {
            this.interview = interview;
        }
    }

    /**
     * approval, deny and inProgress are not added up anywhere in this class, so a caller that
     * wants the overall count sums them itself; for example, 3 + 1 + 2 gives 6.
     */
    public static class FairTotalBean implements Serializable {

        private int approval;
        private int deny;
        private int inProgress;

        public int getApproval() {
            return approval;
        }

        public void setApproval(int approval) {
            this.approval = approval;
        }

        public int getDeny() {
            return deny;
        }

        public void setDeny(int deny) {
            this.deny = deny;
        }

        public int getInProgress() {
            return inProgress;
        }

        public void setInProgress(int inProgress) {
            this.inProgress = inProgress;
        }
    }

    /**
     * Names here are camelCase, such as startTime and verifyState, while TalkBean uses snake_case
     * for similar data such as verify_state. Renaming a field in one class does not affect the
     * other.
     */
    public static class ScFairBean implements Serializable {

        /**
         * endTime and startTime are raw longs with no ordering check, and both read 0 until set.
         */
        private long endTime;
        /**
         * onsite and kind are plain ints whose values pass through unchanged; no range is
         * enforced.
         */
        private int onsite;
        private String addr;
        private String name;
        private int kind;
        private int id;
        private long startTime;
        private int verifyState;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getOnsite() {
            return onsite;
        }

        public void setOnsite(int onsite) {
            this.onsite = onsite;
        }

        public int getVerifyState() {
            return verifyState;
        }

        public void setVerifyState(int verifyState) {
            this.verifyState = verifyState;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }

    /**
     * Five independent int counters, none derived from another, so for example stuEntry is never
     * checked against stu.
     */
    public static class StatMapBean implements Serializable {

        private int accost;
        private int ent;
        private int jobNeed;
        private int stu;
        private int stuEntry;

        public int getAccost() {
            return accost;
        }

        public void setAccost(int accost) {
            this.accost = accost;
        }

        public int getEnt() {
            return ent;
        }

        public void setEnt(int ent) {
            this.ent = ent;
        }

        public int getJobNeed() {
            return jobNeed;
        }

        public void setJobNeed(int jobNeed) {
            this.jobNeed = jobNeed;
        }

        public int getStu() {
            return stu;
        }

        public void setStu(int stu) {
            this.stu = stu;
        }

        public int getStuEntry() {
            return stuEntry;
        }

        public void setStuEntry(int stuEntry) {
            this.stuEntry = stuEntry;
        }
    }
}
