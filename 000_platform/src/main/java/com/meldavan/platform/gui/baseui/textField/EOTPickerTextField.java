/*
 * A text field for typing or scanning codes that can force input to upper case and select all its
 * text when it gains focus, so the next scan replaces the old value. Both options are fixed at
 * construction. Upper-casing is done by a document filter, and focus selection by a focus
 * listener.
 */
package com.meldavan.platform.gui.baseui.textField;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * 录入/扫码用的文本框：upperCase 为 true 时输入转大写，selectAllOnFocus 为 true 时获得焦点全选（便于再次扫码覆盖）
 */
public class EOTPickerTextField extends JTextField {

	private static final long serialVersionUID = 1L;

	private boolean upperCase;
	private boolean selectAllOnFocus;

	public EOTPickerTextField(boolean upperCase, boolean selectAllOnFocus) {
		super();
		this.upperCase = upperCase;
		this.selectAllOnFocus = selectAllOnFocus;
		// The filter is installed only when upperCase is true; the cast holds for the plain
		// document a JTextField creates.
		if (upperCase) {
			((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
				public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
						throws BadLocationException {
					// Upper-cases on insert as well as replace, so typed, pasted and setText input
					// are all converted; null text passes through unchanged.
					super.insertString(fb, offset, text == null ? null : text.toUpperCase(), attr);
				}

				public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
						throws BadLocationException {
					super.replace(fb, offset, length, text == null ? null : text.toUpperCase(), attrs);
				}
			});
		}
		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// Reads the flag at focus time; with no setter it keeps the constructor value.
				if (EOTPickerTextField.this.selectAllOnFocus) {
					selectAll();
				}
			}
		});
	}

	public boolean isUpperCase() {
		return upperCase;
	}

	public boolean isSelectAllOnFocus() {
		return selectAllOnFocus;
	}
}
