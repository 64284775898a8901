/*
 * Plays a media URL given in the launching intent in a full-screen media3 PlayerView, with
 * optional DRM. onCreate reads the URL, license URL, multi-session flag and DRM system from the
 * intent extras. initializePlayer builds a bandwidth data source provider, a track selector and a
 * PlayerEngine, attaches the engine to the view and feeds it the source from createMediaSource.
 * releasePlayer tears the engine down step by step and saves its position, item index and
 * play-when-ready for the next initializePlayer. Up to API 23 the player is created in onResume
 * and released in onPause; above API 23 this happens in onStart and onStop.
 */
package com.renravik.player_lib;

import base.BaseActivity;

import callbacks.TrackCallbackB;

import collections.EmptyAds;

import cues.CueList;

import dialogs.Payload;

import drm.DataSourceFactory;

import drmcallback.LicenseCallback;

import engine.AudioFocusHandler;
import engine.PlaybackSnapshot;
import engine.PlayerBuilder;
import engine.PlayerEngine;

import errors.LoadErrorPolicy;

import generators.IdGenerator;

import http.HttpFactory;

import insets.InsetsHelper;

import items.ClippingConfig;
import items.ClippingConfigBuilder;
import items.DrmConfigBuilder;
import items.DrmSessionConfig;
import items.DrmUuids;
import items.ItemMetadata;
import items.LibraryInfo;
import items.LiveConfig;
import items.LiveConfigBuilder;
import items.LocalConfig;
import items.PlaybackItem;
import items.RequestInfo;

import menu.MenuClickListener;

import player.ui.ConstantSourceFactory;
import player.ui.PlaybackCallback;
import player.ui.PlayerEventHandler;
import player.ui.SettingsException;

import provider.BaseDataSource;
import provider.DataSourceProvider;
import provider.DataSourceProviderBuilder;
import provider.ListenerHolder;

import results.ResultAdapter;

import selection.CommandSender;

import session.SessionRecord;

import source.DashChunkFactory;
import source.ListenerEvent;
import source.PlaybackSource;
import source.ProgressiveFactory;
import source.SourceFactory;
import source.ValueSupplier;

import settings.TrackSelectionState;

import strings.TextUtil;

import tasks.ReleaseTask;

import timeouts.TimeoutPolicy;

import util.Checks;
import util.TaskHandler;
import util.TimeSource;
import util.Utils;

import windowcompat.Api23Insets;
import windowcompat.Api26Insets;
import windowcompat.Api30Insets;
import windowcompat.LegacyInsets;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerActivity extends BaseActivity {
  /**
   * Found in onCreate; the lifecycle methods check it for null before touching its surface view.
   */
  public PlayerView playerView;
  public TrackSelectionState trackSelectionState;
  public CommandSender trackSelector;

  /**
   * Null while no engine exists. initializePlayer acts only when it is null, and releasePlayer
   * sets it back to null, so the repeated calls from onStart, onResume and onPostResume build at
   * most one engine.
   */
  public PlayerEngine player;

    /**
     * Start state for the next engine, applied in initializePlayer; the first run uses true, 0 and
     * 0, and releasePlayer overwrites all three with the old engine's values.
     */
    public boolean playWhenReady = true;
  public int startWindowIndex;
  public long startPositionMs;

  public boolean isStarted = false;

  public final ArrayList trickPlayIndexes = new ArrayList<>();

  public boolean isPlaybackReady = false;

  // Activity extras
  public String mediaUrl;
  /**
   * Used as the license server URL, and read only when drmSystem is non-empty.
   */
  public String licenseUrl;
  public boolean drmMultiSession;
    public int selectedAudioTrack;
  /**
   * Null or empty turns DRM off; otherwise it is matched as a known name after normalizing, or
   * parsed as a UUID string.
   */
  public String drmSystem;

  public final PlaybackSource createMediaSource(Uri uri, DataSourceProvider dataSourceProvider) throws SettingsException {
    // Serves manifests, SmoothStreaming, HLS and progressive loads, with 8000 ms connect and read
    // timeouts and cross-protocol redirects allowed.
    HttpFactory httpDataSourceFactory = new HttpFactory();
    httpDataSourceFactory.userAgent = "Android ExoPlayer/AndroidXMedia3/1.3.1";
      httpDataSourceFactory.connectTimeoutMs = 8000;
      httpDataSourceFactory.readTimeoutMs = 8000;
      httpDataSourceFactory.allowCrossProtocolRedirects = true;
    int type = Utils.inferContentType(uri);

    SourceFactory factory;

    // Media item for the URI with default clipping, live and metadata settings
    ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
    DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
    List keys = Collections.emptyList();
    EmptyAds emptyAds = EmptyAds.EMPTY;
    LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
    RequestInfo requestInfo = RequestInfo.EMPTY;
    // A new builder has no license URI, so this check passes; its scheme is also null, so
    // LocalConfig gets no DRM config and DRM is attached later through the factory's provider.
    Checks.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
    LocalConfig localConfig = new LocalConfig(uri, null, drmBuilder.scheme != null ? new DrmSessionConfig(drmBuilder) : null,
      keys, null, emptyAds, null, -9223372036854775807L);
    PlaybackItem mediaItem = new PlaybackItem("", new ClippingConfig(clippingBuilder), localConfig, new LiveConfig(liveBuilder),
      ItemMetadata.EMPTY, requestInfo);
    // Content type inferred from the URI: 0 DASH, 1 SmoothStreaming, 2 HLS, 4 other
    switch (type) {
      case 0:
        // DASH segments get their own factory, and its transfer listener is dataSourceProvider. In
        // this method only DASH chunk transfers report to the provider, and this factory sets no
        // timeouts or redirects.
        HttpFactory segmentFactory = new HttpFactory();
        segmentFactory.userAgent = "Android ExoPlayer/AndroidXMedia3/1.3.1";
        segmentFactory.transferListener = dataSourceProvider;
        DashMediaSource$Factory dashFactory = new DashMediaSource$Factory(new DashChunkFactory(segmentFactory),
          httpDataSourceFactory);
          dashFactory.f = 6000L;
         factory = dashFactory;
        break;
      case 1:
        factory = new SsMediaSource$Factory(httpDataSourceFactory);
        break;
      case 2:
        HlsMediaSource$Factory hlsFactory = new HlsMediaSource$Factory(httpDataSourceFactory);
          hlsFactory.h = true;
        factory = hlsFactory;
        break;
      // For the other type, a path ending in "anifest" is loaded as SmoothStreaming, and any other
      // path is loaded progressively with MenuClickListener as the extractors factory.
      case 4:
        if (uri.getPath() != null) {
          if (uri.getPath().endsWith("anifest")) {
            factory = new SsMediaSource$Factory(httpDataSourceFactory);
          } else {
            MenuClickListener extractorsFactory = new MenuClickListener();
            factory = new ProgressiveFactory(httpDataSourceFactory, extractorsFactory);
          }
        } else {
          factory = null;
        }
        break;
      // Any other type, for example 3, throws with the URI in the message; initializePlayer
      // catches this and returns the text to the caller.
      default:
        throw new SettingsException("Failed to detect streaming format from url: " + uri.toString());
    }
    // DRM is set up only for a non-empty drmSystem. The three known names map to fixed UUIDs, and
    // any other value is parsed as a UUID string; one that is not a UUID is a SettingsException.
    if (drmSystem != null && drmSystem.length() > 0) {
      // DRM enabled
      UUID drmUuid = null;
      // For example, "widevine" maps to DrmUuids.WIDEVINE. A value such as "abc" makes
      // UUID.fromString throw IllegalArgumentException, which is caught as a RuntimeException and
      // rethrown as SettingsException.
      switch (TextUtil.normalize(drmSystem)) {
        case "widevine":
          drmUuid = DrmUuids.WIDEVINE;
          break;
        case "playready" :
          drmUuid = DrmUuids.PLAYREADY;
          break;
        case "clearkey" :
          drmUuid = DrmUuids.CLEARKEY;
          break;
        default:
          try {
            drmUuid = UUID.fromString(drmSystem);
          } catch (RuntimeException e) {
            throw new SettingsException("Failed to detect DRM system: " + drmSystem);
          }
      }

      // License requests use their own HTTP factory, configured like the manifest factory.
      HttpFactory httpFactory =  new HttpFactory();
      httpFactory.userAgent = "Android ExoPlayer/AndroidXMedia3/1.3.1";
      httpFactory.connectTimeoutMs = 8000;
      httpFactory.readTimeoutMs = 8000;
      httpFactory.allowCrossProtocolRedirects = true;
      LicenseCallback drmCallback = new LicenseCallback(licenseUrl, false, httpFactory );
     // Stays empty: nothing is added before the session manager receives it.
     HashMap<String, String> keyList = new HashMap<>();

      Objects.requireNonNull(drmUuid);
      // The multi-session flag comes straight from the intent extra read in onCreate.
      DataSourceFactory drmSessionManager = new DataSourceFactory(drmUuid, drmCallback,
        keyList,
        /* multiSession= */ drmMultiSession,
            new int[0],
             true,
        new LoadErrorPolicy(),
            300000L);

      ConstantSourceFactory drmSessionManagerProvider = new ConstantSourceFactory(drmSessionManager);

      // Set after the switch, so the same DRM provider is attached to whichever factory was
      // chosen.
      factory.setDrmProvider(drmSessionManagerProvider);
    }

    // Return the media source.
    return factory.createSource(mediaItem);
  }

  /**
   * Initialization player and media source.
   */
  public final void initializePlayer() {
      // Already holding an engine makes this a no-op, so the position saved by releasePlayer is
      // not lost.
      if (player == null) {
          // Create data source provider from the builder's defaults
          DataSourceProviderBuilder providerBuilder = new DataSourceProviderBuilder(this);
          HashMap initialEstimates = (HashMap) providerBuilder.initialEstimates;
          TimeSource clock = (TimeSource) providerBuilder.clock;
          boolean resetOnNetworkChange = providerBuilder.resetOnNetworkChange;
          Context context = (Context) providerBuilder.context;
          int slidingWindowWeight = providerBuilder.slidingWindowWeight;
          DataSourceProvider dataSourceProvider = new DataSourceProvider(context, initialEstimates, slidingWindowWeight,
                  clock, resetOnNetworkChange);

          // Create the track selector
          trackSelector = new CommandSender(this, new IdGenerator());

          // Create the Builder for the player
          PlayerBuilder builder = new PlayerBuilder(this);
          // Before each setter the code checks that built is still false. Setting built to true
          // just before constructing the engine means the builder cannot be changed after that.
          Checks.checkState(!builder.built);
          builder.trackSelectorSupplier = new ValueSupplier(trackSelector, 2);
          Checks.checkState(!builder.built);
          builder.dataSourceSupplier = new ValueSupplier(dataSourceProvider, 1);
          Checks.checkState(!builder.built);
          builder.built = true;
          player = new PlayerEngine(builder);

          playerView.setPlayer(player);
          playerView.setShowSubtitleButton(true);

          playerView.setShowNextButton(false);
          playerView.setShowPreviousButton(false);
          playerView.setFullscreenButtonClickListener(new TrackCallbackB(this, 12));
          // Restores the state that releasePlayer saved, so a recreated player continues where the
          // old one stopped.
          player.setPlayWhenReady(playWhenReady);
          player.seekTo(startWindowIndex, startPositionMs, false);
          PlayerEventHandler playerEventHandler = new PlayerEventHandler(this);
          // The handler is added before the source is set and prepared, so it receives events from
          // the start of loading.
          player.listeners.add(playerEventHandler);

          // Set the media source to play
          if (mediaUrl == null) {
              // The engine built above is released again, and the caller gets RESULT_CANCELED with
              // "Error in URL" under the "urlMessage" extra.
              releasePlayer();
              Intent intent = new Intent();
              intent.putExtra("urlMessage", "Error in URL");
              setResult(RESULT_CANCELED, intent);
              finish();
              return;
          }
          Uri uri = Uri.parse(mediaUrl);
          if (uri.getPath()  == null) {
              uri = Uri.parse("http://" + mediaUrl);
          }

          PlaybackSource mediaSource;
          try {
              mediaSource = createMediaSource(uri, dataSourceProvider);
              player.setMediaSource(mediaSource);
              player.prepare();
          } catch (SettingsException e) {
              // Same exit as the null-URL case, but the message comes from the exception, such as
              // the unknown-format or unknown-DRM text.
              releasePlayer();
              String errorText = e.getLocalizedMessage();
              Intent intent = new Intent();
              intent.putExtra("urlMessage", errorText);
              setResult(RESULT_CANCELED, intent);
              finish();
          }
      }
  }

  /**
   * Release the player.
   */
  public final void releasePlayer() {

      if (player != null) {
          // Saved before any teardown, while the engine can still report them.
          startPositionMs = player.getCurrentPosition();
          startWindowIndex = player.getCurrentMediaItemIndex();
          playWhenReady = player.getPlayWhenReady();
          PlayerEngine oldPlayer = player;
          StringBuilder logBuilder = new StringBuilder("Release ")
                  .append(Integer.toHexString(System.identityHashCode(oldPlayer))).append(" [AndroidXMedia3/1.3.1] [")
                  .append(Utils.deviceInfo).append("] [");
          String modules;
          // The registered-module list is read under a lock on the LibraryInfo class and only
          // appended to the log line.
          synchronized (LibraryInfo.class) {
              modules = LibraryInfo.registeredModules;
          }
          Checks.logInfo("ExoPlayerImpl", logBuilder.append(modules).append("]").toString());
          // Runs before any teardown step.
          oldPlayer.verifyApplicationThread();
          // Below API 21, the audio track kept for the session id is released and cleared.
          if (Utils.sdkInt < 21) {
              AudioTrack track = oldPlayer.keepSessionIdAudioTrack;
              if (track != null) {
                  track.release();
                  oldPlayer.keepSessionIdAudioTrack = null;
              }
          }
          oldPlayer.noisyReceiver.disable();
          AudioFocusHandler focusHandler = oldPlayer.audioFocus;
          // The focus listener is detached before release, so releasing focus reports nothing back
          // to the engine.
          focusHandler.listener = null;
          focusHandler.release();
          // When the internal player's release returns false, an event is sent to listeners; this
          // happens before listeners.release() below.
          if (!oldPlayer.internalPlayer.release()) {
              oldPlayer.listeners.sendEvent(10, new ListenerEvent(24));
          }
          oldPlayer.listeners.release();
          // A null token removes every pending callback and message on the engine's handler.
          oldPlayer.handlerWrapper.handler.removeCallbacksAndMessages(null);

          // Detach the analytics listener from the data source provider
          BaseDataSource provider = oldPlayer.bandwidthMeter;
          SessionRecord analytics = oldPlayer.analytics;
          // Iterating a CopyOnWriteArrayList works on a snapshot, so removing inside the loop does
          // not throw. Each holder whose listener is the engine's analytics object is marked
          // released and removed.
          CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) ((DataSourceProvider) provider).eventDispatcher.handlers;
          for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) handlers) {
              if (holder.listener == analytics) {
                  holder.released = true;
                  handlers.remove(holder);
              }
          }

          PlaybackSnapshot snapshot = oldPlayer.playbackInfo;
          // A snapshot asleep in offload is first copied awake, and then copied with state 1 and
          // with its loading period reset to the current period.
          if (snapshot.offloadSleeping) {
              oldPlayer.playbackInfo = snapshot.copyAwake();
          }
          PlaybackSnapshot idle = oldPlayer.playbackInfo.copyWithState(1);
          oldPlayer.playbackInfo = idle;
          PlaybackSnapshot reset = idle.copyWithLoadingPeriod(idle.periodId);
          oldPlayer.playbackInfo = reset;
          // Buffered position collapses to the playback position and total buffered duration to
          // zero on the final snapshot.
          reset.bufferedPositionUs = reset.positionUs;
          oldPlayer.playbackInfo.totalBufferedDurationUs = 0L;

          SessionRecord collector = oldPlayer.analytics;
          TaskHandler handler = collector.handler;
          // The analytics collector must have a handler; its release runs later as a task posted
          // there, not inline.
          Checks.checkNotNull(handler);
          handler.post(new ReleaseTask(collector, 13));
          oldPlayer.trackSelector.release();
          oldPlayer.removeSurfaceCallbacks();
          Surface surface = oldPlayer.ownedSurface;
          // Only a surface the engine owns is released and cleared here.
          if (surface != null) {
              surface.release();
              oldPlayer.ownedSurface = null;
          }
          oldPlayer.currentCues = CueList.EMPTY;
          // Clearing the field lets the next initializePlayer build a new engine.
          player = null;
      }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_player);
      Intent intent = getIntent();
      mediaUrl = intent.getStringExtra("com.renravik.exostreamr.URL");
      // The explicit URL extra takes precedence, and the intent data URI is the fallback. The
      // dialog is shown only on that fallback path; with neither, initializePlayer finishes with
      // an error result.
      if (mediaUrl == null && intent.getData() != null) {
          // The data URI is used only when the URL extra is absent.
          mediaUrl =  intent.getData().toString();
          String okText = getString(R.string.ok);
          Payload.show(PlayerActivity.this,
                  okText,
                  new ResultAdapter(new TimeoutPolicy(9)),
                  new PlaybackCallback(PlayerActivity.this));

      }
      licenseUrl = intent.getStringExtra("com.renravik.exostreamr.LicenseURL");
      drmMultiSession = intent.getBooleanExtra("com.renravik.exostreamr.DRMMultiSession", false);
      drmSystem = intent.getStringExtra("com.renravik.exostreamr.DRMSystem");

      // Stays null if the layout lacks this view; the lifecycle methods allow for that.
      playerView = findViewById(R.id.exoplayer_view);
  }

  @Override
  public final void onPause() {
      super.onPause();
      // Up to API 23, playback stops on pause: a GL surface view is paused, and the player is
      // released.
      if (Utils.sdkInt <= 23) {
          if (playerView != null) {
              final View surfaceView = playerView.w;
              if (surfaceView instanceof GLSurfaceView) {
                  ((GLSurfaceView) surfaceView).onPause();
              }
          }
          releasePlayer();
      }
  }

  @Override
  public final void onPostResume() {
      super.onPostResume();
      // Above API 23, onStart has normally created the engine already, so initializePlayer here is
      // a no-op unless player is null.
      if (Utils.sdkInt > 23) {
          if (playerView != null) {
              final View surfaceView = playerView.w;
              if (surfaceView instanceof GLSurfaceView) {
                  ((GLSurfaceView) surfaceView).onResume();
              }
          }
          initializePlayer();
      }
  }

  @Override
  public final void onResume() {
      super.onResume();
      Window w = getWindow();
      View view =  getWindow().getDecorView();

     TrackCallbackB listener = new TrackCallbackB(view) ;


      InsetsHelper helper;
      // The helper is chosen by API level: R and up use the window's insets controller and are
      // also given the window, O and M have their own helpers, and older versions fall back to
      // LegacyInsets.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          Api30Insets i = new Api30Insets(w.getInsetsController(), listener);
          i.window = w;
          helper = i;

      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          helper = new Api26Insets(w, listener);
      } else if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
          helper = new Api23Insets(w, listener);
      } else {
          helper = new LegacyInsets(w,listener);
      }
      helper.hideSystemBars();
      helper.configureBehavior();

      // Up to API 23, this is where the engine is created; above API 23, it runs only if no engine
      // exists yet.
      if ((Utils.sdkInt <= 23 || player == null)) {
          initializePlayer();
          if (playerView != null) {
              final View surfaceView = playerView.w;
              if (surfaceView instanceof GLSurfaceView) {
                  ((GLSurfaceView) surfaceView).onResume();
              }
          }
      }
  }

  @Override
  public final void onStart() {
      super.onStart();
      // Above API 23 the player is created when the activity becomes visible; up to API 23 only
      // when no engine exists.
      if (Utils.sdkInt > 23 || player == null) {
          initializePlayer();
          if (playerView != null) {
              final View surfaceView = playerView.w;
              if (surfaceView instanceof GLSurfaceView) {
                  ((GLSurfaceView) surfaceView).onResume();
              }
          }
      }
  }

  @Override
  public final void onStop() {
      super.onStop();
      isStarted = false;
      // Above API 23, release waits until the activity is no longer visible, to match creation in
      // onStart.
      if (Utils.sdkInt > 23) {
          releasePlayer();
      }
  }
}
