/*
 * Provides the table of detail rows shown beneath a storage-area group. MatchareaTableForm creates
 * it as its child form and assigns its property form. New rows start with the initial use status.
 * The query and save commands are hidden in this table.
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 存储区详细的表格化表单
 *
 */
public class MatchareaDtlTableForm extends EOTTableForm implements ApplicationListener {
    public MatchareaDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    
    public MatchareaDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

	/**
	 * Filtering is offered on every displayed column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Always returns null; unlike MatchareaTableForm, this table builds no nested table form.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		
		return list;
	}
    
	/**
	 * Each new detail row starts with USESTATUS_INITIAL.
	 */
	@Override
	public EOTEntity beforeNew() {
		MatchareaDtl matchareaDtl = new MatchareaDtl();
		matchareaDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);	// 默认初始使用状态
		return matchareaDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new MatchareaDtlForm(new MatchareaDtl(), "matchareaDtl");
	}
    
    /**
     * The two ids are added before the superclass vector is returned, so the returned vector
     * includes them.
     */
    @SuppressWarnings("unchecked")
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getQueryCommand().getId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	
	private Logger logger = LoggerFactory.getLogger(MatchareaDtlTableForm.class);
}
