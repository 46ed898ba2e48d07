/*
 * Fills the talent detail activity from a resume snapshot reply. The response is read as a map of
 * named sections. Each key that is present is converted by a JSON round trip into its resume type
 * and stored on the activity, and then every render method runs in a fixed order. A missing key
 * keeps the activity's earlier value, except resume, which falls back to an empty VtResume. A null
 * map skips all parsing but still renders.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.BaseStudent;
import com.torvivan.android.common.po.jobintent.StItnCity;
import com.torvivan.android.common.po.jobintent.StItnCmpType;
import com.torvivan.android.common.po.jobintent.StItnIndustry;
import com.torvivan.android.common.po.jobintent.StItnPost;
import com.torvivan.android.common.po.jobintent.StJobIntension;
import com.torvivan.android.common.po.vtresume.VtApplyJob;
import com.torvivan.android.common.po.vtresume.VtCertificate;
import com.torvivan.android.common.po.vtresume.VtCertificateRef;
import com.torvivan.android.common.po.vtresume.VtEducationBg;
import com.torvivan.android.common.po.vtresume.VtLanguageSkill;
import com.torvivan.android.common.po.vtresume.VtOthers;
import com.torvivan.android.common.po.vtresume.VtProject;
import com.torvivan.android.common.po.vtresume.VtResume;
import com.torvivan.android.common.po.vtresume.VtSchoolDuty;
import com.torvivan.android.common.po.vtresume.VtSchoolReward;
import com.torvivan.android.common.po.vtresume.VtSkill;
import com.torvivan.android.common.po.vtresume.VtSkillRef;
import com.torvivan.android.common.po.vtresume.VtTrain;
import com.torvivan.android.common.po.vtresume.VtWork;
import com.torvivan.android.common.util.JsonHelper;

import java.util.Map;

/**
 * 用于加载求职简历数据。
 */
final class TalentResumeHandler extends ObjectRequestHandler<Object> {

	private final CopyOfTalentPersonDetailActivity activity;

	TalentResumeHandler(CopyOfTalentPersonDetailActivity activity,
			Context context) {
		super(context, false);
		this.activity = activity;
	}

	@Override
	public final void onSuccess(Object response) {
		try {
			// The cast is unchecked. A response that is not a Map throws ClassCastException, which
			// is logged, and then nothing is parsed or rendered.
			@SuppressWarnings("unchecked")
			Map<String, Object> stSnapForm = (Map<String, Object>) response;
			if (stSnapForm != null) {
				// When kind is 0 the job post update broadcast goes out before any section is
				// parsed, so it is sent even if a later conversion throws.
				if(this.activity.kind == 0)
				{
					activity.sendUpdateJobPostBroadcast();
				}
				// Without a resume key, any earlier resume is replaced by a new empty VtResume
				// instead of being kept.
				if (stSnapForm.containsKey("resume")) {
					activity.resume = JsonHelper.fromJson(JsonHelper
							.toJson(stSnapForm.get("resume")),VtResume.class);
				} else {
					activity.resume = new VtResume();
				}
				// Each optional section below is parsed only when its key exists. Otherwise its
				// field keeps what it held before, which may be null.
				if(stSnapForm.containsKey("baseStudent"))
				{
					activity.student = JsonHelper.fromJson(JsonHelper
							.toJson(stSnapForm.get("baseStudent")),BaseStudent.class);
				}
				if(stSnapForm.containsKey("intent"))
				{
					activity.jobIntension = JsonHelper.fromJson(JsonHelper
							.toJson(stSnapForm.get("intent")),StJobIntension.class);
				}
				if(stSnapForm.containsKey("itnCmpTypeGroup"))
				{
					activity.cmpTypes = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("itnCmpTypeGroup")),StItnCmpType.class);
					}
				if(stSnapForm.containsKey("itnCmpTypeGroup"))
				{
					activity.cmpTypes = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("itnCmpTypeGroup")),StItnCmpType.class);
					}if(stSnapForm.containsKey("itnIndustryGroup"))
					{
						activity.industries = JsonHelper.parseList(JsonHelper
								.toJson(stSnapForm.get("itnIndustryGroup")),StItnIndustry.class);
						}
					if(stSnapForm.containsKey("itnPostGroup"))
					{
						activity.posts = JsonHelper.parseList(JsonHelper
								.toJson(stSnapForm.get("itnPostGroup")),StItnPost.class);
						}
					if(stSnapForm.containsKey("itnCityGroup"))
					{
						activity.cities = JsonHelper.parseList(JsonHelper
								.toJson(stSnapForm.get("itnCityGroup")),StItnCity.class);
						}
				if(stSnapForm.containsKey("eduBgGroup"))
				{
					activity.educations = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("eduBgGroup")),VtEducationBg.class);
				}
				
				if(stSnapForm.containsKey("languageGroup"))
				{
					activity.languages = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("languageGroup")),VtLanguageSkill.class);
				    }
				if(stSnapForm.containsKey("certRefGroup"))
				{
					activity.certificateRefs = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("certRefGroup")),VtCertificateRef.class);
				}
				// certificate is a single object read with fromJson, separate from the
				// certRefGroup list. skill and skillRefGroup are split the same way.
				if(stSnapForm.containsKey("certificate"))
				{
					activity.certificate = JsonHelper.fromJson(JsonHelper
							.toJson(stSnapForm.get("certificate")),VtCertificate.class);
				}
				
				if(stSnapForm.containsKey("skillRefGroup"))
				{
					activity.skillRefs = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("skillRefGroup")),VtSkillRef.class);
				}
				
				if(stSnapForm.containsKey("skill"))
				{
					activity.skill = JsonHelper.fromJson(JsonHelper
							.toJson(stSnapForm.get("skill")),VtSkill.class);
				}
				if(stSnapForm.containsKey("dutyGroup"))
				{
					activity.schoolDuties = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("dutyGroup")),VtSchoolDuty.class);
				}
				if(stSnapForm.containsKey("rewardGroup"))
				{
					activity.schoolRewards = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("rewardGroup")),VtSchoolReward.class);
				}
				// internGroup and workGroup both parse into VtWork but fill separate fields,
				// practiceWorks and workExps.
				if(stSnapForm.containsKey("internGroup"))
				{
					activity.practiceWorks = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("internGroup")),VtWork.class);
				}
				if(stSnapForm.containsKey("workGroup"))
				{
					activity.workExps = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("workGroup")),VtWork.class);
					}
				
				if(stSnapForm.containsKey("projectGroup"))
				{
					activity.projects = JsonHelper.parseList(JsonHelper
							.toJson(stSnapForm.get("projectGroup")),VtProject.class);
					}if(stSnapForm.containsKey("trainGroup"))
					{
						activity.trains = JsonHelper.parseList(JsonHelper
								.toJson(stSnapForm.get("trainGroup")),VtTrain.class);
						}
					if(stSnapForm.containsKey("applyJobGroup"))
					{
						activity.applyJobs = JsonHelper.parseList(JsonHelper
								.toJson(stSnapForm.get("applyJobGroup")),VtApplyJob.class);
						}if(stSnapForm.containsKey("otherGroup"))
						{
							activity.others = JsonHelper.parseList(JsonHelper
									.toJson(stSnapForm.get("otherGroup")),VtOthers.class);
							}
			}
			// Rendering also runs when the map is null, using whatever the activity already holds.
			// Because the order is fixed, an exception in one render method skips every render
			// after it.
			activity.renderBaseInfo();
			activity.renderJobIntention();
			activity.renderEducation();
			activity.renderLanguages();
			activity.renderCertificates();
			activity.renderSkills();
			activity.renderSchoolDuties();
			activity.renderSchoolRewards();
			activity.renderPracticeWork();
			activity.renderWorkExperience();
			activity.renderProjects();
			activity.renderTrainings();
			activity.renderApplyJobs();
			activity.renderOtherInfo();
		} catch (Exception e) {
			// Errors are only logged, tagged with the class's simple name, so the screen may be
			// left partly filled.
			Log.e(getClass().getSimpleName(), e.getMessage(), e);
		}
	}
}
