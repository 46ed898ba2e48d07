/*
 * Membership data for one company: its name, a pair of suite counts, and two lists of suites,
 * startingSuiteMaps and stopSuiteMaps. Each suite has a name, start and end times, and an ownList
 * of entries. The two counts are separate ints, and nothing here keeps them equal to the sizes of
 * the two lists. There are no setters, and all getters return the stored objects directly.
 */
package com.torvivan.android.jobenterprise.bean.setting;

import java.io.Serializable;
import java.util.List;

/**
 * 会员信息
 */
public class VipBean implements Serializable {

    private String com_name;
    private SuitesCountInfoBean suitesCountInfo;
    private List<StartingSuiteMapsBean> startingSuiteMaps;
    private List<StopSuiteMapsBean> stopSuiteMaps;

    public String getCom_name() {
        return com_name;
    }

    public SuitesCountInfoBean getSuitesCountInfo() {
        return suitesCountInfo;
    }

    public List<StartingSuiteMapsBean> getStartingSuiteMaps() {
        return startingSuiteMaps;
    }

    public List<StopSuiteMapsBean> getStopSuiteMaps() {
        return stopSuiteMaps;
    }

    /**
     * validings and stopings are plain ints, 0 when never assigned.
     */
    public static class SuitesCountInfoBean implements Serializable {
        private int validings;
        private int stopings;

        public int getValidings() {
            return validings;
        }

        public int getStopings() {
            return stopings;
        }
    }

    public static class StartingSuiteMapsBean implements Serializable {
        private String name;
        /**
         * Start and end times are longs whose unit this class does not fix.
         */
        private long start_time;
        private long end_time;
        private List<OwnListBean> ownList;

        public String getName() {
            return name;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public List<OwnListBean> getOwnList() {
            return ownList;
        }

        /**
         * An entry of a starting suite; besides the id and init_count it also holds nums.
         */
        public static class OwnListBean implements Serializable {
            private int pro_dt_single_id;
            private int init_count;
            private int nums;

            public int getPro_dt_single_id() {
                return pro_dt_single_id;
            }

            public int getInit_count() {
                return init_count;
            }

            public int getNums() {
                return nums;
            }
        }
    }

    public static class StopSuiteMapsBean implements Serializable {
        private String name;
        private long start_time;
        private long end_time;
        private List<OwnListBeanX> ownList;

        public String getName() {
            return name;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public List<OwnListBeanX> getOwnList() {
            return ownList;
        }

        /**
         * Same shape as OwnListBean but without nums, so a stopped suite's entries carry no nums
         * value.
         */
        public static class OwnListBeanX implements Serializable {
            private int pro_dt_single_id;
            private int init_count;

            public int getPro_dt_single_id() {
                return pro_dt_single_id;
            }

            public int getInit_count() {
                return init_count;
            }
        }
    }
}
