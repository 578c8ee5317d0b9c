/*
 * Master view for goods-licence approvals. It builds the table, property, search and query forms,
 * each with the same "goodsLicenseApprove" model id, and uses plain GoodsLicenseApprove objects as
 * the entity.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApproveQuery;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApproveSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//GoodsLicenseApprove业务视图
@SuppressWarnings({ "serial", "unused" })
public class GoodsLicenseApproveView extends AbstractMasterView{
    public String getModelId(){
    	// Every form this view builds is given this id.
    	return "goodsLicenseApprove";
    }
    
    @Override
	public EOTForm getPropertyForm(){
		return new GoodsLicenseApproveForm(new GoodsLicenseApprove(),getModelId());
	}
	
    public EOTTableForm getTableForm(){
    	// A new empty data store is created on each call, so each table form gets its own store.
    	EOTDataStore treeDataStore = new EOTDataStore();
    	return new GoodsLicenseApproveTableForm(treeDataStore,getModelId());
    }
    
    protected void clearSearch(){
        
    }
    
    @Override
	public EOTSearchForm createSearchForm() {
		return new GoodsLicenseApproveSearchForm(new GoodsLicenseApproveSearch(),getModelId());
	}
    
    public EOTEntity getEOTEntity(){
    	// Returns a new, unsaved entity each time.
    	return new GoodsLicenseApprove();
    }
    
	@Override
	public EOTForm createQueryForm() {
		return new GoodsLicenseApproveQueryForm(new GoodsLicenseApproveQuery(),getModelId());
	}
    
    private Logger logger = LoggerFactory.getLogger(GoodsLicenseApproveView.class);
}
