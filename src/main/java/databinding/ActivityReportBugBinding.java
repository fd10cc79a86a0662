package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import mx.wimmx.att.R;

/** Holds references to the views of activity_report_bug: the feature request's form, which it includes. */
public final class ActivityReportBugBinding extends ActivityFeatureRequestBinding {
  private ActivityReportBugBinding(@NonNull View rootView) {
    super(rootView);
  }

  @NonNull
  public static ActivityReportBugBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityReportBugBinding(inflater.inflate(R.layout.activity_report_bug, null, false));
  }
}
