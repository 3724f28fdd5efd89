/*
 * Gives typed access to the four views of activity_unpin_kioskmode: an image, a relative layout, a
 * heading and an okay text. It has no binding variables. The static inflate and bind overloads
 * either create the layout or attach to an existing view, and a concrete subclass supplies the
 * views to the constructor.
 */
package com.garnodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnodor.R;

public abstract class ActivityUnpinKioskmodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOkay;

  protected ActivityUnpinKioskmodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img, RelativeLayout relMain, TextView tvHeading,
      TextView tvOkay) {
    // _localFieldCount goes straight to ViewDataBinding. Each view field is final and set only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.relMain = relMain;
    this.tvHeading = tvHeading;
    this.tvOkay = tvOkay;
  }

  @NonNull
  public static ActivityUnpinKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpinKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<ActivityUnpinKioskmodeBinding>inflateInternal(inflater, R.layout.activity_unpin_kioskmode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpinKioskmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnpinKioskmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityUnpinKioskmodeBinding>inflateInternal(inflater, R.layout.activity_unpin_kioskmode, null, false, component);
  }

  public static ActivityUnpinKioskmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnpinKioskmodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_unpin_kioskmode.
    return (ActivityUnpinKioskmodeBinding)bind(component, view, R.layout.activity_unpin_kioskmode);
  }
}
