/*
 * Presenter for the job-posting form: it builds the option lists the view shows for each picker
 * layout, submits or loads a job through ApiService, geocodes entered addresses city by city,
 * loads the posting quota and turns the form's parameter map into a JobInfo for preview. Each
 * asynchronous call is wrapped with RxSchedulers.applySchedulers, registered through addDisposable
 * and reports back through the view. The cached filter lists and salaryType are shared state:
 * loadJobInfo, setSalaryType and reloadChooseLists write them, and loadChooseData reads them.
 * reloadChooseLists can be called early so that later picker opens reuse the lists it filled.
 */
package com.torvivan.android.jobenterprise.view.post.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.post.AllBaseChoose;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.database.dao.LanguageDao;
import com.torvivan.android.jobenterprise.database.dao.LanguageLevelDao;
import com.torvivan.android.jobenterprise.database.dao.SalaryRangeDao;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.ChooseGroup;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.post.contract.addpost.AddPostView;
import com.torvivan.android.jobenterprise.view.post.contract.addpost.PostPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业招聘岗位presenter
 */
public class AddPostPresenter extends BasePresenter<AddPostView> implements PostPresenter {
    /**
     * Injected client used by submitPost, loadJobInfo, verifyAddress and loadPostQuota; no other
     * network path exists in this class.
     */
    private ApiService apiService;

    /**
     * School, area and major lists are loaded lazily by loadChooseData only while null, and are
     * replaced wholesale by reloadChooseLists; after the first load the same list instance is
     * handed to the view on every open.
     */
    private List<ChooseGroup> schoolFilters;    //选择学校列表
    private List<ChooseGroup> areaFilters;      //选择地区列表
    /**
     * Unlike the other three caches, this one is refetched and overwritten on every occupation
     * picker open.
     */
    private List<ChooseGroup> occupationFilters;//选择职业列表
    private List<ChooseGroup> majorFilters;     //选择专业列表
    private Long jobId;
    /**
     * Shared across verifyAddress calls and reset at the start of each one.
     */
    private boolean addressVerified;
    /**
     * Picks which salary range list SalaryRangeDao returns for the salary picker; starts at 1 and
     * is overwritten by setSalaryType or by a loaded job that carries job info.
     */
    private int salaryType = 1;    // 薪水类型

    @Inject
    AddPostPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    //设置岗位id
    public void setJobId(Long jobId) {
        this.jobId = jobId;
    }

    //设置薪资类型
    public void setSalaryType(int salaryType) {
        // Only affects the next salary picker load; a salary list already shown is not rebuilt.
        this.salaryType = salaryType;
    }

    /**
     * 招聘岗位选择数据加载
     *
     * @param chooseId 包括（对应的layout  id）
     */
    @Override
    public void loadChooseData(int chooseId) {
        // Builds one AllBaseChoose for the clicked layout id and emits it once without onComplete.
        // Type 1 means a flat list set through setBaseChooses, type 2 a grouped list set through
        // setFilterTypes. An id with no matching case still emits an object carrying just the id,
        // with no title or list.
        addDisposable(Observable.create(
                new ObservableOnSubscribe<AllBaseChoose>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<AllBaseChoose> emitter) throws Exception {
                        AllBaseChoose allBaseChoose = new AllBaseChoose();
                        // The id is set before the switch so that the view can route the result
                        // back to the layout that asked for it, even when no case matches.
                        allBaseChoose.setId(chooseId);
                        switch (chooseId) {
                            case R.id.il_sex:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u6027\u522b\u8981\u6c42");
                                List<BaseChoose> chooseList = ChooseDataSource.getSexList();
                                allBaseChoose.setBaseChooses(chooseList);
                                break;

                            case R.id.il_language:
                                allBaseChoose.setType(2);
                                allBaseChoose.setTitle("\u8bed\u8a00\u8981\u6c42");
                                List<ChooseGroup> languageGroups = ChooseDataSource.getLanguageGroups();
                                allBaseChoose.setFilterTypes(languageGroups);
                                break;

                            case R.id.il_address:
                                // First open reads from ChooseDataSource; later opens reuse the
                                // cached list until reloadChooseLists replaces it.
                                if (areaFilters == null)
                                    areaFilters = ChooseDataSource.getAreaGroups();
                                allBaseChoose.setType(2);
                                allBaseChoose.setTitle("\u5730\u533a\u4fe1\u606f");
                                allBaseChoose.setFilterTypes(areaFilters);
                                break;

                            case R.id.il_education:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u5b66\u5386\u8981\u6c42");
                                List<BaseChoose> educations = ChooseDataSource.getEducationList();
                                allBaseChoose.setBaseChooses(educations);
                                break;

                            case R.id.il_experience:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u7ecf\u9a8c\u8981\u6c42");
                                List<BaseChoose> experiences = ChooseDataSource.getExperienceList();
                                allBaseChoose.setBaseChooses(experiences);
                                break;

                            case R.id.il_occupation_category:
                                occupationFilters = ChooseDataSource.getOccupationGroups();
                                allBaseChoose.setType(2);
                                allBaseChoose.setTitle("\u804c\u4e1a\u7c7b\u522b");
                                allBaseChoose.setFilterTypes(occupationFilters);
                                break;

                            case R.id.il_salary:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u85aa\u8d44\u5f85\u9047");
                                // salaryType is read when the observable is subscribed, so a
                                // setSalaryType call made before loadChooseData is honoured. The
                                // DAO result is copied into a new ArrayList before it is handed to
                                // the view.
                                List<BaseChoose> salaries = new ArrayList<>(SalaryRangeDao.getSalaryList(salaryType));
                                allBaseChoose.setBaseChooses(salaries);
                                break;

                            case R.id.il_major:
                                // Same lazy pattern as the area list: only loaded here if
                                // reloadChooseLists has not already filled it.
                                if (majorFilters == null)
                                    majorFilters = ChooseDataSource.getMajorGroups();
                                allBaseChoose.setType(2);
                                allBaseChoose.setTitle("\u4e13\u4e1a\u8981\u6c42");
                                List<ChooseGroup> majorGroups = majorFilters;
                                allBaseChoose.setFilterTypes(majorGroups);
                                break;

                            case R.id.il_occupation_nature:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u804c\u4f4d\u6027\u8d28");
                                List<BaseChoose> occupationNature = ChooseDataSource.getJobNatureList();
                                allBaseChoose.setBaseChooses(occupationNature);
                                break;

                            case R.id.il_school:
                                // Same lazy pattern; a null cache triggers a load, otherwise the
                                // earlier list is reused.
                                if (schoolFilters == null)
                                    schoolFilters = ChooseDataSource.getSchoolGroups();
                                allBaseChoose.setType(2);
                                allBaseChoose.setTitle("\u5b66\u6821");
                                allBaseChoose.setFilterTypes(schoolFilters);
                                break;

                            case R.id.il_salary_type:
                                allBaseChoose.setType(1);
                                allBaseChoose.setTitle("\u85aa\u8d44\u7c7b\u578b");
                                List<BaseChoose> salarys = DTEnum.SalaryType.getSalaryTypeList();
                                allBaseChoose.setBaseChooses(salarys);
                                break;
                        }

                        // A single onNext is enough because the subscriber only consumes one
                        // value; exceptions thrown above inside subscribe are routed by
                        // Observable.create to the error consumer.
                        emitter.onNext(allBaseChoose);
                    }

                }).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<AllBaseChoose>() {
            @Override
            public void accept(AllBaseChoose allBaseChoose) throws Exception {
                view.showChooseData(allBaseChoose);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                view.showError(throwable);
            }
        }));
    }

    @Override
    public void submitPost(Map<String, Object> params) {
        // showLoading is paired with hideLoading on both the success and the error path below.
        view.showLoading();
        addDisposable(apiService.addJob(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult data) throws Exception {
                        // The FeedResult is passed through unchecked; interpreting its status is
                        // left to the view.
                        view.showSubmitResult(data);
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                        view.hideLoading();
                    }
                }));
    }

    @Override
    public void loadJobInfo(int id) {
        // Shows loading and fetches the stored job by id; success hides loading, passes the result
        // on, then syncs salaryType.
        view.showLoading();
        addDisposable(apiService.getJobInfo(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FeedResult<JobInfo>>() {
                    @Override
                    public void accept(FeedResult<JobInfo> data) throws Exception {
                        // Returns early if the view has gone away before the response arrives;
                        // hideLoading and the salaryType update are skipped in that case.
                        if (view == null)
                            return;
                        view.hideLoading();
                        view.showJobInfo(data);
                        // salaryType is synced only when both the result and its job info exist,
                        // so the next salary picker matches the saved job; otherwise the previous
                        // value stays.
                        if (data.getResult() != null && data.getResult().getJobInfo() != null) {
                            salaryType = data.getResult().getJobInfo().getSalaryType();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 取两个逗号分隔字符串的首项拼接，出错时返回空串
     *
     * @param codes  逗号分隔的字符串
     * @param values 逗号分隔的字符串
     */
    public String combineCodes(String codes, String values) {
        // Takes only the first comma-separated item of each argument and joins their
        // StringUtils2.format forms. For codes "," the split yields an empty array, codeArray[0]
        // throws inside the try and "" is returned. A null argument throws from split, before the
        // try is reached.
        String ids = "";
        String[] codeArray = codes.split(",");
        String[] valueArray = values.split(",");
        try {
            String provinceAndCityId = codeArray[0];
            String areaId = valueArray[0];
            ids = StringUtils2.format(provinceAndCityId) + StringUtils2.format(areaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    /**
     *地址验证
     * @param addresses 城市名称
     * @param values 地址
     * @param callback 回调
     */
    @Override
    public void verifyAddress(String addresses, String values, Consumer<Boolean> callback) {
        // Pairs the two comma lists by index into City objects, using name from addresses and
        // address from values. With addresses "A,B" and values "x,y" it makes City(A,x) and
        // City(B,y), so two geocode requests. values must split into at least as many items as
        // addresses, or the loop throws ArrayIndexOutOfBoundsException before any request starts.
        view.showMessage("\u68c0\u6d4b\u5730\u5740");
        addressVerified = true;
        List<City> citys = new ArrayList<>();
        String[] addressArray = addresses.split(",");
        String[] valueArray = values.split(",");
        for (int i = 0; i < addressArray.length; i++)
            citys.add(new City(addressArray[i], valueArray[i]));

        // flatMap subscribes to every city's geocode request at once, so responses can arrive in
        // any order; showVerifyResult is called per response in arrival order.
        addDisposable(Observable.fromIterable(citys)
                .flatMap(new Function<City, ObservableSource<VerifyAddressBean>>() {
                    @Override
                    public ObservableSource<VerifyAddressBean> apply(@NonNull City city) throws Exception {
                        // Request parameters for the geocoding call: JSON output, the key, the
                        // street address from values and the city name from addresses.
                        Map<String, Object> params = new HashMap<>();
                        params.put("output", "json");
                        params.put("ak", "YOUR_MAP_API_KEY");
                        params.put("address", city.address);
                        params.put("city", city.name);
                        return apiService.geocodeAddress(params);
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                        // Passes the addressVerified field rather than a per-call result, so if no
                        // response arrives it still holds the value set at the start of this call.
                        callback.accept(addressVerified);
                    }
                })
                .subscribe(new Consumer<VerifyAddressBean>() {
                    @Override
                    public void accept(VerifyAddressBean data) throws Exception {
                        // Status 0 is the only value counted as verified. A failed response
                        // clears the shared flag and later responses do not set it again, so the
                        // callback sees a combined result for all cities.
                        if (data.getStatus() != 0)
                            addressVerified = false;

                        view.showVerifyResult(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 岗位额度
     */
    @Override
    public void loadPostQuota() {
        // Shows loading and fetches the remaining posting quota as an integer result.
        view.showLoading();
        addDisposable(apiService.getPostQuota()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<FeedResult<Integer>>() {
                    @Override
                    public void accept(FeedResult<Integer> data) throws Exception {
                        // On success loading is hidden before the quota is handed to the view.
                        view.hideLoading();
                        view.showPostQuota(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.showError(throwable);
                    }
                }));
    }

    @Override
    public void previewJobInfo(List<BaseChoose> workbenefits, JobInfo jobInfo, Promotion promotion, Map<String, Object> params) {
        // Builds the preview inside Observable.create. A NumberFormatException from a bad numeric
        // parameter in buildJobInfo is therefore delivered to the error consumer and shown through
        // showError rather than thrown to the caller.
        addDisposable(Observable.create(
                new ObservableOnSubscribe<JobInfo>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<JobInfo> emitter) throws Exception {
                        JobInfo info = buildJobInfo(workbenefits, jobInfo, promotion, params);
                        emitter.onNext(info);
                    }
                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<JobInfo>() {
                    @Override
                    public void accept(JobInfo jobInfo) throws Exception {
                        // Skips the preview if the view went away while the preview was being
                        // built.
                        if (view == null)
                            return;
                        view.showPreview(jobInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 重新加载列表
     */
    public void reloadChooseLists() {
        // Refetches all four filter caches in one go; afterwards the lazy branches in
        // loadChooseData find them non-null and reuse these lists.
        addDisposable(Observable.create(
                new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        // Each assignment replaces the field with a new list; a picker already
                        // showing an older list keeps that list.
                        schoolFilters = ChooseDataSource.getSchoolGroups();
                        areaFilters = ChooseDataSource.getAreaGroups();
                        occupationFilters = ChooseDataSource.getOccupationGroups();
                        majorFilters = ChooseDataSource.getMajorGroups();
                        emitter.onNext(true);
                    }

                })
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 只需预加载列表，结果无需处理
                    }
                }));
    }

    /**
     * 岗位信息
     *
     * @param workbenefits 岗位福利
     * @param jobInfo      岗位信息
     * @param promotion    岗位推广信息
     * @param params       岗位基本信息参数
     * @return 具体岗位的详细信息
     */
    public JobInfo buildJobInfo(List<BaseChoose> workbenefits, JobInfo jobInfo, Promotion promotion, Map<String, Object> params) {
        // Merges three sources. Benefits come from workbenefits if it is non-null, otherwise they
        // are copied from jobInfo. Promotion comes from promotion if non-null, otherwise from
        // jobInfo. Every other field comes from params, which must be non-null because get is
        // called on it directly. With workbenefits null and jobInfo holding benefits [b1, b2], the
        // preview gets a new list holding b1 and b2.
        JobInfo info = new JobInfo();//岗位详情
        JobInfo.JobInfoBean jobInfoBean = new JobInfo.JobInfoBean();//岗位基本信息
        JobInfo.JobInfoBean.LanguagesBean languagesBean = new JobInfo.JobInfoBean.LanguagesBean();
        if (workbenefits != null) {
            List<JobInfo.JobInfoBean.BenefitsBean> benefitsBeanList = new ArrayList<>();
            // Each chosen benefit becomes a BenefitsBean that carries its display name.
            for (BaseChoose baseChoose : workbenefits) {
                JobInfo.JobInfoBean.BenefitsBean benefitsBean = new JobInfo.JobInfoBean.BenefitsBean();
                benefitsBean.setBenefitsName(baseChoose.getChooseName());
                if (baseChoose.getChooseId() != -1) {
                    JobInfo.JobInfoBean.BenefitsBean.IdBean idBean = new JobInfo.JobInfoBean.BenefitsBean.IdBean();
                    idBean.setBenefitsId(baseChoose.getChooseId().intValue());
                }
                benefitsBeanList.add(benefitsBean);
            }
            jobInfoBean.setBenefits(benefitsBeanList);
        } else if (jobInfo != null) {
            JobInfo.JobInfoBean jiBean = jobInfo.getJobInfo();
            if (jiBean != null) {
                List<JobInfo.JobInfoBean.BenefitsBean> ids = jiBean.getBenefits();
                if (ids != null) {
                    List<JobInfo.JobInfoBean.BenefitsBean> benefitsBeans = new ArrayList<>();
                    // The copy is a new list holding the same bean objects, so adding to or
                    // removing from the preview's list leaves the loaded job's list unchanged.
                    benefitsBeans.addAll(ids);
                    jobInfoBean.setBenefits(benefitsBeans);
                }
            }
        }

        if (promotion != null) {
            JobInfo.PromotionBean promotionBean = new JobInfo.PromotionBean();
            promotionBean.setShow_type(promotion.getShow_type());
            promotionBean.setJob_type_ids(promotion.getJob_type_ids());
            info.setPromotion(promotionBean);
        } else if (jobInfo != null) {
            // Falls back to the loaded job's promotion object itself, not a copy, when no new
            // promotion was given.
            JobInfo.PromotionBean promotionBean = jobInfo.getPromotion();
            if (promotionBean != null) {
                info.setPromotion(promotionBean);
            }
        }

        // The language id and level id are looked up in their DAOs to get display names; absent
        // keys leave the name null.
        if (params.get("languageId") != null)
            languagesBean.setLanguageName(LanguageDao.getLanguageName(params.get("languageId")));
        if (params.get("languageLevelId") != null)
            languagesBean.setLevelName(LanguageLevelDao.getLevelName(params.get("languageLevelId")));

        // One language entry is always added, even when both language keys are missing, so the
        // preview's language list is never empty.
        List<JobInfo.JobInfoBean.LanguagesBean> languagesBeanList = new ArrayList<>();
        languagesBeanList.add(languagesBean);
        jobInfoBean.setLanguages(languagesBeanList);

        if (params.get("experience") != null)
            jobInfoBean.setExperience(params.get("experience").toString());

        if (params.get("jobDesCn") != null)
            jobInfoBean.setJobDesCn(params.get("jobDesCn").toString());

        if (params.get("vilidDay") != null)
            jobInfoBean.setVilidDay(Integer.valueOf(params.get("vilidDay").toString()));

        if (params.get("experience") != null)
            jobInfoBean.setExperience(params.get("experience").toString());

        if (params.get("jobName") != null)
            jobInfoBean.setJobName(params.get("jobName").toString());

        if (params.get("jobNature") != null)
            jobInfoBean.setJobNature(Integer.valueOf(params.get("jobNature").toString()));

        if (params.get("minEducationName") != null)
            jobInfoBean.setMinEducationName(params.get("minEducationName").toString());

        if (params.get("postTypeName") != null)
            jobInfoBean.setPostTypeName(params.get("postTypeName").toString());

        if (params.get("professionName") != null)
            jobInfoBean.setProfessionName(params.get("professionName").toString());

        if (params.get("salaryName") != null)
            jobInfoBean.setSalaryName(params.get("salaryName").toString());

        if (params.get("sexRequire") != null)
            jobInfoBean.setSexRequire(Integer.valueOf(params.get("sexRequire").toString()));

        // String.valueOf and toString behave the same here, because the value was already checked
        // for null.
        if (params.get("jobEmail") != null)
            jobInfoBean.setJobEmail(String.valueOf(params.get("jobEmail")));

        // schoolNames and workplace are set on the outer JobInfo, while workAreas and workPlaces
        // go on the inner bean; these are four separate keys.
        if (params.get("schoolNames") != null)
            info.setSchoolNames(String.valueOf(params.get("schoolNames")));

        if (params.get("takeNum") != null)
            jobInfoBean.setTakeNum(Integer.valueOf(params.get("takeNum").toString()));

        if (params.get("salaryType") != null)
            jobInfoBean.setSalaryType(Integer.valueOf(params.get("salaryType").toString()));

        if (params.get("workAreas") != null)
            jobInfoBean.setWorkArea(params.get("workAreas").toString());

        if (params.get("workPlaces") != null)
            jobInfoBean.setWorkPlace(params.get("workPlaces").toString());

        if (params.get("workplace") != null)
            info.setWorkplace(params.get("workplace").toString());

        // The inner bean is attached last, after all of its fields are filled.
        info.setJobInfo(jobInfoBean);

        return info;
    }

    /**
     * Value pair used only by verifyAddress: name is the city sent as the city parameter, and
     * address is the street text sent as the address parameter. As a non-static inner class, each
     * instance also holds a reference to this presenter.
     */
    public class City implements Serializable {
        String name, address;

        public City(String name, String address) {
            this.name = name;
            this.address = address;
        }
    }

    /**
     * Builds a detached, full-width EditText for one area's street input. Its height comes from
     * the margin_85 dimension, with 13sp text, no background and text anchored to the top. The tag
     * is stored on the view so the caller can find the field again, and it is also embedded in the
     * hint. The caller must add the returned view to a layout.
     */
    public EditText createAddressInput(String tag, Context context) {
        EditText editText = new EditText(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.margin_85));
        editText.setLayoutParams(params);
        editText.setTextColor(ContextCompat.getColor(context, R.color.color_111));
        editText.setBackgroundDrawable(null);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        editText.setTag(tag);
        editText.setHint("\u8bf7\u8f93\u5165" + tag + "\u8857\u9053\u95e8\u724c\u4fe1\u606f");
        editText.setGravity(Gravity.TOP);

        return editText;
    }
}
