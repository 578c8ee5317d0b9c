/*
 * Edits one record in a form inside a titled dialog and reports the result to the owner. The
 * constructor loads dataModel into the form when both are given. onFinish validates, commits,
 * reads the form object back and fires a property change named after the created or modified
 * event. A null dataModel marks a new record.
 */
package com.meldavan.platform.gui.baseui;

import javax.swing.JComponent;

import org.springframework.richclient.dialog.TitledApplicationDialog;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;

/**
 * 表格界面的属性对话框：在 EOTForm 中编辑一条记录，完成后以 createdCommand / modifiedCommand
 * 为事件名通知所有者（表格界面）
 */
public class PropertyesDialog extends TitledApplicationDialog {

	protected EOTHandler ownerForm;

	protected String modelId;

	protected EOTEntity dataModel;

	protected EOTDataStore dataStore;

	protected EOTForm form;

	protected String createdCommand;

	protected String modifiedCommand;

	public PropertyesDialog(EOTHandler ownerForm, String modelId, EOTEntity dataModel, EOTDataStore dataStore, EOTForm form,
			String createdCommand, String modifiedCommand) {
		this.ownerForm = ownerForm;
		this.modelId = modelId;
		this.dataModel = dataModel;
		this.dataStore = dataStore;
		this.form = form;
		this.createdCommand = createdCommand;
		this.modifiedCommand = modifiedCommand;
		if (dataModel != null && form != null)
			form.setFormObject(dataModel);
		setTitle(title(modelId));
	}

	public PropertyesDialog(EOTTableForm ownerForm, String modelId, EOTDataStore dataStore, EOTForm form,
			String createdCommand, String modifiedCommand) {
		// Delegates with a null dataModel, so the form keeps the object it already holds and the
		// default event becomes CREATED.
		this(ownerForm, modelId, null, dataStore, form, createdCommand, modifiedCommand);
	}

	protected JComponent createTitledDialogContentPane() {
		return form.getControl();
	}

	/** 校验、提交表单，把记录交给所有者 */
	protected boolean onFinish() {
		// Both checks must pass; returning false here means nothing is committed and no event is
		// fired.
		if (!form.canFinish() || !form.onCheck())
			return false;
		form.commit();
		EOTEntity entity = (EOTEntity) form.getFormObject();
		// createdCommand wins whenever it is set, even for an existing record. Only when both
		// commands are null does dataModel decide: null gives CREATED, otherwise MODIFIED.
		String event = createdCommand != null ? createdCommand : modifiedCommand;
		if (event == null)
			event = dataModel == null ? EOTTableForm.CREATED : EOTTableForm.MODIFIED;
		firePropertyChange(event, null, entity);
		return true;
	}

	/** 标题：消息 "<modelId>.title"，其次 "<modelId>"，都没有时是 modelId */
	private String title(String modelId) {
		String key = modelId + ".title";
		String t = getMessage(key);
		if (t == null || t.equals(key))
			t = getMessage(modelId);
		return t == null ? modelId : t;
	}
}
