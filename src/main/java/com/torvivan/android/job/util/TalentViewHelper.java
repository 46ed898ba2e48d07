/*
 * Fills one talent row from a StudentInvite, reusing a HomeItemViewHolder kept as the view's tag.
 * A null convertView is inflated from item_common_talent and its children are looked up once;
 * otherwise the holder is read back from the tag. Each field then gets its text, visibility or
 * drawable set in both branches, so a recycled row carries nothing over from its previous item.
 * The intention tags in the FlowLayout are rebuilt, and the student photo is requested from
 * ImageLoaderManager last.
 */
package com.torvivan.android.job.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.util.TextUtil;
import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;
import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.home.vo.HomeItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TalentViewHelper {
	/**
	 * One MarginLayoutParams instance, wrap_content both ways, passed to every intention tag view
	 * added below.
	 */
	public static ViewGroup.MarginLayoutParams defaultLayoutParams = new ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	public static View bindTalentView(View convertView, Context context, StudentInvite item) {
		HomeItemViewHolder itemViewHolder = null;
		if (convertView == null) {
			// Inflated without a parent; only this path creates the holder.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_common_talent, null);

			itemViewHolder = new HomeItemViewHolder();
			itemViewHolder.itemImage = (RoundedImageView) convertView.findViewById(R.id.stuImage);
			itemViewHolder.stuName = (TextView) convertView.findViewById(R.id.stuName);
			itemViewHolder.school = (TextView) convertView.findViewById(R.id.school);
			itemViewHolder.major = (TextView) convertView.findViewById(R.id.major);
			itemViewHolder.sex = (TextView) convertView.findViewById(R.id.sex);
			itemViewHolder.area = (TextView) convertView.findViewById(R.id.area);
			itemViewHolder.exp = (TextView) convertView.findViewById(R.id.exp);
			itemViewHolder.eduLevel = (TextView) convertView.findViewById(R.id.eduLevel);
			itemViewHolder.salaryName = (TextView) convertView.findViewById(R.id.salaryName);
			itemViewHolder.intent = (FlowLayout) convertView.findViewById(R.id.intent);
			itemViewHolder.isBuy = (TextView) convertView.findViewById(R.id.isBuy);
			itemViewHolder.isIdentified = (ImageView) convertView.findViewById(R.id.stuState);
			itemViewHolder.isBindTextV = (TextView) convertView.findViewById(R.id.isBindTextV);
			convertView.setTag(itemViewHolder);
		} else {
			itemViewHolder = (HomeItemViewHolder) convertView.getTag();
		}

		// A null bind flag becomes -1, so it never equals 1 and the row counts as not bound in
		// both checks below.
		Integer isBindArchive = item.getIsBindArchive()== null ? -1 : item.getIsBindArchive();
		if (item.getBuyId() != null) {
			itemViewHolder.isBuy.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.isBuy.setVisibility(View.GONE);
		}
		// 身份认证标识
		if(item.getIdentified()!=null&&item.getIdentified().intValue()==1){
			if(isBindArchive==1){
				itemViewHolder.isIdentified.setVisibility(View.VISIBLE);
			}else{
				itemViewHolder.isIdentified.setVisibility(View.INVISIBLE);
			}
		}else{
			itemViewHolder.isIdentified.setVisibility(View.INVISIBLE);
		}
		
		// Any value but 1, including the -1 null default, gets the second label and background.
		if(isBindArchive==1){
			itemViewHolder.isBindTextV.setText("已激活");
			itemViewHolder.isBindTextV.setVisibility(View.VISIBLE);
			itemViewHolder.isBindTextV.setBackgroundResource(R.drawable.shape_radius_is_band_bg);
		}else{
			itemViewHolder.isBindTextV.setText("未激活");
			itemViewHolder.isBindTextV.setVisibility(View.VISIBLE);
			itemViewHolder.isBindTextV.setBackgroundResource(R.drawable.shape_radius_no_band_bg);
		}
		
		String studentName = item.getStudentName();
		if (StringUtils.isEmpty(studentName)) {
			itemViewHolder.stuName.setText("");
		} else {
			itemViewHolder.stuName.setText(studentName);
		}
		if (StringUtils.isEmpty(item.getSchool())) {
			itemViewHolder.school.setVisibility(View.GONE);
		} else {
			itemViewHolder.school.setVisibility(View.VISIBLE);
			itemViewHolder.school.setText(item.getSchool());
		}
		if (StringUtils.isEmpty(item.getSpecialtyName())) {
			itemViewHolder.major.setVisibility(View.INVISIBLE);
		} else {
			itemViewHolder.major.setVisibility(View.VISIBLE);
			itemViewHolder.major.setText(item.getSpecialtyName());
		}
		
		// A null sex counts as 0: 0 picks the tx_meny background and any other value tx_msy.
		Integer sex = item.getSex()== null ? 0 : item.getSex();
		DTEnum.SexRequire.valueOfId(sex).getDtName();
		if(sex==0){
			itemViewHolder.itemImage.setBackgroundResource(R.drawable.tx_meny);
		}else{
			itemViewHolder.itemImage.setBackgroundResource(R.drawable.tx_msy);
		}

		// Falls back to the literal label when Sex.valueOfId finds no match; the icon is xt5 for
		// null or 0 and xt4 otherwise.
		itemViewHolder.sex.setText(DTEnum.Sex.valueOfId(item.getSex()) == null ? "男"
				: DTEnum.Sex.valueOfId(item.getSex()).getDtName());
		if (item.getSex() == null || item.getSex() == 0) {
			itemViewHolder.sex.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.xt5), null, null, null);
		} else {
			itemViewHolder.sex.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.xt4), null, null, null);
		}

		itemViewHolder.exp.setText(StringUtils.isEmpty(item.getExperience()) ? "无" : item.getExperience());

		String addrs = item.getAddr();
		// Shows one segment of the dash-separated address: three or more segments show the third,
		// two show the second, and one shows the only one; when split returns null the area is
		// hidden.
		String[] array = StringUtils.split(addrs, "-");
		if (array != null) {
			addrs = array.length >= 3 ? array[2] : addrs;
			addrs = array.length == 2 ? array[1] : addrs;
			addrs = array.length == 1 ? array[0] : addrs;
			itemViewHolder.area.setVisibility(View.VISIBLE);
			itemViewHolder.area.setText(addrs);
		} else {
			itemViewHolder.area.setVisibility(View.GONE);
		}

		// The default label stays when the salary string is null or empty; otherwise the salary
		// text is shown as given.
		String typeName = "面议";
		if (item.getSalary() != null && !item.getSalary().equals("")) {
			DTEnum.SalaryType.valueOfId(item.getSalaryId());
			typeName = item.getSalary();
		}
		itemViewHolder.salaryName.setText(typeName);

		String edu = item.getEducation();

		// Only null hides the education; an empty string still leaves the view visible.
		if (edu == null) {
			itemViewHolder.eduLevel.setVisibility(View.INVISIBLE);
		} else {
			itemViewHolder.eduLevel.setVisibility(View.VISIBLE);
			itemViewHolder.eduLevel.setText(edu);
		}

		String intension = item.getIntension();
		// Only the text before the first ';' is used, split on ',': "java,android;x" gives the
		// tags java and android, while text starting with ';' leaves nothing and the layout is
		// cleared.
		if (!StringUtils.isEmpty(intension)) {
			int index = intension.indexOf(";");
			index = index == -1 ? intension.length() : index;
			intension = intension.substring(0, index);

			String[] strArray = intension.length() == 0 ? null : intension
					.split(",");

			if (null != strArray && strArray.length > 0) {
				itemViewHolder.intent.setSingleLine(true);
				List<String> arrayList = new ArrayList<String>();
				Collections.addAll(arrayList, strArray);
				List<View> views = TextUtil.createTagViews(context,
						arrayList);

				if (views != null) {
					// Cleared first so a recycled row does not keep tags from its previous item.
					itemViewHolder.intent.removeAllViews();
					for (int i = 0; i < views.size(); ++i) {
						itemViewHolder.intent.addView(views.get(i),
								defaultLayoutParams);
					}
				}
			} else {
				itemViewHolder.intent.removeAllViews();
			}
		}else {
			itemViewHolder.intent.removeAllViews();
		}

		// Uses the defaulted sex, so null and 0 compare against Sex.man's id the same way; a match
		// picks stuBoyPhoto and anything else stuGrilPhoto, and that kind goes into the image URL
		// with the student id.
		Integer kindType = sex.intValue() == DTEnum.Sex.man.getId() ? DTEnum.KindType.stuBoyPhoto.getId() : DTEnum.KindType.stuGrilPhoto.getId();
		String imageUrl = Config.getImageUrl(item.getStudentId(),kindType, 0);
		ImageLoadRequest request = new ImageLoadRequest(imageUrl,
				itemViewHolder.itemImage);
		ImageLoaderManager.getInstance(context).displayRoundCornerImage(request);

		return convertView;
	}

}
