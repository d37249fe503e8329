/*
 * Runs the main screen of a song player: it fills the song list, starts the background MusicPlayer
 * service, schedules a daily broadcast alarm, and loads an interstitial ad once the ads SDK
 * reports it is ready. One static MusicPlayer is shared with SongAdapter. The bottom card, the
 * play and pause buttons and the play-all icon are matched to that player's state in onResume,
 * onRestart and onRestoreInstanceState. Besides the framework's own save and restore, screen state
 * is copied into the savedState bundle in onPause and replayed from onStart. The connectivity
 * receiver is registered in onStart and removed in onStop, and the player listener added in
 * onCreate is removed in onDestroy.
 */
package com.quatebex.hindihorrorstories.activities;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatebex.hindihorrorstories.MusicPlayer;
import com.quatebex.hindihorrorstories.R;
import com.quatebex.hindihorrorstories.utils.AlarmNotificationReceiver;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.hdodenhof.circleimageview.CircleImageView;

import adinit.AdapterStatus;

import ads.AdLoadRequest;
import ads.AdsInitializer;
import ads.LoadAdError;

import androidx.appcompat.app.AppCompatActivity;

import initialization.InitializationStatus;
import initialization.OnInitializationCompleteListener;

import interstitial.FullScreenAd;
import interstitial.InterstitialAdLoadCallback;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaItem;
import playback.Player;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import ui.ButtonClickListener;
import ui.ClickHandler;
import ui.PlayerEventListener;
import ui.ReviewListener;
import ui.TaskSuccessListener;

import app.songs.SongAdapter;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import model.Song;

import listener.SongEventListener;

import p3.ConnectivityReceiver;

import com.google.android.gms.tasks.Task;

public class MainActivity extends AppCompatActivity implements SongEventListener {
    //songs adapter
    public SongAdapter songAdapter;
    //views
    public ProgressBar songLoadingBar;
    public Toolbar toolbar;
    public TextView songNameText;
    public CircleImageView songArtImage;
    public DrawerLayout drawerLayout;
    public ImageView playButton, pauseButton, playAllButton;
    public CardView bottomSongCard;
    public ProgressBar listLoadingBar;
    /**
     * Static, so the player outlives this activity instance and is shared by any later instance in
     * the same process.
     */
    public static MusicPlayer musicPlayer;
    public NavigationView navigationView;
    /**
     * Not read or written anywhere else in this class.
     */
    public boolean firstRun = true;
    /**
     * Filled by onPause through onSaveInstanceState and replayed by onStart. This lets state come
     * back even when the framework hands no bundle to the activity.
     */
    public Bundle savedState = new Bundle();
    public ArrayList<Song> songs;
    public RequestQueue taskManager;
    /**
     * Stays null until something assigns it. While it is null, onBackPressed skips the in-app
     * review flow and only handles the drawer or the quit dialog.
     */
    public ReviewInfo reviewInfo = null;
    public ReviewManager reviewManager;
    public RecyclerView songList;
    /**
     * Registered in onStart and unregistered in onStop. onCreate also uses it to fetch the songs.
     * Registration has to stay paired, because unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    /**
     * Null until loadInterstitialAd succeeds, and set back to null when a load fails.
     */
    public FullScreenAd interstitialAd;
    /**
     * Stays null when createPlayer returns null or throws in onCreate. That is why onDestroy
     * checks it before removing it.
     */
    public PlayerEventListener playerEventListener;

    @Override
    public void onBackPressed() {
        // A review flow can be launched on every back press while reviewInfo is set. This happens
        // before, and separately from, the drawer and quit handling below.
        if (reviewInfo != null) {
            //launches the in app review flow
            Task<Void> task = reviewManager.launchReviewFlow(this, reviewInfo);
            task.addOnCompleteListener(new TaskSuccessListener(this));
        }
        // An open drawer takes the first back press, so the quit dialog only appears once the
        // drawer is closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showQuitDialog();
        }
    }


    /**
     * All task instances related to this activity are defined inside onCreate method
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //interstitial ad
        AdsInitializer.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs one line per mediation adapter, giving its description and latency. The
                // logging does not affect the ad load that follows.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                loadInterstitialAd();
            }
        });

        //task manager initialization to support multi-Threading
        taskManager = Volley.newRequestQueue(getApplicationContext());

        //subscribe to a default topic
        FirebaseMessaging.getInstance().subscribeToTopic("notification");
        FirebaseAnalytics.getInstance(this);

        //schedules a daily alarm notification at 12:00
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar calendar = Calendar.getInstance();
        Calendar nCalendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        // Worked example: opened at 14:30, the current time is after today's 12:00, so one day is
        // added and the first alarm fires tomorrow at 12:00. Opened at 09:00, the first alarm
        // fires today at 12:00.
        if (nCalendar.after(calendar)) {
            Log.d("Hey", "Added a day");
            calendar.add(Calendar.DATE, 1);
        }

        Intent intent1 = new Intent(this, AlarmNotificationReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every onCreate.
        // setRepeating then replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

        //service to play songs in background is intiated here if it is not running in background
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceIsRunning = false;
        // The running service list is searched by class name, and the loop stops at the first
        // match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MusicPlayer.class.getName().equals(service.service.getClassName())) {
                serviceIsRunning = true;
                break;
            }
        }
        if (!serviceIsRunning) {
            Intent intent = new Intent(this, MusicPlayer.class);
            // From API 26 the service is started with startForegroundService. The platform then
            // expects the service to call startForeground shortly afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }

        }
        songArtImage = (CircleImageView) findViewById(R.id.circularSongArt);
        bottomSongCard = findViewById(R.id.framebottom_currentsong);
        bottomSongCard.setVisibility(View.GONE);
        songNameText = findViewById(R.id.SongNameTxtBottom);
        songLoadingBar = findViewById(R.id.loadingSong);
        songNameText.setSelected(true);

        //song play related button variables in bottom bar here
        playButton = findViewById(R.id.play);
        pauseButton = findViewById(R.id.pause);
        playAllButton = findViewById(R.id.playAllSongs);
        // Left disabled here. The button is handed to loadSongs together with the list and the
        // adapter.
        playAllButton.setEnabled(false);

        //navigation drawer and toolbar here
        navigationView = findViewById(R.id.navigation);
        toolbar = findViewById(R.id.toolbar);

        //songs list here is the recycler view layout
        songs = new ArrayList<>();
        listLoadingBar = findViewById(R.id.listItemLoading);
        songList = findViewById(R.id.Recycler_songlist);

        //Music player here is a Foreground Service running separate from the UI for playing songs continuously

        if (musicPlayer == null) {
            musicPlayer = new MusicPlayer(getApplicationContext(), songs);
        }
        // The adapter and the player share the same songs list, so songs added to it by loadSongs
        // are visible to both.
        songAdapter = new SongAdapter(this, songs, this, musicPlayer);
        songList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A divider between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(songList.getContext(), DividerItemDecoration.VERTICAL);
        songList.addItemDecoration(dividerItemDecoration);
        songList.setAdapter(songAdapter);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Songs are fetched only while the list is empty. The receiver fills the list and is also
        // given the adapter, the play-all button and the loading bar.
        if (songs.size() == 0) {
            connectivityReceiver.loadSongs(taskManager, songs, songAdapter, playAllButton, listLoadingBar);
        }

        //navigation drawer item click listener here
        toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));

        //button click listeners for play and pause
        playButton.setOnClickListener(new ClickHandler(this, 1));
        pauseButton.setOnClickListener(new ClickHandler(this, 2));
        playAllButton.setOnClickListener(new ClickHandler(this, 3));

        //toolbar item listener
        toolbar.setOnMenuItemClickListener(new ReviewListener(this, 0));
        //sets the navigation drawer item click
        navigationView.setNavigationItemSelectedListener(new ReviewListener(this, 1));
        bottomSongCard.setVisibility(View.GONE);

        //click listener for the bottom song card
        bottomSongCard.setOnClickListener(new ClickHandler(this, 4));

        //in app review functionality
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewListener(this, 2));

        // Any exception from creating or casting the player is printed and ignored. The activity
        // then runs without playerEventListener.
        try {
            //registers a listener on the player
            Player player = musicPlayer.createPlayer();
            if (player != null) {
                playerEventListener = new PlayerEventListener(this, player);
                // The cast assumes createPlayer returns an ExoPlayerImpl. A different type throws
                // ClassCastException, which the catch below absorbs.
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
                exoPlayer.addAnalyticsListener(playerEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // The adapter's playback state is cast to BasePlayer to read isPlaying. A paused
            // player shows the play button, and a playing one shows the pause button, the bottom
            // card, the title and the artwork.
            if (!((BasePlayer) songAdapter.getPlaybackState()).isPlaying()) {
                playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                Log.d("music is paused :", "");
            } else if (((BasePlayer) songAdapter.getPlaybackState()).isPlaying()) {
                playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
                playButton.setVisibility(View.GONE);
                bottomSongCard.setVisibility(View.VISIBLE);
                // The title and artwork come from the player's current media metadata. image_1 is
                // shown while Picasso loads the artwork or if no artwork loads.
                songNameText.setText(((ExoPlayerImpl) songAdapter.getPlaybackState()).getMediaMetadata().title);
                RequestCreator request = Picasso.get().load(((ExoPlayerImpl) songAdapter.getPlaybackState()).getMediaMetadata().artworkUri);
                request.placeholder(R.drawable.image_1);
                request.into(songArtImage, null);
                pauseButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //data saved is retrieved and updated on the app here
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // "FRAME" holds the View visibility constant saved in onSaveInstanceState, so it can be
        // passed straight to setVisibility.
        bottomSongCard.setVisibility(savedInstanceState.getInt("FRAME"));
        songNameText.setText(savedInstanceState.getString("SONGNAME"));
        try {
            // When the player has a current item, its metadata title replaces the saved "SONGNAME"
            // text, and its artwork is loaded.
            if (((BasePlayer) musicPlayer.player).getCurrentMediaItem() != null) {
                MediaItem item = ((BasePlayer) musicPlayer.player).getCurrentMediaItem();
                songNameText.setText(item.mediaMetadata.title);
                RequestCreator request = Picasso.get().load(item.mediaMetadata.artworkUri);
                request.placeholder(R.drawable.image_1);
                request.into(songArtImage, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list scroll position is restored only when a layout manager state was saved under
        // "RECYCLER_STATE".
        if (savedInstanceState.getParcelable("RECYCLER_STATE") != null) {
            Parcelable savedRecyclerState = savedInstanceState.getParcelable("RECYCLER_STATE");
            Objects.requireNonNull(songList.getLayoutManager()).onRestoreInstanceState(savedRecyclerState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // There are three cases. With a current item, the controls follow isPlaying. With a player
        // but no item, and with no player at all, the bottom card is hidden and the play icon is
        // shown.
        if (musicPlayer != null && musicPlayer.player != null && ((BasePlayer) musicPlayer.player).getCurrentMediaItem() != null) {
            if (((BasePlayer) musicPlayer.player).isPlaying()) {
                pauseButton.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.GONE);
                bottomSongCard.setVisibility(View.VISIBLE);
                songNameText.setText(((ExoPlayerImpl) songAdapter.getPlaybackState()).getMediaMetadata().title);
                RequestCreator request = Picasso.get().load(((ExoPlayerImpl) songAdapter.getPlaybackState()).getMediaMetadata().artworkUri);
                request.placeholder(R.drawable.image_1);
                request.into(songArtImage, null);
                playAllButton.setImageResource(R.drawable.exo_ic_pause_circle_filled);
            } else if (!((BasePlayer) musicPlayer.player).isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                pauseButton.setVisibility(View.GONE);
                playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
            }
        } else if (musicPlayer != null && musicPlayer.player != null && ((BasePlayer) musicPlayer.player).getCurrentMediaItem() == null) {
            bottomSongCard.setVisibility(View.GONE);
            playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
        } else {
            bottomSongCard.setVisibility(View.GONE);
            playAllButton.setImageResource(R.drawable.exo_ic_play_circle_filled);
        }
    }

    //quit dialog
    public void showQuitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setIcon(R.drawable.ic_launcher);
        builder.setMessage(R.string.quit_message);
        // "Yes" stops the MusicPlayer service and then ends the whole process, so nothing in the
        // app keeps playing.
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                Objects.requireNonNull(songAdapter.player);
                stopService(new Intent(MainActivity.this, MusicPlayer.class));
                dialog.dismiss();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });
        // The negative button is used for rating. It opens the store page and does not close the
        // dialog.
        builder.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openPlayStore();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public final void loadInterstitialAd() {
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        AdLoadRequest adRequest = new AdLoadRequest(builder);
        // The ad unit id comes from string resources. The loaded ad is kept in interstitialAd, and
        // this method does not show it.
        FullScreenAd.load(this, getResources().getString(R.string.interstitailAdID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // log the error
                        Log.i("MYADD", adError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(FullScreenAd ad) {
                        interstitialAd = ad;
                        Log.i("MYADD", "onAdLoaded");
                    }
                });
    }

    public final void showRateDialog() {
        // This method first toggles playback through setPlayWhenReady when the player has a
        // current item. Otherwise it starts a random song. Only after that does it show the rate
        // dialog.
        Player player = musicPlayer.createPlayer();
        //toggles playback if a player is available
        if (player != null && ((BasePlayer) player).getCurrentMediaItem() != null) {
            if (!((BasePlayer) player).isPlaying()) {
                //resumes playback if paused
                ((BasePlayer) player).setPlayWhenReady(true);
            } else {
                //pauses playback if playing
                ((BasePlayer) player).setPlayWhenReady(false);
            }
        } else {
            //otherwise plays a random song
            int songNum = new Random().nextInt(songAdapter.songs.size());
            songNameText.setText(songAdapter.songs.get(songNum).title);
            songAdapter.player.playItem(songAdapter.songs.get(songNum));
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater inflater_ = LayoutInflater.from(this);
        View rate_dialog_view = inflater_.inflate(R.layout.rate_app_store, null);
        alert.setView(rate_dialog_view);
        AppCompatButton rateApp = rate_dialog_view.findViewById(R.id.rateUs);
        ImageView close_rate = rate_dialog_view.findViewById(R.id.closeRateAlert);
        AlertDialog dialog = alert.create();
        dialog.show();
        dialog.setCancelable(true);
        // Gravity is set after show(), once the dialog window exists, so the dialog sits at the
        // bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        rateApp.setOnClickListener(new ButtonClickListener(this));
        close_rate.setOnClickListener(new ClickHandler(dialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        //saves the current state whenever the app is paused
        onSaveInstanceState(savedState);
    }

    //data saved before the app is moved to background pause state is saved here in this method
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //save bottom bar visibility, song name and list position
        outState.putInt("FRAME", bottomSongCard.getVisibility());
        outState.putString("SONGNAME", songNameText.getText().toString());
        // The layout manager state stores the scroll position, and onRestoreInstanceState hands it
        // back to the same layout manager.
        outState.putParcelable("RECYCLER_STATE", Objects.requireNonNull(songList.getLayoutManager()).onSaveInstanceState());
    }

    /**
     * Used to read data after the state of application is paused and onRestoreInstanceState() tasks are performed in onStart()
     */
    @Override
    public void onStart() {
        //internet receiver starts here on onStart() stage
        IntentFilter connectivityIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Connectivity broadcasts are only received between onStart and onStop.
        registerReceiver(connectivityReceiver, connectivityIntentFilter);
        super.onStart();
        // The bundle is empty on the first start. After any onPause it holds the saved screen
        // state, which is applied here.
        if (!savedState.isEmpty()) {
            onRestoreInstanceState(savedState);
        }
    }

    //disconnect receiver if the application is closed or moved to background state
    @Override
    public void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    //the player outlives this activity, so its listener is taken off with it
    @Override
    public void onDestroy() {
        if (playerEventListener != null) {
            ((ExoPlayerImpl) playerEventListener.player).removeAnalyticsListener(playerEventListener);
        }
        super.onDestroy();
    }


    //Opens the play store window from the app, the url is https://play.google.com/store/apps/details?id=Your_App_Id
    public final void openPlayStore() {

        String appPackageName = getPackageName();
        try {
            // The market: scheme opens the store app. When no app handles that scheme,
            // ActivityNotFoundException switches to the store's web page for the same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }
}
