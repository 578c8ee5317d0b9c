/*
 * Sorting methods of a wave.
 */
package com.meldavan.scm.pub.constant;

public class SortType {
}
