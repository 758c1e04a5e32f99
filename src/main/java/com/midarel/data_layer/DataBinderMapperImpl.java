/*
 * A data binding mapper with no layouts of its own: both getDataBinder methods return null and
 * getLayoutId returns 0 for any tag. Only convertBrIdToString answers, using a table built once at
 * class load from BR's public fields.
 */
package com.midarel.data_layer;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding mapper of the data layer: it has no layouts, only the variable ids of BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // Each public field's int value is keyed to its name; getInt(null) reads it as a static field.
    for (java.lang.reflect.Field f : BR.class.getFields()) {
      try {
        BR_NAMES.put(f.getInt(null), f.getName());
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in the table gives null.
    return BR_NAMES.get(localId);
  }
}
