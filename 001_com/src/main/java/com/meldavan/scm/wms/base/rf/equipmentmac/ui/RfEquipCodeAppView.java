/*
 * Assembles the master-data screen for RfEquipCodeApp from factory methods that create the detail,
 * list, search and query forms. Each form is created new on every call and tied to the same model
 * id from getModelId.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeApp;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeAppQuery;
import com.meldavan.scm.wms.base.rf.equipmentmac.domain.RfEquipCodeAppSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述： 主数据单据：移动设备ID编码<br>
 */
public class RfEquipCodeAppView extends AbstractMasterView {
	public String getModelId(){
		// Every form built here shares this id; RfEquipCodeAppTableForm.getPropertyForm repeats
		// the literal.
		return "rfEquipCodeApp";
	}

	/**
	 * 创建属性表单。
	 */
	public EOTForm getPropertyForm(){
		return new RfEquipCodeAppForm(new RfEquipCodeApp(), getModelId());
		
	}	
	
	/**
	 * 创建列表表单。
	 * 
	 * @return EOTTableForm
	 */
	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so no two table forms share one.
		EOTDataStore command = new EOTDataStore();
		
		return new RfEquipCodeAppTableForm(command, getModelId());
	}
	
	/**
	 * Left empty, so calling it has no effect.
	 */
	protected void clearSearch() {
	}
	
	public  EOTSearchForm createSearchForm(){
		return new RfEquipCodeAppSearchForm( new RfEquipCodeAppSearch(), getModelId());
	}
	
	/**
	 * Returns a new, blank entity on each call.
	 */
	public  EOTEntity getEOTEntity(){
		return new RfEquipCodeApp();
	}

	public  EOTForm createQueryForm(){
		return new RfEquipCodeAppQueryForm(new RfEquipCodeAppQuery(),  getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppView.class);
}
