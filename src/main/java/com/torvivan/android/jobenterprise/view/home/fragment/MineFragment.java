/*
 * Drives the employer's profile screen, showing the company logo and name, a verification badge,
 * the job, favourite and fan counts and seven menu entries, and it opens other screens on tap.
 * initViews styles the entries, fills them from UserSession and registers on RxBus for logo-change
 * events, which onDestroy unregisters. onResume asks the MinePresenter to check for new messages
 * and fans, and the answers come back through setNewMsgPoint and showNewFansTip. A new logo is
 * picked from the gallery or taken with the camera, and its path goes to uploadImage; the
 * presenter then returns the result to showCompanyLogo. Several methods cast the host to
 * MainActivity, so the fragment only works inside that activity.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.AppConstants;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.favorite.CheckNewFansBean;
import com.torvivan.android.jobenterprise.glide.ImageLoader;
import com.torvivan.android.jobenterprise.glide.ImageUrlBuilder;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.manager.PhotoPickerHelper;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.AppUtils2;
import com.torvivan.android.jobenterprise.util.StatusBarUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.util.bus.RefreshEvent;
import com.torvivan.android.jobenterprise.util.bus.RxBus;
import com.torvivan.android.jobenterprise.view.company.CompanyInfoActivity;
import com.torvivan.android.jobenterprise.view.fair.MyFairListActivity;
import com.torvivan.android.jobenterprise.view.home.FansListActivity;
import com.torvivan.android.jobenterprise.view.home.MainActivity;
import com.torvivan.android.jobenterprise.view.home.contract.MineContract;
import com.torvivan.android.jobenterprise.view.home.presenter.MinePresenter;
import com.torvivan.android.jobenterprise.view.message.MessageActivity;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.torvivan.android.jobenterprise.view.resume.RecommendResumeActivity;
import com.torvivan.android.jobenterprise.view.resume.ResumeCenterActivity;
import com.torvivan.android.jobenterprise.view.resume.SearchResumeActivity;
import com.torvivan.android.jobenterprise.view.setting.FeedbackActivity;
import com.torvivan.android.jobenterprise.view.setting.MyMemberActivity;
import com.torvivan.android.jobenterprise.view.setting.SettingActivity;
import com.torvivan.android.jobenterprise.view.setting.ShareAppActivity;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class MineFragment extends BaseFragment2<MinePresenter> implements MineContract.MineView,
    EasyPermissions.PermissionCallbacks {

  /**
   * A RefreshEvent of this type, posted on the bus key made from this class's simple name, makes
   * the fragment reload the company logo.
   */
  public static final int EVENT_LOGO_CHANGED = 20;
  /**
   * Only goComplete starts the company info screen with this code, so only that path refreshes the
   * verification tip when the user returns.
   */
  private static final int REQUEST_CODE_COMPANY_INFO = 218;

  @BindView(R.id.tv_company_name)
  TextView tvCompanyName;
  @BindView(R.id.tv_item_02)
  TextView tvItem02;
  @BindView(R.id.tv_item_03)
  TextView tvItem03;
  @BindView(R.id.tv_item_04)
  TextView tvItem04;
  @BindView(R.id.tv_item_05)
  TextView tvItem05;
  @BindView(R.id.tv_item_07)
  TextView tvItem07;
  @BindView(R.id.tv_item_06)
  TextView tvItem06;
  @BindView(R.id.iv_verify)
  ImageView ivVerify;
  @BindView(R.id.tv_item_01)
  TextView tvItem01;
  @BindView(R.id.tv_hunting_job)
  TextView tvHuntingJob;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.iv_msg_point)
  ImageView ivMsgPoint;
  @BindView(R.id.civ_company_logo)
  CircleImageView civCompanyLogo;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.fl_msg)
  FrameLayout flMsg;
  @BindView(R.id.tv_fav_count)
  TextView tvFavCount;
  @BindView(R.id.tv_fans_count)
  TextView tvFansCount;
  @BindView(R.id.fl_not_verify)
  FrameLayout flNotVerify;
  @BindView(R.id.iv_qrcode)
  ImageView ivQrcode;
  @BindView(R.id.iv_new_fans)
  ImageView ivNewFans;
  /**
   * Kept so onDestroy can unregister the same observable under the same key it was registered
   * with.
   */
  private Observable<RefreshEvent> eventSubscription;

  @Inject
  public MineFragment() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine;
  }

  @Override
  protected void inject() {
    // Fills the injected presenter; it must run before any presenter call such as the one in
    // onResume.
    getFragmentComponent().inject(this);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_search_icon, menu);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the search icon has an action, but true is returned for every item, so the item counts
    // as handled either way.
    if (item.getItemId() == R.id.menu_search_icon) {
      startActivity(new Intent(getActivity(), SearchResumeActivity.class));
    }
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The results arrive asynchronously through setNewMsgPoint and showNewFansTip.
    presenter.checkNewMsgAndFans();
    ((MainActivity) getActivity()).dismissProgress();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Camera and gallery picks are started through the host activity, so their results reach the
    // activity, not this method.
    if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COMPANY_INFO) {
      // back from company info page
      refreshVerifyTip();
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The red dot's first state comes from the host activity's unread flag, because the presenter
    // check only runs in onResume.
    setMsgPointVisible(((MainActivity) getActivity()).hasUnread);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when subscribeLogoEvent never ran, for example if the views were never initialised.
    if (eventSubscription != null) {
      RxBus.getInstance().unregister(MineFragment.class.getSimpleName(), eventSubscription);
    }
  }

  @Override
  protected void initViews() {
    initToolbar(toolbar, "");
    StatusBarUtils.adjustToolbar(toolbar, getContext());
    setItemSpans();
    refreshUserInfo();
    subscribeLogoEvent();
  }

  private void subscribeLogoEvent() {
    // The class's simple name is the bus key; onDestroy unregisters with the identical string.
    eventSubscription = RxBus.getInstance().register(MineFragment.class.getSimpleName());
    eventSubscription.subscribe(new Consumer<RefreshEvent>() {
      public void handleRefreshEvent(RefreshEvent event) throws Exception {
        // Any other event type is ignored.
        if (event.getType() == MineFragment.EVENT_LOGO_CHANGED) {
          loadCompanyLogo();
        }
      }

      @Override
      public void accept(RefreshEvent refreshEvent) throws Exception {
        handleRefreshEvent(refreshEvent);
      }
    });
  }

  private void loadCompanyLogo() {
    String url = ImageUrlBuilder.getLogoUrl(UserSession.getEnterpriseId());
    ImageLoader.loadLogo(getActivity(), url, civCompanyLogo);
  }

  private void setItemSpans() {
    // Items 1 to 4 get their first four characters styled and items 5 to 7 their first five. For
    // example, a seven-character label with range 0 to 4 styles characters 0 to 3. Each label
    // string must be at least that long, or setSpan throws.
    int range1From = 0, range1To = 4;
    int range2From = 0, range2To = 4;
    int range3From = 0, range3To = 4;
    int range4From = 0, range4To = 4;
    int range5From = 0, range5To = 5;
    int range6From = 0, range6To = 5;
    int range7From = 0, range7To = 5;
    // One colour span and one 1.2× size span are attached to all seven strings.
    ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_111));
    RelativeSizeSpan sp = new RelativeSizeSpan(1.2f);

    SpannableString spannableString01 = new SpannableString(getString(R.string.mine_item_01));
    SpannableString spannableString02 = new SpannableString(getString(R.string.mine_item_02));
    SpannableString spannableString03 = new SpannableString(getString(R.string.mine_item_03));
    SpannableString spannableString04 = new SpannableString(getString(R.string.mine_item_04));
    SpannableString spannableString05 = new SpannableString(getString(R.string.mine_item_05));
    SpannableString spannableString06 = new SpannableString(getString(R.string.mine_item_06));
    SpannableString spannableString07 = new SpannableString(getString(R.string.mine_item_07));

    spannableString01.setSpan(fcs, range1From, range1To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString01.setSpan(sp, range1From, range1To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString02.setSpan(fcs, range2From, range2To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString02.setSpan(sp, range2From, range2To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString03.setSpan(fcs, range3From, range3To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString03.setSpan(sp, range3From, range3To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString04.setSpan(fcs, range4From, range4To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString04.setSpan(sp, range4From, range4To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString05.setSpan(fcs, range5From, range5To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString05.setSpan(sp, range5From, range5To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString06.setSpan(fcs, range6From, range6To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString06.setSpan(sp, range6From, range6To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString07.setSpan(fcs, range7From, range7To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannableString07.setSpan(sp, range7From, range7To, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    tvItem01.setText(spannableString01);
    tvItem02.setText(spannableString02);
    tvItem03.setText(spannableString03);
    tvItem04.setText(spannableString04);
    tvItem05.setText(spannableString05);
    tvItem06.setText(spannableString06);
    tvItem07.setText(spannableString07);
  }

  public void setMsgPointVisible(boolean visible) {
    // Guards against calls made while the view is not bound, when ivMsgPoint is null.
    if (ivMsgPoint != null) {
      ivMsgPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  private void refreshUserInfo() {
    Drawable nvDrawable;
    if (UserSession.isLogin()) {
      String url = ImageUrlBuilder.getLogoUrl(UserSession.getEnterpriseId());
      ImageLoader.loadLogo(getActivity(), url, civCompanyLogo);
      // An empty or missing company name is replaced by a fixed placeholder text.
      tvCompanyName.setText(StringUtils2.getOrDefault(UserSession.getCompanyName(), "未填写"));
      // hunting job num
      String str = String.format(getString(R.string.mine_hunting_job), UserSession.getHuntingJobCount());
      SpannableString spannableString = new SpannableString(str);
      // The size and colour spans are shared by the hunting job, favourite and fan labels.
      RelativeSizeSpan pressedSpan = new RelativeSizeSpan(.75f);
      ForegroundColorSpan line08Span =
          new ForegroundColorSpan(getResources().getColor(R.color.color_666));
      spannableString.setSpan(pressedSpan, str.length() - 5, str.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      spannableString.setSpan(line08Span, str.length() - 5, str.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      tvHuntingJob.setText(spannableString);
      // fav num
      String strFav = String.format(getString(R.string.mine_fav), UserSession.getFavCount());
      SpannableString ssFav = new SpannableString(strFav);
      ssFav.setSpan(pressedSpan, strFav.length() - 5, strFav.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      ssFav.setSpan(line08Span, strFav.length() - 5, strFav.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      tvFavCount.setText(ssFav);
      //fans num
      String strMyFans = String.format(getString(R.string.mine_my_fans), UserSession.getFansCount());
      SpannableString ssMyFans = new SpannableString(strMyFans);
      ssMyFans.setSpan(pressedSpan, strMyFans.length() - 5, strMyFans.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      ssMyFans.setSpan(line08Span, strMyFans.length() - 5, strMyFans.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      tvFansCount.setText(ssMyFans);
      // Verified accounts mark all seven entries selected; the unverified branch leaves their
      // selected state as it was.
      if (UserSession.isVerified()) {
        // verified
        nvDrawable = getResources().getDrawable(R.mipmap.ic_identified);
        tvItem01.setSelected(true);
        tvItem02.setSelected(true);
        tvItem03.setSelected(true);
        tvItem04.setSelected(true);
        tvItem05.setSelected(true);
        tvItem06.setSelected(true);
        tvItem07.setSelected(true);
      } else {
        // not verified
        nvDrawable = getResources().getDrawable(R.mipmap.ic_not_identify);
      }
      // The tip is refreshed only for logged-in users; when logged out it keeps whatever
      // visibility it had.
      refreshVerifyTip();
    } else {
      // An empty BitmapDrawable blanks the logo, and nvDrawable set to null clears the badge at
      // the end.
      Drawable d = new BitmapDrawable();
      civCompanyLogo.setImageDrawable(d);
      tvCompanyName.setText("未登录");
      nvDrawable = null;
    }
    ivVerify.setImageDrawable(nvDrawable);
  }

  private void refreshVerifyTip() {
    // The tip shows only when the info state is exactly 0; any other value hides it.
    if (UserSession.getInfoState() == 0) {
      flNotVerify.setVisibility(View.VISIBLE);
    } else {
      flNotVerify.setVisibility(View.GONE);
    }
  }

  @OnClick(2131296715)
  public void notVerifyAction() {
    // Verified companies get no action from this tap.
    if (UserSession.isVerified()) {
      return;
    }
    // This is started without a request code, so coming back from here does not refresh the tip
    // the way goComplete does.
    startActivity(CompanyInfoActivity.newIntent(getActivity(), false));
  }

  @OnClick(R.id.iv_remove)
  public void removeTip() {
    // The tip is hidden only until the next refreshVerifyTip call shows it again.
    flNotVerify.setVisibility(View.GONE);
  }

  @OnClick(R.id.tv_go_complete)
  public void goComplete() {
    startActivityForResult(CompanyInfoActivity.newIntent(getActivity(), false),
        REQUEST_CODE_COMPANY_INFO);
  }

  @OnClick(R.id.iv_qrcode)
  public void previewQrcode() {
    // The dialog shows the company name at once and loads the QR image by enterprise id; the
    // progress bar is hidden when the loader reports it has finished.
    CustomDialog dialog = new CustomDialog(getActivity(), R.layout.dialog_ent_qrcode);
    dialog.setText(R.id.tv_company_name, UserSession.getCompanyName());
    String url = ImageUrlBuilder.getQrcodeUrl(UserSession.getEnterpriseId());
    ImageView iv = (ImageView) dialog.findView(R.id.iv_qrcode);
    ProgressBar progressBar = (ProgressBar) dialog.findView(R.id.progressBar);
    ImageLoader.loadImage(getActivity(), url, iv, new ImageLoader.ImageLoadListener() {
      @Override
      public void onLoadFinished() {
        progressBar.setVisibility(View.GONE);
      }
    });
    dialog.show();
  }

  @OnClick(2131296537)
  public void viewMessage() {
    startActivity(new Intent(getActivity(), MessageActivity.class));
  }

  @OnClick(2131296383)
  public void changeLogo() {
    // The first listener handles the gallery choice and the second handles the camera choice.
    PhotoPickerHelper.getInstance().showPickDialog(getActivity(), new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Matisse allows exactly one item of any MIME type, and the result goes to the host
        // activity under the request code given to forResult.
        Matisse.from(getActivity()).choose(MimeType.allOf())
            .countable(true)
            .maxSelectable(1)
            .restrictOrientation(-1)
            .thumbnailScale(0.85f)
            .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
            .theme(R.style.Matisse_Dracula)
            .forResult(157);
      }
    }, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When a runtime permission is needed, the camera opens later from onPermissionsGranted or
        // onRationaleAccepted rather than here.
        if (AppUtils2.needsRuntimePermission()) {
          String[] perms = new String[] { Manifest.permission.CAMERA };
          requestPermission(perms, getString(R.string.permission_get_camera));
        } else {
          openCamera();
        }
      }
    });
  }

  @OnClick({
      R.id.tv_fans_count, R.id.tv_fav_count, R.id.tv_hunting_job, R.id.tv_item_01, R.id.tv_item_02, R.id.tv_item_03,
      R.id.tv_item_04, R.id.tv_item_05, R.id.tv_item_06, R.id.tv_item_07
  })
  public void onItemClick(View v) {
    // Each bound view id opens one screen; an id not listed here does nothing.
    switch (v.getId()) {
      case R.id.tv_item_01:
        startActivity(CompanyInfoActivity.newIntentFromRegister(getActivity(), true, false));
        break;
      case R.id.tv_item_02:
        startActivity(new Intent(getActivity(), MyMemberActivity.class));
        break;
      case R.id.tv_item_03:
        startActivity(new Intent(getActivity(), RecommendResumeActivity.class));
        break;
      case R.id.tv_item_04:
        startActivity(new Intent(getActivity(), SettingActivity.class));
        break;
      case R.id.tv_hunting_job:
        PostCenterActivity.start(getActivity());
        break;
      case R.id.tv_item_05:
        MyFairListActivity.start(getActivity());
        break;
      case R.id.tv_item_06:
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
        break;
      case R.id.tv_item_07:
        startActivity(new Intent(getActivity(), ShareAppActivity.class));
        break;
      case R.id.tv_fav_count:
        // The favourite count opens the resume centre and passes this class's simple name as the
        // page to show.
        ResumeCenterActivity.startWithPage(getActivity(), MineFragment.class.getSimpleName());
        break;
      case R.id.tv_fans_count:
        startActivity(new Intent(getActivity(), FansListActivity.class));
        break;
    }
  }

  /**
   * handler matisse result
   */
  public void handleMatisseResult(Intent data) {
    List<Uri> ks = Matisse.obtainResult(data);
    // A cancelled or empty pick returns without uploading.
    if (ks == null || ks.isEmpty()) {
      return;
    }
    // Only the first Uri is used, which matches maxSelectable(1).
    Uri uri = ks.get(0);
    String photo = UriUtils.getPath(uri);
    uploadImage(photo);
  }

  /**
   * Uploads the picture at the given path as the company logo.
   *
   * @param photo path of the picture
   */
  public void uploadImage(String photo) {
    // The upload result is delivered back to showCompanyLogo.
    presenter.uploadCompanyLogo(photo);
  }

  //===================================  take a photo

  // take a photo with the camera
  private void openCamera() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Every capture targets the same file name in the same directory, so a new photo replaces the
    // previous one.
    File file = new File(AppConstants.TAKE_PHOTO_DIR, AppConstants.TAKE_PHOTO_NAME);
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }

    // When a FileProvider is required, a content Uri is passed with a read grant; the authority
    // string must match the provider declared in the manifest. Otherwise a plain file Uri is used.
    if (AppUtils2.needsFileProvider()) {
      Uri contentUri =
          FileProvider.getUriForFile(getActivity(), "com.torvivan.android.jobenterprise.fileprovider", file);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    }

    // The activity starts the capture, so the result goes to the activity's onActivityResult.
    getActivity().startActivityForResult(intent, 158);
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    super.onPermissionsDenied(requestCode, perms);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    super.onPermissionsGranted(requestCode, perms);
    // The camera opens for any granted request code, because CAMERA is the only permission this
    // fragment asks for.
    openCamera();
  }

  @Override
  public void onRationaleAccepted() {
    super.onRationaleAccepted();
    openCamera();
  }

  /**
   * 公司logo修改结果
   */
  @Override
  public void showCompanyLogo(FeedResult<String> res) {
    // On success the returned URL is loaded as the new logo; the server message is toasted whether
    // or not the upload succeeded.
    if (res.isStatus()) {
      String url = res.getResult();
      ImageLoader.loadLogo(getActivity(), url, civCompanyLogo);
    }
    ToastUtils.showLong(res.getMessage());
  }

  /**
   * 是否显示有新消息
   *
   * @param visible
   */
  @Override
  public void setNewMsgPoint(boolean visible) {
    // A true value also switches on the activity's read point, but a false value only hides the
    // local dot and leaves the activity's point as it is.
    if (visible) {
      if (ivMsgPoint != null) {
        ivMsgPoint.setVisibility(View.VISIBLE);
      }
      ((MainActivity) getActivity()).showReadPoint(true);
    } else if (ivMsgPoint != null) {
      ivMsgPoint.setVisibility(View.GONE);
    }
  }

  @Override
  public void showNewFansTip(FeedResult<CheckNewFansBean> res) {
    // A failed check leaves the new-fans marker as it was.
    if (res.isStatus()) {
      CheckNewFansBean b = res.getResult();
      if (b.isIsIncrease()) {
        ivNewFans.setVisibility(View.VISIBLE);
      } else {
        ivNewFans.setVisibility(View.GONE);
      }
    }
  }
}
