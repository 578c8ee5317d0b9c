/*
 * Ways a tray is split.
 */
package com.meldavan.scm.pub.constant;

public class TrayScatterFlag {
}
