/*
 * The property form for one CustomerApprove record. isHideField decides whether diff_quaperson is
 * shown, and getPropertyAttributes gives every diff_ property a three-column, left-aligned cell.
 * The layout comes from a table builder created with the argument 1. getShowFirstColumns puts the
 * customer id first, followed by the diff_ properties.
 */
package com.meldavan.scm.pub.base.customerapprove.ui;

import com.meldavan.platform.cache.EOTCacheOnClient;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomerApproveForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public CustomerApproveForm(CustomerApprove entity, String formId) {
		super(entity, formId);
		setId(formId);
	}

	/**
	 * diff_quaperson is hidden only when the cached systemType is "2". In every other case,
	 * including a null systemType, it stays visible. The null check comes before equals so that a
	 * missing systemType cannot throw. Other fields use the parent's rule.
	 */
	@Override
	public Boolean isHideField(String fieldid) {
		// 系统类型为2时隐藏质保人差异字段
		if (fieldid.equals("diff_quaperson")
				&& EOTCacheOnClient.systemType != null
				&& EOTCacheOnClient.systemType.equals("2")) {
			return true;
		}
		if (fieldid.equals("diff_quaperson")) {
			return false;
		}
		return super.isHideField(fieldid);
	}

	// 单元格范围
	public String getPropertyAttributes(String property) {

		// 所有diff_开头的属性占三列并左对齐
		if (property.startsWith("diff_"))
			return "colSpan=3 align=left";

		return "";
	}

	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 1);
	}

	public String[] getShowFirstColumns() {
		return new String[] { "customer.customid", "diff_customname",
				"diff_customopcode", "diff_corpcode", "diff_customertype",
				"diff_gspflag", "diff_licenseclassname" };
	}

	private Logger logger = LoggerFactory
			.getLogger(CustomerApproveForm.class);

}
