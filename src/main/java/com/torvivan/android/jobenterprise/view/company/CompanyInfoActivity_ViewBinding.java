/*
 * Connects the views of CompanyInfoActivity to its fields and wires clicks on nine views and focus
 * changes on the address-detail field to the activity's handler methods. It also resolves one
 * color for the activity. Clicks go through Butter Knife's DebouncingOnClickListener. Each view
 * that gets a listener is also stored in its own field here, so unbind() can remove that listener
 * after the activity's fields are cleared. The one-argument constructor uses the decor view as the
 * search root, and unbind() throws if it is called twice.
 */
package com.torvivan.android.jobenterprise.view.company;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  /**
   * Each of the ten view fields below keeps one view that has a listener; they are needed because
   * unbind() nulls the target's fields before it detaches the listeners.
   */
  private View viewChangeLogo;

  private View viewPreview;

  private View viewCloseTip;

  private View viewCompanyType;

  private View viewIndustry;

  private View viewCompanyScale;

  private View viewCompanyAddr;

  /**
   * Unlike the other nine, this view carries a focus listener, so unbind() clears its
   * OnFocusChangeListener rather than a click listener.
   */
  private View viewAddrDetail;

  private View viewIntroduce;

  private View viewPhotoType;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // type, with the field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The local view is reused for each view that needs both a field and a handler: it is found,
    // cast into the field, saved for unbind() and given its listener.
    View view = Utils.findRequiredView(source, R.id.ll_change_logo, "field 'llChangeLogo' and method 'changeLogo'");
    target.llChangeLogo = Utils.castView(view, R.id.ll_change_logo, "field 'llChangeLogo'", LinearLayout.class);
    viewChangeLogo = view;
    // DebouncingOnClickListener lets one click through and then ignores clicks on every view that
    // uses this listener class until a reset posted to the main thread runs, so a quick double tap
    // calls changeLogo() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLogo();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_preview, "field 'btPreview' and method 'previewComInfo'");
    target.btPreview = Utils.castView(view, R.id.bt_preview, "field 'btPreview'", Button.class);
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previewComInfo();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "field 'ivCloseTip' and method 'closeTips'");
    target.ivCloseTip = Utils.castView(view, R.id.iv_close_tip, "field 'ivCloseTip'", ImageView.class);
    viewCloseTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeTips();
      }
    });
    // Views without handlers are only looked up and cast; nothing is kept for them here apart from
    // the activity field.
    target.ivCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_company_logo, "field 'ivCompanyLogo'", ImageView.class);
    target.tvChangeLogo = Utils.findRequiredViewAsType(source, R.id.tv_change_logo, "field 'tvChangeLogo'", TextView.class);
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.et_full_name, "field 'etFullName'", EditText.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etLegalRep = Utils.findRequiredViewAsType(source, R.id.et_legal_rep, "field 'etLegalRep'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_type, "field 'tvCompanyType' and method 'companyType'");
    target.tvCompanyType = Utils.castView(view, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    viewCompanyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.companyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'industry'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    viewIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.industry();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_scale, "field 'tvCompanyScale' and method 'companyScale'");
    target.tvCompanyScale = Utils.castView(view, R.id.tv_company_scale, "field 'tvCompanyScale'", TextView.class);
    viewCompanyScale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.companyScale();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_addr, "field 'tvCompanyAddr' and method 'companyAddr'");
    target.tvCompanyAddr = Utils.castView(view, R.id.tv_company_addr, "field 'tvCompanyAddr'", TextView.class);
    viewCompanyAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.companyAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_addr_detail, "field 'etAddrDetail' and method 'onFoucusChange'");
    target.etAddrDetail = Utils.castView(view, R.id.et_addr_detail, "field 'etAddrDetail'", EditText.class);
    viewAddrDetail = view;
    // A plain focus listener with no debounce: every gain or loss of focus reaches
    // onFoucusChange() with the view and its new focus state.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFoucusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_introduce, "field 'llIntroduce' and method 'inputIntroduce'");
    target.llIntroduce = Utils.castView(view, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    viewIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputIntroduce();
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.etWebsite = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'etWebsite'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAreaCode = Utils.findRequiredViewAsType(source, R.id.et_area_code, "field 'etAreaCode'", EditText.class);
    target.etTelephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'etTelephone'", EditText.class);
    target.llTipLayout = Utils.findRequiredViewAsType(source, R.id.ll_tip_layout, "field 'llTipLayout'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The field recyclerview is bound to the id recyclerView, while rvCertificate and the other
    // ids here use lower case with underscores.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.tvChangeCertificate = Utils.findRequiredViewAsType(source, R.id.tv_change_certificate, "field 'tvChangeCertificate'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // The lookups may run in any order, since each reads only from source.
    view = Utils.findRequiredView(source, R.id.tv_photo_type, "field 'tvPhotoType' and method 'photoType'");
    target.tvPhotoType = Utils.castView(view, R.id.tv_photo_type, "field 'tvPhotoType'", TextView.class);
    viewPhotoType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.photoType();
      }
    });
    target.llAlbum = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
    // The color comes from the context of source and is read once at bind time; disableColor is
    // then a plain int on the activity, and unbind() leaves it unchanged.
    Context context = source.getContext();
    target.disableColor = ContextCompat.getColor(context, R.color.color_ccc);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the listeners are then removed through the views
    // saved in this object, which still hold them.
    target.tvTitle = null;
    target.llChangeLogo = null;
    target.tvTips = null;
    target.btPreview = null;
    target.toolbar = null;
    target.ivCloseTip = null;
    target.ivCompanyLogo = null;
    target.tvChangeLogo = null;
    target.etFullName = null;
    target.etNickName = null;
    target.etLegalRep = null;
    target.tvCompanyType = null;
    target.tvIndustry = null;
    target.tvCompanyScale = null;
    target.tvCompanyAddr = null;
    target.etAddrDetail = null;
    target.llIntroduce = null;
    target.tvIntroduce = null;
    target.etWebsite = null;
    target.etName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etAreaCode = null;
    target.etTelephone = null;
    target.llTipLayout = null;
    target.llContainer = null;
    target.recyclerview = null;
    target.rvCertificate = null;
    target.tvChangeCertificate = null;
    target.scrollView = null;
    target.tvPhotoType = null;
    target.llAlbum = null;

    // Passing null removes the debounced listener, so a late click cannot call into an activity
    // whose fields are already null.
    viewChangeLogo.setOnClickListener(null);
    viewChangeLogo = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewCloseTip.setOnClickListener(null);
    viewCloseTip = null;
    viewCompanyType.setOnClickListener(null);
    viewCompanyType = null;
    viewIndustry.setOnClickListener(null);
    viewIndustry = null;
    viewCompanyScale.setOnClickListener(null);
    viewCompanyScale = null;
    viewCompanyAddr.setOnClickListener(null);
    viewCompanyAddr = null;
    // A focus listener, not a click listener, matching how it was attached.
    viewAddrDetail.setOnFocusChangeListener(null);
    viewAddrDetail = null;
    viewIntroduce.setOnClickListener(null);
    viewIntroduce = null;
    viewPhotoType.setOnClickListener(null);
    viewPhotoType = null;
  }
}
