/*
 * Pages a questionnaire with one fragment per subject in the list. When getItem builds a page for
 * a subject marked as the greeting, it first copies the company name, mobile and contact held here
 * into that subject. The setters therefore need to run before the pager creates that page;
 * otherwise the page gets nulls.
 */
package com.torvivan.android.jobenterprise.view.fair.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvivan.android.jobenterprise.bean.fair.QuestionnaireBean;
import com.torvivan.android.jobenterprise.view.fair.fragment.QuestionnaireFragment;

import java.util.List;

/**
 * 问卷分页：第一页为问候语与单位信息（带上次填写的单位、电话、联系人），其后每题一页
 */
public class QuestionnaireAdapter extends FragmentStatePagerAdapter {

    /**
     * The constructor keeps this list by reference without copying it, and getCount reads its size
     * on every call.
     */
    private final List<QuestionnaireBean.SubjectListBean> subjects;
    private String comName;
    private String mobile;
    private String contacts;

    public QuestionnaireAdapter(FragmentManager fm, List<QuestionnaireBean.SubjectListBean> subjects) {
        super(fm);
        this.subjects = subjects;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    @Override
    public Fragment getItem(int position) {
        QuestionnaireBean.SubjectListBean subject = subjects.get(position);
        if (subject.isGreeting()) {
            // This writes into the shared bean. FragmentStatePagerAdapter calls getItem again only
            // when it recreates a page, so setter calls made later do not reach a page that is
            // already built.
            subject.setCompanyName(comName);
            subject.setMobile(mobile);
            subject.setContact(contacts);
        }
        return QuestionnaireFragment.newInstance(subject);
    }

    @Override
    public int getCount() {
        return subjects.size();
    }
}
