/*
 * Declares no fields or methods; it is only a Serializable type with nothing to carry.
 */
package com.midarel.model.login.third;

import java.io.Serializable;

public class DouyinUserInfo implements Serializable {
}
