/*
 * Master view for CustomerHis that acts as a factory for its forms. Each getter builds fresh
 * objects on every call: the property form, a table form over a new empty data store, and the
 * search and query forms. All of them share the id returned by getModelId.
 */
package com.meldavan.scm.pub.base.customerhis.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHisQuery;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHisSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MasterView for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
public class CustomerHisView extends AbstractMasterView {

    /**
     * This id is passed to every form, so changing it changes the id of all of them.
     */
    public String getModelId() {
    	return "customerHis";
    }

    /**
    * Creates the property form.
    */
    public EOTForm getPropertyForm() {
    	return new CustomerHisForm(new CustomerHis(), getModelId());
    }

    public EOTTableForm getTableForm() {
    	// Every call returns a table bound to a new, empty data store, so rows are not shared
    	// between calls.
    	EOTDataStore dataStore = new EOTDataStore();
    	return new CustomerHisTableForm(dataStore, getModelId());
    }

    /**
     * Nothing is reset when the search is cleared.
     */
    protected void clearSearch() {
    }

    /**
     * Creates the form object for search page or view.
     */
    public EOTSearchForm createSearchForm() {
    	// The search form is built on a CustomerHisSearch criteria object, not on a CustomerHis
    	// record.
    	return new CustomerHisSearchForm(new CustomerHisSearch(), getModelId());
    }

	/**
	 * 获取定义的EOTEntity
	 */
	public EOTEntity getEOTEntity() {
		// Returns a new, empty CustomerHis each time.
		return new CustomerHis();
	}

    public EOTForm createQueryForm() {
    	return new CustomerHisQueryForm(new CustomerHisQuery(), getModelId());
    }

	private Logger logger=LoggerFactory.getLogger(CustomerHisView.class);
}
