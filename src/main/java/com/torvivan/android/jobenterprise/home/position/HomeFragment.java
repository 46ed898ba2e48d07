/*
 * Drives the company home screen: it shows the company name, logo and message badge, starts
 * feature screens on click, and lets a logged-in user replace the logo. A logo change runs
 * onLogoClick, the photo picker, then takeLogoPhoto or pickLogoFromGallery; onActivityResult crops
 * the image through startClipPicture and sends the cropped file via uploadLogo to
 * LogoUploadHandler. One-time setup in initIfReady waits until the views are bound and the page is
 * visible, then registers three broadcast receivers and creates the request handlers and prefs.
 * Helper classes in this package read and write its package-private fields such as logoFilePath,
 * prefs, logoTime, pendingAction and badgeView.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.cmd.CommonCmd;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.ImageUtil;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.BadgeView;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.job.util.LoginPrefs;
import com.torvivan.android.job.view.clippicture.ClipPictureActivity;
import com.torvivan.android.job.view.dialog.PhotoPickerDialog;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.comauditing.ctrl.NewAuditComActivity_;
import com.torvivan.android.jobenterprise.entinfo.ctrl.ComInfoEditActivity_;
import com.torvivan.android.jobenterprise.entinfo.ctrl.QuickMarkActivity_;
import com.torvivan.android.jobenterprise.interview.ctrl.ArrangeInterViewListActivity_;
import com.torvivan.android.jobenterprise.jobdeliver.ctrl.AllJobDeliverListActivity_;
import com.torvivan.android.jobenterprise.jobfair.ctrl.JobFairListActivity2_;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostListActivity_;
import com.torvivan.android.jobenterprise.login.ctrl.LoginActivity_;
import com.torvivan.android.jobenterprise.money.ctrl.MyWalletActivity_;
import com.torvivan.android.jobenterprise.myattention.ctrl.MyAttentionActivity_;
import com.torvivan.android.jobenterprise.setting.ctrl.SettingActivity_;
import com.torvivan.android.jobenterprise.share.ctrl.ShareActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentBasketListActivity_;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentList2FrgActivity_;
import com.torvivan.android.jobenterprise.task.ctrl.New_TalkListActivity_;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_my)
public class HomeFragment extends Fragment {
	/**
	 * Log tag shared with the receivers and handlers, which log their caught exceptions under it.
	 */
	String logTag = "MyFragment";
	/**
	 * Path of the local logo file, empty until ensureLogoFilePath fills it in. The camera writes
	 * here, the crop screen writes its result here, and LogoUploadHandler deletes the file after a
	 * successful upload.
	 */
	String logoFilePath = "";
	/**
	 * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart.
	 */
	private final int REQUEST_CAMERA = 1;
	private final int REQUEST_PICK = 2;
	private final int REQUEST_CROP = 3;
	/**
	 * Action to retry after a login; -1 means none. LoginSessionHandler sets ACTION_UPLOAD_LOGO,
	 * and onActivityResult acts on it when the login screen returns LoginResultCode.
	 */
	Integer pendingAction = -1;
	/**
	 * Values pendingAction can hold: send the upload again, or refetch the logo time.
	 */
	Integer ACTION_UPLOAD_LOGO = 1;
	Integer ACTION_REFRESH_INFO = 2;
	/**
	 * Created in initIfReady; uploadLogo passes it to the request, so an upload needs that setup
	 * to have run.
	 */
	RequestHandler uploadHandler;
	/**
	 * Created in initIfReady just before the first fetchLogoTime; both handlers read and write the
	 * stored logoTime through it.
	 */
	LoginPrefs prefs;

	/**
	 * Opens the crop screen on srcPath with logoFilePath as its output; its result comes back as
	 * REQUEST_CROP. Both image sources call ensureLogoFilePath first, so the output path is set by
	 * then.
	 */
	private void startClipPicture(String srcPath) {
		Intent intent = new Intent(getActivity(), ClipPictureActivity.class);
		intent.putExtra("srcPath", srcPath);
		intent.putExtra("desPath",logoFilePath);
		startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * Sends the file under the key pictureFile to the uploadLogo_url endpoint with a progress
	 * dialog; LogoUploadHandler gets the reply and its session errors go to LoginSessionHandler.
	 */
	private void uploadLogo(String filePath) {
		File pictrueFile = new File(filePath);
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("pictureFile", pictrueFile);
		HttpRequests.uploadWithDialog(Config.getUrl("uploadLogo_url"),
				params, uploadHandler,"正在上传...");
	}

	/**
	 * View fields are bound in HomeFragmentWithViews.onViewChanged and stay null until then, so
	 * code that can run earlier checks viewsReady first.
	 */
	@ViewById(R.id.com_name)
	TextView comNameView;

	@ViewById(R.id.com_image)
	ImageView comImageView;

	@ViewById(R.id.com_quickmarkimage)
	ImageView quickMarkImageView;
	@ViewById(R.id.comInfo_layout)
	RelativeLayout comInfoLayout;

	/**
	 * Created in initIfReady and reset by MsgNumReceiver; null if setup has not run or badge
	 * creation threw.
	 */
	BadgeView badgeView;
	/**
	 * Null until initIfReady, so fetchLogoTime sends nothing before then.
	 */
	ObjectRequestHandler<Date> logoTimeHandler;

	/**
	 * When logged out, opens the login screen instead of the picker. It is started from the host
	 * activity, so its result goes to the activity's onActivityResult rather than being routed to
	 * this fragment by request code.
	 */
	@Click(R.id.com_image)
	public final void onLogoClick() {
		//判断用户是否登录
		if( !LoginCmd.loggedIn ){
			Intent loginIntent = new Intent(EntApplication.getAppContext(), LoginActivity_.class);
			loginIntent.putExtra("from", "sessionError");
			getActivity().startActivityForResult(loginIntent,CommonCmd.LoginRequestCode);
		}else{
			// The dialog reports the chosen source to PhotoSourceListener, which calls
			// takeLogoPhoto or pickLogoFromGallery.
			PhotoPickerDialog dialog = new PhotoPickerDialog(getActivity(),
					new PhotoSourceListener(HomeFragment.this));
			dialog.show();
		}
	}

	/**
	 * Acts only when logged out; onResume and setUserVisibleHint also make the layout unclickable
	 * while logged in.
	 */
	@Click(R.id.comInfo_layout)
	public final void onLoginClick(){
		if( !LoginCmd.loggedIn ){
			Intent loginIntent = new Intent(EntApplication.getAppContext(), LoginActivity_.class);
			loginIntent.putExtra("from", "sessionError");
			getActivity().startActivityForResult(loginIntent,CommonCmd.LoginRequestCode);
		}
	}

	/**
	 * Starts the system picker for any image type, and the chosen Uri returns as REQUEST_PICK. The
	 * path is fixed first so the later crop has an output file.
	 */
	public final void pickLogoFromGallery() {
		ensureLogoFilePath();
		Intent intent = new Intent();
		/* 开启Pictures画面Type设定为image */
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_PICK);
		/* 取得相片后返回本画面 */
		startActivityForResult(intent, REQUEST_PICK);
	}

	public final void takeLogoPhoto() {
		ensureLogoFilePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera saves the full image to logoFilePath, so the REQUEST_CAMERA result needs
		// nothing from the returned intent and crops that same file.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(logoFilePath)));
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		intent.putExtra("orientation", 0);
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * Each click handler from here on only starts its named screen; HomeFragmentWithViews attaches
	 * listeners that call them.
	 */
	@Click(R.id.com_quickmarkimage)
	protected final void onQuickMarkClick() {
		Intent quickMarkIntent = new Intent(getActivity(),QuickMarkActivity_.class);
		startActivity(quickMarkIntent);
	}

	@Click(R.id.moneyGroup)
	protected final void onMyWalletClick() {
		Intent myWalletIntent = new Intent(getActivity(),MyWalletActivity_.class);
		startActivity(myWalletIntent);
	}

	@Click(R.id.cominfo)
	protected final void onEditCompanyInfoClick() {
		Intent companyInfoIntent = new Intent(getActivity(),ComInfoEditActivity_.class);
		startActivity(companyInfoIntent);
	}

	@Click(R.id.jobfair)
	protected final void onJobFairClick() {
		Intent jobFairIntent = new Intent(getActivity(),JobFairListActivity2_.class);
		startActivity(jobFairIntent);
	}

	@Click(R.id.rlt_talk_meeting)
	protected final void onTalkListClick() {
		Intent talkListIntent = new Intent(getActivity(),New_TalkListActivity_.class);
		startActivity(talkListIntent);
	}

	@Click(R.id.share)
	protected final void onShareClick() {
		Intent shareIntent = new Intent(getActivity(),ShareActivity_.class);
		startActivity(shareIntent);
	}

	@Click(R.id.position)
	protected final void onJobPostClick() {
		Intent jobPostIntent = new Intent(getActivity(),JobPostListActivity_.class);
		startActivity(jobPostIntent);
	}


	@Click(R.id.attention)
	 protected final void onAttentionClick(){
		Intent attentionIntent = new Intent(getActivity(),MyAttentionActivity_.class);
		startActivity(attentionIntent);
	}
	@Click(R.id.settinginfo)
	protected final void onSettingClick(){
		Intent settingIntent = new Intent(getActivity(),SettingActivity_.class);
		startActivity(settingIntent);
	}


	@Click(R.id.mytalentBasket)
	protected final void onTalentBasketClick(){
		Intent talentBasketIntent = new Intent(getActivity(),TalentBasketListActivity_.class);
		startActivity(talentBasketIntent);
	}
	@Click(R.id.mytalentDeliver)
	protected final void onDeliverClick(){
		Intent talentDeliverIntent = new Intent(getActivity(),AllJobDeliverListActivity_.class);
		startActivity(talentDeliverIntent);
	}

	@Click(R.id.mytalentLib)
	protected final void onTalentListClick() {
		Intent talentListIntent = new Intent( getActivity(),TalentList2FrgActivity_.class);
		startActivity(talentListIntent);
	}
	
	@Click(R.id.arrange_interview)
	protected final void onInterviewClick(){
		Intent interviewIntent = new Intent(getActivity(),ArrangeInterViewListActivity_.class);
		startActivity(interviewIntent);
	}
	
	@Click(R.id.ent_audit)
	protected final void onAuditClick(){
		Intent auditIntent= new Intent(getActivity(),NewAuditComActivity_.class);
		startActivity(auditIntent);
	}
	// ensure the ContentViewListener has been called
	protected boolean viewsReady;
	// ensure user interface is visible
	protected boolean userVisible;
	// unread message count shown on the badge
	Integer messageCount = 0;
	/**
	 * Two separate checks: image results are handled only on RESULT_OK, while the login result is
	 * examined for any code except cancel. Any exception, such as a missing data intent, is logged
	 * and the result dropped.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnIntent) {
		try{
			if (resultCode == Activity.RESULT_OK) {
				switch (requestCode) {
				case REQUEST_CAMERA:
					// Source and output are both logoFilePath here, so the crop overwrites the
					// captured photo.
					startClipPicture(logoFilePath);
					break;
				case REQUEST_PICK:
					Uri pickedUri = imageReturnIntent.getData();
					// The gallery returns a content Uri while the crop screen takes a file path,
					// so ImageUtil resolves the path first.
					HomeFragment.this.startClipPicture(ImageUtil.getPathFromUri(getActivity(), pickedUri));
					break;
				case REQUEST_CROP:
					// The crop screen sends back its output path; the preview is shown at once,
					// and the upload starts only when that path is non-empty.
					String cropPicPath = imageReturnIntent.getStringExtra("desPath");
					Bitmap mXyBitmap = ImageUtil.toBitmap(ImageUtil.loadImage(cropPicPath));
					comImageView.setImageBitmap(mXyBitmap);
					if( !StringUtils.isEmpty(cropPicPath) ){
						uploadLogo(cropPicPath);
					}
					break;
				default:
					break;
				}
			}
			// Only LoginResultCode triggers the pending action; any other non-cancel code passes
			// through with no effect.
			if (requestCode == CommonCmd.LoginRequestCode && resultCode!=CommonCmd.LoginResultCodeCancle) {
				if (resultCode == CommonCmd.LoginResultCode) {
					// Example: after a single-login error during upload, pendingAction is
					// ACTION_UPLOAD_LOGO, so a successful login re-sends the file at logoFilePath.
					if (pendingAction == ACTION_REFRESH_INFO) { // the company data
						this.fetchLogoTime();
					} else if (pendingAction == ACTION_UPLOAD_LOGO) {
						this.uploadLogo(logoFilePath);
					}
				}

			}
		}catch(Exception e){
			Log.e(logTag, e.getMessage(),e);
		}
				
		
	}


	/**
	 * Marks the views as bound; whichever of this and a visible setUserVisibleHint comes second
	 * lets initIfReady do its work.
	 */
	@AfterViews
	protected final void onViewsInitialized() {
		this.viewsReady = true;
		this.initIfReady();
	}
	/**
	 * The pager can call this before the views exist, so the view updates are guarded by
	 * viewsReady; fetchLogoTime is harmless then because its handler is still null.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (this.getUserVisibleHint()) {
			if (this.getUserVisibleHint())
			{
				if (this.viewsReady) {
				//判断用户是否登录
				if( !LoginCmd.loggedIn ){
					comInfoLayout.setClickable(true);
				}else{
					comInfoLayout.setClickable(false);
				}
				refreshCompanyName();
				}
				this.fetchLogoTime();
				// Set before initIfReady so a page shown after its views are ready completes setup
				// here.
				this.userVisible = true;
				this.initIfReady();
			}
			else
				this.userVisible = false;
		}
	}

	/**
	 * Cleared at the end of initIfReady, so receivers and handlers are created only once per
	 * fragment instance.
	 */
	boolean needsInit = true;
	/**
	 * Receivers stay null until initIfReady; onDestroy unregisters only the non-null ones.
	 */
	LogoUpdateReceiver logoUpdateReceiver;
	MsgNumReceiver msgNumReceiver = null;
	CompanyInfoReceiver companyInfoReceiver = null;
	/**
	 * Initialize the fragment so views can be accessed, only when the contentview and the view are shown.
	 */
	private void initIfReady() {
		// All three flags must hold. Example: views bound while the page is hidden leave
		// userVisible false, so nothing happens until the page is shown.
		if (this.viewsReady && this.userVisible && needsInit ) {
			this.refreshCompanyName();
			try{
				// The starting badge count comes from the host activity's intent extra msgNum,
				// defaulting to 0. A failure here is logged and the rest of setup still runs.
				messageCount = this.getActivity().getIntent().getIntExtra("msgNum", 0);
				badgeView = new BadgeView(getActivity());
				badgeView.setBadgeGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
				badgeView.setBadgeMargin(0,0,17,0);
				badgeView.setBadgeCount(messageCount);
				badgeView.setVisibility(View.VISIBLE);
			}catch(Exception e){
				Log.e(logTag, e.getMessage(),e);
			}

			logoUpdateReceiver = new LogoUpdateReceiver(HomeFragment.this);
			msgNumReceiver = new MsgNumReceiver(HomeFragment.this);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.torvivan.update.logo");
			// Registered on the host activity, so onDestroy unregisters them from that same
			// activity.
			this.getActivity().registerReceiver(logoUpdateReceiver, filter);
			IntentFilter filter3 = new IntentFilter();
			filter3.addAction("com.torvivan.update.msg.num");
			this.getActivity().registerReceiver(msgNumReceiver, filter3);
			this.companyInfoReceiver = new CompanyInfoReceiver(HomeFragment.this);
			this.getActivity().registerReceiver(this.companyInfoReceiver, new IntentFilter("com.torvivan.update.com.info"));

			// The logo-time request sends session errors to ProfileSessionHandler, which refreshes
			// after auto-login; the upload sends them to LoginSessionHandler, which marks the
			// upload for retry.
			logoTimeHandler = new LogoTimeHandler(HomeFragment.this,getActivity());
			// 当出现session异常处理
			logoTimeHandler.setSessionErrorListener(new ProfileSessionHandler(HomeFragment.this));
			uploadHandler = new LogoUploadHandler(HomeFragment.this,this.getActivity());
			uploadHandler.setSessionErrorListener(new LoginSessionHandler(HomeFragment.this));
			// Must exist before the first fetchLogoTime below, because LogoTimeHandler.onSuccess
			// reads and writes logoTime through it.
			this.prefs = new LoginPrefs(this.getActivity(), LoginPrefs.PREFS_NAME);
			fetchLogoTime();
			needsInit = false;
		}
	}

	/**
	 * Unregisters whichever receivers were registered; an exception, for instance from a missing
	 * activity, is logged and super.onDestroy still runs.
	 */
	@Override
	public void onDestroy(){
		try {
			if (this.logoUpdateReceiver != null) {
				this.getActivity().unregisterReceiver(logoUpdateReceiver);
			}
			if (this.msgNumReceiver != null) {
				this.getActivity().unregisterReceiver(msgNumReceiver);
			}
			if (this.companyInfoReceiver != null) {
				this.getActivity().unregisterReceiver(this.companyInfoReceiver);
			}
		} catch (Exception e) {
			LogUtil.logError(this.getClass(), e);
		}

		super.onDestroy();
	}
	
	/**
	 * Re-applies the login-dependent click state and name and refetches the logo time on every
	 * resume; the fetch sends nothing before initIfReady.
	 */
	@Override
	public void onResume(){
		super.onResume();
		//判断用户是否登录
		if( !LoginCmd.loggedIn ){
			comInfoLayout.setClickable(true);
		}else{
			comInfoLayout.setClickable(false);
		}
		refreshCompanyName();
		this.fetchLogoTime();

	}
	
	//初始化页面,保存本地图片存储路径
	private void ensureLogoFilePath() {
		// Computed once; later calls keep the existing path.
		if( logoFilePath==null || logoFilePath.length()==0 ){
			File appCacheDir;
			if( android.os.Environment.getExternalStorageState().equals(
					android.os.Environment.MEDIA_MOUNTED) ){
				String appName = this.getActivity().getApplicationContext().getPackageName();
				// Keeps the text after the last dot of the package name, e.g. a.b.app becomes app,
				// as the folder name on external storage.
				appName = appName.substring(appName.lastIndexOf(".")+1, appName.length());
				appCacheDir = new File(android.os.Environment.getExternalStorageDirectory(),appName);
			}
			else{
				// Without mounted external storage the app's private cache directory is used
				// instead.
				appCacheDir = this.getActivity().getApplicationContext().getCacheDir();
			}
			File headImg = new File(appCacheDir,"/image_cache/headimage/");
			if( !headImg.exists() ){
				headImg.mkdirs();
			}
			File logoFile = new File(headImg,"logo.jpg" );
			// For example the result is the external storage root, then
			// app/image_cache/headimage/logo.jpg.
			logoFilePath =  logoFile.getAbsolutePath();
		}
	}
	
    /**
     * Called from CompanyInfoReceiver, RefreshAfterSessionListener, onResume and
     * setUserVisibleHint. A logged-out user sees fixed prompt text; a logged-in one sees the
     * company name, or other fixed text when the name is empty.
     */
    public final void refreshCompanyName(){
    	if (!LoginCmd.loggedIn) {
			this.comNameView.setText("点击登录");
		} else {
			this.comNameView.setText(StringUtils.isEmpty(LoginCmd.companyName) ? "请完善公司信息" : LoginCmd.companyName);
		}
    }

	
	/**
	 * Posts the company id to getLogoTime_url and LogoTimeHandler handles the reply; errors thrown
	 * while sending are printed and swallowed.
	 */
	final void fetchLogoTime() {
		try {
			if (this.logoTimeHandler != null) {
				Map<String,Object> data = new HashMap<String,Object>();
				data.put("id", LoginCmd.comId);
				HttpRequests.post(Config.getUrl("getLogoTime_url"),
						data,logoTimeHandler, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Previous logo timestamp in milliseconds, reloaded from prefs by LogoTimeHandler before each
	 * comparison.
	 */
	long logoTime = 0;

}
