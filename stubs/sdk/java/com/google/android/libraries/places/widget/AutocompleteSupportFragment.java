/*
 * Stand-in for the Google Places SDK (not usable here, see Places): the place search field, a plain
 * Fragment.
 */
package com.google.android.libraries.places.widget;

import androidx.fragment.app.Fragment;

public class AutocompleteSupportFragment extends Fragment {
}
