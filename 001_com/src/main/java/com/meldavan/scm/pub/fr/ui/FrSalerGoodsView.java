/*
 * Master view for FrSalerGoods that ties the model id frSalerGoods to the edit form, the table
 * form and the query form. Each call to getTableForm or getPropertyForm builds a new instance, and
 * the table starts with an empty data store. No search form is created, and clearing the search
 * does nothing.
 */
package com.meldavan.scm.pub.fr.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;
import com.meldavan.scm.pub.fr.domain.FrSalerGoodsQuery;

public class FrSalerGoodsView extends AbstractMasterView {

    public FrSalerGoodsView() {
        super();
    }

    public String getModelId() {
        return "frSalerGoods";
    }

    public EOTForm getPropertyForm() {
        return new FrSalerGoodsForm(new FrSalerGoods(),getModelId());
    }

    public EOTTableForm getTableForm() {
        EOTDataStore dataStore = new EOTDataStore();
        return new FrSalerGoodsTableForm(dataStore, getModelId());
    }

    protected void clearSearch(){

    }

    public EOTSearchForm createSearchForm(){
        return null ;
	}

    public EOTEntity getEOTEntity() {
        return new FrSalerGoods();
    }

    public EOTForm createQueryForm(){
        return new FrSalerGoodsQueryForm(new FrSalerGoodsQuery(),getModelId());
    }
}
