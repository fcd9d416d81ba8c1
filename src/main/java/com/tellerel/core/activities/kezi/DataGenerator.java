/*
 * Supplies the three bottom tabs. Parallel arrays indexed by tab position 0 to 2 give each tab its
 * icon, selected icon and title, and getFragments returns a new page fragment for each position in
 * the same order.
 */
package com.tellerel.core.activities.kezi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.fragment.AttentionFragment;
import com.tellerel.core.activities.kezi.ui.fragment.HomeFragment;
import com.tellerel.core.activities.kezi.ui.fragment.JingPinFragment;

public class DataGenerator {
    public static final int[] mTabRes = new int[]{R.drawable.ic_homepage, R.drawable.ic_list, R.drawable.ic_mine};
    public static final int[] mTabResPressed = new int[]{R.drawable.ic_homepage_selected, R.drawable.ic_list_selected, R.drawable.ic_mine_selected};
    public static final String[] mTabTitle = new String[]{"首页", "部落", "我的"};

    public static Fragment[] getFragments() {
        // Builds fresh instances on every call, so each caller gets its own fragments.
        Fragment fragments[] = new Fragment[3];
        fragments[0] = new HomeFragment();
        fragments[1] = new JingPinFragment();
        fragments[2] = new AttentionFragment();
        return fragments;
    }

    public static View getTabView(Context context, int position) {
        // Inflated without a parent, so the layout root's own layout params are dropped; a
        // position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        View view = LayoutInflater.from(context).inflate(R.layout.tab, null);
        ImageView tabImageView = view.findViewById(R.id.tab_content_image);
        tabImageView.setImageResource(mTabRes[position]);
        TextView tabTextView = view.findViewById(R.id.tab_content_text);
        tabTextView.setText(mTabTitle[position]);
        return view;
    }

}
