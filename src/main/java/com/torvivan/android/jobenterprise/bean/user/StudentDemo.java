/*
 * Demo rows for a multi-type adapter. A static list of 15 named entries is built once at class
 * load. The last entry is marked BOTTOM, so getItemType reports a different type for it than for
 * the RESUME rows.
 */
package com.torvivan.android.jobenterprise.bean.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class StudentDemo implements MultiItemEntity {
    public static final int RESUME = 1;
    public static final int BOTTOM = 2;
    public String name;
    /**
     * Defaults to RESUME; only the static block changes it.
     */
    private int itemType = RESUME;
    public static List<StudentDemo> mStudentDemos = new ArrayList<>();

    static {
        for (int i = 0; i < 15; i++) {
            mStudentDemos.add(new StudentDemo("学生" + i));
        }
        // size() - 1 is 14, so only the entry named 学生14 becomes BOTTOM.
        mStudentDemos.get(mStudentDemos.size() - 1).itemType = BOTTOM;
    }

    public static List<StudentDemo> getmStudentDemos() {
        return mStudentDemos;
    }

    public static void setmStudentDemos(List<StudentDemo> mStudentDemos) {
        // A replacement list bypasses the static block, so its entries keep whatever item types
        // they already have.
        StudentDemo.mStudentDemos = mStudentDemos;
    }

    public StudentDemo(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
