/*
 * Status of a wave task line.
 */
package com.meldavan.scm.pub.constant;

public class WaveGoodsDetailStatus {
}
