/*
 * Master view for invoice-use records that passes the model id "invnoUseDtlList" to its property
 * form, table form and query form. Each call builds a new instance, the table form gets its own
 * new empty data store, and no search form is provided.
 */
package com.meldavan.scm.pub.base.invnousedtllist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlListQuery;

/** 名称    使用发票记录
 * 说明    使用发票记录的界面视图.
*/
public class InvnoUseDtlListView extends AbstractMasterView {
    
    public InvnoUseDtlListView() {
        super();
    }

    public String getModelId() {
		return "invnoUseDtlList";
	}
    
	public EOTForm getPropertyForm() {
		return new InvnoUseDtlListForm(new InvnoUseDtlList(),getModelId());
	}
	
	public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new InvnoUseDtlListTableForm(dataStore,getModelId());
	}
	
    /**
     * Left empty, since createSearchForm supplies no search form whose state could be cleared.
     */
    protected void clearSearch() {
    }
    
	public EOTSearchForm createSearchForm() {
		return null;
	}

    public EOTEntity getEOTEntity() {
      return new InvnoUseDtlList();
    }    
    
    
    /**
     * The query form is bound to a new, empty InvnoUseDtlListQuery entity.
     */
    public EOTForm createQueryForm() {
        return new InvnoUseDtlListQueryForm(new InvnoUseDtlListQuery(), getModelId());
    }

}
