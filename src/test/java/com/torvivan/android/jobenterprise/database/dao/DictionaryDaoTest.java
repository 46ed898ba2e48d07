/*
 * Checks the dictionary rows the application installs into the ActiveAndroid database, read
 * through the static DAO lookups, and takes a MessageTab row through save, update, load and
 * delete. The lookups expect fixed ids, names and parents from that shipped data, so changing the
 * dictionary breaks these assertions.
 */
package com.torvivan.android.jobenterprise.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.activeandroid.Model;
import com.activeandroid.query.Select;
import com.torvivan.android.jobenterprise.database.vo.MessageTab;
import com.torvivan.android.jobenterprise.database.vo.PostCategoryTab;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.database.vo.SalaryTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The dictionary EntApplication installs, read through the MVP lookups; a message row written and removed. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryDaoTest {

    @Test
    public void lookupsReadTheShippedDictionary() {
        // findByName returns the row with that name; 成都 is expected with id 2301 under 四川省.
        RegionTab city = RegionDao.findByName("成都");
        assertEquals(Long.valueOf(2301), city.getChooseId());
        assertEquals("四川省", city.getParentName());

        // getSalaryList(1) is expected to give five ranges with 3000以下 first, so the list's order
        // matters here.
        List<SalaryTab> monthly = SalaryRangeDao.getSalaryList(1);
        assertEquals(5, monthly.size());
        assertEquals("3000以下", monthly.get(0).getChooseName());
        assertEquals(Long.valueOf(5), SalaryRangeDao.findByName("8000-12000").getChooseId());

        PostCategoryTab android = PostCategoryLookup.findByName("Android开发");
        assertEquals("技术", android.getParentName());
        // A name missing from the dictionary gives null, not an exception.
        assertNull(BenefitDao.findByName("不存在的福利"));
    }

    @Test
    public void messageIsSavedChangedAndDeleted() {
        MessageTab message = new MessageTab(11L, "面试邀请", "d1", 2, 0, 0, 5, 0, 1000L, 7);
        // The first save inserts and returns the new row id; the later save updates that same row,
        // so the userId query finds one row, not two.
        Long id = message.save();
        assertNotNull(id);

        message.setIsRead(1);
        message.save();
        MessageTab loaded = Model.load(MessageTab.class, id);
        assertEquals(1, loaded.getIsRead());
        assertEquals("面试邀请", loaded.getContent());
        assertEquals(1, new Select().from(MessageTab.class).where("userId=?", 7).execute().size());

        loaded.delete();
        // Once the row is deleted, loading by the same id finds nothing.
        assertNull(Model.load(MessageTab.class, id));
    }
}
