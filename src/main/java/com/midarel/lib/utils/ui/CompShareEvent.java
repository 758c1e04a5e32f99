package com.midarel.lib.utils.ui;

/**
 * Posted when the company poster is chosen in the share dialog.
 */
public class CompShareEvent {
}
