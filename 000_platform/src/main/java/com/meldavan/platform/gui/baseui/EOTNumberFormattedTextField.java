/*
 * Right-aligned numeric field driven by an EOTNumberFormatter: the formatter's max length sets the
 * column count, and on focus loss a valid edit is committed while invalid text is reverted.
 * setMinimumWidth stores a floor that getPreferredSize then applies, so layouts never size the
 * field narrower than that width.
 */
package com.meldavan.platform.gui.baseui;

import java.awt.Dimension;

import javax.swing.JFormattedTextField;

/**
 * 使用 EOTNumberFormatter 的数字输入框
 */
public class EOTNumberFormattedTextField extends JFormattedTextField {

	private static final long serialVersionUID = 1L;

	private int minimumWidth;

	public EOTNumberFormattedTextField(EOTNumberFormatter formatter) {
		super(formatter);
		setHorizontalAlignment(RIGHT);
		setFocusLostBehavior(COMMIT_OR_REVERT);
		if (formatter.getMaxLength() > 0) {
			setColumns(formatter.getMaxLength());
		}
	}

	public void setMinimumWidth(int width) {
		this.minimumWidth = width;
		Dimension d = getPreferredSize();
		setMinimumSize(new Dimension(width, d.height));
		revalidate();
	}

	public Dimension getPreferredSize() {
		Dimension d = super.getPreferredSize();
		if (d.width < minimumWidth) {
			d = new Dimension(minimumWidth, d.height);
		}
		return d;
	}
}
