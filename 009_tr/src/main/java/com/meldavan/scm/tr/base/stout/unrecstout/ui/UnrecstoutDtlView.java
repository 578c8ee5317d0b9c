/*
 * Master view for the model unrecstoutDtl, supplying the parts that AbstractMasterView asks for:
 * an UnrecstoutDtlForm for editing, an UnrecstoutDtlTableForm over a fresh empty EOTDataStore, a
 * blank IORecordDetail as its entity and an UnrecstoutDtlQueryForm over IORecordDetailQuery. It
 * has no search form, since createSearchForm returns null, and clearSearch does nothing, so there
 * is no search state to reset.
 */
package com.meldavan.scm.tr.base.stout.unrecstout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.io.domain.IORecordDetailQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Title		: 取消出库记账明细View
 */
public class UnrecstoutDtlView extends AbstractMasterView{

	@Override
	public String getModelId() {
		return "unrecstoutDtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new UnrecstoutDtlForm(new IORecordDetail(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new UnrecstoutDtlTableForm(dataStore,getModelId());
	}
	
	@Override
	protected void clearSearch() {
		
	}
	
	@Override
	public EOTSearchForm createSearchForm(){
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new IORecordDetail();
	}

	@Override
	public EOTForm createQueryForm() {
		return new UnrecstoutDtlQueryForm(new IORecordDetailQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(UnrecstoutDtlView.class);
}
