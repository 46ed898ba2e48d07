package com.torvivan.android.common.dt;

/**
 * 图片类型
 */
public enum DTEnum$KindType implements DT {
    /**
     * Ids are not in declaration order: 101 and 102 sit between 9 and 10. ordinal() therefore must
     * not stand in for the id.
     */
    stuPhoto(1, "学生头像"),
    entPhoto(2, "企业头像"),
    entBusinessPhoto(3, "企业审核图片"),
    newsPhoto(4, "最新资讯图片"),
    policyPhoto(5, "就业政策图片"),
    cretionPhoto(6, "创业资讯图片"),
    pustTopPhoto(7, "推送滚动轮播图"),
    stuQrcodePhoto(8, "学生端获取自己二维码"),
    entQrcodePhoto(9, "企业端获取自己二维码"),
    stuGrilPhoto(101, "女学生头像"),
    stuBoyPhoto(102, "男学生头像"),
    fairLogo(10, "招聘会宣传图"),
    fairExhibitImg(11, "招聘会展位图"),
    fairQrcodeImg(12, "招聘会二维码");

    private int id;
    private String dtName;

    private DTEnum$KindType(int id, String dtName) {
        this.id = id;
        this.dtName = dtName;
    }

    /**
     * Lookup is by explicit id. Null and any id not listed, such as 13 or 100, give null.
     */
    public static DTEnum$KindType valueOfId(Integer id) {
        DTEnum$KindType result = null;
        if (id == null) {
            result = null;
        } else if (id == 1) {
            result = stuPhoto;
        } else if (id == 2) {
            result = entPhoto;
        } else if (id == 3) {
            result = entBusinessPhoto;
        } else if (id == 4) {
            result = newsPhoto;
        } else if (id == 5) {
            result = policyPhoto;
        } else if (id == 6) {
            result = cretionPhoto;
        } else if (id == 7) {
            result = pustTopPhoto;
        } else if (id == 8) {
            result = stuQrcodePhoto;
        } else if (id == 9) {
            result = entQrcodePhoto;
        } else if (id == 101) {
            result = stuGrilPhoto;
        } else if (id == 102) {
            result = stuBoyPhoto;
        } else if (id == 10) {
            result = fairLogo;
        } else if (id == 11) {
            result = fairExhibitImg;
        } else if (id == 12) {
            result = fairQrcodeImg;
        }
        return result;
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
