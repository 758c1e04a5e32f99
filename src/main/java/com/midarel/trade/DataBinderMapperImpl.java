/*
 * Maps layout ids and view tags to generated binding classes for the data binding library.
 * getDataBinder translates the app layout id to a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then builds the binding; the video
 * player item layout is the only one known here. Layouts from other modules are left to the
 * mappers returned by collectDependencies, while getLayoutId and convertBrIdToString answer
 * reverse lookups from the two nested tables.
 */
package com.midarel.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.trade.databinding.PurItemVideoPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PURITEMVIDEOPLAYER = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 is never used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midarel.yft.R.layout.pur_item_video_player, LAYOUT_PURITEMVIDEOPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong here, and null is returned so that other mappers can
    // try.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PURITEMVIDEOPLAYER: {
          // The tag must exactly equal the layout name with its "_0" suffix; any other non-null
          // tag throws here, and a null tag has already thrown above.
          if ("layout/pur_item_video_player_0".equals(tag)) {
            return new PurItemVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pur_item_video_player is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds mappers for the base adapters and for two other modules, which answer for layouts this
    // one does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midarel.data_layer.DataBinderMapperImpl());
    result.add(new com.midarel.lib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 25 each map to one property name, and the initial capacity matches those 26
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "available");
      sKeys.put(3, "cartId");
      sKeys.put(4, "compName");
      sKeys.put(5, "companyId");
      sKeys.put(6, "deliveryId");
      sKeys.put(7, "hasAddress");
      sKeys.put(8, "isDefault");
      sKeys.put(9, "isPrivate");
      sKeys.put(10, "key");
      sKeys.put(11, "message");
      sKeys.put(12, "minimum");
      sKeys.put(13, "mobile");
      sKeys.put(14, "normId");
      sKeys.put(15, "orderDiscount");
      sKeys.put(16, "price");
      sKeys.put(17, "productId");
      sKeys.put(18, "productImage");
      sKeys.put(19, "productName");
      sKeys.put(20, "productNumber");
      sKeys.put(21, "realName");
      sKeys.put(22, "shipping");
      sKeys.put(23, "totalPrice");
      sKeys.put(24, "unit");
      sKeys.put(25, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/pur_item_video_player_0", com.midarel.yft.R.layout.pur_item_video_player);
    }
  }
}
