/*
 * Maps one node of the region tree through ActiveAndroid and exposes it through
 * BaseProvinceChoose. The stored columns are the name, id, parent id, a first-character field and
 * an is_hot value. isSelected and isFromGPS are plain fields for in-memory state. getParentName
 * resolves the parent id through RegionDao on each call. The interface flags report this type as a
 * province list and not as a school list.
 */
package com.torvivan.android.jobenterprise.database.vo;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvivan.android.jobenterprise.database.base.BaseProvinceChoose;
import com.torvivan.android.jobenterprise.database.base.BaseTab;
import com.torvivan.android.jobenterprise.database.dao.RegionDao;

@Table(id = "id", name = "region")
public class RegionTab extends BaseTab implements BaseProvinceChoose {

    @Column(name = "name")
    private String name;
    /**
     * The unique REPLACE rule means re-saving a region with a known id overwrites the stored row.
     */
    @Column(name = "id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private Long regionId;
    @Column(name = "parent_id")
    private Long parentId;
    @Column(name = "first_char")
    private String firstChar;
    /**
     * May be null in the table. getIs_hot turns null into 0L so callers always get a number.
     */
    @Column(name = "is_hot")
    private Long is_hot;

    private boolean isSelected;
    private boolean isFromGPS;

    public boolean isFromGPS() {
        return isFromGPS;
    }

    public void setFromGPS(boolean isFromGPS) {
        this.isFromGPS = isFromGPS;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getFirstChar() {
        return firstChar;
    }


    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public Long getIs_hot() {
        // For example, a stored null reads as 0L, and a stored 1 reads as 1L. The setter still
        // accepts and stores null.
        return is_hot == null ? 0L : is_hot;
    }

    public void setIs_hot(Long is_hot) {
        this.is_hot = is_hot;
    }

    public RegionTab() {
    }

    /**
     * Leaves parentId, firstChar and is_hot null. getIs_hot still reports 0L, and getParentName
     * passes the null parent id to RegionDao.
     */
    public RegionTab(String name, Long regionId) {
        this.name = name;
        this.regionId = regionId;
    }

    public RegionTab(String name, Long regionId, Long parentId) {
        this.name = name;
        this.regionId = regionId;
        this.parentId = parentId;
    }

    /**
     * Sets every stored column plus isSelected. isFromGPS keeps its default false and must be set
     * separately.
     */
    public RegionTab(String name, Long regionId, Long parentId, String firstChar, Long is_hot, boolean isSelected) {
        this.name = name;
        this.regionId = regionId;
        this.parentId = parentId;
        this.firstChar = firstChar;
        this.is_hot = is_hot;
        this.isSelected = isSelected;
    }

    public Long getRegionId() {
        return regionId;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    @Override
    public Long getChooseId() {
        return regionId;
    }

    @Override
    public String getChooseName() {
        return name;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    @Override
    public String getParentName() {
        // The lookup runs on every call with the stored parentId, including null. What a null or
        // missing parent returns is decided by RegionDao.
        return RegionDao.getNameById(parentId);
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns a constant true for every region, whatever its parent, so the BaseProvinceChoose
     * consumer treats all regions the same way.
     */
    @Override
    public boolean IsProvince() {
        return true;
    }

    /**
     * Returns a constant false for every region.
     */
    @Override
    public boolean isSchoolList() {
        return false;
    }
}
