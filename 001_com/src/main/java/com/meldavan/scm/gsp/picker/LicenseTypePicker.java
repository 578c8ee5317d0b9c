/*
 * Defines a one-click picker over LicenseType records that are searched through a
 * LicenseTypeSearch criteria entity. The user can filter on the id and name, and the result grid
 * shows those together with four flag columns.
 */
package com.meldavan.scm.gsp.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseTypeSearch;

/**
 * This is Pickup class definition for license types
 */
public class LicenseTypePicker extends Picker {

	private static final long serialVersionUID = 1L;

	/**
	 * Adds licensetypeid and licensename as the two search fields, in that order.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("licensetypeid");
		builder.add("licensename");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new LicenseTypeSearch();
	}

	/**
	 * The id and name are followed by the four flag columns.
	 */
	public String[] showColumns() {
		return new String[] { "licensename",
				"licensetypeid",
				"supplyflag",
				"customflag",
				"goodsflag",
				"factoryflag" };
	}

	public String title() {
		return this.getMessage("licenseTypePicker.title");
	}

	public Class entityClass() {
		return LicenseType.class;
	}

	@Override
	public boolean autoReturn() {  // 提供单击记录即返回
		return true;
	}

	public boolean autoSelect() {  // 提供单击记录即选中
		return true;
	}
}
