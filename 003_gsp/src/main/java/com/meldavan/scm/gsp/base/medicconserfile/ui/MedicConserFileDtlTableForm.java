/*
 * Table form listing the MedicConserFileDtl rows that belong to the master row selected in
 * MedicConserFileTableForm, which creates this form and sets itself as parent. The toolbar is
 * read-only here: save, query, modify, delete and new are all hidden, and new rows come from
 * beforeNew already linked to the parent's selection. Filtering covers every displayed column
 * property.
 */
package com.meldavan.scm.gsp.base.medicconserfile.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFileDtl;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MedicConserFileDtlTableForm extends EOTTableForm implements ApplicationListener {
	
	public MedicConserFileDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public MedicConserFileDtlTableForm(EOTDataStore dsStore, String formId){
		super(dsStore, formId);
	}
	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	// The detail form has no child form of its own
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		
		return null;
	}
	
	
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Each id joins the hidden set before super is called, so the vector super returns already
		// contains them; the master form hides the same commands except query.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Builds a detail entity in initial use status and new status, tied to the parent form's
	 * current selection; the parent must already be set and its selection must be a
	 * MedicConserFile, or this throws.
	 */
	public EOTEntity beforeNew() {
		MedicConserFileDtl medicConserFileDtl = new MedicConserFileDtl();
		medicConserFileDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		medicConserFileDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		medicConserFileDtl.setMedicConserFile((MedicConserFile) getParentForm().getSelectData());
		return medicConserFileDtl;
	}

	public EOTForm getPropertyForm() {
		return new MedicConserFileDtlForm(new MedicConserFileDtl(), "medicConserFileDtl");
	}
	
	
	public String getParentRelateName() throws Exception {
		return "goodsid";//数据筛选时 根据 主页面 特定 字段 获取 属于本 子form的数据
	}
	
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(MedicConserFileDtlTableForm.class);
	
	
}
