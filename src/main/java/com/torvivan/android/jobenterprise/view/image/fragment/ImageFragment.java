/*
 * Displays one image in a zoomable PhotoView, hides a progress bar once loading finishes, and
 * closes the host activity on a tap. The ImageAction travels in the fragment arguments as a
 * Serializable. newInstance writes it, and initData reads it back before loading. Its isFromLocal
 * flag picks file loading or network loading.
 */
package com.torvivan.android.jobenterprise.view.image.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.view.image.ImageAction;
import uk.co.senab.photoview.PhotoView;

import java.io.File;

/**
 * 展示一张图片（可以网络或者本地）
 */
public class ImageFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance and loadArguments.
     */
    public final static String intentDataKey = "intent_data";

    @BindView(R.id.photoView)
    PhotoView photoView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    //data
    private ImageAction imageAction;

    public static ImageFragment newInstance(ImageAction imageAction) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(intentDataKey, imageAction);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        loadArguments();
        // Must follow loadArguments, since loadImage reads imageAction.
        loadImage();
    }

    private void loadImage() {
        String imagePath = imageAction.imagePath();
        //显示本地图片
        if (imageAction.isFromLocal()) {
            // The path is a file path when local and a URL otherwise; a CivUserLogoBean, for
            // example, always takes the network branch below.
            ImageLoader.loadLocalImage(getActivity(), new File(imagePath), photoView, new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFinished() {
                    // Both branches hide the spinner the same way once the loader reports
                    // completion.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            //网络图片
            ImageLoader.loadNetImage(getActivity(), imagePath, photoView, new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFinished() {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //单击退出
                getActivity().finish();
            }
        });
    }

    private void loadArguments() {
        // Arguments are only present when the fragment was created through newInstance.
        Bundle bundle = getArguments();
        imageAction = (ImageAction) bundle.getSerializable(intentDataKey);
    }
}
