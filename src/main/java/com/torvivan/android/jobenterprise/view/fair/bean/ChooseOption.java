/*
 * Holds one filter option: a long id, a display name and a checked flag. Only the flag can change
 * after construction, through setChecked.
 */
package com.torvivan.android.jobenterprise.view.fair.bean;

/**
 * 筛选项（下拉、标签）：id、名称、是否选中
 */
public class ChooseOption {

    private long id;
    private String name;
    private boolean checked;

    public ChooseOption(long id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
