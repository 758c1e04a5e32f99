/*
 * Wraps the contact quote form layout in one object. The layout holds price and content edit
 * fields, a quote button, an image list, voice-recording controls, a gif view, a scroll view and
 * an included toolbar. inflate loads the layout and gives the root to bind. bind looks up each
 * view by ID in a fixed order and wraps the toolbar view in a ToolbarBinding. It uses the root
 * itself, cast to FrameLayout, for purchaseModifydataLoading. The first missing ID ends the search
 * with a NullPointerException that names it.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * All fields are final and assigned once from bind's results, so the instance always has every
 * required view. A caller's view state lives in these views, not in this object.
 */
public final class FragmentContactQuoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final LinearLayout dhLinear;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText priceEdt;

  /**
   * Not looked up by ID: bind passes the root itself, so this is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout purchaseModifydataLoading;

  @NonNull
  public final Button quoteBtn;

  @NonNull
  public final LinearLayout recordLinear;

  @NonNull
  public final TextView recordTv;

  /**
   * Same RecyclerView class as the import, written with its full package name.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImg;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView speakImg;

  @NonNull
  public final ImageView voiceDelete;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceState;

  @NonNull
  public final TextView voiceTime;

  @NonNull
  public final LinearLayout xhLinear;

  /**
   * Only copies references, so the argument order must stay in step with the constructor call at
   * the end of bind.
   */
  private FragmentContactQuoteBinding(@NonNull FrameLayout rootView, @NonNull EditText contentEdt,
      @NonNull LinearLayout dhLinear, @NonNull GifImageView gif, @NonNull LinearLayout mainLinear,
      @NonNull ToolbarBinding myToolbar, @NonNull EditText priceEdt,
      @NonNull FrameLayout purchaseModifydataLoading, @NonNull Button quoteBtn,
      @NonNull LinearLayout recordLinear, @NonNull TextView recordTv,
      @NonNull androidx.recyclerview.widget.RecyclerView rvImg, @NonNull ScrollView scrollview,
      @NonNull ImageView speakImg, @NonNull ImageView voiceDelete, @NonNull ImageView voiceIcon,
      @NonNull LinearLayout voiceLayout, @NonNull TextView voiceState, @NonNull TextView voiceTime,
      @NonNull LinearLayout xhLinear) {
    this.rootView = rootView;
    this.contentEdt = contentEdt;
    this.dhLinear = dhLinear;
    this.gif = gif;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.priceEdt = priceEdt;
    this.purchaseModifydataLoading = purchaseModifydataLoading;
    this.quoteBtn = quoteBtn;
    this.recordLinear = recordLinear;
    this.recordTv = recordTv;
    this.rvImg = rvImg;
    this.scrollview = scrollview;
    this.speakImg = speakImg;
    this.voiceDelete = voiceDelete;
    this.voiceIcon = voiceIcon;
    this.voiceLayout = voiceLayout;
    this.voiceState = voiceState;
    this.voiceTime = voiceTime;
    this.xhLinear = xhLinear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params, while attachToRoot false keeps the
    // return value the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_contact_quote, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactQuoteBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it holds exactly the ID that was not
    // found.
    int id;
    // Breaking out of this block skips the return and goes to the error path. The instance is only
    // built when all required views are found.
    missingId: {
      id = R.id.content_edt;
      EditText contentEdt = rootView.findViewById(id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.dh_linear;
      LinearLayout dhLinear = rootView.findViewById(id);
      if (dhLinear == null) {
        break missingId;
      }

      id = R.id.gif;
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = rootView.findViewById(id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Found as a generic View; only its ID and presence are checked here, and
      // ToolbarBinding.bind handles the views inside it.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Called only once my_toolbar is known to be non-null. Lookups from price_edt onward run
      // only if this call returns.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.price_edt;
      EditText priceEdt = rootView.findViewById(id);
      if (priceEdt == null) {
        break missingId;
      }

      // No lookup and no null check. A root that is not a FrameLayout throws ClassCastException
      // here, before quote_btn is looked up.
      FrameLayout purchaseModifydataLoading = (FrameLayout) rootView;

      id = R.id.quote_btn;
      Button quoteBtn = rootView.findViewById(id);
      if (quoteBtn == null) {
        break missingId;
      }

      id = R.id.record_linear;
      LinearLayout recordLinear = rootView.findViewById(id);
      if (recordLinear == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = rootView.findViewById(id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.rv_img;
      androidx.recyclerview.widget.RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.speak_img;
      ImageView speakImg = rootView.findViewById(id);
      if (speakImg == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      ImageView voiceDelete = rootView.findViewById(id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.voice_layout;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_state;
      TextView voiceState = rootView.findViewById(id);
      if (voiceState == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      id = R.id.xh_linear;
      LinearLayout xhLinear = rootView.findViewById(id);
      if (xhLinear == null) {
        break missingId;
      }

      // The root is cast again for rootView; the purchaseModifydataLoading argument refers to that
      // same object.
      return new FragmentContactQuoteBinding((FrameLayout) rootView, contentEdt, dhLinear, gif,
          mainLinear, binding_myToolbar, priceEdt, purchaseModifydataLoading, quoteBtn,
          recordLinear, recordTv, rvImg, scrollview, speakImg, voiceDelete, voiceIcon, voiceLayout,
          voiceState, voiceTime, xhLinear);
    }
    // Converts the integer ID into its resource name, so, for example, a missing voice_time view
    // is reported by that name and not by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
