/*
 * Looks up each view of the feature-request layout once, in the constructor, and keeps them as
 * public fields for the form code. inflate creates the view tree and hands its root to the
 * constructor, and getRoot returns that root. Several fields point at a single view object, so
 * calls made through any of those names act on the same widget.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import mx.wimmx.att.R;

/**
 * Holds references to the views of activity_feature_request, which the bug report's layout includes. The
 * forms' code reads some views under several names: the comments field as etComment, the submit button as
 * submitButton, the player's play button as playButton, playPauseButton and pauseResumeButton, its seek bar
 * as progressBar and the elapsed time as timeText, currentTimeText and durationText.
 */
public class ActivityFeatureRequestBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final Button ibClose;
  @NonNull public final TextView tvTitle;
  @NonNull public final EditText etEmail;
  @NonNull public final Button btnGuest;
  @NonNull public final EditText etComments;
  @NonNull public final EditText etComment;
  @NonNull public final Button btnAttachVideo;
  @NonNull public final Button btnAttachAudio;
  @NonNull public final ImageView ivPreview;
  @NonNull public final SurfaceView videoPreview;
  @NonNull public final SurfaceView audioPreview;
  @NonNull public final View containerPlayerControls;
  @NonNull public final ImageView previewPlayPauseButton;
  @NonNull public final ImageView playButton;
  @NonNull public final ImageView playPauseButton;
  @NonNull public final ImageView pauseResumeButton;
  @NonNull public final SeekBar seekBar;
  @NonNull public final SeekBar progressBar;
  @NonNull public final TextView timeText;
  @NonNull public final TextView currentTimeText;
  @NonNull public final TextView durationText;
  @NonNull public final TextView durationTextView;
  @NonNull public final Button ibDelete;
  @NonNull public final Button btnSubmit;
  @NonNull public final Button submitButton;

  /**
   * Protected, so a subclass can bind a different root; each findViewById searches the root and
   * all its descendants.
   */
  protected ActivityFeatureRequestBinding(@NonNull View rootView) {
    this.rootView = rootView;
    ibClose = rootView.findViewById(R.id.ibClose);
    tvTitle = rootView.findViewById(R.id.tvTitle);
    etEmail = rootView.findViewById(R.id.etEmail);
    btnGuest = rootView.findViewById(R.id.btnGuest);
    etComments = rootView.findViewById(R.id.etComments);
    // etComment and etComments are one EditText, so text set through either name shows under both.
    etComment = etComments;
    btnAttachVideo = rootView.findViewById(R.id.btnAttachVideo);
    btnAttachAudio = rootView.findViewById(R.id.btnAttachAudio);
    ivPreview = rootView.findViewById(R.id.ivPreview);
    videoPreview = rootView.findViewById(R.id.videoPreview);
    audioPreview = rootView.findViewById(R.id.audioPreview);
    containerPlayerControls = rootView.findViewById(R.id.containerPlayerControls);
    previewPlayPauseButton = rootView.findViewById(R.id.previewPlayPauseButton);
    // The three names are one ImageView: setting a click listener through one replaces a listener
    // set through another.
    playButton = previewPlayPauseButton;
    playPauseButton = previewPlayPauseButton;
    pauseResumeButton = previewPlayPauseButton;
    seekBar = rootView.findViewById(R.id.seekBar);
    progressBar = seekBar;
    // The view is currentPositionTextView, and durationText is that same view; the separate
    // durationTextView is a different widget.
    timeText = rootView.findViewById(R.id.currentPositionTextView);
    currentTimeText = timeText;
    durationText = timeText;
    durationTextView = rootView.findViewById(R.id.durationTextView);
    ibDelete = rootView.findViewById(R.id.ibDelete);
    btnSubmit = rootView.findViewById(R.id.btnSubmit);
    submitButton = btnSubmit;
  }

  /**
   * The root is a plain View, since the constructor takes it without a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes are not turned into
   * LayoutParams until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityFeatureRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityFeatureRequestBinding(inflater.inflate(R.layout.activity_feature_request, null, false));
  }
}
