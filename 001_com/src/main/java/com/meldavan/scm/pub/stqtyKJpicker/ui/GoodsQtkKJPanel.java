/*
 * Panel the quick stock picker (GoodsQtyKJPicker) keeps as its south panel.
 */
package com.meldavan.scm.pub.stqtyKJpicker.ui;

import javax.swing.JPanel;

public class GoodsQtkKJPanel extends JPanel {
	private static final long serialVersionUID = 1L;
}
