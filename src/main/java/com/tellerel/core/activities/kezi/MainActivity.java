/*
 * Shows one page at a time in the container, with a row of tabs that switch it. onCreate takes the
 * fragment array and one tab view per index from DataGenerator, gives each tab a listener that
 * calls selectTab with that index, and then selects tab 0. selectTab uses a single index for the
 * fragment array and both icon arrays, so DataGenerator must keep all three the same length and in
 * the same order.
 */
package com.tellerel.core.activities.kezi;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tellerel.core.R;

public class MainActivity extends FragmentActivity {
    private Fragment[] mFragments;
    private LinearLayout mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabs = findViewById(R.id.tabs);
        mFragments = DataGenerator.getFragments();
        for (int i = 0; i < mFragments.length; i++) {
            // Each listener captures its own final copy of the loop index.
            final int position = i;
            View tab = DataGenerator.getTabView(this, i);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // A width of zero with weight 1 splits the row equally among the tabs.
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            ImageView image = mTabs.getChildAt(i).findViewById(R.id.tab_content_image);
            // Every tab is reset on each call, so only the tapped one keeps its pressed icon.
            image.setImageResource(i == position ? DataGenerator.mTabResPressed[i] : DataGenerator.mTabRes[i]);
        }
        // replace drops whatever page was in the container, while the fragment objects stay in
        // mFragments and are reused on the next tap.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragments[position]).commit();
    }
}
