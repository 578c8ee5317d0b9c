/*
 * Provides the master table of storage-area groups. New groups start with the initial use status,
 * and the group property form is supplied here. createChildForm builds the detail table and wires
 * it in both directions, using "matchareaDtl", the same id that Matcharea uses to route child
 * rows.
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 存储区组的表格化表单
 *
 */
public class MatchareaTableForm extends EOTTableForm implements ApplicationListener {
    public MatchareaTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public MatchareaTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

	/**
	 * Filtering is offered on every displayed column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@SuppressWarnings("unchecked")
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each call creates a fresh data store, so detail tables from separate calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		// 存储区详细
		EOTTableForm childTableForm = new MatchareaDtlTableForm(dataStore, "matchareaDtl");
		// The property form uses the same "matchareaDtl" id as the child table it is attached to.
		EOTForm childPropertyForm = new MatchareaDtlForm(new MatchareaDtl(), "matchareaDtl");
		childTableForm.setPropertyForm(childPropertyForm);
		// The back link to this table is set on the child table.
		childTableForm.setParentForm(this);
		// Registering the child adds it to this form's child forms, and the same child is then
		// returned to the caller.
		addChildForm(childTableForm);
		
		return childTableForm;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}
    
	@Override
	public EOTEntity beforeNew() {
		// Each new group starts with USESTATUS_INITIAL.
		Matcharea matcharea = new Matcharea();
		matcharea.setUsestatus(EOTConstant.USESTATUS_INITIAL);		// 默认初始使用状态
		return matcharea;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Returns a fresh MatchareaForm bound to an empty Matcharea under model id "matcharea".
		return new MatchareaForm(new Matcharea(), "matcharea");
	}
	
	private Logger logger = LoggerFactory.getLogger(MatchareaTableForm.class);
}
