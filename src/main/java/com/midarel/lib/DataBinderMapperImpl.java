/*
 * Turns a layout resource id plus an inflated root view into the binding object for one of four
 * layouts. First the resource id becomes a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * Then the root view's tag is compared with the single tag string expected for that layout, and
 * only an exact match builds the binding class. getLayoutId works the other way, from tag string
 * to resource id, through InnerLayoutIdLookup. collectDependencies returns the base adapters
 * mapper as the single extra mapper.
 */
package com.midarel.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ActivityBindFragmentCommonBindingImpl;
import com.midarel.lib.databinding.ActivityBindFragmentToolbarBindingImpl;
import com.midarel.lib.databinding.FragmentBindOnlyListBindingImpl;
import com.midarel.lib.databinding.FragmentBindOnlyRecycleViewRefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * the layout is not one of these four.
   */
  private static final int LAYOUT_ACTIVITYBINDFRAGMENTCOMMON = 1;

  private static final int LAYOUT_ACTIVITYBINDFRAGMENTTOOLBAR = 2;

  private static final int LAYOUT_FRAGMENTBINDONLYLIST = 3;

  private static final int LAYOUT_FRAGMENTBINDONLYRECYCLEVIEWREFRESH = 4;

  /**
   * The capacity of 4 matches the four layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_fragment_common, LAYOUT_ACTIVITYBINDFRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_fragment_toolbar, LAYOUT_ACTIVITYBINDFRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_only_list, LAYOUT_FRAGMENTBINDONLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_only_recycle_view_refresh, LAYOUT_FRAGMENTBINDONLYRECYCLEVIEWREFRESH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry its layout tag. For example, activity_bind_fragment_common maps
      // to 1, and its tag must equal "layout/activity_bind_fragment_common_0". Any other non-null
      // tag throws IllegalArgumentException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDFRAGMENTCOMMON: {
          if ("layout/activity_bind_fragment_common_0".equals(tag)) {
            return new ActivityBindFragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDFRAGMENTTOOLBAR: {
          if ("layout/activity_bind_fragment_toolbar_0".equals(tag)) {
            return new ActivityBindFragmentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_fragment_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDONLYLIST: {
          if ("layout/fragment_bind_only_list_0".equals(tag)) {
            return new FragmentBindOnlyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_only_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDONLYRECYCLEVIEWREFRESH: {
          if ("layout/fragment_bind_only_recycle_view_refresh_0".equals(tag)) {
            return new FragmentBindOnlyRecycleViewRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_only_recycle_view_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout this only requires a tag on the first
    // view and then still returns null, because none of the four layouts has a case here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and a tag missing from the map give 0.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so its map is built the first time this line runs,
    // not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a new layout must
     * be added to this map, to INTERNAL_LAYOUT_ID_LOOKUP and to the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_bind_fragment_common_0", com.midarel.lib.R.layout.activity_bind_fragment_common);
      sKeys.put("layout/activity_bind_fragment_toolbar_0", com.midarel.lib.R.layout.activity_bind_fragment_toolbar);
      sKeys.put("layout/fragment_bind_only_list_0", com.midarel.lib.R.layout.fragment_bind_only_list);
      sKeys.put("layout/fragment_bind_only_recycle_view_refresh_0", com.midarel.lib.R.layout.fragment_bind_only_recycle_view_refresh);
    }
  }
}
