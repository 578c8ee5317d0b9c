/*
 * Provides a properties dialog that keeps the EOTForm it edits and overrides the finish step. On
 * finish it validates the form, marks the form object as new, and commits any pending edits. It
 * then stores the edited entity for the caller to read through getRetEntity. A null result means
 * the user finished without changing anything.
 */
package com.meldavan.scm.gsp.common;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTHandler;
import com.meldavan.platform.gui.baseui.PropertyesDialog;

import org.springframework.richclient.form.Form;

/**
 * 定制对话框
 */
public class GspPropertyesDialog extends PropertyesDialog {
	/**
	 * Holds the same EOTForm given to the superclass; onFinish and getEditingData both read the
	 * form object through it.
	 */
	private Form form;

	/**
	 * 返回值
	 * 
	 * @return
	 */
	public EOTEntity getRetEntity() {
		// Read this only after onFinish has returned true; before that, or after a failed finish,
		// it keeps its earlier value.
		return retEntity;
	}

	public void setRetEntity(EOTEntity retEntity) {
		this.retEntity = retEntity;
	}

	private EOTEntity retEntity;

	/**
	 * 构造函数
	 * 
	 * @param ownerForm
	 * @param modelId
	 * @param dataModel
	 * @param dataStore
	 * @param eotForm
	 * @param createdCommand
	 * @param modifiedCommand
	 */
	public GspPropertyesDialog(EOTHandler ownerForm, String modelId,
			EOTEntity dataModel, EOTDataStore dataStore, EOTForm eotForm,
			String createdCommand, String modifiedCommand) {
		super(ownerForm, modelId, dataModel, dataStore, eotForm, createdCommand,
				modifiedCommand);
		form = eotForm;
	}

	/**
	 * 获取编辑的数据
	 * 
	 * @return
	 */
	private EOTEntity getEditingData() {
		return (EOTEntity) form.getFormModel().getFormObject();
	}

	/**
	 * 保存/修改数据
	 */
	protected boolean onFinish() {
		// A false canFinish or a false onCheck ends the finish with false, and retEntity and the
		// entity status stay untouched.
		if (form instanceof EOTForm) {
			if (((EOTForm) form).canFinish()) {
				if (!((EOTForm) form).onCheck()) {
					return false;
				}
			} else {
				return false;
			}
		}
		EOTEntity ret = (EOTEntity) form.getFormObject();
		// Both statuses are set on every successful finish, before the dirty check, so an
		// unchanged object is still marked new.
		ret.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ret.setDbStatus(EOTConstant.DBSTATUS_NEW);
		if (form.getFormModel().isDirty()) {
			// commit copies the model's buffered values into the form object, so getEditingData
			// returns the updated entity and not stale values.
			form.getFormModel().commit();
			retEntity = getEditingData();
		} else {
			retEntity = null;
		}
		return true;
	}
}
