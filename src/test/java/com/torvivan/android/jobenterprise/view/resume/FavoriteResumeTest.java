/*
 * One Robolectric test goes from the Mine tab's favorite count to the resume center, picks a
 * folder by name among the two listed, opens its single resume and takes it out of the favorites
 * through edit mode and a confirm dialog. The result is checked twice: the store's favorites table
 * must become empty, and so must the data of the list's BaseQuickAdapter.
 */
package com.torvivan.android.jobenterprise.view.resume;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.dialogText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.fragment;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.resume.fragment.FavResumeFragment;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Favorites: the folders, the resumes of a folder, taking a resume out of the favorites.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteResumeTest {

    /**
     * Public as JUnit requires; the test reads the favorites table from its store.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void cancelAFavoriteResume() {
        // The favorite count on the Mine tab opens ResumeCenterActivity, whose FavResumeFragment
        // lists the folders.
        click(mineTab(loginToMain()), R.id.tv_fav_count);
        ResumeCenterActivity center = follow(ResumeCenterActivity.class);
        RecyclerView folders = fragment(center, FavResumeFragment.class).getView().findViewById(R.id.recyclerview);
        waitFor("folders", () -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 2);
        // The folder is found by name among the laid-out rows, so folder order does not matter; if
        // no row matches, folder stays null and the next line throws.
        View folder = null;
        for (int i = 0; i < folders.getChildCount(); i++) {
            if ("技术岗储备".equals(text(folders.getChildAt(i), R.id.tv_fav_name))) folder = folders.getChildAt(i);
        }
        // The folder's count of 1 matches the single resume expected in its list below.
        assertEquals("1", text(folder, R.id.tv_fav_count));
        folder.performClick();

        FavResumeListActivity list = follow(FavResumeListActivity.class);
        RecyclerView resumes = list.findViewById(R.id.recyclerview);
        waitFor("favorite resumes", () -> resumes.getAdapter() != null && resumes.getAdapter().getItemCount() == 1);
        assertEquals("陈浩", text(resumes.getChildAt(0), R.id.tv_username));

        // Edit mode is entered through the options menu before the row's check view is clicked and
        // the cancel button pressed.
        shadowOf(list).clickMenuItem(R.id.menu_edit);
        click(resumes.getChildAt(0), R.id.iv_checked);
        click(list.getWindow().getDecorView(), R.id.bt_cancel);
        assertTrue(dialogText().contains("确定要取消收藏吗"));
        // Confirming in the dialog shown last sends the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("cancelled", () -> server.store().table("favorites").isEmpty());
        // The adapter's own data is checked, not the child count, so removed items must be gone
        // from the data.
        waitFor("list emptied", () -> ((BaseQuickAdapter) resumes.getAdapter()).getData().isEmpty());
    }
}
