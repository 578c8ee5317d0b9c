/*
 * Defines the detail form for one GoodsApprove record, laid out by a table form builder, with the
 * goods id first and every diff_ field stretched across three columns and left-aligned; a single
 * "otherinfo" separator is declared.
 */
package com.meldavan.scm.pub.base.goodsapprove.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsApproveForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造函数<br/>
	 * 
	 * @param entity
	 *            对像模型
	 * @param formId
	 *            表单ID
	 */
	public GoodsApproveForm(GoodsApprove entity, String formId) {
		super(entity, formId);
		// The base constructor also receives formId, and the component id is then set to the same
		// value, so the two ids always match.
		this.setId(formId);
	}

	/**
	 * 取得分隔标签ID清单
	 * 
	 * @return 分隔标签ID清单
	 */
	@Override
	public String[] getFormSeparators() {
		return new String[] { "otherinfo" };
	}

	/**
	 * @return the initFlag
	 */
	@Override
	public boolean getInitFlag() {
		return false;
	}
	@Override
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 1);
	}
	@Override
	public String getPropertyAttributes(String property) {
		// Any property whose name starts with diff_, such as diff_barcode, gets colSpan=3
		// align=left; every other property, including goods.goodsid, gets an empty attribute
		// string.
		if (property.startsWith("diff_"))
			return "colSpan=3 align=left";
		return "";
	}
	@Override
	public String[] getShowFirstColumns() {
		return new String[] { 
				"goods.goodsid",
				"diff_goodsname", 
				"diff_opcode",
				"diff_goodstype",
				"diff_goodsunit", 
				"diff_prodarea",
				"diff_factoryname",
				"diff_barcode",
				"diff_gspflag",
				"diff_licenseclassname"};
	}
	private Logger logger = LoggerFactory.getLogger(GoodsApproveForm.class);
}
