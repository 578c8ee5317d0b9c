/*
 * Master view for the yearly plan module under model id annulplan. It ties together the list
 * (AnnulplanTableForm on a new empty data store), the property form and the query form, all
 * sharing that model id.
 */
package com.meldavan.scm.pub.oa.annulplan.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;
import com.meldavan.scm.pub.oa.annulplan.domain.AnnulplanQuery;

public class AnnulplanView extends AbstractMasterView {

    public String getModelId() {
        return "annulplan";
    }
    
   //获取属性表单
    public EOTForm getPropertyForm() {
        return new AnnulplanForm(new Annulplan(),getModelId());
    }
  //获取表格
    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new AnnulplanTableForm(dataStore,getModelId());
    }
    /**
     * 清除查询条件
     */
    protected void clearSearch() {}

    /**
     * 高级查询
     */
    public EOTSearchForm createSearchForm() {
        // No advanced search form is supplied; filtering comes from the query form and the table's
        // extra conditions.
        return null;
    }

    public EOTEntity getEOTEntity() {
        return new Annulplan();
    }

    public EOTForm createQueryForm() {  
        return new AnnulplanQueryForm(new AnnulplanQuery(),getModelId());
    }
}
