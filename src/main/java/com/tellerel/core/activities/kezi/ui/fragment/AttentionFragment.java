/*
 * An androidx Fragment subclass that adds no behavior, so it shows no view of its own.
 */
package com.tellerel.core.activities.kezi.ui.fragment;

import androidx.fragment.app.Fragment;

public class AttentionFragment extends Fragment {
}
