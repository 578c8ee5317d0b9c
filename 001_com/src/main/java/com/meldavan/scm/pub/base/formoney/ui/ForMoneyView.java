/*
 * Master view for the forMoney model. It supplies the framework with the parts of one screen, all
 * keyed by the model id forMoney: a ForMoneyTableForm on a new data store, a ForMoneyForm editor,
 * a ForMoneySearchForm and a ForMoneyQueryForm, each on a fresh entity. Every getter builds new
 * objects, so repeated calls never share forms or data stores.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.formoney.domain.ForMoneyQuery;
import com.meldavan.scm.pub.base.formoney.domain.ForMoneySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ForMoneyView extends AbstractMasterView{

	public String getModelId() {
		return "forMoney";
	}

	public EOTForm getPropertyForm(){
		return new ForMoneyForm(new ForMoney(),getModelId());
	}
	
	public EOTTableForm getTableForm(){
		 EOTDataStore dataStore = new EOTDataStore(); 
	     return new ForMoneyTableForm(dataStore,getModelId());
	}


	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new ForMoneySearchForm(new ForMoneySearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new ForMoney();
	}

	public EOTForm createQueryForm() {
		return new ForMoneyQueryForm(new ForMoneyQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(ForMoneyView.class);
}
