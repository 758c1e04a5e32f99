/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.midarel.model.trade;

import java.io.Serializable;

public class BankInfo implements Serializable {
}
