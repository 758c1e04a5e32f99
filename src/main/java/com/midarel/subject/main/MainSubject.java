/*
 * An empty serializable type with no fields.
 */
package com.midarel.subject.main;

import java.io.Serializable;

public class MainSubject implements Serializable {
}
