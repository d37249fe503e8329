package ui;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quatebex.hindihorrorstories.activities.SearchResultsActivity;

/**
 * Search callbacks kept as empty handlers; the int argument is ignored.
 */
public final class SearchListener implements FloatingSearchView.m_2, FloatingSearchView.j_2 {

    public final SearchResultsActivity activity;

    public SearchListener(SearchResultsActivity searchResultsActivity, int i) {
        activity = searchResultsActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {

    }
}
