/*
 * An empty serializable class with no fields or methods.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class CompanyShopInfo implements Serializable {
}
