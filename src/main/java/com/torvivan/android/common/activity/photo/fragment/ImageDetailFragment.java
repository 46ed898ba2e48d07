/*
 * One page of an image viewer. newInstance stores the URL in the arguments under "url", and
 * onCreate reads it back. onCreateView inflates the layout and finds the ImageView, and
 * onActivityCreated gives both to ImageLoaderManager. The order is needed: imageView is set in
 * onCreateView, which runs before onActivityCreated.
 */
package com.torvivan.android.common.activity.photo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvivan.android.common.util.imagecache.ImageLoadRequest;
import com.torvivan.android.common.util.imagecache.ImageLoaderManager;
import com.torvivan.android.resource.LayoutIds;
import com.torvivan.android.resource.ViewIds;

/**
 * 图片浏览的一页: 通过图片缓存加载一个地址
 */
public class ImageDetailFragment extends Fragment {
	private String imageUrl;
	private ImageView imageView;

	/**
	 * The URL goes into the arguments rather than a field so that it survives when the system
	 * recreates the fragment.
	 */
	public static ImageDetailFragment newInstance(String imageUrl) {
		ImageDetailFragment fragment = new ImageDetailFragment();
		Bundle args = new Bundle();
		args.putString("url", imageUrl);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when there are no arguments; the null is passed on to the loader as is.
		imageUrl = getArguments() != null ? getArguments().getString("url") : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutIds.imageDetail, container, false);
		imageView = (ImageView) v.findViewById(ViewIds.image);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so imageView is already set here.
		ImageLoaderManager.getInstance(getActivity()).displayImage(new ImageLoadRequest(imageUrl, imageView));
	}
}
