/*
 * Master view for the saCon2Dtl model that ties together its property, table, search and query
 * forms, each keyed by the model id. Every call builds new forms and new empty domain objects, so
 * the view keeps no state between calls. The table form starts on an empty data store.
 */
package com.meldavan.scm.sa.base.sacon2dtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2DtlQuery;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2DtlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *设备票据单据拆分表
 *
 */
public class SaCon2DtlView extends AbstractMasterView{

    public SaCon2DtlView(){
		
	}

	@Override
	public String getModelId() {
		// Matches the literal id SaCon2DtlTableForm passes to the property form it opens.
		return "saCon2Dtl";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaCon2DtlForm(new SaCon2Dtl(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SaCon2DtlTableForm(dataStore,getModelId());
	}

	/**
	 * Empty, so resetting the search changes nothing here.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new SaCon2DtlSearchForm(new SaCon2DtlSearch(),getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SaCon2Dtl();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SaCon2DtlQueryForm( new SaCon2DtlQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlView.class);
}
