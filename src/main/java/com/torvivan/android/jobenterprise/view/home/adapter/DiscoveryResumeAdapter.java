/*
 * Binds SimpleResume entries into list cells that show an avatar, a name and a school, and starts
 * PreviewResumeActivity for the entry's student on tap. One Context serves both image loading and
 * navigation.
 */
package com.torvivan.android.jobenterprise.view.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.resume.PreviewResumeActivity;

import java.util.List;

/**
 * 感兴趣的简历（横向列表）：头像、姓名、学校，点开看简历
 */
public class DiscoveryResumeAdapter extends CommonAdapter<SimpleResume> {

    private final Context context;

    public DiscoveryResumeAdapter(List<SimpleResume> data, Context context) {
        super(R.layout.item_discovery_resume, data);
        this.context = context;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, final SimpleResume item, int position) {
        // The same student id keys the avatar URL and the resume preview, so the picture and the
        // opened resume belong to the same student.
        ImageLoader.loadAvatar(context, ImageUrlBuilder.buildImageUrl(item.getStudentId(),
                DTEnum.KindType.stuPhoto.getId(), 1), (ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_name, StringUtils2.nullToEmpty(item.getStudentName()))
                .setText(R.id.tv_school, StringUtils2.nullToEmpty(item.getSchool()));
        // The listener is set on each bind because holders are reused. The final item captured
        // here is the entry the cell shows at bind time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewResumeActivity.start(context, item.getStudentId());
            }
        });
    }
}
