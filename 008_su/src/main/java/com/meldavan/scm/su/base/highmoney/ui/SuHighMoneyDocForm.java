/*
 * Header form for a high-money document that keeps the required, editable and cleared state of
 * fields in line with the recbank and paytype values. onValueChanged reacts to edits by toggling
 * required and editable flags and nulling dependent fields. isFieldNecessary and isFieldEnable
 * apply the same rules when the framework asks about a single field. Both paths read current
 * values through getPropertyValue, so a rule changed in one must be changed in the other to stay
 * in step.
 */
package com.meldavan.scm.su.base.highmoney.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;

import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SuHighMoneyDocForm extends EOTForm {
	private static final long serialVersionUID = 1L;

	public SuHighMoneyDocForm(SuHighMoneyDoc suHighMoneyDoc, String modelid) {
		super(suHighMoneyDoc, modelid);
		this.setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A recbank of 3 makes both invnocom fields required. Any other non-null value makes them
		// optional, locks them and clears them, so no stale company stays on the document. A null
		// recbank changes nothing.
		if (propertyName.equals("recbank")) {
			Object recbankobj = this.getPropertyValue("recbank");
			if (!ObjectHelper.isNULL(recbankobj)) {
				// The value is parsed from its text form, so any numeric type held by the property
				// works; non-numeric text would throw NumberFormatException.
				Long recbank = new Long(recbankobj.toString());
				if (recbank.equals(3L)) {
					this.setFieldNecessary("invnocom.invnocomname");
					this.setFieldNecessary("invnocom.invnocomopcode");
				} else {
					this.setFieldUnNecessary("invnocom.invnocomname");
					this.setFieldUnNecessary("invnocom.invnocomopcode");
					this.canEditable("invnocom.invnocomname", false);
					this.canEditable("invnocom.invnocomopcode", false);

					this.setPropertyValue("invnocom.invnocomopcode", null);
					this.setPropertyValue("invnocom.invnocomname", null);
				}
			}

		}

		if (propertyName.equals("paytype")) {
			Object paytypeobj = this.getPropertyValue("paytype");
			if (!ObjectHelper.isNULL(paytypeobj)) {
				Long paytype = new Long(paytypeobj.toString());
				// A paytype of 1 is refused. The user gets a message, the field is reset to null
				// and the method returns before the superclass handler runs.
				if (paytype.equals(1L)) {
					this.showMessage("提示", "新增时不可选择此项");
					this.setPropertyValue("paytype", null);
					return;
				}
				// A paytype of 4 makes the invnocom, backdate, recbank, paycom and paymemo fields
				// optional, locks them and clears them. Other paytype values leave these fields as
				// they are.
				if (paytype.equals(4L)) {
					this.setFieldUnNecessary("invnocom.invnocomname");
					this.setFieldUnNecessary("invnocom.invnocomopcode");
					this.setFieldUnNecessary("backdate");
					this.setFieldUnNecessary("recbank");
					this.setFieldUnNecessary("paycom");
					this.setFieldUnNecessary("paymemo");
					this.canEditable("invnocom.invnocomname", false);
					this.canEditable("invnocom.invnocomopcode", false);
					this.canEditable("backdate", false);
					this.canEditable("recbank", false);
					this.canEditable("paycom", false);
					this.canEditable("paymemo", false);
					this.setPropertyValue("invnocom.invnocomopcode", null);
					this.setPropertyValue("invnocom.invnocomname", null);
					this.setPropertyValue("backdate", null);
					this.setPropertyValue("recbank", null);
					this.setPropertyValue("paycom", null);
					this.setPropertyValue("paymemo", null);
				}
			}

		}
		// An edit to fzrname applies the paytype 4 lockdown again, so the fields stay cleared and
		// locked after this field changes. It repeats the block above, so the two must be kept
		// identical.
		if (propertyName.equals("fzrname")) {
			Object paytypeobj = this.getPropertyValue("paytype");
			if (!ObjectHelper.isNULL(paytypeobj)) {
				Long paytype = new Long(paytypeobj.toString());
				if (paytype.equals(4L)) {
					this.setFieldUnNecessary("invnocom.invnocomname");
					this.setFieldUnNecessary("invnocom.invnocomopcode");
					this.setFieldUnNecessary("backdate");
					this.setFieldUnNecessary("recbank");
					this.setFieldUnNecessary("paycom");
					this.setFieldUnNecessary("paymemo");
					this.canEditable("invnocom.invnocomname", false);
					this.canEditable("invnocom.invnocomopcode", false);
					this.canEditable("backdate", false);
					this.canEditable("recbank", false);
					this.canEditable("paycom", false);
					this.canEditable("paymemo", false);
					this.setPropertyValue("invnocom.invnocomopcode", null);
					this.setPropertyValue("invnocom.invnocomname", null);
					this.setPropertyValue("backdate", null);
					this.setPropertyValue("recbank", null);
					this.setPropertyValue("paycom", null);
					this.setPropertyValue("paymemo", null);
				}
			}

		}
		super.onValueChanged(propertyName, value, oldValue);
	}

	@Override
	protected Boolean isFieldNecessary(String field) {
		// This follows the recbank rule in onValueChanged: the invnocom fields are required only
		// when recbank is 3. A null recbank counts as 0 and so gives false.
		if (field.equals("invnocom.invnocomopcode") || field.equals("invnocom.invnocomname")) {
			Long recbank = (Long) this.getPropertyValue("recbank") == null ? 0l : (Long) this.getPropertyValue("recbank");
			if (recbank != null && recbank.equals(3L)) {
				return true;
			}
			return false;
		}
		// These four fields are required unless paytype is 4. A null paytype counts as 0, so a
		// document with no paytype still demands them.
		if (field.equals("backdate") || field.equals("recbank") || field.equals("paycom") || field.equals("paymemo")) {
			Long paytype = (Long) this.getPropertyValue("paytype") == null ? 0l : (Long) this.getPropertyValue("paytype");
			// 付款方式为4时这些字段不是必填
			if (paytype.equals(4L)) {
				return false;
			}
			return true;
		}

		return super.isFieldNecessary(field);
	}

	@Override
	protected Boolean isFieldEnable(String field) {
		// invnocomopcode and recbank are locked once the stored usestatus is 2 or the live paytype
		// is 4, and are open otherwise. usestatus is read from the temporary form object, while
		// paytype is read from the current field value.
		if ("invnocom.invnocomopcode".equals(field) || "recbank".equals(field)) {
			SuHighMoneyDoc ec = (SuHighMoneyDoc) this.getTmpFormObject();
			Long usestatus = ec.getUsestatus() == null ? 0l : ec.getUsestatus();
			Long recbank = ec.getRecbank() == null ? 3L : ec.getRecbank();
			if (usestatus.equals(2L)) {
				return false;
			}
			Long paytype = (Long) this.getPropertyValue("paytype") == null ? 0l : (Long) this.getPropertyValue("paytype");
			if (paytype.equals(4L)) {
				return false;
			}
			return true;
		}
		// For backdate, paycom and paymemo, a stored usestatus of 2 enables the field before
		// paytype is checked. Otherwise a paytype of 4 locks it. Here paytype comes from the
		// temporary object, not the live field value.
		if (field.equals("backdate") || field.equals("paycom") || field.equals("paymemo")) {
			SuHighMoneyDoc ec = (SuHighMoneyDoc) this.getTmpFormObject();
			Long paytype = ec.getPaytype() == null ? 0l : ec.getPaytype();
			Long usestatus = ec.getUsestatus() == null ? 0l : ec.getUsestatus();
			if(usestatus.equals(2L)){
				return true;
			}
			if (paytype.equals(4L)) {
				return false;
			}
			return true;
		} else if ("paytype".equals(field)) {
			SuHighMoneyDoc ec = (SuHighMoneyDoc) this.getTmpFormObject();
			Long docid = ec.getDocid();
			String dtlhql = " from SuHighMoneyDtl as t where docid=" + docid;
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> Culist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, dtlhql, null, SuHighMoneyDtl.class);
			if (Culist != null && Culist.size() > 0) {
				return false;
			}
			return true;
		}
		return super.isFieldEnable(field);
	}

	@Override
	protected Vector<String> getCanModifiedWhenReadOnlyFields() {
		// project can be changed on a read-only form only while recxeflag is 0 or null.
		Long recxeflag = (Long) this.getPropertyValue("recxeflag") == null ? 0l : (Long) this.getPropertyValue("recxeflag");
		Vector<String> v = super.getCanModifiedWhenReadOnlyFields();
		if (recxeflag.equals(0L))
			v.add("project");
		return v;
	}

	@Override
	protected List<EOTComboboxItem> getComboBoxList(String fieldName) throws ClassNotFoundException {
		List<EOTComboboxItem> comboBoxList = super.getComboBoxList(fieldName);
		if (fieldName.equals("paytype")) {
		}
		return comboBoxList;
	}

}
