/*
 * Master view for detail rows on their own, bound to model id suSupplyerDtl. It pairs the detail
 * property form, a detail list over a new data store and a detail query form. No search form is
 * created and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtlQuery;

/*
 * 供应关系细单界面类
*/
public class SuSupplyerDtlView extends AbstractMasterView {

	public String getModelId() {
		return "suSupplyerDtl";
	}

	public EOTForm getPropertyForm() {
		return new SuSupplyerDtlForm(new SuSupplyerDtl(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so every table form starts with its own empty data.
		EOTDataStore dataStore =new EOTDataStore(); 
		return new SuSupplyerDtlTableForm(dataStore,this.getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity(){
		return new SuSupplyerDtl();
	}
	/**
	 * 创建查询界面
	 */
	public EOTForm createQueryForm() {		
		return new SuSupplyerDtlQueryForm(new SuSupplyerDtlQuery(), this.getModelId());
	}

}
