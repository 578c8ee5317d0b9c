/*
 * Table form that lists CustomerHis rows. It can be bound to a parent form model property or to
 * its own EOTDataStore. It filters on every displayed column, adds no child table or extra
 * commands, and creates blank rows marked as initial and new. Row editing goes through a
 * CustomerHisForm.
 */
package com.meldavan.scm.pub.base.customerhis.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * EOTTableForm for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
public class CustomerHisTableForm extends EOTTableForm 
	implements ApplicationListener {

	/**
	 * Constructor
	 */
	public CustomerHisTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CustomerHisTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

 	/**
 	 * Filtering can use every column that the table shows.
 	 */
 	public String[] getFilterCols() {
 		return getColumnPropertyNames();
 	}


    /**
     * Always returns null, so no detail table is placed under this one.
     */
    protected EOTTableForm createChildForm(
            HierarchicalFormModel parentFormModel,
            ValueModel selectionHolder, EventList masterList) {
    	EOTDataStore dataStore = new EOTDataStore();
    	
    	
		return null;
    }

	@SuppressWarnings("unchecked")
	protected List registerLocalCommands() {
		List cmds = super.registerLocalCommands();
		
		return cmds;
	}
	

	
	/**
	 * 创建一条空白EOTEntity
	 */
	public EOTEntity beforeNew() {
		// A new blank row starts with the initial use status and the new EOT status, before it is
		// ever saved.
		CustomerHis itemVo = new CustomerHis();
		itemVo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		itemVo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return itemVo;
	}

	public EOTForm getPropertyForm() {
		// The model id "customerHis" matches CustomerHisView.getModelId(), so both views open the
		// same property form definition.
		return new CustomerHisForm(new CustomerHis(),"customerHis");
	}
	
	private Logger logger=LoggerFactory.getLogger(CustomerHisTableForm.class);
}
