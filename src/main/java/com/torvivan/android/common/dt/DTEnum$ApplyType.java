package com.torvivan.android.common.dt;

/**
 * 投递过的工作
 */
public enum DTEnum$ApplyType implements DT {
    face(0, "参加面试"),
    write(1, "参加笔试"),
    offer(2, "拿到offer");

    private int id;
    private String dtName;

    private DTEnum$ApplyType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    public static DTEnum$ApplyType valueOfId(Integer id) {
        // Ids 0–2 map directly. Any other id falls back to write, not face.
        return ((id == 0) ? face : (id == 1 ? write : ((id == 2 ? offer : (write)))));
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getName() {
        return dtName;
    }

    @Override
    public final String getDtName() {
        return dtName;
    }

}
