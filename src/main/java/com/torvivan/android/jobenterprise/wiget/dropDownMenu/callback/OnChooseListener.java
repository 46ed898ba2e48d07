/*
 * Single-choice callback whose three default methods forward onChoose to onStatusSelected and then
 * to onChooseItem, so an implementer overrides whichever one name it uses and the chain reaches
 * it.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;

/**
 * 单选回调。菜单调用 onChoose；调用方以三种名字之一实现它
 */
public interface OnChooseListener {

    default void onChoose(int position, BaseChoose choose) {
        onStatusSelected(position, choose);
    }

    default void onStatusSelected(int position, BaseChoose choose) {
        onChooseItem(position, choose);
    }

    /**
     * End of the chain; it does nothing unless overridden.
     */
    default void onChooseItem(int position, BaseChoose choose) {
    }
}
