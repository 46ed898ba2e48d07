/*
 * Turns lists of BaseChoose into delimited strings of ids, names or parent ids, and builds fixed
 * option lists from DTEnum and Scale constants or from DAO getAll results. The three join methods
 * share one pattern. A null or empty list gives an empty string, and a null delimiter joins with
 * nothing. Any exception is logged under the ChooseUtil tag and also gives an empty string. Each
 * build method returns a new ArrayList whose order is exactly the order of its adds.
 */
package com.torvivan.android.job.util;

import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.dt.DTEnum.CompanyType;
import com.torvivan.android.common.dt.DTEnum.Education;
import com.torvivan.android.common.dt.DTEnum.GraduateTimeRangeType;
import com.torvivan.android.common.dt.DTEnum.MeetingType;
import com.torvivan.android.common.dt.Scale;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.dt.dao.ExperienceDao;
import com.torvivan.android.job.dt.dao.PostLevelDao;
import com.torvivan.android.job.dt.vo.Choose;
import com.torvivan.android.job.dt.vo.Experience;
import com.torvivan.android.job.dt.vo.PostLevel;

import java.util.ArrayList;
import java.util.List;

public final class ChooseUtil {

	/**
	 * Ids are joined in list order, e.g. ids 3 and 7 with "," give "3,7"; a null element throws
	 * inside the try, so the result is an empty string.
	 */
	public static String joinChooseIds(List<BaseChoose> chooses, String delimiter) {
		try {
			if (chooses == null || chooses.size() <= 0) {
				return "";
			}

			if (delimiter == null) {
				delimiter = "";
			}

			StringBuffer chooseIds = new StringBuffer();
			for (int i = 0; i < chooses.size(); i++) {
				BaseChoose choose = chooses.get(i);
				if (i == 0) {
					chooseIds.append(choose.getChooseId() == null ? "" : choose.getChooseId().toString());
				} else {
					// Every element after the first is prefixed by the delimiter, so n elements
					// give n-1 delimiters.
					chooseIds.append(delimiter + choose.getChooseId());
				}
			}

			return chooseIds.toString();
		} catch (Exception e) {
			Log.e("ChooseUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Same pattern as joinChooseIds but on getChooseName, e.g. names A and B with " / " give "A /
	 * B".
	 */
	public static String joinChooseNames(List<BaseChoose> chooses,String delimiter) {
		try {
			if (chooses == null || chooses.size() <= 0) {
				return "";
			}

			if (delimiter == null) {
				delimiter = "";
			}

			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < chooses.size(); i++) {
				BaseChoose choose = chooses.get(i);
				if (i == 0) {
					buffer.append(choose.getChooseName() == null ? "" : choose.getChooseName().toString());
				}else {
					buffer.append(delimiter + choose.getChooseName());
				}
			}

			return buffer.toString();
		} catch (Exception e) {
			Log.e("ChooseUtil", e.getMessage(), e);
		}
		return "";
	}
	
	/**
	 * Skips elements whose parent id is null and tests the buffer length rather than the index for
	 * the first item, so parents null, 4, 9 with "," give "4,9" with no leading delimiter.
	 */
	public static String joinParentIds(List<BaseChoose> chooses, String delimiter) {
		try {
			if (chooses == null || chooses.size() <= 0) {
				return "";
			}

			if (delimiter == null) {
				delimiter = "";
			}

			StringBuffer chooseIds = new StringBuffer();
			for (int i = 0; i < chooses.size(); i++) {
				BaseChoose baseChoose = chooses.get(i);
				Long parentId = baseChoose.getParentId();
				if (null != parentId) {
					if (chooseIds.length() == 0) {
						chooseIds.append(parentId ==null ? "" : parentId.toString());
					} else {
						chooseIds.append(delimiter + parentId);
					}
				}
			}

			return chooseIds.toString();
		} catch (Exception e) {
			Log.e("ChooseUtil", e.getMessage(), e);
		}
		return "";
	}

	/**
	 * Creates a fresh PostLevelDao on every call and returns the untyped list its getAll gives for
	 * PostLevel.
	 */
	public static List getPostLevels() {
		return new PostLevelDao().getAll(PostLevel.class);
	}

	/**
	 * Same pattern as getPostLevels, using ExperienceDao and Experience.
	 */
	public static List getExperiences() {
		return new ExperienceDao().getAll(Experience.class);
	}

	/**
	 * Each Choose wraps one enum constant; the six graduate-time ranges are added in this fixed
	 * order.
	 */
	public static List buildGraduateTimeChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(GraduateTimeRangeType.graduates));
		choices.add(new Choose(GraduateTimeRangeType.unGraduates));
		choices.add(new Choose(GraduateTimeRangeType.graduate_three));
		choices.add(new Choose(GraduateTimeRangeType.graduate_five));
		choices.add(new Choose(GraduateTimeRangeType.graduate_eight));
		choices.add(new Choose(GraduateTimeRangeType.graduate_aboveEight));
		return choices;
	}

	public static List buildMeetingTypeChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(MeetingType.locale));
		choices.add(new Choose(MeetingType.network));
		return choices;
	}

	public static List buildCompanyTypeChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(CompanyType.foreignMerchant));
		choices.add(new Choose(CompanyType.sinoForeign));
		choices.add(new Choose(CompanyType.privateEnterprise));
		choices.add(new Choose(CompanyType.stateOwned));
		choices.add(new Choose(CompanyType.listedCompany));
		choices.add(new Choose(CompanyType.office));
		choices.add(new Choose(CompanyType.institution));
		choices.add(new Choose(CompanyType.other));
		return choices;
	}

	public static List buildEducationChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(Education.doctor));
		choices.add(new Choose(Education.graduate));
		choices.add(new Choose(Education.ungraduate));
		choices.add(new Choose(Education.academy));
		choices.add(new Choose(Education.senior));
		choices.add(new Choose(Education.other));
		return choices;
	}

	public static List buildSexRequireChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(DTEnum.SexRequire.man));
		choices.add(new Choose(DTEnum.SexRequire.woman));
		choices.add(new Choose(DTEnum.SexRequire.unlimited));
		return choices;
	}

	public static List buildJobNatureChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(DTEnum.JobNature.fullTime));
		choices.add(new Choose(DTEnum.JobNature.partTime));
		choices.add(new Choose(DTEnum.JobNature.practice));
		return choices;
	}

	public static List buildSalaryTypeChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(DTEnum.SalaryType.discussPersonally));
		choices.add(new Choose(DTEnum.SalaryType.monthlySalary));
		choices.add(new Choose(DTEnum.SalaryType.weekSalary));
		choices.add(new Choose(DTEnum.SalaryType.dailySalary));
		choices.add(new Choose(DTEnum.SalaryType.hourlySalary));
		return choices;
	}

	public static List buildScaleChoices() {
		List<BaseChoose> choices = new ArrayList<BaseChoose>();
		choices.add(new Choose(Scale.s50));
		choices.add(new Choose(Scale.s50150));
		choices.add(new Choose(Scale.s150500));
		choices.add(new Choose(Scale.s5001000));
		choices.add(new Choose(Scale.s10005000));
		choices.add(new Choose(Scale.s500010000));
		choices.add(new Choose(Scale.s10000));
		return choices;
	}

}
