/*
 * Multi-choice callback whose default methods forward onListChoose through onCitySelected and
 * onChoose to onChooseItems, so overriding any one of the four receives the confirmed list.
 */
package com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback;

import com.torvivan.android.jobenterprise.database.base.BaseChoose;

import java.util.List;

/**
 * 多选确认回调。菜单调用 onListChoose；调用方以四种名字之一实现它
 */
public interface OnListChooseListener {

    default void onListChoose(List<BaseChoose> chooses) {
        onCitySelected(chooses);
    }

    default void onCitySelected(List<BaseChoose> chooses) {
        onChoose(chooses);
    }

    default void onChoose(List<BaseChoose> chooses) {
        onChooseItems(chooses);
    }

    /**
     * End of the chain; empty by default.
     */
    default void onChooseItems(List<BaseChoose> chooses) {
    }
}
