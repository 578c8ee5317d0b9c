/*
 * Master screen that wires the module together. It builds a detail form, a table form over a fresh
 * EOTDataStore, a search form over a GoodsSaReturnRecordSearch and a query form over a
 * GoodsSaReturnRecordQuery, all under the model id goodsSaReturnRecord.
 */
package com.meldavan.scm.gsp.base.goodssareturnrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecord;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecordQuery;
import com.meldavan.scm.gsp.base.goodssareturnrecord.domain.GoodsSaReturnRecordSearch;

public class GoodsSaReturnRecordView extends AbstractMasterView
{
	@Override
	public String getModelId()
	{
		return "goodsSaReturnRecord";
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new GoodsSaReturnRecordForm(new GoodsSaReturnRecord(),
				getModelId());
	}

	@Override
	public EOTTableForm getTableForm()
	{
		EOTDataStore dataStore = new EOTDataStore();
		// A new data store is created on every call, so each table form gets its own store and
		// none share rows.
		return new GoodsSaReturnRecordTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch()
	{

	}

	@Override
	public EOTSearchForm createSearchForm()
	{
		return new GoodsSaReturnRecordSearchForm(new GoodsSaReturnRecordSearch(), getModelId());
	}

    @Override
    public EOTEntity getEOTEntity()
    {
        // Returns a new, empty record each time; no state carries over between calls.
        return new GoodsSaReturnRecord();
    }
    
    @Override
    public EOTForm createQueryForm()
    {
        return new GoodsSaReturnRecordQueryForm(new GoodsSaReturnRecordQuery(),getModelId());
    }
}
