/*
 * Base for table forms that show records as a tree. By default it has no tree, and loading by a
 * parent record does nothing until a subclass overrides the hooks.
 */
package com.meldavan.platform.gui.baseui;

import javax.swing.JTree;

import org.springframework.binding.form.HierarchicalFormModel;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;

/**
 * 以树显示记录的表格界面（分类树）。子类在 createFormControl 中建树，
 * 在 doQueryByParent/initTreeModel 中按父记录装入节点。
 */
public abstract class EOTTreeForm extends EOTTableForm {

	public EOTTreeForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public EOTTreeForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/** 表单的树，建树的子类返回它 */
	public JTree getTree() {
		return null;
	}

	/** 按父记录重建树 */
	public void initTreeModel(EOTEntity parentEntity) {
	}

	public void doQueryByParent(EOTEntity parentEntity) {
		// Querying by a parent record only rebuilds the tree through initTreeModel.
		initTreeModel(parentEntity);
	}
}
