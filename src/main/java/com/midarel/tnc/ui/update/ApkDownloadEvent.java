/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.midarel.tnc.ui.update;

public class ApkDownloadEvent {
}
