package com.tellerel.core.activities.kezi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.fragment.HomeFragment;
import com.tellerel.core.activities.kezi.ui.fragment.JingPinFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsThreeTabsAndMovesThePressedIconToTheTappedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getChildCount());
        for (int i = 0; i < 3; i++) {
            TextView title = tabs.getChildAt(i).findViewById(R.id.tab_content_text);
            assertEquals(DataGenerator.mTabTitle[i], title.getText().toString());
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals(R.drawable.ic_homepage_selected, iconOf(tabs, 0));

        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof JingPinFragment);
        assertEquals(R.drawable.ic_homepage, iconOf(tabs, 0));
        assertEquals(R.drawable.ic_list_selected, iconOf(tabs, 1));
    }

    private static int iconOf(LinearLayout tabs, int i) {
        ImageView image = tabs.getChildAt(i).findViewById(R.id.tab_content_image);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
