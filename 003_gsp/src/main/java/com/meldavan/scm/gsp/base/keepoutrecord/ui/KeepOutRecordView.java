/*
 * Master view for the keepOutRecord model that wires its parts together: a KeepOutRecordTableForm
 * over a new empty data store, a KeepOutRecordForm for one row, and search and query forms built
 * on KeepOutRecordSearch and KeepOutRecordQuery. Every form it creates takes the model id as its
 * id.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecord;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecordQuery;
import com.meldavan.scm.gsp.base.keepoutrecord.domain.KeepOutRecordSearch;

public class KeepOutRecordView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// All forms built by this view take this string as their id, so changing it here changes
		// all of them.
		return "keepOutRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new KeepOutRecordForm(new KeepOutRecord(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new KeepOutRecordTableForm(dataStore, this.getModelId());
	}

	@Override
	protected void clearSearch() {}
	
	/**
	 *提供查询表单。
	 */
	@Override
	public EOTSearchForm createSearchForm() {
		return new KeepOutRecordSearchForm(new KeepOutRecordSearch(),this.getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new KeepOutRecord();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new KeepOutRecordQueryForm(new KeepOutRecordQuery(),this.getModelId());
	}
}
