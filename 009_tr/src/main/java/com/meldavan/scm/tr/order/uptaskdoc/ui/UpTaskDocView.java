/*
 * Builds the master view for the upTaskDoc model. Each factory method creates a fresh form around
 * a new, empty domain object and passes it the same model id, so the property, table, search and
 * query forms all share one identifier.
 */
package com.meldavan.scm.tr.order.uptaskdoc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDocQuery;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上线维护计划单据视图文件
 * UpTaskDoc视图文件
 * 
 */
public class UpTaskDocView extends AbstractMasterView {
	 /**
	  * This is the only place the model id is set. Every factory below passes this value, so
	  * changing it renames all four forms at once.
	  */
	 public String getModelId() {
	        return "upTaskDoc";
	    }

	    @Override
	    public EOTForm getPropertyForm() {
	        return new UpTaskDocForm(new UpTaskDoc(),getModelId());
	    }

	    @Override
	    public EOTTableForm getTableForm() {
	        // Each call makes a new, empty store, so two table forms built by this view never
	        // share rows.
	        EOTDataStore dataStore = new EOTDataStore();
	        return new UpTaskDocTableForm(dataStore,getModelId());
	    }

		/**
		 * The empty override means this view adds no work of its own when the search is cleared.
		 */
		@Override
		protected void clearSearch() {
		}

	    @Override
	    public EOTSearchForm createSearchForm() {
	        return new UpTaskDocSearchForm(new UpTaskDocSearch(),getModelId());
	    }


	    @Override
	    public EOTEntity getEOTEntity() {
	        return new UpTaskDoc();
	    }
	    
	    @Override
	    public EOTForm createQueryForm() {
	        return new UpTaskDocQueryForm(new UpTaskDocQuery(), getModelId());
	    }
	    
	    private Logger logger = LoggerFactory.getLogger(UpTaskDocView.class);
}
