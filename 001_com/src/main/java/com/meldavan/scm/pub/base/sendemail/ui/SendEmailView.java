/*
 * Master view that wires the send-email screen together under the model id `sendEmail`. It
 * supplies a fresh edit form, a table form over a new empty data store, a query form over a
 * `SendEmailQuery`, and a blank `SendEmail` entity. No search form is provided, and clearing the
 * search does nothing.
 */
package com.meldavan.scm.pub.base.sendemail.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmailQuery;

public class SendEmailView extends AbstractMasterView {

	public String getModelId() {
		return "sendEmail";
	}

	public EOTForm getPropertyForm() {
		return new SendEmailForm(new SendEmail(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new SendEmailTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty because there is no search form whose fields would need resetting.
	 */
	protected void clearSearch() {

	}

	/**
	 * Returns null, as this view has no separate search form.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new SendEmail();
	}

	public EOTForm createQueryForm() {
		return new SendEmailQueryForm(new SendEmailQuery(),getModelId());
	}

}
