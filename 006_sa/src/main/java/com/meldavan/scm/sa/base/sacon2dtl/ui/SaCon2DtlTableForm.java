/*
 * Table form listing saCon2Dtl rows, built either inside a parent form model under a property or
 * standalone on a data store. It filters on every displayed column, seeds new rows with initial
 * status values, and opens records in a SaCon2DtlForm.
 */
package com.meldavan.scm.sa.base.sacon2dtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 *设备票据单据拆分表
 *
 */
public class SaCon2DtlTableForm extends EOTTableForm implements ApplicationListener{
	public SaCon2DtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaCon2DtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	
	
	@Override
	public String[] getFilterCols() {
		// Filtering covers every column shown in the table, so adding a column also makes it
		// filterable.
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// No child table is built for master rows; callers get null.
		return null;
	}

	@Override
	protected java.util.List registerLocalCommands() {
        return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SaCon2Dtl saCon2Dtl = new SaCon2Dtl();
		
		// New rows start with the initial use status and the new record status before the user
		// edits them.
		saCon2Dtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);//数据有效
		saCon2Dtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return saCon2Dtl;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new SaCon2DtlForm(new SaCon2Dtl(),"saCon2Dtl");
	}

	private Logger logger = LoggerFactory.getLogger(SaCon2DtlTableForm.class);
	
}
