/*
 * Runs one shared ExoPlayer through a single StyledPlayerView, which is moved between list rows as
 * the list scrolls. updateAutoPlay picks the visible InboxView holder that needs a player and
 * shows the most on-screen height, then moves the view into it. On later calls it plays or pauses
 * by how much of that holder shows. The shared state is player, playerView and currentHolder.
 * detachPlayerView and stopAndClearHolder reset this state during use, and releasePlayer ends it;
 * after that, updateAutoPlay, pausePlayer and detachPlayerView do nothing.
 */
package ui.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;

import com.clevertap.android.sdk.R;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import listener.FaqSection;

import drawables.AutoRenewalActionData;

import inbox.InboxView;

public final class VideoRecyclerView extends RecyclerView {
  public ExoPlayer player;
  public StyledPlayerView playerView;
  /**
   * The holder that currently hosts playerView, or null. It is set only after addPlayerView
   * reports success.
   */
  public InboxView currentHolder;
  public Context context;


  public VideoRecyclerView(Context context) {
    super(context);
    setup(context);
  }

  public VideoRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public VideoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setup(context);
  }

  public final void setup(Context context){
    // Keeps the application context. The view and the track selector are built from it, while the
    // player builder gets the context that was passed in.
    this.context=context.getApplicationContext();

    this.playerView=new StyledPlayerView(this.context);
    this.playerView.setBackgroundColor(0);

    if(CTInboxActivity.w==2){
      this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }else {
      this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    this.playerView.setUseArtwork(true);
    Resources resources = context.getResources();
    // Shown in place of video when artwork is enabled and the media has no picture, for example
    // audio-only items.
    Drawable defaultArtwork = AutoRenewalActionData.getDrawable(R.drawable.ct_audio,resources);
    this.playerView.setDefaultArtwork(defaultArtwork);
    AdaptiveTrackSelection.Factory adaptiveTrackSelection = new AdaptiveTrackSelection.Factory();
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.context,adaptiveTrackSelection);
    ExoPlayer.Builder playerBuilder = (new ExoPlayer.Builder(context)).setTrackSelector(trackSelector);
    this.player=playerBuilder.build();
    // Playback starts muted, and nothing else in this class raises the volume.
    this.player.setVolume(0F);

    this.playerView.setUseController(true);
    // The controls stay hidden until the user touches the view, rather than appearing when
    // playback starts or ends.
    this.playerView.setControllerAutoShow(false);

    this.playerView.setPlayer(this.player);

    this.k(new e0_2(this,1));
    j(new FaqSection(this,1));

    this.player.addListener(new PlayerListener());
  }

  public final void pausePlayer(){
    // Clearing playWhenReady pauses without stopping, so the loaded media and position are kept.
    if(player!=null){
      player.setPlayWhenReady(false);
    }
  }


  // Attaches the player to the most visible holder that needs one, or plays/pauses the current one
  public final void updateAutoPlay() {
    if(playerView==null)
      return;
    // These casts require a LinearLayoutManager; any other layout manager makes them throw
    // ClassCastException.
    int first = ((LinearLayoutManager) this.getLayoutManager()).findFirstVisibleItemPosition();
    int last = ((LinearLayoutManager) this.getLayoutManager()).findLastVisibleItemPosition();

    InboxView topPlayer=null;
    int topHeight = 0;

    for (int index = first; index <= last; index++) {
      // Children are indexed from the first visible position, so position first maps to child 0.
      View itemView = this.getChildAt(index - first);
      if (itemView != null) {
        // Each row's holder is expected in its view tag, and rows without one are skipped.
        InboxView vpv = (InboxView) itemView.getTag();
        if (vpv != null && vpv.needsPlayer) {
          Rect vRect = new Rect();
          int visibleHeight = 0;
          if (vpv.itemView.getGlobalVisibleRect(vRect)) {
            visibleHeight = vRect.height();
          }
          // The comparison is strict, so a row with no visible height never wins. On a tie the
          // earlier row is kept; for example, with two rows each showing 300 px, the first one
          // wins.
          if (visibleHeight > topHeight) {
            topPlayer = vpv;
            topHeight = visibleHeight;
          }
        }
      }
    }

    if (topPlayer==null) {
      // detachPlayerView stops the player only when the view was attached, so stopAndClearHolder
      // follows to stop it and drop the holder in every case.
      detachPlayerView();
      stopAndClearHolder();
      return;
    }

    if(currentHolder==null||!currentHolder.itemView.equals(topPlayer.itemView)){
      detachPlayerView();
      // Attaching does not start playback. The next call finds the same holder and decides whether
      // to play or pause.
      boolean attached = (topPlayer.addPlayerView(this.playerView));
      if(attached){
        currentHolder=topPlayer;
      }
    }else {
      int visibleHeight = 0;
      Rect vRect = new Rect();
      if(currentHolder.itemView.getGlobalVisibleRect(vRect)){
        visibleHeight = vRect.height();
      }
      if(player!=null){
        // With shouldAutoPlay true, 450 visible pixels plays and 350 pauses. With it false, 450
        // pixels leaves the play state unchanged.
        if(visibleHeight >= 400){
          if(currentHolder.shouldAutoPlay()){
            player.setPlayWhenReady(true);
          }
        }else {
          player.setPlayWhenReady(false);
        }
      }
    }
  }


  public final void releasePlayer() {
    if (this.player != null) {
      // The player is stopped and then released. A released player cannot be reused, so the field
      // is nulled and later null checks turn calls into no-ops.
      this.player.stop();
      this.player.release();
      this.player=null;
    }
    this.currentHolder=null;
    this.playerView=null;
  }


  public final void detachPlayerView(){
    if(this.playerView==null){
      return;
    }
    // Looks up whichever parent currently holds the view. If the view is not attached, nothing is
    // stopped or notified.
    ViewGroup playerParent = (ViewGroup) this.playerView.getParent();

    if(playerParent==null)
      return;

    int idx = playerParent.indexOfChild(this.playerView);
    if(idx>=0){
      playerParent.removeViewAt(idx);
    }else {
      return;
    }


    if(this.player!=null){
      this.player.stop();
    }

    if(currentHolder!=null){
      // The holder is notified before the reference is cleared.
      currentHolder.onPlayerRemoved();
      currentHolder=null;
    }
  }


  /**
   * Unlike detachPlayerView, this leaves the view where it is and does not call onPlayerRemoved on
   * the holder.
   */
  public final void stopAndClearHolder(){
    if(this.player!=null){
      this.player.stop();
    }
    this.currentHolder=null;
  }



}
