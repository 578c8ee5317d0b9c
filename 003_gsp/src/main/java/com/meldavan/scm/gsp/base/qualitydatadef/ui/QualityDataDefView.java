/*
 * Master view that gathers this module's forms under the model id qualityDataDef. Each factory
 * method builds a fresh object: the property sheet, a table over a new empty EOTDataStore, the
 * quick-search form over a QualityDataDefSearch and the advanced query form over a
 * QualityDataDefQuery. getEOTEntity supplies a blank QualityDataDef.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDef;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDefQuery;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDefSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 总视图
 * 
 * @see AbstractMasterView
 */
public class QualityDataDefView extends AbstractMasterView {

	/**
	 * 返回该视图的modelid
	 * @return String
	 */
	public String getModelId() {
		// Every form built below takes this value as its id, so changing it renames all of them at
		// once.
		return "qualityDataDef";
	}
	
	/**
	 * 属性页
	 * @return EOTForm
	 */
	public EOTForm getPropertyForm() {
		return new QualityDataDefForm(new QualityDataDef(),getModelId());
	}

	/**
	 * 表格
	 * @return EOTTableForm
	 */
	public EOTTableForm getTableForm() {
    	// A new data store is made on each call, so each table instance starts with its own empty
    	// set of rows.
    	EOTDataStore dataStore = new EOTDataStore();
    	EOTTableForm tableForm = new QualityDataDefTableForm(dataStore,getModelId());
        return tableForm;
	}
	
	protected void clearSearch() {
    		
    }

	/**
	 * 快速查找界面
	 * @return EOTSearchForm
	 */
	public EOTSearchForm createSearchForm() {
		return new QualityDataDefSearchForm(new QualityDataDefSearch(),getModelId());
	}
	
	public EOTEntity getEOTEntity() {
	    return new QualityDataDef();
	}
    
    /**
	 * 高查界面
	 * @return EOTForm
	 */
	public EOTForm createQueryForm() {
		return new QualityDataDefQueryForm(new QualityDataDefQuery(),getModelId());
	}
	
    private Logger logger = LoggerFactory.getLogger(QualityDataDefView.class);
}
