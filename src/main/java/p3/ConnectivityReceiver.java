/*
 * Holds two separate jobs: onReceive toasts when there is no connected network, and loadSongs
 * fetches the story list as a JSON array. On success the parsed stories are added to the caller's
 * songs list, then the adapter is refreshed, the play-all button enabled and the spinner hidden.
 * Both failure paths go through failed, which only toasts and hides the spinner.
 */
package p3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.quatebex.hindihorrorstories.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.songs.SongAdapter;

import model.Song;

/**
 * Tells the user when the device goes offline, and loads the story list from the server named by
 * the storiesUrl setting.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when there is no default network, so null is treated
        // the same as a disconnected network.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends one request for the list; the answer fills songs, enables play-all and hides the
     * spinner. A network or parse error toasts and hides the spinner, leaving the list as it was.
     */
    public void loadSongs(RequestQueue queue, final ArrayList<Song> songs, final SongAdapter adapter, final ImageView playAllButton, final ProgressBar loadingBar) {
        // The context comes from the adapter, so its toasts and string lookups use the adapter's
        // context.
        final Context context = adapter.context;
        queue.add(new JsonArrayRequest(context.getString(R.string.storiesUrl), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Items are parsed into a separate list first, so one bad item drops the whole
                // answer: with three objects where the third lacks "title", nothing at all is
                // added to songs.
                List<Song> loaded = new ArrayList<>();
                try {
                    for (int i = 0; i < response.length(); i++) {
                        JSONObject story = response.getJSONObject(i);
                        // title, url and image are required and throw JSONException when missing;
                        // a missing album becomes an empty string through optString.
                        loaded.add(new Song(story.getString("title"), story.getString("url"), story.optString("album"), story.getString("image")));
                    }
                } catch (JSONException e) {
                    failed(context, loadingBar);
                    return;
                }
                // Appends to songs rather than replacing its contents.
                songs.addAll(loaded);
                adapter.notifyDataSetChanged();
                playAllButton.setEnabled(true);
                loadingBar.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                failed(context, loadingBar);
            }
        }));
    }

    public void failed(Context context, ProgressBar loadingBar) {
        Toast.makeText(context, "Could not load the stories, check internet connection", Toast.LENGTH_SHORT).show();
        loadingBar.setVisibility(View.GONE);
    }
}
