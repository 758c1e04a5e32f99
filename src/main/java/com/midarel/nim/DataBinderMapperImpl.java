/*
 * Maps the module's three data-binding layouts to their binding classes and answers the reverse
 * lookups the data-binding framework asks of a mapper. A layout resource id is first turned into a
 * small local constant. The inflated root view's tag is then checked against the expected
 * "layout/..._0" string before the matching BindingImpl is built. Tag and variable-id lookups go
 * through the two nested tables, and collectDependencies lists the mappers of other modules so
 * that their layouts resolve too.
 */
package com.midarel.nim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.nim.databinding.NimItemCurtainBindOrderFooterBindingImpl;
import com.midarel.nim.databinding.NimItemCurtainBindOrderHeadBindingImpl;
import com.midarel.nim.databinding.NimItemCurtainBindOrderMidBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NIMITEMCURTAINBINDORDERFOOTER = 1;

  private static final int LAYOUT_NIMITEMCURTAINBINDORDERHEAD = 2;

  private static final int LAYOUT_NIMITEMCURTAINBINDORDERMID = 3;

  /**
   * Maps each resource id to a local constant; SparseIntArray returns 0 for unknown keys, which is
   * why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midarel.nim.R.layout.nim_item_curtain_bind_order_footer, LAYOUT_NIMITEMCURTAINBINDORDERFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midarel.nim.R.layout.nim_item_curtain_bind_order_head, LAYOUT_NIMITEMCURTAINBINDORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.midarel.nim.R.layout.nim_item_curtain_bind_order_mid, LAYOUT_NIMITEMCURTAINBINDORDERMID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this module give 0 and fall through to null, which leaves them to another
    // mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NIMITEMCURTAINBINDORDERFOOTER: {
          // The tag must name this same layout; a view tagged for a different layout throws rather
          // than getting the wrong binding.
          if("layout/nim_item_curtain_bind_order_footer_0".equals(tag)) {
            return new NimItemCurtainBindOrderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_curtain_bind_order_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCURTAINBINDORDERHEAD: {
          if("layout/nim_item_curtain_bind_order_head_0".equals(tag)) {
            return new NimItemCurtainBindOrderHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_curtain_bind_order_head is invalid. Received: " + tag);
        }
        case  LAYOUT_NIMITEMCURTAINBINDORDERMID: {
          if("layout/nim_item_curtain_bind_order_mid_0".equals(tag)) {
            return new NimItemCurtainBindOrderMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_item_curtain_bind_order_mid is invalid. Received: " + tag);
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
    // Returns 0 for a null or unknown tag; for example,
    // "layout/nim_item_curtain_bind_order_head_0" resolves to the head layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 27.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of new mapper instances, covering the base adapters library and
    // two other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midarel.data_layer.DataBinderMapperImpl());
    result.add(new com.midarel.lib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps variable ids to names: id 0 is reserved for "_all" and the other names follow in
     * alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "available");
      sKeys.put(3, "cartId");
      sKeys.put(4, "compName");
      sKeys.put(5, "companyId");
      sKeys.put(6, "deliveryId");
      sKeys.put(7, "hasAddress");
      sKeys.put(8, "info");
      sKeys.put(9, "isDefault");
      sKeys.put(10, "isPrivate");
      sKeys.put(11, "key");
      sKeys.put(12, "message");
      sKeys.put(13, "minimum");
      sKeys.put(14, "mobile");
      sKeys.put(15, "normId");
      sKeys.put(16, "orderDiscount");
      sKeys.put(17, "price");
      sKeys.put(18, "proInfo");
      sKeys.put(19, "productId");
      sKeys.put(20, "productImage");
      sKeys.put(21, "productName");
      sKeys.put(22, "productNumber");
      sKeys.put(23, "realName");
      sKeys.put(24, "shipping");
      sKeys.put(25, "totalPrice");
      sKeys.put(26, "unit");
      sKeys.put(27, "value");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverses the layout table, mapping a root tag string to its layout resource id; getLayoutId
     * reads from it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/nim_item_curtain_bind_order_footer_0", com.midarel.nim.R.layout.nim_item_curtain_bind_order_footer);
      sKeys.put("layout/nim_item_curtain_bind_order_head_0", com.midarel.nim.R.layout.nim_item_curtain_bind_order_head);
      sKeys.put("layout/nim_item_curtain_bind_order_mid_0", com.midarel.nim.R.layout.nim_item_curtain_bind_order_mid);
    }
  }
}
