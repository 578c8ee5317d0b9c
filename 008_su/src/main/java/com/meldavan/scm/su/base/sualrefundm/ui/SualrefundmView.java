/*
 * Master view for the sualrefundm model that builds all of its parts under the single id from
 * getModelId: a table form over a fresh data store, a property form and a query form, each around
 * a new empty entity. There is no search form, and clearing a search does nothing.
 */
package com.meldavan.scm.su.base.sualrefundm.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.base.sualrefundm.domain.Sualrefundm;
import com.meldavan.scm.su.base.sualrefundm.domain.SualrefundmQuery;

//==================================================================
//不退款明细数据主档
//==================================================================
public class SualrefundmView extends AbstractMasterView {

	public String getModelId(){
		return "sualrefundm";
	}
	
	//获取对应详细信息（实体）的PropertyForm，需要根据RCP实际情况传入Entity和id
	public EOTForm getPropertyForm() {
		return new SualrefundmForm(new Sualrefundm(),this.getModelId());
	}
	
	//获取对应列表的TableForm，需要根据RCP实际情况传入Entity和id
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call makes a new data store, so tables from separate calls never share one.
		return new SualrefundmTableForm(dataStore, this.getModelId());
	}
	
	//获取对应信息（实体）的QueryForm ，需要根据RCP实际情况传入Entity和id
	public EOTForm createQueryForm() {
		return new SualrefundmQueryForm(new SualrefundmQuery(), this.getModelId());
	}
	protected void clearSearch() {
		
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	//获取对应columnLayout的Entity对象
	public EOTEntity getEOTEntity(){
		return new Sualrefundm();
	}
	
}
