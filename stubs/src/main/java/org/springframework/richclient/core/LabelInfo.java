/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the text and mnemonic of a label,
 * read from an encoded label where '&' marks the mnemonic ("&Save" -> "Save", mnemonic S).
 */
package org.springframework.richclient.core;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

public final class LabelInfo {

	private final String text;

	private final int mnemonic;

	private final int mnemonicIndex;

	public LabelInfo(String text) {
		this(text, 0, -1);
	}

	public LabelInfo(String text, int mnemonic, int mnemonicIndex) {
		this.text = text == null ? "" : text;
		this.mnemonic = mnemonic;
		this.mnemonicIndex = mnemonicIndex;
	}

	/** Reads "&amp;" as the mnemonic marker and "&amp;&amp;" as a plain ampersand. */
	public static LabelInfo valueOf(String encoded) {
		if (encoded == null) {
			return new LabelInfo("");
		}
		StringBuilder sb = new StringBuilder();
		int mnemonic = 0;
		int index = -1;
		for (int i = 0; i < encoded.length(); i++) {
			char c = encoded.charAt(i);
			if (c == '&' && i + 1 < encoded.length()) {
				char next = encoded.charAt(i + 1);
				if (next == '&') {
					sb.append('&');
					i++;
					continue;
				}
				if (index < 0 && next < 128 && Character.isLetterOrDigit(next)) {
					index = sb.length();
					mnemonic = Character.toUpperCase(next);
					continue;
				}
			}
			sb.append(c);
		}
		return new LabelInfo(sb.toString(), mnemonic, index);
	}

	public String getText() {
		return text;
	}

	public int getMnemonic() {
		return mnemonic;
	}

	public int getMnemonicIndex() {
		return mnemonicIndex;
	}

	public JLabel configureLabel(JLabel label) {
		label.setText(text);
		if (mnemonic != 0) {
			label.setDisplayedMnemonic(mnemonic);
			label.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		return label;
	}

	public AbstractButton configureButton(AbstractButton button) {
		button.setText(text);
		if (mnemonic != 0) {
			button.setMnemonic(mnemonic);
			button.setDisplayedMnemonicIndex(mnemonicIndex);
		}
		return button;
	}

	public String toString() {
		return text;
	}
}
