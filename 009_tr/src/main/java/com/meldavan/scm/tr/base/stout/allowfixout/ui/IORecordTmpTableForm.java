/*
 * Read-only table of IORecordTmp rows loaded through a MyBatis query. Modification is refused, and
 * the framework's new, delete, modify, save and query buttons are hidden. Each row can carry a
 * child table of IORecordDetailTmp rows, which createChildForm builds and which is linked through
 * the "trdtlid" field. Entities created through beforeNew start with the initial use status and
 * the new EOT status.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmpQuery;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class IORecordTmpTableForm extends EOTTableForm implements
		ApplicationListener {

	public IORecordTmpTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public IORecordTmpTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	/**
	 * Builds the detail table over a new, empty data store with its own detail edit form, sets
	 * this form as its parent and registers it through addChildForm. The method itself always
	 * returns null, so the child is reachable only through that registration.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore dataStore = new EOTDataStore();
		IORecordDetailTmpTableForm recordDetailTmpTableForm = new IORecordDetailTmpTableForm(dataStore,"iORecordDetailTmp");
		recordDetailTmpTableForm.setPropertyForm(new IORecordDetailTmpForm(new IORecordDetailTmp(),"iORecordDetailTmp"));
		recordDetailTmpTableForm.setParentForm(this);
		addChildForm(recordDetailTmpTableForm);
		return null;
	}
	
	/**
	 * The filter columns are exactly the column properties the table displays.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {	
		IORecordTmp d = new IORecordTmp();
		d.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		d.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return d;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new IORecordTmpForm(new IORecordTmp(), "iORecordTmp");
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//不显示的框架按钮
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		
		// The five commands added above are included in the set the superclass returns.
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm createQueryForm() {
		return new IORecordTmpQueryForm(new IORecordTmpQuery(), "iORecordTmp");
	}
	

	@Override
	public String getParentRelateName() throws Exception {
		// 子表连接父表的关联字段
		return "trdtlid";
	}

	private Logger logger = LoggerFactory.getLogger(IORecordTmpTableForm.class);

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public boolean canModify() {
		return false;
	}
}
