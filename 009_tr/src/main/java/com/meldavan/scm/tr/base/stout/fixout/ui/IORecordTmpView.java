/*
 * Builds the master view for IORecordTmp records by handing AbstractMasterView its parts, all
 * keyed by the model id iORecordTmp. These parts are a property form, a table form over a fresh
 * empty data store, a blank entity and a query form.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmpQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpView extends AbstractMasterView{

	public String getModelId() {
		return "iORecordTmp";
	}

	public EOTForm getPropertyForm() {
		
		return new IORecordTmpForm(new IORecordTmp(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore datastore = new EOTDataStore();
		return new IORecordTmpTableForm(datastore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * No search panel is supplied, and clearSearch accordingly has nothing to reset.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		
		return new IORecordTmp();
	}
	public EOTForm createQueryForm() {
		
		return new IORecordTmpQueryForm(new IORecordTmpQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(IORecordTmpView.class);

}
