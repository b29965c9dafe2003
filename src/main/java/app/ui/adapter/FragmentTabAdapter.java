package app.ui.adapter;

import a.i.d.q;
import a.i.d.v;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The tab count comes straight from the fragment list, so the list must be non-null and must not
 * change without notifying the adapter.
 */
public class FragmentTabAdapter extends v {
    public List<Fragment> fragments;

    public FragmentTabAdapter(q fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int c() {
        return fragments.size();
    }
}
