/*
 * An empty serializable class with no fields or methods.
 */
package com.midarel.model.company.pay;

import java.io.Serializable;

public class PayStatusInfo implements Serializable {
}
