/*
 * Edits one detail row under the model id it is given. It also narrows the certtypeid picker to
 * entries that match the header selected in the parent grid.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;

import java.util.List;

public class ToZwConfigDtlForm extends EOTForm {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** 标准的构造方法 **/
	public ToZwConfigDtlForm(ToZwConfigDtl toZwConfigDtl, String modelid) {
		super(toZwConfigDtl, modelid);

		// 取得模板
		this.setId(modelid);
	}

	/** 设置表单标签名称 **/
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		// Assumes a ToZwConfig header is selected in the parent grid, which ToZwConfigTableForm
		// sets through setParentForm.
		ToZwConfig doc = (ToZwConfig) getTableForm().getParentForm()
				.getSelectData();
		// Only the certtypeid picker gets the extra condition. For example, if the selected header
		// has entryid 5, the picker's criteria list gains entryid = 5 before it is returned.
		if (fieldName.equals("certtypeid")) {
			HighQuery query = HighQuery.createHighQuery("entryid", doc
					.getEntryid());
			querylist.add(query);
			return querylist;
		}
		return querylist;
	}
}
