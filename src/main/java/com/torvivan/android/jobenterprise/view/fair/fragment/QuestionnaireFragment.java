/*
 * Shows one page of a questionnaire built from a SubjectListBean passed in the fragment arguments.
 * Depending on the bean, the page is either a greeting page with editable company name, mobile and
 * contact fields, or a question page that lists its options in a RecyclerView. newInstance stores
 * the bean, initData reads it back and makes one of the two layouts visible. Tapping an option
 * changes the checked flags on the bean's own option objects and redraws the list, so the bean
 * holds the selection state. The host QuestionnaireActivity calls submit, which checks the input
 * and hands a parameter map back to the activity's submitAnswers.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.util.DateUtils;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.fair.QuestionnaireActivity;
import com.torvivan.android.jobenterprise.view.fair.contract.QuestionnaireContract2;
import com.torvivan.android.jobenterprise.view.fair.presenter.QuestionnairePresenter2;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷调查分页
 */

public class QuestionnaireFragment extends BaseFragment2<QuestionnairePresenter2> implements QuestionnaireContract2.View {


    /**
     * Bundle key that newInstance writes the subject bean under and loadArguments reads it back
     * from, so both must use this same constant.
     */
    public static final String SUBJECT_BEAN_KEY = "subject_bean";

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_greeting)
    TextView tvGreeting;
    @BindView(R.id.tv_provider)
    TextView tvProvider;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_greeting)
    LinearLayout llGreeting;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Read from the arguments in initData; its option list also carries each option's checked
     * flag, which toggleOption changes and submit reads.
     */
    private QuestionnaireBean.SubjectListBean subjectBean;
    /**
     * Created once, over the same list object that subjectBean returns, so calling
     * notifyDataSetChanged after a flag changes redraws straight from the bean.
     */
    private CommonAdapter<QuestionnaireBean.SubjectListBean.OptionListBean> optionAdapter;

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    /**
     * @param bean subjectBean
     * @return 创建此碎片实例
     */
    public static QuestionnaireFragment newInstance(QuestionnaireBean.SubjectListBean bean) {
        // The bean goes into the arguments bundle rather than a field, so it comes back when the
        // fragment is recreated; putSerializable requires the bean to be Serializable.
        QuestionnaireFragment mainFragment = new QuestionnaireFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SUBJECT_BEAN_KEY, bean);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questionnaire;
    }

    @Override
    protected void initData() {
        // loadArguments must run first, because initSubjectViews dereferences subjectBean.
        loadArguments();
        initSubjectViews();
    }

    /**
     * Step 0 treats the page as the greeting form and any other step as a question. Each branch
     * shows a toast and returns early, without calling the activity, when input is missing;
     * otherwise the map goes to submitAnswers with true for the company form and false for an
     * answer. The cast needs the fragment to be attached to a QuestionnaireActivity.
     */
    public void submit(int step) {
        Map<String, Object> params = new HashMap<>();
        if (step == 0) {
            //提交公司信息
            String comName = etCompanyName.getText().toString().trim();
            String mobile = etMobile.getText().toString().trim();
            String contact = etContact.getText().toString().trim();
            // The fields are checked in order and only the first empty one is reported; because of
            // the trim, a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(comName)) {
                ToastUtils.showShort("请输入单位名称");
                return;
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showShort("请输入联系电话");
                return;
            }
            if (TextUtils.isEmpty(contact)) {
                ToastUtils.showShort("请输入联系人");
                return;
            }
            params.put("comName", comName);
            params.put("mobile", mobile);
            params.put("contacts", contact);
            ((QuestionnaireActivity) getActivity()).submitAnswers(params, true);
        } else {
            StringBuilder askStr = new StringBuilder();
            // Type 0 is handled as single choice and any other value as multiple choice, matching
            // the icons chosen in convertOption.
            if (subjectBean.getType() == 0) {
                //当前题目只能选择1个选项
                for (QuestionnaireBean.SubjectListBean.OptionListBean bean : subjectBean.getOptionList()) {
                    if (bean.isChecked()) {
                        askStr.append(bean.getSubject_option());
                        // Choosing the 其他 option also sends the text typed in that row's et_other
                        // box as otherContent.
                        if ("其他".equals(bean.getContent())) {
                            //获取其他文本框
                            int index = subjectBean.getOptionList().indexOf(bean);
                            // The text is read from the row currently on screen;
                            // findViewByPosition returns null when that row is not laid out, and
                            // otherContent is then left out of the map.
                            View itemView = rvQuestion.getLayoutManager().findViewByPosition(index);
                            EditText etOther = itemView == null ? null : (EditText) itemView.findViewById(R.id.et_other);
                            if (etOther != null) {
                                params.put("otherContent", etOther.getText().toString().trim());
                            }
                        }
                        // Single choice stops at the first checked option, so answer holds exactly
                        // one option label.
                        break;
                    }
                }
            } else {
                //多选
                for (QuestionnaireBean.SubjectListBean.OptionListBean bean : subjectBean.getOptionList()) {
                    if (bean.isChecked()) {
                        // Multiple choice joins the labels of all checked options in list order
                        // with no separator; for example, checked A and C give "AC".
                        askStr.append(bean.getSubject_option());
                        if ("其他".equals(bean.getContent())) {
                            //获取其他文本框
                            int index = subjectBean.getOptionList().indexOf(bean);
                            View itemView = rvQuestion.getLayoutManager().findViewByPosition(index);
                            EditText etOther = itemView == null ? null : (EditText) itemView.findViewById(R.id.et_other);
                            if (etOther != null) {
                                params.put("otherContent", etOther.getText().toString().trim());
                            }
                        }
                    }
                }
            }

            params.put("subjectId", subjectBean.getId());
            params.put("answer", askStr.toString());
            // An empty answer means no option was checked: the toast appears and nothing is sent,
            // even though subjectId and answer were already put into the local map.
            if ("".equals(askStr.toString())) {
                ToastUtils.showShort("请选择答案");
                return;
            }
            ((QuestionnaireActivity) getActivity()).submitAnswers(params, false);
        }
    }

    /**
     * isGreeting decides which of llGreeting and llContent is made visible; the other one keeps
     * whatever visibility the layout gives it.
     */
    private void initSubjectViews() {
        if (subjectBean.isGreeting()) {
            //问候语页展示
            llGreeting.setVisibility(View.VISIBLE);
            tvGreeting.setText(StringUtils2.nullToEmpty(subjectBean.getGreeting()));
            tvProvider.setText(StringUtils2.nullToEmpty(subjectBean.getProvider()));
            // The question time is passed to Date as epoch milliseconds and shown as year, month
            // and day.
            tvTime.setText(DateUtils.format(new Date(subjectBean.getQurstion_time()), "yyyy年MM月dd日"));
            // Prefills the form from the bean, with nullToEmpty turning missing values into blank
            // fields.
            etCompanyName.setText(StringUtils2.nullToEmpty(subjectBean.getCompanyName()));
            etMobile.setText(StringUtils2.nullToEmpty(subjectBean.getMobile()));
            etContact.setText(StringUtils2.nullToEmpty(subjectBean.getContact()));
        } else {
            //问题答案页,加载问题答案
            llContent.setVisibility(View.VISIBLE);
            tvQuestion.setText(StringUtils2.nullToEmpty(subjectBean.getTitle()));
            List<QuestionnaireBean.SubjectListBean.OptionListBean> options = subjectBean.getOptionList();
            // When the option list is null or empty, no adapter or layout manager is set and the
            // list stays blank.
            if (options != null && !options.isEmpty()) {
                if (optionAdapter == null) {
                    optionAdapter = new CommonAdapter<QuestionnaireBean.SubjectListBean.OptionListBean>(R.layout.item_question_option, options) {
                        @Override
                        protected void convertItem(BaseViewHolder holder, QuestionnaireBean.SubjectListBean.OptionListBean item, int position) {
                            convertOption(holder, item, position);
                        }
                    };
                }
                rvQuestion.setAdapter(optionAdapter);
                rvQuestion.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        }
    }

    private void convertOption(BaseViewHolder holder, QuestionnaireBean.SubjectListBean.OptionListBean bean, int position) {
        // The label is formatted as option letter, a dot, then the content; for example, "B" and
        // "Yes" give "B.Yes".
        holder.setText(R.id.tv_option, String.format("%1$s.%2$s", StringUtils2.nullToEmpty(bean.getSubject_option()), StringUtils2.nullToEmpty(bean.getContent())));
        ImageView ivSelected = (ImageView) holder.getView(R.id.iv_selected);
        // The icon is set on every bind in both branches because view holders are reused for other
        // rows.
        if (subjectBean.getType() == 0) {
            //radio
            if (bean.isChecked()) {
                ivSelected.setImageResource(R.mipmap.ic_selected);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_not_selected);
            }
        } else {
            //checkbox
            if (bean.isChecked()) {
                ivSelected.setImageResource(R.mipmap.ic_checked);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_not_checked);
            }
        }
        // Visibility is set both ways because a recycled holder may have come from the 其他 row.
        if ("其他".equals(bean.getContent())) {
            //展示编辑框
            holder.setVisible(R.id.et_other, true);
        } else {
            holder.setVisible(R.id.et_other, false);
        }
        // Each bind installs a fresh listener that captures this row's bean and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOption(holder, bean, position);
            }
        });
    }

    /**
     * Single choice clears every flag and then sets the tapped one, so at most one option is
     * checked; multiple choice flips only the tapped flag. The whole list is redrawn in both
     * cases, since a single-choice tap also changes other rows.
     */
    private void toggleOption(BaseViewHolder holder, QuestionnaireBean.SubjectListBean.OptionListBean bean, int position) {
        if (subjectBean.getType() == 0) {
            //单选,把list所有选项都置false
            for (QuestionnaireBean.SubjectListBean.OptionListBean option : subjectBean.getOptionList()) {
                option.setChecked(false);
            }
            bean.setChecked(true);//将当前的开关打开
            optionAdapter.notifyDataSetChanged();
        } else {
            //多选问题
            if (bean.isChecked()) {
                bean.setChecked(false);
            } else {
                bean.setChecked(true);
            }
            optionAdapter.notifyDataSetChanged();
        }
    }

    private void loadArguments() {
        // Relies on the arguments set by newInstance being present.
        subjectBean = (QuestionnaireBean.SubjectListBean) getArguments().getSerializable(SUBJECT_BEAN_KEY);
    }

}
