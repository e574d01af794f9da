package jp.quaneria.ui.mycoach.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;

import app.common.Navigator;
import app.mycoach.start.MyCoachStartFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The advice link: what the app keeps of it, and what the Coach tab's start screen reads (a code opens the advice). */
@RunWith(RobolectricTestRunner.class)
public class AdviceLinkRulesTest {
    @Test
    public void theLinkKeepsOnlyItsAdviceCode() {
        Intent intent = Navigator.parseDeepLink("quaneria://advice?advice_code=ADV-7&utm_source=push");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("quaneria://advice?advice_code=ADV-7", intent.getDataString());
        // Without a code the link carries none, and the start screen routes as for a tap on the tab.
        assertEquals("quaneria://advice", Navigator.parseDeepLink("quaneria://advice").getDataString());
        assertNull(MyCoachStartFragmentArgs.fromBundle(new Bundle()).adviceCode);
    }
}
