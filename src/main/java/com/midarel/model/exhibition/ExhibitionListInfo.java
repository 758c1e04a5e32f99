/*
 * An empty serializable class with no fields or methods.
 */
package com.midarel.model.exhibition;

import java.io.Serializable;

public class ExhibitionListInfo implements Serializable {
}
