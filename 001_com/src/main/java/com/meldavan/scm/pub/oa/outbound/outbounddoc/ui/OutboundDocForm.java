/*
 * Edit form for one outbound document header, laid out in two sections. It limits the issuer
 * picker to employees flagged selfflag 1. It unlocks the issuer field only for roles granted
 * outmanEditable, and only while the document is not confirmed.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;

import java.util.List;

public class OutboundDocForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public OutboundDocForm(OutboundDoc outboundDoc, String modelid) {
		super(outboundDoc, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);
		OutboundDoc formObject = (OutboundDoc) this.getTmpFormObject(); // 当前form的表单值
		Long entryid = (Long) this.getPropertyValue("entryid");
		// Adds a raw SQL condition to the employee picker so that only employees whose
		// pub_employee row has selfflag 1 are offered; other pickers keep the inherited
		// conditions.
		if (fieldName.equals("employee.opcode")) {// 出库人
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			String wheres = " exists (select 1 from pub_employee t where t.employeeid={alias}.employeeid and t.selfflag=1)";
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			return querylist;
		} else {
			return querylist;
		}
	}

	protected Boolean isFieldEnable(String field) {
		if ("employee.opcode".equals(field)) {
			String outmanEditable = getRoleOpParams("outmanEditable");
			OutboundDoc ec = (OutboundDoc) getTmpFormObject();
			// A null state counts as 0, so when the role parameter is "1" only a confirmed
			// document (2) locks the field.
			Long usestatus = ec.getUserstate() == null ? 0L : ec.getUserstate().longValue();
			if (outmanEditable != null && "1".equals(outmanEditable)
					&& !usestatus.equals(2L)) {
				return true;
			}
			return false;
		} else {
			return super.isFieldEnable(field);
		}
	}

}
