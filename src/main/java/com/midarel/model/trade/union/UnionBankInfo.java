/*
 * An empty Serializable type that declares no members of its own.
 */
package com.midarel.model.trade.union;

import java.io.Serializable;

public class UnionBankInfo implements Serializable {
}
