/*
 * Looks up every view the personal-resume screen uses under one root view, stores each in the
 * matching field of the activity, and wires three click handlers, then undoes all of it in
 * unbind(). The one-argument constructor searches the activity's window decor view, and the
 * two-argument form searches whatever root it is given. Every lookup is required, so a missing id
 * or a view of the wrong class makes construction throw, with a message naming the field. The
 * binding keeps the activity and the three clickable views in its own fields so that unbind() can
 * null the activity's fields and detach the listeners. unbind() may run only once per binding.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;
import com.torvivan.android.jobenterprise.wiget.CollapsibleTextView;

public class PersonalResumeActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared at the start of unbind(). A null value means the bindings
     * are already released, which is how a second unbind() call is detected.
     */
    private PersonalResumeActivity target;

    @UiThread
    public PersonalResumeActivity_ViewBinding(PersonalResumeActivity target) {
        // Delegates with the decor view as the search root, so the activity's content must already
        // be set. Before that, the layout views are not under the decor view, and the first
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalResumeActivity_ViewBinding(PersonalResumeActivity target, View source) {
        // Stored so that unbind() has the activity to clear. The click listeners below capture the
        // constructor parameter, not this field, so they keep calling the activity until unbind()
        // removes them from their views.
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the result to the given
        // class. The quoted text only labels the exception thrown when the id is absent or the
        // class differs, for example a TextView where a Toolbar is expected.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The layout must declare the app's CircleImageView, or a subclass, at this id, or the
        // cast fails.
        target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", CircleImageView.class);
        target.ivIsBind = Utils.findRequiredViewAsType(source, R.id.iv_is_bind, "field 'ivIsBind'", ImageView.class);
        target.flUserInfo = Utils.findRequiredViewAsType(source, R.id.fl_user_info, "field 'flUserInfo'", FrameLayout.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        // A view that also gets a click handler is found untyped first and then cast. The same
        // View instance is kept for removing its listener in unbind(), and the description names
        // both the field and the method, so a failure points at both bindings.
        View ivGoNext = Utils.findRequiredView(source, R.id.iv_go_next, "field 'ivGoNext' and method 'goAlbumList'");
        target.ivGoNext = Utils.castView(ivGoNext, R.id.iv_go_next, "field 'ivGoNext'", ImageView.class);
        // Kept here because unbind() nulls target.ivGoNext before it detaches listeners, and it
        // needs its own reference to this view.
        goNextView = ivGoNext;
        // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself
        // after handling one. A fast double tap therefore normally calls goAlbumList() once.
        ivGoNext.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goAlbumList();
            }
        });
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvSelfEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluate, "field 'tvSelfEvaluate'", CollapsibleTextView.class);
        target.tvIntentIndustry = Utils.findRequiredViewAsType(source, R.id.tv_intent_industry, "field 'tvIntentIndustry'", TextView.class);
        target.tvIntentPost = Utils.findRequiredViewAsType(source, R.id.tv_intent_post, "field 'tvIntentPost'", TextView.class);
        target.tvIntentCity = Utils.findRequiredViewAsType(source, R.id.tv_intent_city, "field 'tvIntentCity'", TextView.class);
        target.tvIntentSalary = Utils.findRequiredViewAsType(source, R.id.tv_intent_salary, "field 'tvIntentSalary'", TextView.class);
        target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.tvCertificateTitle = Utils.findRequiredViewAsType(source, R.id.tv_certificate_title, "field 'tvCertificateTitle'", TextView.class);
        // Field recyclerView is bound to id recyclerview, and the album list is a separate
        // RecyclerView bound to rv_album further down. Keep the two ids distinct when editing the
        // layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        // Tapping btCollect calls getFavoriteList(), and tapping btBuy calls actionTip(). Each
        // follows the same find, cast, retain and listen steps as ivGoNext.
        View btCollect = Utils.findRequiredView(source, R.id.bt_collect, "field 'btCollect' and method 'getFavoriteList'");
        target.btCollect = Utils.castView(btCollect, R.id.bt_collect, "field 'btCollect'", Button.class);
        collectView = btCollect;
        btCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getFavoriteList();
            }
        });
        View btBuy = Utils.findRequiredView(source, R.id.bt_buy, "field 'btBuy' and method 'actionTip'");
        target.btBuy = Utils.castView(btBuy, R.id.bt_buy, "field 'btBuy'", Button.class);
        buyView = btBuy;
        btBuy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.actionTip();
            }
        });
        target.llEducationContainer = Utils.findRequiredViewAsType(source, R.id.ll_education_container, "field 'llEducationContainer'", LinearLayout.class);
        target.llWorkContainer = Utils.findRequiredViewAsType(source, R.id.ll_work_container, "field 'llWorkContainer'", LinearLayout.class);
        // Field scrollview is bound to id scroll_view. A lookup matches only the exact R.id name,
        // so renaming the layout id means changing it here too.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollview'", NestedScrollView.class);
        target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        target.llLanguage = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
        target.tvSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_skill_title, "field 'tvSkillTitle'", TextView.class);
        target.tvEducationTitle = Utils.findRequiredViewAsType(source, R.id.tv_education_title, "field 'tvEducationTitle'", TextView.class);
        target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
        target.tvSelfEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluate_title, "field 'tvSelfEvaluateTitle'", TextView.class);
        target.tvIntentTitle = Utils.findRequiredViewAsType(source, R.id.tv_intent_title, "field 'tvIntentTitle'", TextView.class);
        target.llIntent = Utils.findRequiredViewAsType(source, R.id.ll_intent, "field 'llIntent'", LinearLayout.class);
        target.tvIntent1 = Utils.findRequiredViewAsType(source, R.id.tv_intent_1, "field 'tvIntent1'", TextView.class);
        target.tvIntent2 = Utils.findRequiredViewAsType(source, R.id.tv_intent_2, "field 'tvIntent2'", TextView.class);
        target.tvIntent3 = Utils.findRequiredViewAsType(source, R.id.tv_intent_3, "field 'tvIntent3'", TextView.class);
        target.tvIntent4 = Utils.findRequiredViewAsType(source, R.id.tv_intent_4, "field 'tvIntent4'", TextView.class);
        target.tvGraduateLabel = Utils.findRequiredViewAsType(source, R.id.tv_graduate_label, "field 'tvGraduateLabel'", TextView.class);
        target.tvGraduateValue = Utils.findRequiredViewAsType(source, R.id.tv_graduate_value, "field 'tvGraduateValue'", TextView.class);
        target.tvSchoolLabel = Utils.findRequiredViewAsType(source, R.id.tv_school_label, "field 'tvSchoolLabel'", TextView.class);
        target.tvSchoolValue = Utils.findRequiredViewAsType(source, R.id.tv_school_value, "field 'tvSchoolValue'", TextView.class);
        target.tvLiveLabel = Utils.findRequiredViewAsType(source, R.id.tv_live_label, "field 'tvLiveLabel'", TextView.class);
        target.tvLiveValue = Utils.findRequiredViewAsType(source, R.id.tv_live_value, "field 'tvLiveValue'", TextView.class);
        target.tvBirthLabel = Utils.findRequiredViewAsType(source, R.id.tv_birth_label, "field 'tvBirthLabel'", TextView.class);
        target.tvBirthValue = Utils.findRequiredViewAsType(source, R.id.tv_birth_value, "field 'tvBirthValue'", TextView.class);
        target.tvProfessionLabel = Utils.findRequiredViewAsType(source, R.id.tv_profession_label, "field 'tvProfessionLabel'", TextView.class);
        target.tvProfessionValue = Utils.findRequiredViewAsType(source, R.id.tv_profession_value, "field 'tvProfessionValue'", TextView.class);
        target.tvMobileLabel = Utils.findRequiredViewAsType(source, R.id.tv_mobile_label, "field 'tvMobileLabel'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvEmailLabel = Utils.findRequiredViewAsType(source, R.id.tv_email_label, "field 'tvEmailLabel'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvRefreshLabel = Utils.findRequiredViewAsType(source, R.id.tv_refresh_label, "field 'tvRefreshLabel'", TextView.class);
        target.tvRefreshValue = Utils.findRequiredViewAsType(source, R.id.tv_refresh_value, "field 'tvRefreshValue'", TextView.class);
        target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
        target.llAlbum = Utils.findRequiredViewAsType(source, R.id.ll_album, "field 'llAlbum'", LinearLayout.class);
        // tvHeight and tvWeight are bound to the *_value ids, and their labels to the *_label ids.
        // These two fields drop the Value suffix that the other label/value pairs carry.
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeight'", TextView.class);
        target.tvHeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_height_label, "field 'tvHeightLabel'", TextView.class);
        target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    }

    @Override
    @android.support.annotation.CallSuper
    public void unbind() {
        // The field is copied into a local before it is cleared, so the rest of the method still
        // reaches the activity while this.target is already null.
        PersonalResumeActivity target = this.target;
        // A second call finds null and throws, so unbind() must be called exactly once for each
        // constructed binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, all of these activity fields are null. Any code that touches them
        // after unbind() gets a NullPointerException rather than a stale view.
        target.toolbar = null;
        target.tvTitle = null;
        target.ivUserLogo = null;
        target.ivIsBind = null;
        target.flUserInfo = null;
        target.tvUsername = null;
        target.ivGoNext = null;
        target.tvInfo = null;
        target.tvSelfEvaluate = null;
        target.tvIntentIndustry = null;
        target.tvIntentPost = null;
        target.tvIntentCity = null;
        target.tvIntentSalary = null;
        target.tvSkill = null;
        target.tvLanguage = null;
        target.tvCertificateTitle = null;
        target.recyclerView = null;
        target.btCollect = null;
        target.btBuy = null;
        target.llEducationContainer = null;
        target.llWorkContainer = null;
        target.scrollview = null;
        target.llButtonContainer = null;
        target.llSkill = null;
        target.llLanguage = null;
        target.tvSkillTitle = null;
        target.tvEducationTitle = null;
        target.tvWorkTitle = null;
        target.tvSelfEvaluateTitle = null;
        target.tvIntentTitle = null;
        target.llIntent = null;
        target.tvIntent1 = null;
        target.tvIntent2 = null;
        target.tvIntent3 = null;
        target.tvIntent4 = null;
        target.tvGraduateLabel = null;
        target.tvGraduateValue = null;
        target.tvSchoolLabel = null;
        target.tvSchoolValue = null;
        target.tvLiveLabel = null;
        target.tvLiveValue = null;
        target.tvBirthLabel = null;
        target.tvBirthValue = null;
        target.tvProfessionLabel = null;
        target.tvProfessionValue = null;
        target.tvMobileLabel = null;
        target.tvMobile = null;
        target.tvEmailLabel = null;
        target.tvEmail = null;
        target.tvRefreshLabel = null;
        target.tvRefreshValue = null;
        target.rvAlbum = null;
        target.llAlbum = null;
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvHeightLabel = null;
        target.tvWeightLabel = null;

        // Removing each listener drops the anonymous object that captured the activity, so these
        // views stop referring to it. The binding's own references are then cleared as well.
        goNextView.setOnClickListener(null);
        goNextView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        buyView.setOnClickListener(null);
        buyView = null;
    }

    /**
     * These fields are assigned only in the constructor and read in unbind(), which dereferences
     * them without null checks.
     */
    private View goNextView;
    private View collectView;
    private View buyView;
}
