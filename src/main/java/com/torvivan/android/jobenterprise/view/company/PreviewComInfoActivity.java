/*
 * Shows a read-only preview of the company profile: the album photos arrive as an intent extra,
 * and the company details come from the presenter. initView reads the photo list and then asks the
 * presenter for the company; the presenter answers through showCompanyInfo, which fills the header
 * views and builds the photo list. A failed status or a missing result shows a toast and closes
 * the screen instead.
 */
package com.torvivan.android.jobenterprise.view.company;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean.ComAlbumListBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.company.contract.CompanyInfoContract;
import com.torvivan.android.jobenterprise.view.company.presenter.PreviewComInfoPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreviewComInfoActivity extends BaseActivity2<PreviewComInfoPresenter>
        implements CompanyInfoContract.PreviewComInfoView {

    /**
     * Extra key shared by start and readPhotoListFromIntent, so the two must stay in step.
     */
    private static final String PHOTO_LIST_KEY = "photo_list";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_com_info)
    TextView tvComInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Holds whatever the intent carried, which is null if the extra was absent; showCompanyInfo
     * swaps a null for an empty list before building the adapter.
     */
    private List<ComAlbumListBean> photoList;
    /**
     * Built on the first successful showCompanyInfo call and reused after that.
     */
    private CommonAdapter<ComAlbumListBean> companyAlbumAdapter;

    /**
     * The list is an ArrayList because it travels as a Serializable extra and is read back with
     * getSerializableExtra.
     */
    public static void start(Context context, ArrayList<ComAlbumListBean> photoList) {
        Intent starter = new Intent(context, PreviewComInfoActivity.class);
        starter.putExtra(PHOTO_LIST_KEY, photoList);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        initToolbar(toolbar, getTitle().toString());

        // Must run before the company request, because showCompanyInfo builds the adapter from
        // photoList.
        readPhotoListFromIntent();
        presenter.getCompanyInfo();
    }

    private void readPhotoListFromIntent() {
        photoList = (List<ComAlbumListBean>) getIntent().getSerializableExtra(PHOTO_LIST_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview_com_info;
    }

    @Override
    protected void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showCompanyInfo(FeedResult<CompanyInfoBean> result) {
        // A failed status shows the server's message and closes the screen before any view is
        // touched.
        if (!result.isStatus()) {
            ToastUtils.showShort(result.getMessage());
            finish();
            return;
        }

        CompanyInfoBean resultBean = result.getResult();
        // A successful status with no body is also treated as an error, with a fixed toast
        // message.
        if (resultBean == null) {
            ToastUtils.showShort("数据出错");
            finish();
            return;
        }

        // The logo URL is built from the company id and the entPhoto kind id, so the logo is
        // looked up by company rather than taken from a field.
        ImageLoader.load(this, ImageUrlBuilder.build(resultBean.getId(), DTEnum.KindType.entPhoto.getId(), 1),
                ivLogo);

        tvCompanyName.setText(StringUtils2.getOrDefault(resultBean.getCompany_name(), ""));
        // City is reused in the address below, so the address is province + city + area
        // joined with no separator.
        String industry = StringUtils2.toText(resultBean.getIndustry_name());
        String nature = StringUtils2.toText(resultBean.getEnterprise_nature_name());
        String city = StringUtils2.toText(resultBean.getCity());
        // For example, industry "IT", nature "Private" and city "Shenzhen" give "IT | Private |
        // Shenzhen".
        String content = String.format("%s | %s | %s", industry, nature, city);
        tvComInfo.setText(content);

        String province = StringUtils2.getOrDefault(resultBean.getProvince(), "");
        String area = StringUtils2.getOrDefault(resultBean.getArea(), "");
        // For example, "Guangdong", "Shenzhen" and "Nanshan" become "GuangdongShenzhenNanshan".
        tvAddress.setText(String.format("%s%s%s", province, city, area));


        String company_phone = StringUtils2.getOrDefault(resultBean.getCompany_phone(), "");
        tvPhone.setText(company_phone);

        // Collections.emptyList() is immutable, so with no extra the adapter shows only the
        // header.
        photoList = photoList != null ? photoList : Collections.emptyList();
        if (companyAlbumAdapter == null) {
            companyAlbumAdapter = new CommonAdapter<ComAlbumListBean>(R.layout.item_com_pic, photoList) {

                @Override
                protected void convertItem(BaseViewHolder helper, ComAlbumListBean item, int position) {
                    // Each album row loads the item's img_url into the row's iv_pic view.
                    ImageLoader.load(PreviewComInfoActivity.this,
                                 item.getImg_url(),
                                 (ImageView) helper.getView(R.id.iv_pic));
                }
            };
            recyclerView.setAdapter(companyAlbumAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        // Company introduction shown above the photo list
        View header = LayoutInflater.from(this).inflate(R.layout.item_com_intro, null);
        ((TextView) header).setText(StringUtils2.getOrDefault(resultBean.getCompany_brief(), ""));
        // The cast above needs the root of item_com_intro to be a TextView; any other root type
        // throws ClassCastException.
        companyAlbumAdapter.addHeaderView(header);
    }

    /**
     * Required by the contract; this screen does nothing with chosen photos.
     */
    @Override
    public void showChosenPhotos(List<ChosenPhotoBean> chosenPhotoBeanList) {

    }
}
