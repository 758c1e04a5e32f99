/*
 * An empty serializable class with no fields or methods.
 */
package com.midarel.model.findcloth;

import java.io.Serializable;

public class FlQuoteItem implements Serializable {
}
