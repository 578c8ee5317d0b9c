/*
 * Assembles the storage account master view by supplying the framework with the property, table,
 * search and query forms and the entity type it needs. All of these use the single model id
 * storageAccount, so they share one template set.
 */
package com.meldavan.scm.pub.base.storageaccount.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageAccountQuery;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageAccountSearch;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageAccountView extends AbstractMasterView {

    public String getModelId(){
    	return "storageAccount";
    }

    public EOTForm getPropertyForm(){
    	//EOTForm需要一个form和模板id
		return new StorageAccountForm(new StorageStorer(),getModelId());
	}

	/**
	 * Each call creates a new, empty data store, so every table built here starts with no rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new StorageAccountTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search does nothing beyond any handling the base view does.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// The search form receives a StorageAccountSearch, which its constructor accepts as a
		// StorageStorer.
		return new StorageAccountSearchForm(new StorageAccountSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new StorageStorer();
	}

	public EOTForm createQueryForm(){
    	//EOTQueryForm第一个参数是domain（继承的EOTEntity），第二个参数是model名称
		return new StorageAccountQueryForm(new  StorageAccountQuery(),getModelId());
	}
    private Logger logger = LoggerFactory.getLogger(StorageAccountView.class);

	
}
