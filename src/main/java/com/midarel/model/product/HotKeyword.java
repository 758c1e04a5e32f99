package com.midarel.model.product;

import java.io.Serializable;

/**
 * Serializable type with no fields or methods; its instances carry no data.
 */
public class HotKeyword implements Serializable {
}
