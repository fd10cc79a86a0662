/*
 * Finds each view of the feedback form once and keeps them as fields; the private constructor runs
 * only from inflate, which builds the layout with no parent and casts its root to ScrollView.
 * Fields that share a view with another name act on one widget, so a listener or text set through
 * either name affects both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import mx.wimmx.att.R;

/**
 * Holds references to the views of activity_feedback. The form's code reads some views under two names:
 * the comments field as etName, the submit button as submitButton, the preview's play button as playButton and playPauseButton
 * and the elapsed time as tvTime.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;
  @NonNull public final Button ibClose;
  @NonNull public final SeekBar seekBar;
  @NonNull public final EditText etEmail;
  @NonNull public final EditText etName;
  @NonNull public final Button btnAttachVideo;
  @NonNull public final Button btnAttachAudio;
  @NonNull public final ImageView ivPreview;
  @NonNull public final SurfaceView videoPreview;
  @NonNull public final SurfaceView audioPreview;
  @NonNull public final View containerPlayerControls;
  @NonNull public final ImageView previewPlayPauseButton;
  @NonNull public final ImageView playButton;
  @NonNull public final ImageView playPauseButton;
  @NonNull public final SeekBar playbackSeekBar;
  @NonNull public final TextView elapsedTime;
  @NonNull public final TextView tvTime;
  @NonNull public final TextView durationTextView;
  @NonNull public final Button ibDelete;
  @NonNull public final Button btnSubmit;
  @NonNull public final Button submitButton;

  /**
   * The cast in inflate is the precondition here: activity_feedback's root element must be a
   * ScrollView, or inflate fails with ClassCastException before this runs.
   */
  private ActivityFeedbackBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    ibClose = rootView.findViewById(R.id.ibClose);
    // seekBar and playbackSeekBar come from separate ids, so they are two different SeekBar views,
    // unlike the aliased fields.
    seekBar = rootView.findViewById(R.id.seekBar);
    etEmail = rootView.findViewById(R.id.etEmail);
    // The id looked up is etComments; no separate name view is found.
    etName = rootView.findViewById(R.id.etComments);
    btnAttachVideo = rootView.findViewById(R.id.btnAttachVideo);
    btnAttachAudio = rootView.findViewById(R.id.btnAttachAudio);
    ivPreview = rootView.findViewById(R.id.ivPreview);
    videoPreview = rootView.findViewById(R.id.videoPreview);
    audioPreview = rootView.findViewById(R.id.audioPreview);
    containerPlayerControls = rootView.findViewById(R.id.containerPlayerControls);
    previewPlayPauseButton = rootView.findViewById(R.id.previewPlayPauseButton);
    playButton = previewPlayPauseButton;
    playPauseButton = previewPlayPauseButton;
    playbackSeekBar = rootView.findViewById(R.id.playbackSeekBar);
    // The elapsed-position text is currentPositionTextView; durationTextView is a distinct view.
    elapsedTime = rootView.findViewById(R.id.currentPositionTextView);
    tvTime = elapsedTime;
    durationTextView = rootView.findViewById(R.id.durationTextView);
    ibDelete = rootView.findViewById(R.id.ibDelete);
    btnSubmit = rootView.findViewById(R.id.btnSubmit);
    submitButton = btnSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes are not applied until the caller attaches
   * it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityFeedbackBinding((ScrollView) inflater.inflate(R.layout.activity_feedback, null, false));
  }
}
