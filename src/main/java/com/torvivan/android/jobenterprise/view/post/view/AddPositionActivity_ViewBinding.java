/*
 * Wires AddPositionActivity's layout to its fields and click handlers using ButterKnife's Utils
 * helpers. The constructor looks up each view by id under a root view, stores it in the activity's
 * package-visible fields, and attaches debounced click listeners that forward to the activity's
 * methods. Views that get a listener are also kept in this object's own fields so that unbind can
 * detach them later. Construction needs the activity's layout already in place, because every
 * lookup is required. unbind may run once, and after it every bound activity field is null.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;

public class AddPositionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddPositionActivity target;

  /**
   * Each of these fields holds a view that received a click listener and is kept only so unbind
   * can remove that listener; views bound without a handler are not stored here.
   */
  private View positionView;
  private View saveView;
  private View confirmView;
  private View switchView;
  private View occupationCategoryView;
  private View occupationNatureView;
  private View salaryTypeView;
  private View salaryView;
  private View educationView;
  private View experienceView;
  private View addressView;
  private View majorView;
  private View languageView;
  private View sexView;
  private View schoolView;
  private View wayView;
  private View benefitsView;
  private View languageLevelView;

  @UiThread
  public AddPositionActivity_ViewBinding(AddPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPositionActivity_ViewBinding(final AddPositionActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both an activity field and a listener, so the same
    // lookup serves both.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The position text view is stored and also made clickable; a tap calls onOpenInput, which
    // takes no view argument.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'mEdInputPosition' and method 'onOpenInput'");
    target.mEdInputPosition = Utils.castView(view, R.id.tv_position, "field 'mEdInputPosition'", TextView.class);
    positionView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap
    // does not run the activity handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenInput();
      }
    });
    target.mIvSwitchIcon = Utils.findRequiredViewAsType(source, R.id.iv_switch_icon, "field 'mIvSwitchIcon'", ImageView.class);
    // Save and confirm both route to saveJob and pass the clicked view, so saveJob can tell which
    // of the two buttons was pressed.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'saveJob'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.saveJob(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'saveJob'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.saveJob(view);
      }
    });
    target.mJobTitle = Utils.findRequiredViewAsType(source, R.id.il_job_title, "field 'mJobTitle'", ItemInfoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'switchMenu'");
    target.mTvSwitch = Utils.castView(view, R.id.tv_switch, "field 'mTvSwitch'", TextView.class);
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.switchMenu();
      }
    });
    target.mLlSwitchLayout = Utils.findRequiredViewAsType(source, R.id.ll_switch_layout, "field 'mLlSwitchLayout'", LinearLayout.class);
    // The occupation category row and most rows after it share chooseClick; the handler receives
    // the clicked view, whose id is what separates one row from another.
    view = Utils.findRequiredView(source, R.id.il_occupation_category, "field 'mIlOccupationCategory' and method 'chooseClick'");
    target.mIlOccupationCategory = Utils.castView(view, R.id.il_occupation_category, "field 'mIlOccupationCategory'", ItemInfoLayout.class);
    occupationCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_occupation_nature, "field 'mIlOccupationNature' and method 'chooseClick'");
    target.mIlOccupationNature = Utils.castView(view, R.id.il_occupation_nature, "field 'mIlOccupationNature'", ItemInfoLayout.class);
    occupationNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_salary_type, "field 'mIlSalaryType' and method 'chooseClick'");
    target.mIlSalaryType = Utils.castView(view, R.id.il_salary_type, "field 'mIlSalaryType'", ItemInfoLayout.class);
    salaryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_salary, "field 'mIlSalary' and method 'chooseClick'");
    target.mIlSalary = Utils.castView(view, R.id.il_salary, "field 'mIlSalary'", ItemInfoLayout.class);
    salaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    // Recruiting numbers, the address container, email, key and mIlViliDday are bound as fields
    // only, with no click listener, so they have no matching entry among this object's view
    // fields.
    target.mIlRecruitingNumbers = Utils.findRequiredViewAsType(source, R.id.il_recruiting_numbers, "field 'mIlRecruitingNumbers'", ItemInfoLayout.class);
    view = Utils.findRequiredView(source, R.id.il_education, "field 'mIlEducation' and method 'chooseClick'");
    target.mIlEducation = Utils.castView(view, R.id.il_education, "field 'mIlEducation'", ItemInfoLayout.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_experience, "field 'mIlExperience' and method 'chooseClick'");
    target.mIlExperience = Utils.castView(view, R.id.il_experience, "field 'mIlExperience'", ItemInfoLayout.class);
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_address, "field 'mIlAddress' and method 'chooseClick'");
    target.mIlAddress = Utils.castView(view, R.id.il_address, "field 'mIlAddress'", ItemInfoLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    target.mAddressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mAddressLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.il_major, "field 'mIlMajor' and method 'chooseClick'");
    target.mIlMajor = Utils.castView(view, R.id.il_major, "field 'mIlMajor'", ItemInfoLayout.class);
    majorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_language, "field 'mIlLanguage' and method 'chooseClick'");
    target.mIlLanguage = Utils.castView(view, R.id.il_language, "field 'mIlLanguage'", ItemInfoLayout.class);
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_sex, "field 'mIlSex' and method 'chooseClick'");
    target.mIlSex = Utils.castView(view, R.id.il_sex, "field 'mIlSex'", ItemInfoLayout.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_school, "field 'mIlSchool' and method 'chooseClick'");
    target.mIlSchool = Utils.castView(view, R.id.il_school, "field 'mIlSchool'", ItemInfoLayout.class);
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
    // The way row calls onOpenWaySelect instead of the shared chooseClick, and passes no view.
    view = Utils.findRequiredView(source, R.id.il_way, "field 'mIlWay' and method 'onOpenWaySelect'");
    target.mIlWay = Utils.castView(view, R.id.il_way, "field 'mIlWay'", ItemInfoLayout.class);
    wayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenWaySelect();
      }
    });
    // The email field is looked up by the tv_bind_email id and checked at runtime against
    // ItemInfoLayout, so the layout must use that type for this id.
    target.mIlEmail = Utils.findRequiredViewAsType(source, R.id.tv_bind_email, "field 'mIlEmail'", ItemInfoLayout.class);
    view = Utils.findRequiredView(source, R.id.il_benefits, "field 'mIlBenefits' and method 'onOpenBenefits'");
    target.mIlBenefits = Utils.castView(view, R.id.il_benefits, "field 'mIlBenefits'", ItemInfoLayout.class);
    benefitsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenBenefits();
      }
    });
    target.mIlKey = Utils.findRequiredViewAsType(source, R.id.il_key, "field 'mIlKey'", ItemInfoLayout.class);
    target.mIlViliDday = Utils.findRequiredViewAsType(source, R.id.ed_vilid_day, "field 'mIlViliDday'", EditText.class);
    // il_language_l gets a click listener but no activity field, so languageLevelView holds the
    // only reference that unbind needs to clear its listener.
    view = Utils.findRequiredView(source, R.id.il_language_l, "method 'chooseClick'");
    languageLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.chooseClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and then clears the target before anything else, so a repeated unbind throws
    // IllegalStateException without touching any field.
    AddPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer points at the
    // views once unbinding is done.
    target.mToolbar = null;
    target.mEdInputPosition = null;
    target.mIvSwitchIcon = null;
    target.mTvSave = null;
    target.mTvConfirm = null;
    target.mJobTitle = null;
    target.mTvSwitch = null;
    target.mLlSwitchLayout = null;
    target.mIlOccupationCategory = null;
    target.mIlOccupationNature = null;
    target.mIlSalaryType = null;
    target.mIlSalary = null;
    target.mIlRecruitingNumbers = null;
    target.mIlEducation = null;
    target.mIlExperience = null;
    target.mIlAddress = null;
    target.mAddressLinearLayout = null;
    target.mIlMajor = null;
    target.mIlLanguage = null;
    target.mIlSex = null;
    target.mIlSchool = null;
    target.mIlWay = null;
    target.mIlEmail = null;
    target.mIlBenefits = null;
    target.mIlKey = null;
    target.mIlViliDday = null;

    // Removes each listener before dropping the view reference, so the views stop holding the
    // anonymous listeners that capture the activity.
    positionView.setOnClickListener(null);
    positionView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    occupationCategoryView.setOnClickListener(null);
    occupationCategoryView = null;
    occupationNatureView.setOnClickListener(null);
    occupationNatureView = null;
    salaryTypeView.setOnClickListener(null);
    salaryTypeView = null;
    salaryView.setOnClickListener(null);
    salaryView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    majorView.setOnClickListener(null);
    majorView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    wayView.setOnClickListener(null);
    wayView = null;
    benefitsView.setOnClickListener(null);
    benefitsView = null;
    languageLevelView.setOnClickListener(null);
    languageLevelView = null;
  }
}
