/*
 * Holds the views of the password-setup screen as public final fields. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each view
 * argument; SetPasswordBinding supplies them from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSetPasswordBinding extends ViewDataBinding {
  public final EditText etPassword;
  public final EditText etPasswordAgain;
  public final EditText etPasswordAnswer;
  public final ImageView ivBack;
  public final ImageView ivConfirm;
  public final ImageView ivRefresh;
  public final TextView tvTitle;
  public final TextView tvProblem;
  /**
   * Subclasses pass the views by position, so reordering same-typed parameters would quietly swap
   * fields such as etPassword and etPasswordAgain.
   */
  public BaseSetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPasswordAgain, EditText etPasswordAnswer, ImageView ivBack,
      ImageView ivConfirm, ImageView ivRefresh, TextView tvTitle, TextView tvProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordAnswer = etPasswordAnswer;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivRefresh = ivRefresh;
    this.tvTitle = tvTitle;
    this.tvProblem = tvProblem;
  }
}
