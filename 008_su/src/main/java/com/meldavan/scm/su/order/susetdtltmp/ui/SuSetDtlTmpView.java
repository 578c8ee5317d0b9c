/*
 * Master view for SuSetDtlTmp that builds its property, table, search and query forms, all keyed
 * by the single model id "suSetDtlTmp". Each factory method returns a new instance on every call.
 */
package com.meldavan.scm.su.order.susetdtltmp.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmpQuery;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuSetDtlTmpView extends AbstractMasterView {

	public SuSetDtlTmpView() {
		super();
	}

	/**
	 * The other factory methods all take their id from here, so changing this string renames every
	 * form together.
	 */
	public String getModelId(){
	    return "suSetDtlTmp" ;
	}

	public EOTForm getPropertyForm() {
	    return new SuSetDtlTmpForm(new SuSetDtlTmp() ,this.getModelId());
	}

	public EOTTableForm getTableForm() {
	    // Each call starts the table on a new, empty data store.
	    EOTDataStore store = new EOTDataStore();
	    return new SuSetDtlTmpTableForm(store, this.getModelId());
	}
  	protected void clearSearch() {
  	}
  	/**
  	 * The search form is backed by a SuSetDtlTmpSearch object rather than the entity itself.
  	 */
  	public EOTSearchForm createSearchForm(){
        return new SuSetDtlTmpSearchForm(new SuSetDtlTmpSearch(), this.getModelId());
    }
    public EOTEntity getEOTEntity(){
		return new SuSetDtlTmp();
	}
    /**
     * The query form is backed by a separate SuSetDtlTmpQuery object.
     */
    public EOTForm createQueryForm(){
        return new SuSetDtlTmpQueryForm(new SuSetDtlTmpQuery(), this.getModelId());
    }
	private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpView.class);


}
