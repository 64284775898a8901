// Stand-in for media3's ExoPlayer engine: it decodes nothing and opens no connection. It keeps the
// state the player screen sets and reads (play-when-ready, position, source, scaling mode, track
// selection parameters, the parts releasePlayer tears down) and passes the player events (tracks,
// playback state, errors) to the listeners in its listener set.
package engine;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import cues.CueList;

import D0.k_2;

import provider.BaseDataSource;
import provider.DataSourceProvider;
import provider.ListenerHolder;

import selection.CommandSender;

import session.SessionRecord;

import source.ListenerEvent;
import source.PlaybackSource;

import util.TaskHandler;

public class PlayerEngine {
    public final Looper applicationLooper = Looper.myLooper();
    public final ListenerSet listeners = new ListenerSet();
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final NoisyReceiver noisyReceiver = new NoisyReceiver();
    public final AudioFocusHandler audioFocus = new AudioFocusHandler();
    public final TaskHandler handlerWrapper = new TaskHandler(applicationLooper);
    public final SessionRecord analytics = new SessionRecord(new TaskHandler(applicationLooper));
    public final BaseDataSource bandwidthMeter;
    public final CommandSender trackSelector;
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot();
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public CueList currentCues = CueList.EMPTY;
    /** The renderers, by track type: video, audio, text. */
    public final Renderer[] g = {new Renderer(2), new Renderer(1), new Renderer(3)};
    /** The video scaling mode: 1 scale to fit, 2 crop and fit. */
    public int U = 1;
    public PlaybackSource mediaSource;
    private boolean playWhenReady;
    private int mediaItemIndex;
    private long positionMs;

    public PlayerEngine(PlayerBuilder builder) {
        trackSelector = (CommandSender) builder.trackSelectorSupplier.get();
        bandwidthMeter = (BaseDataSource) builder.dataSourceSupplier.get();
        ((DataSourceProvider) bandwidthMeter).eventDispatcher.handlers.add(new ListenerHolder(analytics));
        audioFocus.listener = this;
    }

    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void seekTo(int mediaItemIndex, long positionMs, boolean repeatCurrent) {
        verifyApplicationThread();
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
        playbackInfo.positionUs = positionMs * 1000;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    public void setMediaSource(PlaybackSource source) {
        verifyApplicationThread();
        mediaSource = source;
    }

    /** Starts loading the source: the player buffers. */
    public void prepare() {
        verifyApplicationThread();
        playbackInfo = playbackInfo.copyWithState(2);
        listeners.sendEvent(4, new ListenerEvent(4, 2));
    }

    /** Sends a message to the renderers of a track type (4: video scaling mode). */
    public void N(int trackType, int messageType, Object payload) {
        for (Renderer renderer : g) {
            if (renderer.u == trackType) {
                renderer.messages.put(messageType, payload);
            }
        }
    }

    /** The track selection parameters. */
    public k_2 F() {
        return trackSelector.parameters;
    }

    public void S(k_2 parameters) {
        trackSelector.b(parameters);
    }

    /** Whether a command is available; this stand-in offers 29, setting the track selection parameters. */
    public boolean e(int command) {
        return command == 29;
    }

    /** The stand-in registers no surface holder callbacks, so there are none to remove. */
    public void removeSurfaceCallbacks() {
    }
}
