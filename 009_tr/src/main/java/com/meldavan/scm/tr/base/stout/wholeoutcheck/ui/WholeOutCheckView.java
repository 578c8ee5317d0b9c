/*
 * Master view for the whole-out check screen under model id wholeOutCheck. It supplies a
 * WholeOutCheckTableForm over a new EOTDataStore, a WholeOutCheckForm and a
 * WholeOutCheckQueryForm, each built on a new empty IORecordDetailTmp or IORecordDetailTmpQuery.
 * It offers no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmpQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WholeOutCheckView extends AbstractMasterView  { 
		
	public String getModelId() {
		return "wholeOutCheck";
	}

	public EOTForm getPropertyForm() {
		return new WholeOutCheckForm(new IORecordDetailTmp(), getModelId());
	}

	public EOTTableForm getTableForm() {		
		// Each call creates a new data store, so tables from separate calls share no rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new WholeOutCheckTableForm(dataStore, getModelId());		
	}

	protected void clearSearch() {	
		// do nothing
	}

	
	/**
	 * Null here means the view has no search form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new IORecordDetailTmp();
	}

	public EOTForm createQueryForm() {
		return new WholeOutCheckQueryForm(new IORecordDetailTmpQuery(), getModelId());
	}
	
	
	private Logger logger = LoggerFactory.getLogger(WholeOutCheckView.class);
}
