/*
 * Master view for goods records that assembles the table form, the property form and the query
 * form, all keyed by the model id suGoodsRecord. It has no search form and clearing the search
 * does nothing, so querying goes only through the query form.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecord;
import com.meldavan.scm.gsp.base.sugoodsrecord.domain.SuGoodsRecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings ({"rawtypes" })
public class SuGoodsRecordView extends AbstractMasterView {
	
	public String getModelId() {
		return "suGoodsRecord";
	}

	@Override
	public EOTForm getPropertyForm() {
    	return new SuGoodsRecordForm(new SuGoodsRecord(), getModelId());
    }

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new, empty data store, so a new table form never shares rows with an
		// earlier one.
		return new SuGoodsRecordTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
		
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	@Override
	public EOTEntity getEOTEntity(){
		return new SuGoodsRecord();
	}
	
	@Override
    public EOTForm createQueryForm()
    {
        return new SuGoodsRecordQueryForm(new SuGoodsRecordQuery(), getModelId());
    }
	
	private Logger logger = LoggerFactory.getLogger(SuGoodsRecordView.class);
}
