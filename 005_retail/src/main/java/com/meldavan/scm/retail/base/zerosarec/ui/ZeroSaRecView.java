/*
 * Master view for ZeroSaRec that builds all its forms under the model id zeroSaRec. These are a
 * table form over a new data store, a property form for add and edit, and a query form over an
 * empty ZeroSaRecQuery. No search form is created, and clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.zerosarec.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRec;
import com.meldavan.scm.retail.base.zerosarec.domain.ZeroSaRecQuery;

public class ZeroSaRecView extends AbstractMasterView{

	public String getModelId() {
		return "zeroSaRec";
	}
	
	/**
	 *     加载添加窗口，修改窗口
	 */
	public EOTForm getPropertyForm(){   
		return new ZeroSaRecForm(new ZeroSaRec(),this.getModelId());
	}
	
   /**
    * 加载表格窗口
    */
	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so no rows are shared between table forms
		// built here.
		EOTDataStore dataStore = new EOTDataStore();
		return new ZeroSaRecTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
		
	}

	/**
	 * 加载查询窗口
	 */
	public EOTSearchForm createSearchForm() {

		return null;
	}

	public EOTEntity getEOTEntity() {
		return new ZeroSaRec();
	}

	public EOTForm createQueryForm() {
		return new ZeroSaRecQueryForm(new ZeroSaRecQuery(),this.getModelId());
	}
}
