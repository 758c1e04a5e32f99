/*
 * Serializable type with no fields or methods of its own.
 */
package com.midarel.model.thrid;

import java.io.Serializable;

public class SubscribeInfo implements Serializable {
}
