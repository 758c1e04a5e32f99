/*
 * Routes data binding requests for this module's two grid product layouts to their binding
 * classes. A layout resource id is first mapped to a small local number. The root view's tag is
 * then checked against the exact tag expected for that layout before the binding is built. Two
 * nested tables answer the reverse questions: tag string to layout id, and property id to property
 * name. collectDependencies returns the mappers of the other modules.
 */
package com.midarel.yft;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midarel.yft.databinding.ItemGridProductQfcBindingImpl;
import com.midarel.yft.databinding.ItemGridProductQfcProcessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get yields 0 for an unknown key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ITEMGRIDPRODUCTQFC = 1;

  private static final int LAYOUT_ITEMGRIDPRODUCTQFCPROCESS = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_product_qfc, LAYOUT_ITEMGRIDPRODUCTQFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_product_qfc_process, LAYOUT_ITEMGRIDPRODUCTQFCPROCESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the table gives 0 here and falls through to the null result at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be checked, so this fails with an exception
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMGRIDPRODUCTQFC: {
          // The tag must match exactly, including the _0 suffix that InnerLayoutIdLookup also uses
          // as its key; any other tag throws.
          if ("layout/item_grid_product_qfc_0".equals(tag)) {
            return new ItemGridProductQfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_product_qfc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDPRODUCTQFCPROCESS: {
          if ("layout/item_grid_product_qfc_process_0".equals(tag)) {
            return new ItemGridProductQfcProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_product_qfc_process is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local layout has a case here, so even a known layout with a tagged first view ends in
      // the null result.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for null and for any tag not in the table; for example,
    // layout/item_grid_product_qfc_1 gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields null for any id outside 0 to 40, since SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds new instances on every call, one per dependency module, always in the same order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.midarel.data_layer.DataBinderMapperImpl());
    result.add(new com.midarel.lib.DataBinderMapperImpl());
    result.add(new com.midarel.order.DataBinderMapperImpl());
    result.add(new com.midarel.trade.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is filled only when getLayoutId first touches it, following Java
   * class initialization rules.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_grid_product_qfc_0", R.layout.item_grid_product_qfc);
      sKeys.put("layout/item_grid_product_qfc_process_0", R.layout.item_grid_product_qfc_process);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 41 covers ids 0 to 40 from BR. The put order does not matter, because SparseArray
     * keeps its keys sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(41);

    static {
      sKeys.put(1, "AddressDataInfo");
      sKeys.put(2, "CartListInfo");
      sKeys.put(3, "ConfirmOrderInfo");
      sKeys.put(4, "ProductListInfo");
      sKeys.put(0, "_all");
      sKeys.put(5, "address");
      sKeys.put(6, "addressInfo");
      sKeys.put(7, "available");
      sKeys.put(8, "cartId");
      sKeys.put(9, "compName");
      sKeys.put(10, "companyId");
      sKeys.put(11, "deliveryId");
      sKeys.put(12, "hasAddress");
      sKeys.put(13, "info");
      sKeys.put(14, "isDefault");
      sKeys.put(15, "isHasAdv");
      sKeys.put(16, "isPrivate");
      sKeys.put(17, "item");
      sKeys.put(18, "itemExtra");
      sKeys.put(19, "key");
      sKeys.put(20, "list");
      sKeys.put(21, "logisticInfo");
      sKeys.put(22, "message");
      sKeys.put(23, "minimum");
      sKeys.put(24, "mobile");
      sKeys.put(25, "normId");
      sKeys.put(26, "operator");
      sKeys.put(27, "orderDiscount");
      sKeys.put(28, "price");
      sKeys.put(29, "proInfo");
      sKeys.put(30, "productId");
      sKeys.put(31, "productImage");
      sKeys.put(32, "productName");
      sKeys.put(33, "productNumber");
      sKeys.put(34, "realName");
      sKeys.put(35, "refundDetail");
      sKeys.put(36, "shipping");
      sKeys.put(37, "totalPrice");
      sKeys.put(38, "unit");
      sKeys.put(39, "value");
      sKeys.put(40, "vm");
    }
  }
}
