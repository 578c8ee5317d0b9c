/*
 * Master view for direct-sales detail rows under the model id "directSalesDtl". It supplies the
 * property form, a table form built on its own EOTDataStore, a blank entity for new records and a
 * query form. No search form is built, and clearing the search does nothing.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectSalesDtlView extends AbstractMasterView{

	public String getModelId() {
		return "directSalesDtl";
	}
	
	public EOTForm getPropertyForm(){
		return new DirectSalesDtlForm(new DirectSalesDtl(), 
				                      getModelId());
	}
	
	/**
	 * Each call creates a new EOTDataStore, so table forms from separate calls share no data.
	 */
	public EOTTableForm getTableForm(){
		 EOTDataStore dataStore = new EOTDataStore();
		 return new DirectSalesDtlTableForm(dataStore, getModelId());
       
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {

		return new DirectSalesDtl();
	}


    /**
     * The query form binds a new DirectSalesDtlQuery under the same model id as the other forms.
     */
    public EOTForm createQueryForm(){
        return new DirectSalesDtlQueryForm(new DirectSalesDtlQuery(), getModelId());
    }
	private Logger logger = LoggerFactory.getLogger(DirectSalesDtlView.class);
}
