/*
 * Shows one record read-only in a titled dialog. The constructor switches the given form to
 * read-only and derives the title from modelId, and finishing just returns true. The data store is
 * stored but not read here.
 */
package com.meldavan.platform.gui.baseui;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledApplicationDialog;

import com.meldavan.platform.base.EOTDataStore;

/**
 * 只读查看一条记录的对话框
 */
public class PropertiedViewDialog extends TitledApplicationDialog {

	private final EOTForm form;

	private final EOTDataStore dataStore;

	public PropertiedViewDialog(String modelId, EOTDataStore dataStore, EOTForm form) {
		this.form = form;
		this.dataStore = dataStore;
		form.setReadOnlyFlag(true);
		setTitle(title(modelId));
	}

	protected JComponent createTitledDialogContentPane() {
		return form.getControl();
	}

	protected boolean onFinish() {
		return true;
	}

	/** 标题：消息 "<modelId>.title"，其次 "<modelId>"，都没有时是 modelId */
	private String title(String modelId) {
		String key = modelId + ".title";
		String t = getMessage(key);
		// A message equal to its own key means none was found, so the plain modelId key is tried
		// next.
		if (t == null || t.equals(key))
			t = getMessage(modelId);
		return t == null ? modelId : t;
	}
}
