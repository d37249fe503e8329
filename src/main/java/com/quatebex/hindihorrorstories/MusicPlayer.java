/*
 * Plays a list of Song objects through one shared player inside a foreground service whose
 * notification has play, pause and next buttons. Callers build an object with a context and a
 * playlist. playItem stops and reuses the shared player, building one only when none exists, then
 * posts a DispatchTask with the song to the main thread. Each button sends an intent back here,
 * and onStartCommand maps it onto the player. The first command on a service object also builds
 * the channel, the button actions and the foreground notification under id 2, which
 * buildNotification later retitles. onDestroy and onTaskRemoved release the player.
 */
package com.quatebex.hindihorrorstories;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.player.DispatchTask;
import app.player.PlayerListener;

import playback.BasePlayer;
import playback.ExoPlayerImpl;
import playback.MediaItem;
import playback.MediaMetadata;
import playback.Player;

import java.util.ArrayList;
import java.util.List;

import audio.AudioAttributes;

import model.Song;

/**
 * Foreground playback service. The player, its PlayerListener and the notification manager are
 * static, so every MusicPlayer object shares them.
 */
public class MusicPlayer extends Service {

    /**
     * Holds, per thread, the object created on the two-argument constructor's first call on that
     * thread; that same object is also put in the static instance.
     */
    public static final ThreadLocal<MusicPlayer> instanceHolder = new ThreadLocal<>();
    public List<Song> playlist;
    public Context context;
    /**
     * Static, so every MusicPlayer object, including the one the system creates to run the
     * service, drives the same player. It is null until createPlayer runs, and null again after
     * onDestroy.
     */
    public static Player player;
    public static PlayerListener playerListener;
    public static MusicPlayer instance;
    public Notification notification;
    /**
     * Kept per object: it limits the notification setup in onStartCommand to the first command
     * this service object receives.
     */
    public boolean firstStart=true;
    public NotificationCompat.Action playAction;
    public NotificationCompat.Action pauseAction;
    public NotificationCompat.Action nextAction;
    /**
     * Set only in the first-start branch of onStartCommand, then shared by all objects for later
     * notify calls.
     */
    public static NotificationManager notificationManager;
    /**
     * Opens the launch activity when the notification body is tapped. It is built on first start
     * and reused by buildNotification.
     */
    public PendingIntent contentIntent;

    /**
     * The stored object is a new one from the no-argument constructor, not this one, so instance
     * has no context or playlist. Later calls on the same thread leave instance unchanged.
     */
    public MusicPlayer(Context context, List<Song> playlistTemp) {
        this.context = context;
        this.playlist = playlistTemp;
        // If the holder is empty, create a new instance and set it to the holder.
        if (instanceHolder.get() == null) {
            instance = new MusicPlayer();
            instanceHolder.set(instance);
        }
    }

    public MusicPlayer() {

    }

    /**
     * The song goes to DispatchTask, which runs on the main looper, so whatever it does with the
     * song happens after this method returns.
     */
    public void playItem(Song song) {
        // Check if the player is already playing a media item
        if (player != null && ((BasePlayer) player).isPlaying()) {
            // Stop the current playback before setting the new item
            ((ExoPlayerImpl) player).stop();
        }

        if (player != null) {
            ((ExoPlayerImpl) player).stop();
        }
        // createPlayer returns the existing player when one is set, so after the stop above this
        // reuses that player. A new player is built only when none existed.
        player=createPlayer();

        // Continue with the song on the main thread
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, song));
    }
    /**
     * Builds one MediaItem per Song in playlist order, with the song's url as the uri and its
     * title and artwork in the metadata. A null or empty playlist yields an empty list.
     */
    public List<MediaItem> createMediaItems() {
        List<MediaItem> mediaItems = new ArrayList<>();

        if (playlist != null) {
            for (int i = 0; i < playlist.size(); i++) {
                // 1. Create MediaMetadata
                MediaMetadata mediaMetadata = new MediaMetadata.Builder().build();
                mediaMetadata = mediaMetadata.buildUpon().setTitle(playlist.get(i).title).setArtworkUri(playlist.get(i).artwork).build();

                // 2. Create the MediaItem
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(playlist.get(i).url)
                        .setMediaMetadata(mediaMetadata)
                        .build();

                // Log metadata title for debugging
                Log.d("List", String.valueOf(mediaMetadata.title));

                // Add MediaItem to the list
                mediaItems.add(mediaItem);
            }
        }

        return mediaItems;
    }




    /**
     * Returns the shared player if one exists; otherwise it builds one from this object's context
     * field and stores it in the static player before configuring it.
     */
    public Player createPlayer() {
        if (player != null) {
            return player;
        }
        player = new Player.Builder(context)
                .setHandleAudioBecomingNoisy(true)
                .build();
        AudioAttributes audioAttributes = new AudioAttributes(2,0,1,1,null);
        ((ExoPlayerImpl) player).setAudioAttributes(audioAttributes,true);
        // Remaining player settings
        ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
        exoPlayer.r0();
        exoPlayer.d.p(true);
        ((ExoPlayerImpl) player).setStreamType(2);
        return player;
    }

    @SuppressLint("ForegroundServiceType")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, skips action handling and goes straight to the
        // first-start check.
        if (intent != null) {
            String action = intent.getAction();

            if (action != null) {
               try{
                   // The three actions match those set on the notification button intents below;
                   // any other action does nothing here.
                   if ("play".equals(action)) {
                       if (player != null && !((BasePlayer) player).isPlaying()) {
                           ((BasePlayer) player).setPlayWhenReady(true);
                       }
                   }

                   if ("pause".equals(action)) {
                       if (player != null && ((BasePlayer) player).isPlaying()) {
                           ((BasePlayer) player).setPlayWhenReady(false);
                       }
                   }

                   if ("next".equals(action)) {
                       try{
                           if (player!=null){
                               int nextMediaItemIndex = ((BasePlayer) player).getNextWindowIndex();

                               // -1 means there is no next item; the position is left unset
                               if (nextMediaItemIndex != -1) {
                                   ((BasePlayer) player).seekTo(nextMediaItemIndex,-9223372036854775807L);
                               }
                               // Reposting under id 2 replaces the foreground notification with
                               // the current item's title.
                               notification = buildNotification(((BasePlayer) player).getCurrentMediaItem().mediaMetadata.title);
                               // notify runs even when there was no next item, so in that case the
                               // title is refreshed to the current item too.
                               notificationManager.notify(2, notification);
                           }

                       }catch (Exception e){
                           // Failures while handling next are printed here instead of reaching the
                           // toast below.
                           e.printStackTrace();
                       }
                   }

               }catch (Exception e){
                   Toast.makeText(context,"An error Occured!!",Toast.LENGTH_SHORT).show();
               }

            }
        }
        // Runs once per service object: the channel, the three button actions and the notification
        // are all created before startForeground.
        if (firstStart){

            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Create a notification channel for Android Oreo (API level 26) and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This channel id must match the one passed to NotificationCompat.Builder here and in
                // buildNotification.
                NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel",
                        "Foreground Service Channel",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            Intent startIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage("com.example.hindihorrorstories");
            startIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

            // FLAG_UPDATE_CURRENT keeps a single PendingIntent for this request code and intent,
            // and replaces its extras if one already exists.
            contentIntent = PendingIntent.getActivity(this, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // All three button intents use request code 1. They stay distinct PendingIntents
            // because Intent matching compares actions, and play, pause and next differ.
            Intent playIntent = new Intent(this, MusicPlayer.class);
            playIntent.setAction("play");
            PendingIntent playPendingIntent = null;
            // From Android O, a service started from a notification while the app is in the
            // background must be started as a foreground service, hence getForegroundService;
            // older versions use getService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                playPendingIntent = PendingIntent.getForegroundService(this, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                playPendingIntent = PendingIntent.getService(this, 1, playIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            IconCompat ic1=IconCompat.createWithResource(null,"", R.drawable.exo_icon_play);
            playAction=new NotificationCompat.Action(ic1,"Play",playPendingIntent);


            Intent pauseIntent = new Intent(this, MusicPlayer.class);
            pauseIntent.setAction("pause");
            PendingIntent pausePendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pausePendingIntent = PendingIntent.getForegroundService(this, 1, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                pausePendingIntent = PendingIntent.getService(this, 1, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            ic1=IconCompat.createWithResource(null,"",R.drawable.exo_icon_pause);
            pauseAction=new NotificationCompat.Action(ic1,"Pause",pausePendingIntent);


            Intent nextIntent = new Intent(this, MusicPlayer.class);
            nextIntent.setAction("next");
            PendingIntent nextPendingIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nextPendingIntent = PendingIntent.getForegroundService(this, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                nextPendingIntent = PendingIntent.getService(this, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            ic1=IconCompat.createWithResource(null,"",R.drawable.exo_icon_next);
            nextAction=new NotificationCompat.Action(ic1,"Next",nextPendingIntent);

            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this,"ForegroundServiceChannel");
            CharSequence title=getString(R.string.app_name);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText("Playing Horror Stories");
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.addAction(playAction);
            notificationBuilder.addAction(pauseAction);
            notificationBuilder.addAction(nextAction);

            notification=notificationBuilder.build();


            // Moves the service into the foreground with this notification. firstStart is cleared
            // only after this, so if setup fails above, the next command retries the whole setup.
            startForeground(2, notification);
            firstStart=false;
        }


        // START_STICKY asks the system to recreate the service if its process is killed,
        // delivering a null intent rather than the last one.
        return START_STICKY;
    }

    /**
     * Builds a notification with the given title plus the actions and content intent from
     * first-start setup, so onStartCommand must already have run on this object. If building
     * fails, the previous notification is returned, or null if none was built.
     */
    public Notification buildNotification(CharSequence text) {
        try{
            NotificationCompat.Builder notificationBuilder=new NotificationCompat.Builder(this,"ForegroundServiceChannel");
            CharSequence title=text;
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText("click here");
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setSmallIcon(R.drawable.exo_notification_small_icon);
            notificationBuilder.setOngoing(false);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),R.drawable.image_2));
            notificationBuilder.setShowWhen(true);
            notificationBuilder.setContentIntent(contentIntent);
            notificationBuilder.addAction(playAction);
            notificationBuilder.addAction(pauseAction);
            notificationBuilder.addAction(nextAction);
            notification=notificationBuilder.build();

        }catch (Exception e){
            e.printStackTrace();
        }

        return notification;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null; // This service is not meant for binding
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The shared player is released and cleared here, playing or not.
     */
    @Override
    public void onDestroy() {
        // Release resources when the service is destroyed
        if (player != null) {
            ((ExoPlayerImpl) player).release();
            player = null;
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
        stopSelf();
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.d("MyTag","Removed from recent");

        // Stop the player if it is playing, then release it
        if (instance != null) {
            // This is reached only when the static instance was set by the two-argument
            // constructor. The player is released here but not cleared.
            if (player != null) {
                if (((BasePlayer) player).isPlaying()){
                    ((ExoPlayerImpl) player).stop();
                }
                ((ExoPlayerImpl) player).release();
            }
        }

        // Stop the service
        stopForeground(true);
        stopSelf();
        // Ends the whole process, so all static state, including player and instance, is gone and
        // the next launch starts from scratch.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

}
