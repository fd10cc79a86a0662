package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import mx.wimmx.att.R;

/** Holds references to the views of activity_report_bug. */
public final class ActivityReportBugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  public ActivityReportBugBinding(@NonNull LinearLayout rootView, @NonNull ImageView playButton,
      @NonNull SeekBar seekBar, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_report_bug, null, false);
    return new ActivityReportBugBinding((LinearLayout) root, root.findViewById(R.id.playButton),
        root.findViewById(R.id.seekBar), root.findViewById(R.id.timeText));
  }
}
