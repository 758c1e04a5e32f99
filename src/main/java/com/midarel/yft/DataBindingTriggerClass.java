/*
 * Declares an empty public class with no fields or methods.
 */
package com.midarel.yft;

public class DataBindingTriggerClass {
}
