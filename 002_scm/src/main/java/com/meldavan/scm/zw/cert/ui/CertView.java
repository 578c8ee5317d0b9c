/*
 * Sets up the master view for certs, giving the model id "cert" and supplying the property form,
 * table form, query form and a blank entity, with no separate search form.
 */
package com.meldavan.scm.zw.cert.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.cert.domain.CertQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertView extends AbstractMasterView{

	public String getModelId() {
		
		return "cert";
	}

	public EOTForm getPropertyForm() {
		return new CertForm(new Cert(),getModelId());
	}

	/**
	 * Each call creates a new table form with a new, empty data store.
	 */
	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		return new CertTableForm(dataStore,getModelId());
	}

	protected void clearSearch() {
			
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Cert();
	}

	public EOTForm createQueryForm() {
		return new CertQueryForm(new CertQuery(),getModelId());
	}
	
	private Logger logger=LoggerFactory.getLogger(CertView.class);

}
