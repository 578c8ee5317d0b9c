/*
 * Master view that ties the SpeGoodsFirstOp screens together under the model id speGoodsFirstOp.
 * It supplies the property, table, search and query forms, each built with a fresh empty entity,
 * along with the blank entity used for new records. The table form starts from a new, empty data
 * store on every call.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOp;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOpQuery;
import com.meldavan.scm.gsp.base.spegoodsfirstop.domain.SpeGoodsFirstOpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * main view of spe_goods_first_op
 */
public class SpeGoodsFirstOpView extends AbstractMasterView{
	
	public SpeGoodsFirstOpView(){
	}

	public String getModelId() {
		return "speGoodsFirstOp";
	}
	
	public EOTForm getPropertyForm() {
		return new SpeGoodsFirstOpForm(new SpeGoodsFirstOp(), getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SpeGoodsFirstOpTableForm(dataStore, getModelId());		 
	}
	
	/**
	 * The empty body replaces whatever clearing behaviour the superclass would provide.
	 */
	protected void clearSearch(){
	}
	
	public  EOTSearchForm createSearchForm(){
		return new SpeGoodsFirstOpSearchForm(new SpeGoodsFirstOpSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity(){
		return new SpeGoodsFirstOp();
	}
	
	public EOTForm createQueryForm(){
		return new SpeGoodsFirstOpQueryForm(new SpeGoodsFirstOpQuery(), getModelId());
	}

	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpView.class);
}
