/*
 * Table of matter records for the master view, backed by an EOTDataStore or by a property of a
 * parent form model. The base class calls beforeNew when a row is added, so every new record
 * starts with status, creator, company entry and creation date already set. getPropertyForm
 * supplies the editor for the selected row, and isMybatisQuery selects how rows are loaded.
 * Filtering spans every displayed column.
 */
package com.meldavan.scm.gsp.base.matterrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.matterrecord.domain.MatterRecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 客户故障记录设置（公司级）表格类
 */
public class MatterRecordTableForm extends EOTTableForm implements ApplicationListener{

	public MatterRecordTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MatterRecordTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}

	/**
	 * Filtering can use any displayed column, so adding a column to the table also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}
	
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 新建
	 */
	public EOTEntity beforeNew () {
		// Defaults for a new row: initial use status, new EOT status, and the logged-in employee
		// and company entry stored both as objects and as ids. The creation date comes from the
		// server clock, not the client.
		MatterRecord matterRecord = new MatterRecord();
		matterRecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		matterRecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		matterRecord.setInputMan(ErpClientUserManager.getEmployee());
		matterRecord.setCredate(EOTServerHelper.getServerSysDate());
		matterRecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		matterRecord.setEntry(ErpClientUserManager.getEntry());
		matterRecord.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return matterRecord;
	}

	
	/**
	 * 属性面板
	 */
	public EOTForm getPropertyForm() {
		// Uses the fixed id "matterRecord", which matches MatterRecordView.getModelId.
		return new MatterRecordForm(new MatterRecord(), "matterRecord");
	}
	
    /**
     * Always true, so the base class takes its Mybatis query branch when it loads this table.
     */
    public boolean isMybatisQuery() {
      return true;
    }
					
}
