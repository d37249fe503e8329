/*
 * Shows a search screen over a song list passed in the launching intent. The results RecyclerView
 * is bound to a separate filteredSongs list, and the query changes and home action of the
 * FloatingSearchView go to SearchListener instances built on this activity.
 */
package com.quatebex.hindihorrorstories.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.quatebex.hindihorrorstories.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import ui.SearchListener;

import app.songs.SongListAdapter;

import model.Song;

public class SearchResultsActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;
    public FloatingSearchView searchView;
    public RecyclerView resultsList;
    public SongListAdapter resultsAdapter;
    public List<Song> songList;
    public List<Song> filteredSongs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        searchView = (FloatingSearchView) findViewById(R.id.floating_search_view);
        resultsList = (RecyclerView) findViewById(R.id.search_results_list);
        searchView.setSearchFocused(true);

        songList = new ArrayList<>();
        // The empty list made above is replaced by the "songList" extra. The intent must carry
        // extras, or getExtras() returns null and this line throws.
        songList = getIntent().getExtras().getParcelableArrayList("songList");

        filteredSongs = new ArrayList<>();
        resultsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is given filteredSongs rather than songList, so the results start out empty.
        resultsAdapter = new SongListAdapter(SearchResultsActivity.this, filteredSongs);
        resultsList.setAdapter(resultsAdapter);

        searchView.setOnQueryChangeListener(new SearchListener(this, 0));
        searchView.setOnHomeActionClickListener(new SearchListener(this, 1));

    }
}
