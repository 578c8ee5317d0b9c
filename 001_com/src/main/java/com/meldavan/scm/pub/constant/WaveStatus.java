/*
 * Parse status of a wave.
 */
package com.meldavan.scm.pub.constant;

public class WaveStatus {
}
