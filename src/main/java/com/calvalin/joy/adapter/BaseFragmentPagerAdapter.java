/*
 * Backs a ViewPager with a fragment list and a matching title list, both passed in by the caller
 * and used as they are. The page count comes only from the fragment list, so the title list needs
 * at least that many entries, or getPageTitle throws for the extra positions.
 */
package com.calvalin.joy.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = titles.get(position);
        // A null or empty title becomes an empty string, so callers never get null back for a page
        // title.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        return title;
    }
}
