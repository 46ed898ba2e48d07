package com.torvivan.android.jobenterprise.model.data;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.Choose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.database.base.FilterGroup;
import com.torvivan.android.jobenterprise.database.vo.BenefitTab;
import com.torvivan.android.jobenterprise.database.vo.ExperienceTab;
import com.torvivan.android.jobenterprise.database.vo.IndustryTab;
import com.torvivan.android.jobenterprise.database.vo.LanguageLevelTab;
import com.torvivan.android.jobenterprise.database.vo.LanguageTab;
import com.torvivan.android.jobenterprise.database.vo.PostCategoryTab;
import com.torvivan.android.jobenterprise.database.vo.PostLevelTab;
import com.torvivan.android.jobenterprise.database.vo.ProfessionTab;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.database.vo.SalaryTab;
import com.torvivan.android.jobenterprise.database.vo.SchoolTab;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.model.enums.FilterTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 各种选择菜单的数据：字典库中的表，以及 DTEnum 中的固定项。读库，请勿在主线程调用
 */
public class ChooseDataSource {

    // ---------- 字典表 ----------

    private static <T extends Model> List<T> all(Class<T> table, String orderBy) {
        return new Select().from(table).orderBy(orderBy).execute();
    }

    private static List<BaseChoose> choices(List<? extends BaseChoose> items) {
        return new ArrayList<BaseChoose>(items);
    }

    /**
     * 按上级分组：上级为 getParentId() 为 0（或空）的项
     */
    private static List<ChooseGroup> byParent(List<? extends BaseChoose> items) {
        List<ChooseGroup> groups = new ArrayList<>();
        for (BaseChoose item : items) {
            Long parentId = item.getParentId();
            if (parentId == null || parentId == 0) {
                groups.add(new ChooseGroup(item, childrenOf(items, item.getChooseId())));
            }
        }
        return groups;
    }

    private static List<BaseChoose> childrenOf(List<? extends BaseChoose> items, Long parentId) {
        List<BaseChoose> children = new ArrayList<>();
        for (BaseChoose item : items) {
            if (parentId != null && parentId.equals(item.getParentId())) {
                children.add(item);
            }
        }
        return children;
    }

    private static List<RegionTab> regions() {
        return all(RegionTab.class, "id");
    }

    /**
     * 省份 - 城市
     */
    public static List<ChooseGroup> getAreaGroups() {
        return byParent(regions());
    }

    /**
     * 省份（条件）- 城市（分组）- 区县（选项）
     */
    public static List<FilterGroup> getAreas() {
        List<RegionTab> regions = regions();
        List<FilterGroup> provinces = new ArrayList<>();
        for (ChooseGroup province : byParent(regions)) {
            List<ChooseGroup> cities = new ArrayList<>();
            for (BaseChoose city : province.items) {
                cities.add(new ChooseGroup(city, childrenOf(regions, city.getChooseId())));
            }
            provinces.add(new FilterGroup(province.getChooseId(), province.getChooseName(), false, cities));
        }
        return provinces;
    }

    /**
     * 省份 - 学校
     */
    public static List<ChooseGroup> getSchools() {
        List<SchoolTab> schools = all(SchoolTab.class, "id");
        List<ChooseGroup> groups = new ArrayList<>();
        for (RegionTab province : new Select().from(RegionTab.class).where("parent_id=?", 0).orderBy("id").<RegionTab>execute()) {
            List<BaseChoose> items = childrenOf(schools, province.getRegionId());
            if (!items.isEmpty()) {
                groups.add(new ChooseGroup(province, items));
            }
        }
        return groups;
    }

    public static List<ChooseGroup> getSchoolGroups() {
        return getSchools();
    }

    public static List<ChooseGroup> getSchoolList() {
        return getSchools();
    }

    public static List<ChooseGroup> getSchoolChooses() {
        return getSchools();
    }

    /**
     * 专业大类 - 专业
     */
    public static List<ChooseGroup> getSpecialties() {
        return byParent(all(ProfessionTab.class, "ID"));
    }

    public static List<ChooseGroup> getMajorGroups() {
        return getSpecialties();
    }

    public static List<ChooseGroup> getMajorList() {
        return getSpecialties();
    }

    public static List<ChooseGroup> getSpecialtyChooses() {
        return getSpecialties();
    }

    /**
     * 职位大类 - 职位
     */
    public static List<ChooseGroup> getOccupationGroups() {
        return byParent(all(PostCategoryTab.class, "id"));
    }

    public static List<ChooseGroup> getJobCategories() {
        return getOccupationGroups();
    }

    /**
     * 行业大类 - 行业
     */
    public static List<ChooseGroup> getIndustries() {
        return byParent(all(IndustryTab.class, "ID"));
    }

    /**
     * 语种 - 等级
     */
    public static List<ChooseGroup> getLanguageGroups() {
        List<LanguageLevelTab> levels = all(LanguageLevelTab.class, "ID");
        List<ChooseGroup> groups = new ArrayList<>();
        for (LanguageTab language : all(LanguageTab.class, "ID")) {
            groups.add(new ChooseGroup(language, childrenOf(levels, language.getChooseId())));
        }
        return groups;
    }

    /**
     * 晋升路线：职位层级
     */
    public static List<ChooseGroup> getRoadList() {
        List<ChooseGroup> groups = new ArrayList<>();
        groups.add(new ChooseGroup(new Choose(0, "职位层级"), choices(all(PostLevelTab.class, "ID"))));
        return groups;
    }

    public static List<BaseChoose> getBenefitList() {
        return choices(all(BenefitTab.class, "ID"));
    }

    public static List<BaseChoose> getExperienceList() {
        return choices(all(ExperienceTab.class, "ID"));
    }

    private static List<BaseChoose> salaries() {
        return choices(new Select().from(SalaryTab.class).where("type_id=?", 1).orderBy("order_id").<SalaryTab>execute());
    }

    // ---------- 固定项 ----------

    private static List<BaseChoose> enumChoices(DTEnumItem... items) {
        List<BaseChoose> list = new ArrayList<>();
        for (DTEnumItem item : items) {
            list.add(new Choose(item));
        }
        return list;
    }

    public static List<BaseChoose> getSexList() {
        return enumChoices(DTEnum.Sex.values());
    }

    public static List<BaseChoose> getEducations() {
        return enumChoices(DTEnum.Education.values());
    }

    public static List<BaseChoose> getEducationList() {
        return getEducations();
    }

    public static List<BaseChoose> getEducationChooses() {
        return getEducations();
    }

    public static List<BaseChoose> getJobNatureList() {
        return enumChoices(DTEnum.JobNature.values());
    }

    public static List<BaseChoose> getEnterpriseNatures() {
        return enumChoices(DTEnum.CompanyType.values());
    }

    public static List<BaseChoose> getCompanyScales() {
        return enumChoices(DTEnum.CompanyScale.values());
    }

    /**
     * 面试时间筛选
     */
    public static List<BaseChoose> getDateChooses() {
        return enumChoices(DTEnum.InterviewTime.values());
    }

    public static List<BaseChoose> getInterviewStateChooses() {
        return enumChoices(DTEnum.InterviewFilterState.values());
    }

    // ---------- “更多”筛选 ----------

    /**
     * 按类型生成筛选条件，顺序与 types 相同
     */
    public static List<FilterGroup> getFilterGroups(FilterTypeEnum[] types) {
        List<FilterGroup> filters = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            FilterTypeEnum type = types[i];
            filters.add(new FilterGroup((long) i, type.getTitle(), type.isMulti(), groupsOf(type)));
        }
        return filters;
    }

    public static List<FilterGroup> getFilterList(FilterTypeEnum[] types) {
        return getFilterGroups(types);
    }

    public static List<FilterGroup> getFilters(FilterTypeEnum[] types) {
        return getFilterGroups(types);
    }

    private static List<ChooseGroup> groupsOf(FilterTypeEnum type) {
        switch (type) {
            case PostCategory:
                return getOccupationGroups();
            case IndustryNoUnlimit:
                return getIndustries();
            case City:
            case currentLiveCity:
                return getAreaGroups();
            default:
                return Arrays.asList(new ChooseGroup(new Choose(0, type.getTitle()), singleChoices(type)));
        }
    }

    private static List<BaseChoose> singleChoices(FilterTypeEnum type) {
        switch (type) {
            case SalaryWithNegotiable:
                return salaries();
            case Experience:
                return getExperienceList();
            case Gender:
                return enumChoices(DTEnum.Sex.man, DTEnum.Sex.woman);
            case GenderWithUnlimit:
                return getSexList();
            case IsBindFile:
                return enumChoices(DTEnum.BindFile.values());
            case expiringState:
                return enumChoices(DTEnum.ExpiringState.values());
            case interviewState:
                return enumChoices(DTEnum.InterviewState.values());
            default:
                // 时间：简历更新、购买、收藏、投递
                return enumChoices(DTEnum.ResumeRefreshTime.values());
        }
    }
}
