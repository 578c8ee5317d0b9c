/*
 * Assembles the loan-record master view. The model id "loanrecord" is shared by its property,
 * table and advanced-query forms. No search form is created, since createSearchForm returns null,
 * and clearSearch does nothing.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.domain.LoanrecordQuery;

public class LoanrecordView extends AbstractMasterView{


	public String getModelId(){
		return "loanrecord"; 
	}
	/**
	 *选中不同行时form 一
	 */
	public EOTForm getPropertyForm() {
		return new LoanrecordForm(new Loanrecord(),getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so separate table forms do not share loaded rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new LoanrecordTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Loanrecord();
	}
	/**
	 * 显示高级查询
	 */
	public EOTForm createQueryForm(){
		return new LoanrecordQueryForm(new LoanrecordQuery(),getModelId());
	}
}
