/*
 * Search conditions of the license-type screen (LicenseTypeView's query form): one HighQuery per
 * searchable LicenseType column, listed by getAllProperties for the generic query form.
 */
package com.meldavan.scm.gsp.base.licensetype.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class LicenseTypeQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public LicenseTypeQuery() {
	}

	@Override
	public String[] getAllProperties() {
		String[] str = { "licensetypeid", "licensename", "validflag" };
		return str;
	}

	private HighQuery licensetypeid = new HighQuery(Long.class);

	public HighQuery getLicensetypeid() {
		return licensetypeid;
	}

	public void setLicensetypeid(HighQuery licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	private HighQuery licensename = new HighQuery(String.class);

	public HighQuery getLicensename() {
		return licensename;
	}

	public void setLicensename(HighQuery licensename) {
		this.licensename = licensename;
	}

	// 是否有效
	private HighQuery validflag = new HighQuery(Long.class);

	public HighQuery getValidflag() {
		return validflag;
	}

	public void setValidflag(HighQuery validflag) {
		this.validflag = validflag;
	}
}
