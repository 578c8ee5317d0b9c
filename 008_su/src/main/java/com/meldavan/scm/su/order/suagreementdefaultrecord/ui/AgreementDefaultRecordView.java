/*
 * Master view for default records that assembles the table, edit, search and query forms, all
 * created with the model id agreementDefaultRecord. The table form gets a new, empty EOTDataStore
 * each time it is built, and getEOTEntity returns a new, empty AgreementDefaultRecord.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecordQuery;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecordSearch;

/**
 * 违约列表视图
 */
public class AgreementDefaultRecordView extends AbstractMasterView {

	/************************************ 构造区 ************************************/

	public AgreementDefaultRecordView() {
		super();
	}

	/************************************ Getter/Setter区 ************************************/

	public String getModelId() {
		// This id keys every form built by this view and matches the literal the table form uses
		// for its own property form.
		return "agreementDefaultRecord";
	}

	public EOTForm getPropertyForm() {
		return new AgreementDefaultRecordForm(new AgreementDefaultRecord(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// 数据访问对象
		EOTDataStore dataStore = new EOTDataStore();
		return new AgreementDefaultRecordTableForm(dataStore, this.getModelId());
	}

	/**
	 * The body is empty, so clearing the search runs no code here.
	 */
	protected void clearSearch() {
		
	}


	public EOTSearchForm createSearchForm() {
		return new AgreementDefaultRecordSearchForm(new AgreementDefaultRecordSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new AgreementDefaultRecord();
	}

	/************************************ 重写区 ************************************/

	public EOTForm createQueryForm() {
		return new AgreementDefaultRecordQueryForm(new AgreementDefaultRecordQuery(), this.getModelId());
	}

}
