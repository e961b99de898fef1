/*
 * Starts the app under Robolectric and checks that the bundled ql.db exists at the app's database
 * path. It also checks that LitePal can read its bridge articles: six rows of type 1, the first
 * with HTML paragraph markup in its content.
 */
package com.telvirix.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.telvirix.construction.entity.qiaoliangentity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartupTest {

    @Test
    public void startCopiesBundledDatabaseAndItsArticlesCanBeRead() {
        // The cast fails if the test application is not App.
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("ql.db").exists());
        List<qiaoliangentity> bridges = LitePal.where("type = ?", "1").find(qiaoliangentity.class);
        assertEquals(6, bridges.size());
        assertTrue(bridges.get(0).getContent().contains("<p>"));
    }
}
