/*
 * Shows the resume favourite folders as a paged list and lets the user create, rename or delete
 * them. Refresh and load-more both call loadFavorites, and loadingMore tells showList whether to
 * replace or append the result. A row's more-action button opens showActionDialog, which records
 * the choice in actionType and moves on to the rename or delete dialog. Both dialogs send their
 * request to the presenter, whose result arrives in onOperationResult and reloads the list on
 * success. Logged-out users see a login overlay until refreshData is called.
 */
package com.torvivan.android.jobenterprise.view.resume.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.adapter.CommonAdapter;
import com.torvivan.android.jobenterprise.base.fragment.BaseMvpFragment;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ConfirmDialog;
import com.torvivan.android.jobenterprise.model.data.LoginVerifyOverlay;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.view.resume.FavResumeListActivity;
import com.torvivan.android.jobenterprise.view.resume.contract.FavResumeContract;
import com.torvivan.android.jobenterprise.view.resume.presenter.FavResumePresenter2;
import com.torvivan.android.jobenterprise.wiget.dialog.BottomChoiceDialog;
import com.torvivan.android.jobenterprise.wiget.dialog.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 简历收藏夹主界面
 */

public class FavResumeFragment extends BaseMvpFragment<FavResumePresenter2> implements FavResumeContract.FavResumeView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private CommonAdapter<FavoriteBean> adapter;
    private LoginVerifyOverlay verifyOverlay;
    /**
     * Set by onRefresh or onLoadMore before each request, and read in showList when the response
     * arrives.
     */
    private boolean loadingMore;
    int actionType = 0;//0:编辑 1:删除

    @Inject
    public FavResumeFragment() {
    }

    @Override
    protected void onRefresh() {
        loadingMore = false;
        loadFavorites();
    }

    @Override
    protected void onLoadMore() {
        loadingMore = true;
        loadFavorites();
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Logged out, only verifyOverlay is set up, and refreshData later switches to the list.
        if (UserSession.isLoggedIn()) {
            setupRefreshLayout(smartRefreshLayout);
        } else {
            verifyOverlay = new LoginVerifyOverlay(getActivity(), llContainer);
        }
    }

    /**
     * Requires initView to have run while logged out, since verifyOverlay is assigned only there.
     */
    public void refreshData() {
        verifyOverlay.clear();
        setupRefreshLayout(smartRefreshLayout);
    }

    /**
     * The page number and size come from the base class. type is fixed at 1, the same value sent
     * when saving a folder.
     */
    private void loadFavorites() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentpage", getCurrentPage());
        params.put("pageSize", getPageSize());
        params.put("type", 1);
        presenter.getFavoriteList(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fav_resume;
    }

    /**
     * With a null item the dialog keeps its default tip and an empty field, and the save request
     * carries no id. With an item it pre-fills the name and sends the item's id, so one presenter
     * call covers both create and rename.
     */
    public void showEditDialog(final FavoriteBean item) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        CustomDialog dialog = confirmDialog.createDialog(R.layout.dialog_create_favorite);
        TextView tvTips = (TextView) dialog.getView(R.id.tv_tips);
        TextView tvInputCount = (TextView) dialog.getView(R.id.tv_input_count);
        EditText editText = (EditText) dialog.getView(R.id.et_file_name);
        if (item != null) {
            tvTips.setText(R.string.resume_modify_name);
            editText.setText(item.getName());
        }
        // Sets the initial count, for example 4 for a pre-filled four-character name; the watcher
        // below keeps it up to date.
        tvInputCount.setText(String.format(getString(R.string.resume_input_count), editText.getText()
                .toString().length()));
        dialog.setOnClick(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOnClick(R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The EditText keeps its content after dismiss, so reading it on the next line
                // still gets the typed name.
                dialog.dismiss();
                // Leading and trailing spaces are dropped before saving.
                String name = editText.getText().toString().trim();
                Map<String, Object> params = new HashMap<>();
                if (item != null) params.put("id", item.getId());
                params.put("name", name);
                params.put("type", 1);
                presenter.saveFavorite(params);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the EditText's whole current text rather than only the changed range.
                tvInputCount.setText(String.format(getString(R.string.resume_input_count), editText.getText()
                        .toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds a bottom sheet for one folder. Picking edit or delete closes the sheet, records the
     * choice in actionType and passes the same item to onActionSelected.
     */
    public void showActionDialog(final FavoriteBean item) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_favorite_action, null);
        BottomChoiceDialog dialog = new BottomChoiceDialog(getActivity(), view);
        dialog.showDialog();
        TextView tvName = view.findViewById(R.id.tv_fav_name);
        TextView tvEdit = view.findViewById(R.id.tv_update);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        tvName.setText(item.getName());

        Drawable selectedDrawable = getResources().getDrawable(R.mipmap.ic_selected_green);

        tvEdit.setOnClickListener(v -> {
            dialog.closeDialog();
            actionType = 0;
            tvEdit.setSelected(true);
            tvDelete.setSelected(false);
            tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            onActionSelected(item);
        });
        tvDelete.setOnClickListener(v -> {
            dialog.closeDialog();
            actionType = 1;
            tvEdit.setSelected(false);
            tvDelete.setSelected(true);
            tvDelete.setCompoundDrawablesWithIntrinsicBounds(null, null, selectedDrawable, null);
            tvEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            onActionSelected(item);
        });
    }

    /**
     * An actionType of 0 opens the rename dialog for the item; any other value goes to the delete
     * confirmation.
     */
    private void onActionSelected(FavoriteBean item) {
        if (actionType == 0) {//编辑
            showEditDialog(item);
        } else {//删除
            confirmDelete(item);
        }
    }

    /**
     * Only the confirm button sends deleteFavorite with the folder id; its text is coloured orange
     * once the dialog has been shown.
     */
    private void confirmDelete(final FavoriteBean item) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
        TextView tvConfirm = (TextView) confirmDialog.showConfirmDialog(getString(R.string
                .resume_delete_tip), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteFavorite(item.getId());
            }
        }).getView(R.id.tv_confirm);
        tvConfirm.setTextColor(getResources().getColor(R.color.orange));
    }


    /**
     * The first response creates the adapter and layout manager with that list, whatever
     * loadingMore says; later responses update the existing adapter.
     */
    @Override
    public void showList(List<FavoriteBean> list) {
        finishLoading();
        if (adapter == null) {
            adapter = new CommonAdapter<FavoriteBean>(R.layout.item_fav_resume, list) {
                @Override
                protected void convertItem(BaseViewHolder helper, FavoriteBean item, int position) {
                    FavResumeFragment.this.convertItem(helper, item, position);
                }
            };
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            // A refresh replaces the adapter's whole contents; a further page is appended.
            if (loadingMore) {
                adapter.addData(list);
            } else {
                adapter.setNewData(list);
            }
        }
    }

    /**
     * On success the list is reloaded from the first page through onRefresh; the server's message
     * is shown in either case.
     */
    @Override
    public void onOperationResult(FeedResult feedResult) {
        if (feedResult.isStatus()) {
            onRefresh();
        }
        ToastUtils.showLong(feedResult.getMessage());
    }

    /**
     * Binds one folder row: the name, the resume count, and the position-based visibility of the
     * spacer, divider and more-action button.
     */
    private void convertItem(BaseViewHolder helper, final FavoriteBean item, int position) {
        helper.setText(R.id.tv_fav_name, item.getName());
        helper.setText(R.id.tv_fav_count, String.valueOf(item.getNum()));
        // Position 0 gets no more-action button, so the first folder cannot be renamed or deleted
        // from here. Each branch sets all three views because rows are recycled.
        if (position == 0) {
            helper.setVisible(R.id.space, true);
            helper.setVisible(R.id.iv_more_action, false);
            helper.setVisible(R.id.divider, false);
        } else {
            helper.setVisible(R.id.space, false);
            helper.setVisible(R.id.iv_more_action, true);
            helper.setVisible(R.id.divider, true);
        }
        // Opens FavResumeListActivity with the whole item under intent_data, which requires
        // FavoriteBean to be Serializable or Parcelable.
        helper.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), FavResumeListActivity.class);
            intent.putExtra("intent_data", item);
            startActivity(intent);
        });
        helper.getView(R.id.iv_more_action).setOnClickListener(v -> {
            showActionDialog(item);
        });
    }

}
