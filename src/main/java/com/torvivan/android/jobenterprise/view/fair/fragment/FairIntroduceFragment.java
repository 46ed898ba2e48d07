/*
 * Shows the description of a job fair, its exhibition image and a grid of photos, and opens an
 * image browser when a picture is tapped. showFairDetail fills the text and logo, while showPhotos
 * hides the logo, shows the grid and installs a fresh adapter on each call. Both tap handlers pass
 * the images and start index to the browser through static fields on ImageBrowserData, which must
 * be set before the activity is started.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.base.activity.ActivityTransition;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.fair.FairDetailBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.view.fair.contract.FairIntroduceContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairIntroducePresenter;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserActivity;
import com.torvivan.android.jobenterprise.view.image.ImageBrowserData;
import com.torvivan.android.jobenterprise.wiget.expandableTextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述:  招聘会介绍
 */
public class FairIntroduceFragment extends BaseFragment2<FairIntroducePresenter> implements FairIntroduceContract.IView {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.etv)
	ExpandableTextView expandableTextView;
	@BindView(R.id.iv_exhibition_logo)
	ImageView ivExhibitionLogo;

	/**
	 * Injectable constructor, so the dependency graph can create this fragment.
	 */
	@Inject
	public FairIntroduceFragment() {
	}

	@Override
	protected void injectDependencies() {
		getFragmentComponent().inject(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_fair_introduce;
	}

	/**
	 * Nothing is loaded here; content arrives only through showFairDetail and showPhotos.
	 */
	@Override
	protected void initData() {

	}

	public void showPhotos(final List<FairDetailBean.PhotoListBean> photos) {
		// Calling this after showFairDetail hides the logo even when an exhibition image was
		// loaded.
		ivExhibitionLogo.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
		// Each call builds a new adapter over the given list instead of updating the old one.
		CommonAdapter<FairDetailBean.PhotoListBean> adapter = new CommonAdapter<FairDetailBean.PhotoListBean>(R.layout.item_talk_pic, photos) {
			@Override
			protected void convertItem(BaseViewHolder helper, FairDetailBean.PhotoListBean item, final int position) {
				ImageLoader.load(getActivity(), item.getUrl(), (ImageView) helper.getView(R.id.iv_pic));
				helper.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//启动图片浏览界面
						Intent starter = new Intent(getActivity(), ImageBrowserActivity.class);
						// Copies the whole photo list so the browser can page through all photos,
						// starting at the tapped position.
						List images = new ArrayList<>();
						images.addAll(photos);
						ImageBrowserData.images = images;
						ImageBrowserData.currentIndex = position;
						FairIntroduceFragment.this.startActivityWithTransition(starter, ActivityTransition.SCALE);
					}
				});
			}
		};
		recyclerView.setAdapter(adapter);
		// Three columns, so photos wrap into rows of three.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
	}

	public void showFairDetail(final FairDetailBean detail) {
		// An empty description shows the placeholder text instead of a blank view.
		expandableTextView.setText(StringUtils2.defaultIfEmpty(detail.getDescription(), "暂无介绍"));
		// With no image URL the logo is hidden and gets no click listener.
		if (StringUtils2.isEmpty(detail.getExhibit_img_url())) {
			ivExhibitionLogo.setVisibility(View.GONE);
		} else {
			ImageLoader.load(getActivity(), detail.getExhibit_img_url(), ivExhibitionLogo);
			ivExhibitionLogo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//启动图片浏览界面
					Intent starter = new Intent(getActivity(), ImageBrowserActivity.class);
					// The browser list holds just the detail object itself, opened at index 0.
					ImageBrowserData.currentIndex = 0;
					ArrayList images = new ArrayList<>();
					images.add(detail);
					ImageBrowserData.images = images;
					FairIntroduceFragment.this.startActivityWithTransition(starter, ActivityTransition.SCALE);
				}
			});
		}
	}
}
