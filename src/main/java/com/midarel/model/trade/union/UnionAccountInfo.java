/*
 * Serializable, with no fields or methods declared in its body.
 */
package com.midarel.model.trade.union;

import java.io.Serializable;

public class UnionAccountInfo implements Serializable {
}
