/*
 * Configures a picker over SaArea records: the form gets three search fields, showColumns lists
 * six properties, and appendExtraWheres adds one condition to whatever the parent class already
 * supplies. The new-entity factory and entityClass both name SaArea, so change them together.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

import java.util.List;

public class SaAreaPicker extends Picker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("saareaopcode");
		builder.add("saareaname");
		builder.add("saareaid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new SaArea();
	}

	@Override
	public String[] showColumns() {
		String[] columns = { "saareaid", "saareaname", "saareaopcode","usestatus","modmanid","moddate"};
		return columns;
	}

	@Override
	public String title() {
		return "选择销售区域";
	}

	@Override
	public Class entityClass() {
		return SaArea.class;
	}


	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		ErpClientUserManager.getEntry().getEntryid();
		// Builds a HighQuery on the sql_wheres property whose value is the always-true text 1=1,
		// so every row passes it. It is appended after the parent's list rather than replacing
		// that list.
		HighQuery query = new HighQuery();
		query.setProperties("sql_wheres");
		//拼接sql where 字句
		String wheres = " 1=1";
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(String.class);
		querylist.add(query);
		return querylist;
	}
}
