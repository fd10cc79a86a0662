/*
 * Abstract base for the email card binding, holding its title text, change button and email text;
 * it passes zero local fields, since it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Email Section.
 */
public abstract class EmailSectionBinding extends ViewDataBinding {

  public final TextView titleText;
  public final Button changeButton;
  public final TextView emailText;

  public EmailSectionBinding(Object _bindingComponent, View _root, TextView titleText, Button changeButton, TextView emailText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.changeButton = changeButton;
    this.emailText = emailText;
  }

}
