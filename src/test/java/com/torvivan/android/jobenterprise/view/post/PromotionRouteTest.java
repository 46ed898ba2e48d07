/*
 * Walks from the post centre to a new post's form, switches it to show the promotion-route field,
 * and adds a route through WaySelectActivity and AddWayActivity. The test checks the route the
 * store saves. It also checks that, once both route screens finish, the form's il_way shows the
 * new route. pick drives the job-type menu that AddWayActivity opens for each added type, one job
 * per call.
 */
package com.torvivan.android.jobenterprise.view.post;

import static com.torvivan.android.jobenterprise.view.support.AppFlow.click;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.findText;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.follow;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.lists;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.loginToMain;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.mineTab;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.settle;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.text;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.type;
import static com.torvivan.android.jobenterprise.view.support.AppFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.view.post.view.AddPositionActivity;
import com.torvivan.android.jobenterprise.view.post.view.AddWayActivity;
import com.torvivan.android.jobenterprise.view.post.view.PostCenterActivity;
import com.torvivan.android.jobenterprise.view.post.view.WaySelectActivity;
import com.torvivan.android.jobenterprise.wiget.ItemInfoLayout;
import com.torvivan.android.support.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Promotion routes of a new post: the company's routes, adding one, and the post form taking it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionRouteTest {

    /**
     * JUnit builds a new instance, and so a new ServerRule, per test method. The saved route is
     * read back through server.store().
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void addARouteAndTakeItForANewPost() {
        click(mineTab(loginToMain()), R.id.tv_hunting_job);
        PostCenterActivity posts = follow(PostCenterActivity.class);
        click(posts.getWindow().getDecorView(), R.id.bt_add);
        AddPositionActivity form = follow(AddPositionActivity.class);
        // tv_switch is tapped before il_way, and the test reaches the route field only after that
        // tap.
        click(form.getWindow().getDecorView(), R.id.tv_switch);
        click(form.getWindow().getDecorView(), R.id.il_way);

        WaySelectActivity ways = follow(WaySelectActivity.class);
        RecyclerView routes = ways.findViewById(R.id.rv_list);
        // The company starts with one route, 技术晋升路线. A count other than 1 keeps the wait going.
        waitFor("routes", () -> routes.getAdapter() != null && routes.getAdapter().getItemCount() == 1);
        assertEquals("技术晋升路线", text(routes.getChildAt(0), R.id.tv_text));
        shadowOf(ways).clickMenuItem(R.id.menu_add);

        AddWayActivity add = follow(AddWayActivity.class);
        View screen = add.getWindow().getDecorView();
        type(screen, R.id.tv_name, "研发晋升路线");
        settle();
        // Picks index 0 and then index 1, which gives Java开发 followed by Android开发 in the picked
        // list.
        pick(screen, 0);
        pick(screen, 1);
        RecyclerView picked = add.findViewById(R.id.rv_list);
        waitFor("picked job types", () -> picked.getAdapter().getItemCount() == 2);
        assertEquals("Java开发", text(picked.getChildAt(0), R.id.tv_name));
        assertEquals("Android开发", text(picked.getChildAt(1), R.id.tv_name));

        shadowOf(add).clickMenuItem(R.id.menu_save);
        waitFor("saved", add::isFinishing);
        Map<String, Object> route = server.store().first("promotions", "promotion_name", "研发晋升路线");
        // Names are joined with a comma in pick order, so "Java开发,Android开发" fails if the order
        // changes.
        assertEquals("Java开发,Android开发", route.get("job_type_names"));
        assertEquals(1L, ((Number) route.get("show_type")).longValue());
        // Saving finishes both route screens, and the new route's name reaches the form's il_way
        // field.
        assertTrue(ways.isFinishing());
        assertEquals("研发晋升路线", ((ItemInfoLayout) form.findViewById(R.id.il_way)).getTextValue());
    }

    /** Add button -> job menu -> the index-th job of the first category -> confirm (one job per pick). */
    private static void pick(View screen, int index) {
        click(screen, R.id.tv_add);
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu's second ListView holds the jobs the pick is made from. The first ListView is
        // not touched.
        ListView items = lists(menu).get(1);
        // index serves as the position and also as the item id passed to the click.
        items.performItemClick(items.getChildAt(index), index, index);
        findText(menu, "确定").performClick();
        settle();
    }

}
