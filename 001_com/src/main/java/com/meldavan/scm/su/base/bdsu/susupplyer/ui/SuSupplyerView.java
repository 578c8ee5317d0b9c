/*
 * Master view for supplier headers under model id suSupplyer. It supplies the header property
 * form, a supplier list over a new data store and the header query form; the supplier list in turn
 * creates the detail list as its child. No search form is created and clearSearch does nothing.
 */
package com.meldavan.scm.su.base.bdsu.susupplyer.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerQuery;

/*
 * 供应关系界面类
*/
public class SuSupplyerView extends AbstractMasterView {

	public String getModelId() {
		return "suSupplyer";
	}

	public EOTForm getPropertyForm() {
		return new SuSupplyerForm(new SuSupplyer(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore =new EOTDataStore(); 
		return new SuSupplyerTableForm(dataStore,this.getModelId());
	}

	protected void clearSearch() {
		
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	/**
	 * Returns a new empty SuSupplyer on each call.
	 */
	public EOTEntity getEOTEntity(){
		return new SuSupplyer();
	}
	/**
	 * 创建查询界面
	 */
	public EOTForm createQueryForm() {		
		return new SuSupplyerQueryForm(new SuSupplyerQuery(), this.getModelId());
	}

}
