/*
 * Holds the shared 12-point plain Dialog font used by tree node views.
 */
package com.meldavan.platform.gui.baseui.tree;

import java.awt.Font;

/**
 * 树节点绘制用的常量
 */
public class Constants {

	public static final Font BASIC_FONT = new Font(Font.DIALOG, Font.PLAIN, 12);
}
