/*
 * Shows a paged, filterable list of interview notices with a check box on each row, and posts the
 * ids of the checked notices to the server. loadData posts the filters held in searchForm along
 * with the page number. The list handler fills adapter, and getItemView draws each row and records
 * checks in selectedNoticed, which survives row recycling. The area, education, sex and
 * talent-search buttons start chooser activities; onActivityResult writes each choice into
 * searchForm and calls onRefresh. A subclass must assign the view fields and both handlers before
 * any of this runs.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.http.handler.RequestHandler;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.DateUtil;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.base.BaseChoose;
import com.torvivan.android.job.bo.Noticed;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.dt.vo.City;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.view.SwipeLayoutFragment;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.employ.ctrl.EmployManagerActivity;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentSearchActivity_;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 面试通知 Fragment
 */
@EFragment(R.layout.employ_fragment)
@Deprecated
public class EmployFragment extends SwipeLayoutFragment {
	/**
	 * Passed with employList to bindViews by the subclass; loadData turns its spinner on before
	 * each request.
	 */
	@ViewById(R.id.swipeLayout)
   SwipeRefreshLayout refreshLayout2;
   @ViewById(R.id.employList)
   TorvivanListView employList;

   /**
    * These labels are also click targets, and their ids travel as the from extra so
    * onActivityResult can tell education results from sex results.
    */
   @ViewById(R.id.chooseSex)
   TextView sexView;
   @ViewById(R.id.chooseEducation)
   TextView educationView;
   @ViewById(R.id.chooseArea)
   TextView areaView;

   /** 数据请求 */
   RequestHandler dataHandler;
   /** 提交请求 */
   RequestHandler submitHandler;

   private final String logTag = "EmployFragment";

   /** 所属的 Activity */
   EmployManagerActivity managerActivity;

   /** 选择了的 面试通知 */
   Map<Long, Noticed> selectedNoticed = new HashMap<Long, Noticed>();

   /** 筛选条件: 人才搜索返回的表单, 及选择的区域、学历、性别 */
   StSnapForm searchForm = new StSnapForm();

   public EmployFragment() {
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Any host other than an EmployManagerActivity throws ClassCastException here.
      managerActivity = (EmployManagerActivity) activity;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Returning null leaves inflation to the subclass, whose onCreateView inflates
      // employ_fragment whenever this returns null.
      return null;
   }
   
   /**
    * 提交已选择数据到服务器
    */
   private void submitSelected() {
      try {
         String apiUrl = Config.getUrl("doEntry_url");
         Map<String, Object> params = new HashMap<String, Object>();
         // Only the ids are sent, as a JSON array of the map keys under idsJson in no fixed order;
         // e.g. checking notices 7 and 9 sends both ids. With nothing checked, no request is made
         // and a toast asks for a selection.
         if (selectedNoticed.size() > 0) {
            String idsJson = JsonHelper.toJson(selectedNoticed.keySet());
            params.put("idsJson", idsJson);
            HttpRequests.post(apiUrl, params, submitHandler, "正在提交数据");
         } else {
            MessageHelper.showSingleToast(getActivity(), "请选择数据");
         }
      } catch (Exception e) {
         // Any exception while building or posting the request is only logged, and the user sees
         // no toast.
         Log.e(logTag, String.valueOf(e.getMessage()));
      }
   }

   @Override
   public final View getItemView(int position, View convertView) {
      View view = convertView;
      EmployViewHolder holder;

      // 使用convertView和ViewHolder提高ListView在大数据集显示的效率，缓解卡顿现象
      if (convertView == null) {
         view = getActivity().getLayoutInflater().inflate(R.layout.item_employ, null);
         holder = new EmployViewHolder(this);

         // Each view is looked up once per inflated row and stored in the holder through setTag,
         // so recycled rows skip findViewById.
         holder.checkBox = (CheckBox) view.findViewById(R.id.checkBox);
         holder.jobNameView = (TextView) view.findViewById(R.id.jobName);// 职位名称
         holder.sexView = (TextView) view.findViewById(R.id.sex);// 面试者性别
         holder.stNameView = (TextView) view.findViewById(R.id.stName);// 面试者姓名
         holder.stateView = (TextView) view.findViewById(R.id.interviewState);// 通知状态
         holder.schoolNameView = (TextView) view.findViewById(R.id.schoolName);// 面试者学校
         holder.specialtyView = (TextView) view.findViewById(R.id.specialtyName);// 面试者专业
         holder.dateView = (TextView) view.findViewById(R.id.employDate);// 入职时间
         holder.addrView = (TextView) view.findViewById(R.id.employAddr);// 入职地址

         view.setTag(holder);
      } else {
         holder = (EmployViewHolder) view.getTag();
      }

      // adapter is created by the list handler before it is set on the list, so rows are only
      // requested after the first page arrives.
      Noticed noticed = (Noticed) adapter.getItem(position);
      // 根据性别id 获取枚举类型，然后获取显示的名称
      Integer sexInt = noticed.getSex();
      // A missing sex is replaced by id 0 before the enum lookup, so valueOfId never receives
      // null.
      String sexName = DTEnum.SexRequire.valueOfId(sexInt == null ? Integer.valueOf(0) : sexInt).getDtName();

      // -----****设置显示信息****-----
      holder.jobNameView.setText(noticed.getJobName());// 职位名称
      holder.stNameView.setText(noticed.getStudentName());// 面试者名称
      holder.sexView.setText(sexName);// 面试者性别
      holder.schoolNameView.setText(noticed.getSchoolName());// 学校名
      holder.specialtyView.setText(noticed.getSpecialtyName());// 专业名
      holder.stateView.setText(noticed.getStateName());// 面试/通知状态

      // 入职时间
      String start = DateUtil.formatDate(noticed.getStartTime(), "MM-dd HH");
      String end = DateUtil.formatDate(noticed.getEndTime(), "MM-dd HH");

      // The range appears only when both ends format to non-empty text; e.g. start A and end B
      // give 入职时间:A~B, while an empty end leaves just 入职时间:.
      String timeStr = "入职时间:" + (!"".equals(start) && !"".equals(end) ? start + "~" + end : "");
      // Html.fromHtml parses the label as HTML, so tags or entities inside field values are
      // rendered, not shown literally; the same holds for the address.
      holder.dateView.setText(Html.fromHtml(timeStr));

      // 入职地址
      String addr = noticed.getEntryAddr();
      // Without this, string concatenation would print the word null after the label.
      if (addr == null) {
         addr = "";
      }
      String addrStr = "入职地址:" + addr;
      holder.addrView.setText(Html.fromHtml(addrStr));

      // 列表被勾选后，使map中存储选择信息，selectedNoticed选择了就放进去，没选就删除
      holder.checkBox.setOnCheckedChangeListener(null);
      // Clearing the listener on the line above stops this setChecked from firing the previous
      // row's listener on a recycled view, which would add or remove the wrong notice.
      holder.checkBox.setChecked(selectedNoticed.containsKey(noticed.getId()));
      // A fresh listener on each bind ties the check box to this row's notice.
      holder.checkBox.setOnCheckedChangeListener(new NoticedCheckListener(this, noticed));

      return view;
   }

   @Override
   public final void loadData() {
      // The spinner is turned on before posting; the list handler calls onLoadComplete once the
      // response is handled.
      refreshLayout2.setRefreshing(true);
      try {
         String apiUrl = Config.getUrl("noticedData_url");
         Map<String, Object> params = new HashMap<String, Object>();
         // Filters left unset in searchForm are put as null values; e.g. with no sex chosen, sex
         // maps to null.
         params.put("pageSize", getPageSize());
         params.put("currentpage", getPage());
         params.put("workAreaId", searchForm.getWorkAreaId());
         params.put("schoolId", searchForm.getSchoolId());
         params.put("educationId", searchForm.getEducationId());
         params.put("sex", searchForm.getSex());
         HttpRequests.post(apiUrl, params, dataHandler, null);
      } catch (Exception e) {
         Log.e(logTag, String.valueOf(e.getMessage()));
      }
   }

   // ----------********** 点击事件 **********----------

   // 选择区域
   @Click(R.id.chooseArea)
   protected final void onAreaClick() {
      // Request code 110 must match the area case in onActivityResult; the same number also goes
      // in the whichFragment extra.
      Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
      intent.putExtra("whichFragment", 110);
      startActivityForResult(intent, 110);
   }

   // 选择学历
   @Click(R.id.chooseEducation)
   protected final void onEducationClick() {
      // Education and sex share request code 120; the from extra carries the clicked view's id as
      // a string, so the result can be routed back to the right label.
      List educationList = ChooseUtil.buildEducationChoices();
      Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
      intent.putExtra("whichFragment", 120);
      intent.putExtra("list", (Serializable) educationList);
      intent.putExtra("from", educationView.getId() + "");
      startActivityForResult(intent, 120);
   }

   // 选择性别
   @Click(R.id.chooseSex)
   protected final void onSexClick() {
      List sexList = ChooseUtil.buildSexRequireChoices();
      Intent intent = new Intent(getActivity(), DialogFrameActivity_.class);
      intent.putExtra("whichFragment", 120);
      intent.putExtra("list", (Serializable) sexList);
      intent.putExtra("from", sexView.getId() + "");
      startActivityForResult(intent, 120);
   }

   // 搜索事件
   @Click(R.id.searchText)
   protected final void onSearchClick() {
      Intent intent = new Intent();
      intent.setClass(getActivity(), TalentSearchActivity_.class);
      // Request code 1 sends the returned form to the talent-search case in onActivityResult.
      startActivityForResult(intent, 1);
   }

   // 返回页面
   @Click(R.id.backBtn)
   protected final void onBackClick() {
      // Finishes the whole host activity, not just this fragment.
      getActivity().finish();
   }

   // 提交事件
   @Click(R.id.headRight_btn)
   protected final void onSubmitClick() {
      submitSelected();
   }

   // 供外部调用，提交已选数据
   public final void submit() {
      submitSelected();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // A null intent, as when a chooser closes without setting a result, is ignored for every
      // request code.
      if (data != null) {
         try {
            Long chooseId;
            String from;
            switch (requestCode) {
               case 1:// 人才搜索返回
                  // Only result code 65537 is acted on; any other code leaves the filters
                  // unchanged.
                  if (resultCode == 65537) {
                     // The returned form replaces searchForm wholesale, including any area,
                     // education or sex picked earlier, while those labels keep their old text.
                     searchForm = JsonHelper.fromJson(data.getStringExtra("formJson"), StSnapForm.class);
                     onRefresh();
                  }

                  break;
               case 110:// 区域选择 返回
                  if (resultCode == 65537) {
                     // A null city is skipped and no refresh happens.
                     City city = data.getParcelableExtra("city");

                     if (city != null) {
                        String provinceCode = city.getAreaCode();
                        String phoneCode = city.getPhoneCode();

                        String cityName = city.getCity();
                        String district = city.getDistrict();
                        // The label uses the district, or the city when the district is null or
                        // empty.
                        String areaName = district;
                        if (district == null || "".equals(district)) {
                           areaName = cityName;
                        }

                        // Integer.valueOf throws on a non-numeric area code; the outer catch logs
                        // it, and since setText comes after, the label and the list stay
                        // unchanged.
                        searchForm.setWorkAreaId(Integer.valueOf(provinceCode));
                        areaView.setText(areaName);

                        onRefresh();
                     }
                  }

                  break;
               // 简单选择 返回
               case 120:
                  // This case has its own catch, so a failure here, such as a null chooseId, is
                  // logged without reaching the outer catch.
                  try {
                     if (resultCode == 65537) {
                        from = data.getStringExtra("from");
                        Serializable param = data.getSerializableExtra("choose");
                        if (param != null) {
                           BaseChoose baseChoose = (BaseChoose) param;
                           String chooseName = baseChoose.getChooseName();
                           chooseId = baseChoose.getChooseId();

                           // 各选择框的id
                           String idWithEducation = educationView.getId() + "";
                           String idWithSex = sexView.getId() + "";

                           // 返回的来源id与相应的view相同，就给该view赋值
                           if (idWithEducation.equals(from)) {
                              educationView.setText(chooseName);
                              // intValue narrows the Long id to int.
                              searchForm.setEducationId(chooseId.intValue());
                           }

                           // Ids below 2 are kept, e.g. chooseId 1 sets sex 1; chooseId 2 or more
                           // puts null, which loadData then sends as null.
                           if (idWithSex.equals(from)) {
                              sexView.setText(chooseName);
                              // 男女不限 (2) sends no sex.
                              searchForm.setSex(chooseId < 2 ? chooseId.intValue() : null);
                           }

                           // Runs for any non-null choice, even one whose from value matched
                           // neither label, in which case the form is unchanged.
                           onRefresh();
                        }
                     }
                  } catch (Exception e) {
                     Log.e(logTag, String.valueOf(e.getMessage()));
                  }

                  break;
               default:
                  break;
            }
         } catch (Exception e) {
            Log.e(logTag, String.valueOf(e.getMessage()));
         }
      }
   }
}
