/*
 * Nested face search result: an error_code, then a result holding a list of matched users, each
 * with a user_id and a double score. result and the list can be null until set.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;
import java.util.List;

/**
 * 人脸搜索结果：error_code 为 0 表示成功
 */
public class SearchFaceBean implements Serializable {

    private int error_code;
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private List<UserListBean> user_list;

        public List<UserListBean> getUser_list() {
            return user_list;
        }

        public static class UserListBean implements Serializable {
            /** 人脸库中的用户（学生 id），随结果转给 getStudentInfo */
            private String user_id;
            /**
             * Kept as a double; the class neither ranks nor filters by it.
             */
            private double score;

            public double getScore() {
                return score;
            }
        }
    }
}
