/*
 * Table of SaDtlTmp rows, usable either as a child table bound to a parent form model at a bean
 * path or standalone over its own data store. New rows are created by beforeNew and edited in a
 * SaDtlTmpForm from getPropertyForm. Every column can be filtered, and the table has no nested
 * child table.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaDtlTmpTableForm extends EOTTableForm  implements ApplicationListener{

	public SaDtlTmpTableForm(HierarchicalFormModel parentFormModel,String parentBeanPath, String id) {
		super(parentFormModel,parentBeanPath, id);	
	}
 
	public SaDtlTmpTableForm(EOTDataStore dataStore, String id) {
		super(dataStore,id);
	}

	public String[] getFilterCols() {
		// Every column property is offered for filtering, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null means no detail table is built beneath this one.
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() { 
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		SaDtlTmp saDtl = new SaDtlTmp(); 
		saDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW); 		
		return saDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Builds a new form on an empty bean on each call, under the id saDtlTmp, which is the
		// same id SaDtlTmpView.getModelId returns.
		SaDtlTmpForm saDtlForm = new SaDtlTmpForm(new SaDtlTmp(), "saDtlTmp");
		return saDtlForm;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaDtlTmpTableForm.class);
}
