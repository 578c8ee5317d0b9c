/*
 * Table form that lists sign records. It is built by EmpSignRecordView on a new EOTDataStore. It
 * creates blank rows with their initial statuses set, and opens EmpSignRecordForm to edit a single
 * row. It also tells the platform to query through MyBatis.
 */
package com.meldavan.scm.pub.base.signrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.signrecord.domain.EmpSignRecord;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class EmpSignRecordTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public EmpSignRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * @param dataStore
	 * @param formId
	 */
	public EmpSignRecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * @return
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * 子类实现此方法来建立子表格
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		
		return super.registerLocalCommands();
	}

	// A new row starts as USESTATUS_INITIAL and EOTSTATUS_NEW; its recordid is null until the
	// sequence assigns one on save.
	@Override
	public EOTEntity beforeNew() {
		EmpSignRecord empSignRecord = new EmpSignRecord();
		empSignRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		empSignRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return empSignRecord;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The model id is the literal empSignRecord, the same value EmpSignRecordView.getModelId
		// returns.
		return new EmpSignRecordForm(new EmpSignRecord(), "empSignRecord");
	}
	
	private Logger logger = LoggerFactory.getLogger(EmpSignRecordTableForm.class);

	// Always true for this table.
	public boolean isMybatisQuery() {
		return true;
	}
}
