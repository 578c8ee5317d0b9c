/*
 * Assembles the storage-area group screen under the model id "matcharea". It builds the property,
 * table, search and query forms, each around a fresh entity. clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.matcharea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.matcharea.domain.Matcharea;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaQuery;
import com.meldavan.scm.pub.base.matcharea.domain.MatchareaSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 存储区组业务视图
 * 
 *
 */
public class MatchareaView extends AbstractMasterView {
	/**
	 * Every form this view builds takes this id, so it must stay in step with the forms'
	 * expectations.
	 */
	public String getModelId() {
        return "matcharea";
    }
    
	public EOTForm getPropertyForm() {
		return new MatchareaForm(new Matcharea(), this.getModelId());
	}
	
	public EOTTableForm getTableForm() {
		// Each call gets its own empty data store and a new table form.
		EOTDataStore dataStore = new EOTDataStore();
		return (EOTTableForm) new MatchareaTableForm(dataStore, this.getModelId());
	}
	
	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		// The search form is bound to MatchareaSearch, the NoRuleEntity subclass, rather than to a
		// plain Matcharea.
		return new MatchareaSearchForm(new MatchareaSearch(), this.getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new Matcharea();
	}
	
	public EOTForm createQueryForm() {
		// The query form is bound to a MatchareaQuery holding the HighQuery criteria.
		return new MatchareaQueryForm(new MatchareaQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(MatchareaView.class);
}
