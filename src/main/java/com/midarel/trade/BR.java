/*
 * Assigns fixed int ids to the names of data-binding variables and properties, so that bindings
 * can set values and raise change notifications by number instead of by string.
 */
package com.midarel.trade;

public class BR {
  /**
   * Id 0 is the data-binding sentinel meaning that every property changed.
   */
  public static final int _all = 0;

  /**
   * The remaining ids run from 1 to 40 without gaps, in sorted name order, with capitalized names
   * first.
   */
  public static final int AddressDataInfo = 1;

  public static final int CartListInfo = 2;

  public static final int ConfirmOrderInfo = 3;

  public static final int ProductListInfo = 4;

  public static final int address = 5;

  public static final int addressInfo = 6;

  public static final int available = 7;

  public static final int cartId = 8;

  public static final int compName = 9;

  public static final int companyId = 10;

  public static final int deliveryId = 11;

  public static final int hasAddress = 12;

  public static final int info = 13;

  public static final int isDefault = 14;

  public static final int isHasAdv = 15;

  public static final int isPrivate = 16;

  public static final int item = 17;

  public static final int itemExtra = 18;

  public static final int key = 19;

  public static final int list = 20;

  public static final int logisticInfo = 21;

  public static final int message = 22;

  public static final int minimum = 23;

  public static final int mobile = 24;

  public static final int normId = 25;

  public static final int operator = 26;

  public static final int orderDiscount = 27;

  public static final int price = 28;

  public static final int proInfo = 29;

  public static final int productId = 30;

  public static final int productImage = 31;

  public static final int productName = 32;

  public static final int productNumber = 33;

  public static final int realName = 34;

  public static final int refundDetail = 35;

  public static final int shipping = 36;

  public static final int totalPrice = 37;

  public static final int unit = 38;

  public static final int value = 39;

  /**
   * Highest id assigned in this table.
   */
  public static final int vm = 40;
}
