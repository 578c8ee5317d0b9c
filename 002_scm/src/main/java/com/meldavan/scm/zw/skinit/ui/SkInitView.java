/*
 * The master view for the "skInit" model. It supplies a SkInit edit form, a SkInitTableForm on a
 * new empty data store, and a SkInitQueryForm over a fresh SkInitQuery. No search form is created,
 * and clearing the search does nothing.
 */
package com.meldavan.scm.zw.skinit.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skinit.domain.SkInit;
import com.meldavan.scm.zw.skinit.domain.SkInitQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkInitView  extends AbstractMasterView {

    public String getModelId() {
        return "skInit";
    }
    
    public EOTForm getPropertyForm()
    {
    	return new SkInitForm(new SkInit(),getModelId());
    }
    
    protected void clearSearch() {

    }

    /**
     * Each call builds a new, empty data store, so table forms never share loaded rows.
     */
    @Override
    public EOTTableForm getTableForm() {
    	 EOTDataStore dataStore = new EOTDataStore();
		 return  new SkInitTableForm(dataStore,getModelId());
    }
    
    /**
     * Returning null leaves filtering to the query form from createQueryForm.
     */
    @Override
    public EOTSearchForm createSearchForm() {
        return null;
    }
    public EOTEntity getEOTEntity()
    {
    	return new SkInit();
    }
    
    @Override
    public EOTForm createQueryForm(){
    	return new SkInitQueryForm(new SkInitQuery(),getModelId());
    }

    private Logger logger = LoggerFactory.getLogger(SkInitView.class);
    
}
