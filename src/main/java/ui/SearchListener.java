package ui;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quatebex.hindihorrorstories.activities.SearchResultsActivity;

import model.Song;

/**
 * Search callbacks: a query keeps the stories whose title holds it, in any case, and the home
 * action closes the screen; the int argument is ignored.
 */
public final class SearchListener implements FloatingSearchView.OnQueryChangeListener, FloatingSearchView.OnHomeActionClickListener {

    public final SearchResultsActivity activity;

    public SearchListener(SearchResultsActivity searchResultsActivity, int i) {
        activity = searchResultsActivity;
    }

    @Override
    public void onSearchTextChanged(String oldQuery, String newQuery) {
        activity.filteredSongs.clear();
        if (!newQuery.isEmpty()) {
            for (Song song : activity.songList) {
                if (song.title.toLowerCase().contains(newQuery.toLowerCase())) {
                    activity.filteredSongs.add(song);
                }
            }
        }
        activity.resultsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHomeClicked() {
        activity.finish();
    }
}
