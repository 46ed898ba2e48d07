package com.torvivan.android.jobenterprise.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.activeandroid.Cache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EntApplicationTest {

    @Test
    public void startsAndInstallsTheDictionary() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EntApplication);
        assertSame(RuntimeEnvironment.getApplication(), EntApplication.getAppComponent().getContext());
        assertEquals("jobenterprise", EntApplication.getMetaData("APP_SHORT_NAME", ""));
        Cursor cursor = Cache.openDatabase().rawQuery("SELECT count(*) FROM provinces", null);
        cursor.moveToFirst();
        assertTrue(cursor.getInt(0) > 0);
        cursor.close();
    }
}
