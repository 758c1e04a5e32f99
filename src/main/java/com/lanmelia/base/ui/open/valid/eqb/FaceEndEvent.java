/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.lanmelia.base.ui.open.valid.eqb;

public class FaceEndEvent {
}
