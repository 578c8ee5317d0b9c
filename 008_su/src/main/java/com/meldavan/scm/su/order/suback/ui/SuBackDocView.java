/*
 * Builds the SuBackDoc screen under the model id "suBackDoc". It supplies the SuBackDocTableForm
 * on a new data store, plus the property form, the advanced search form and the query form. Each
 * of these is created on a new entity of its own type.
 */
package com.meldavan.scm.su.order.suback.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDocQuery;
import com.meldavan.scm.su.order.suback.domain.SuBackDocSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuBackDocView extends AbstractMasterView {

	/**
	 * 得到表单或表格名称
	 * @return String
	 */
	public String getModelId() {
		return "suBackDoc";
	}
	
	public EOTForm getPropertyForm() {
		return new SuBackDocForm(new SuBackDoc(),getModelId());
	}
	
	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call creates a new data store, so table forms from separate calls do not share
		// rows.
		return new SuBackDocTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() 
	{
		
	}
	
    /**
     * 创建高级查询界面对象
     * @return EOTSearchForm
     */
    public EOTSearchForm createSearchForm()
    {
        // The advanced search form is bound to a SuBackDocSearch object, not to the SuBackDoc
        // entity itself.
        return new SuBackDocSearchForm( new SuBackDocSearch(), getModelId());
    }
    
    /**
     * 创建该视图界面对应实体对象代理
     * @return EOTEntity
     */
    public EOTEntity getEOTEntity()
    {
        return new SuBackDoc();
    }
    
    /**
     * 创建查询条件界面
     * @return 查询条件界面
     */
    public EOTForm createQueryForm(){  
        return new SuBackDocQueryForm(new SuBackDocQuery(), getModelId());  
    } 
    
    private Logger logger = LoggerFactory.getLogger(SuBackDocView.class);
}
