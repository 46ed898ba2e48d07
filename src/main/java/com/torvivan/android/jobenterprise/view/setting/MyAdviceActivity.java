/*
 * Collects a feedback text, a contact string and up to three photos, then submits them through the
 * presenter. The photo grid is backed by photos, which holds the chosen pictures plus one trailing
 * add tile while fewer than three are chosen. openPhotoPicker, showChosenPhotos, the remove
 * handler and updatePhotoCount each rely on that tile being last. Picked images go from the picker
 * result to presenter.processPhotos, and showChosenPhotos merges a list of chosen photos into the
 * grid. submitAdvice sends the text alone or with the photos minus the tile, and onSubmitResult
 * closes the screen on success.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.view.setting.contract.MyAdviceContract;
import com.torvivan.android.jobenterprise.view.setting.presenter.MyAdvicePresenter;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAdviceActivity extends BaseActivity2<MyAdvicePresenter> implements MyAdviceContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_advice)
    EditText etAdvice;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_photo_count)
    TextView tvPhotoCount;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private CommonAdapter<ChosenPhotoBean> photoAdapter;
    /**
     * Grid data: the chosen photos in order, then the add tile while fewer than three are chosen.
     * Example: two photos give [photo, photo, tile]; three give [photo, photo, photo].
     */
    private List<ChosenPhotoBean> photos;

    /**
     * Trimmed text cached by onTextChange and sent unchanged by submitAdvice.
     */
    private String adviceText, mobileText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_advice;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    public void onSubmitResult(FeedResult feedResult) {
        if (feedResult.isStatus()) {
            showMessage(feedResult.getMessage());
            finish();
        } else {
            ToastUtils.showLong(feedResult.getMessage());
        }
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());
        initPhotoList();
    }

    private void initPhotoList() {
        if (photos == null) {
            photos = new ArrayList<>();
        }
        // The screen starts with only the add tile, so photos has size 1.
        photos.add(new ChosenPhotoBean(true, ""));
        showPhotos(photos);
    }

    @OnTextChanged({R.id.et_advice, R.id.et_mobile})
    public void onTextChange(CharSequence s, int start, int before, int count) {
        adviceText = etAdvice.getText().toString().trim();
        mobileText = etMobile.getText().toString().trim();
        // Both advice and contact must be non-empty after trimming. Photos are optional and never
        // affect the button.
        if (!TextUtils.isEmpty(adviceText) && !TextUtils.isEmpty(mobileText)) {
            btSubmit.setEnabled(true);
        } else {
            btSubmit.setEnabled(false);
        }
    }

    private void showPhotos(List<ChosenPhotoBean> datas) {
        // Built once. Any later call replaces the adapter's data, while in-place edits to photos
        // elsewhere use notifyDataSetChanged instead.
        if (photoAdapter == null) {
            photoAdapter = new CommonAdapter<ChosenPhotoBean>(R.layout.item_choose_photo, datas) {
                @Override
                protected void convertItem(BaseViewHolder helper, ChosenPhotoBean item, int position) {
                    bindPhotoItem(helper, item, position);
                }
            };
            recyclerview.setAdapter(photoAdapter);
            // Three columns. Since the list never exceeds three entries, the grid is a single row.
            recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            photoAdapter.setNewData(datas);
        }
    }

    private void bindPhotoItem(BaseViewHolder helper, ChosenPhotoBean item, final int position) {
        // The add tile shows the picker icon and opens the picker. A real photo shows its file and
        // a remove button.
        if (item.isChoosePic()) {
            helper.setVisible(R.id.iv_remove, false);
            ImageLoader.loadRes(this, R.mipmap.ic_choose_photo, (ImageView) helper.getView(R.id.iv_photo));
            helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPhotoPicker();
                }
            });
        } else {
            helper.setVisible(R.id.iv_remove, true);
            ImageLoader.loadFile(this, new File(item.getImagePath()), (ImageView) helper.getView(R.id.iv_photo));
            helper.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when this row was bound, and notifyDataSetChanged
                    // below rebinds the rows so the captured indexes match the list again.
                    // Example: removing index 0 from [p1, p2, p3] leaves [p2, p3]. Its last entry
                    // is a photo, so a tile is appended, giving [p2, p3, tile].
                    photos.remove(position);
                    if (!photos.get(photos.size() - 1).isChoosePic()) {
                        photos.add(new ChosenPhotoBean(true, ""));
                    }
                    photoAdapter.notifyDataSetChanged();
                    updatePhotoCount();
                }
            });
            // Replaces any listener left over from when this recycled row held the add tile, so
            // tapping a chosen photo does nothing.
            helper.getView(R.id.iv_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    /**
     * 打开图片拾取界面
     */
    private void openPhotoPicker() {
        // The tile takes one of four slots, so 4 minus the size is the number of photos still
        // allowed. Example: [p1, p2, tile] has size 3, leaving 1; [tile] alone leaves 3.
        int surplusCount = 4 - photos.size();//剩余图片可选量
        if (surplusCount == 0) {
            ToastUtils.showLong("\u6700\u591a\u53ea\u80fd\u90093\u5f20\u56fe\u7247");
            return;
        }
        // The selection is capped at the free slots. The result returns through onActivityResult
        // under request code 157.
        Matisse.from(this)
                .choose(MimeType.allOf())
                .countable(true)
                .maxSelectable(surplusCount)
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .theme(R.style.Matisse_Dracula)
                .forResult(157);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are dropped before the request code is even checked.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 157) {
            handlePickedPhotos(requestCode, resultCode, data);
        }
    }

    private void handlePickedPhotos(int requestCode, int resultCode, Intent data) {
        if (requestCode == 157 && resultCode == RESULT_OK) {
            // Only the chosen content Uris are handed to the presenter; turning them into photo
            // entries happens there.
            List<Uri> picUris = Matisse.obtainResult(data);
            presenter.processPhotos(picUris);
        }
    }

    @Override
    public void showChosenPhotos(List<ChosenPhotoBean> resultPhotos) {
        // Strips the trailing add tile before appending. A list of size 1 can only be the lone
        // tile, so it is cleared; otherwise the last entry is the tile. Example: [p1, tile] plus
        // two new photos becomes [p1, n1, n2], which is full, so no tile is re-added.
        if (photos.size() == 1) {
            photos.clear();
        } else {
            photos.remove(photos.size() - 1);
        }
        photos.addAll(resultPhotos);
        // A tile is re-added only while fewer than three entries exist. Example: [tile] plus one
        // new photo becomes [n1, tile].
        if (photos.size() < 3) {
            photos.add(new ChosenPhotoBean(true, ""));
        }
        photoAdapter.notifyDataSetChanged();
        updatePhotoCount();
    }

    // 更新照片数量
    private void updatePhotoCount() {
        int count;
        // With three entries, the last is either a photo (three chosen) or the tile (two chosen).
        // In the other cases the tile is last and is left out of the count. Example: [p1, tile]
        // gives 1, and [tile] gives 0.
        if (photos.size() == 3 && !photos.get(2).isChoosePic()) {//当最后一张是有效图片
            count = 3;
        } else {//最后一张是添加图标
            count = photos.size() - 1;
        }
        // feedback_count is a format string that takes the count as its integer argument.
        String countText = String.format(getString(R.string.feedback_count), count);
        tvPhotoCount.setText(countText);
    }

    @OnClick(R.id.bt_submit)
    public void submitAdvice() {
        // content and contact come from the cached fields. The branch below treats a size above 1
        // as at least one real photo, since a list of one entry is always the lone tile.
        Map<String, Object> params = new HashMap<>();
        params.put("content",adviceText);
        params.put("contact",mobileText);
        //上传图片
        if (photos.size() > 1) {
            // photoList is a copy of photos, so removing the tile leaves the list the adapter shows
            // as it was, e.g. for a submit tried again after a failure.
            List<ChosenPhotoBean> photoList = new ArrayList<>(photos);
            if (photos.get(photos.size() - 1).isChoosePic()) {//先判断最后一张图片是否是添加图标
                // Removes by index on the copy. The index is taken from photos, which has the same
                // size as the copy at this point.
                photoList.remove(photos.size() - 1);
            }
            presenter.submitAdviceWithPhotos(photoList,params);
        } else {
            presenter.submitAdvice(params);
        }
    }
}
