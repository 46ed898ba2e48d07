/*
 * Builds the filter choices for interview action state by wrapping each InterviewActionState
 * constant in a BaseChooseImpl.
 */
package com.torvivan.android.jobenterprise.util;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选用的固定选项。
 */
public final class ChooseDataUtils {

    private ChooseDataUtils() {
    }

    /** 简历处理状态：全部、未处理、已安排、已忽略 */
    public static List<BaseChoose> getStateList() {
        // A new list on every call, in the enum's declaration order, so a caller may change it
        // without affecting others.
        List<BaseChoose> list = new ArrayList<>();
        for (DTEnum.InterviewActionState state : DTEnum.InterviewActionState.values()) {
            list.add(new BaseChooseImpl(state));
        }
        return list;
    }
}
