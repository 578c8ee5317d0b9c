/*
 * Editing form for one license control detail row. It narrows the license type picker to types
 * that are flagged for goods and not yet used on the same parent document. It also switches which
 * day fields can be edited according to the chosen remind method, then hands every change on to
 * the base form.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseControlDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The modelid is passed to super and also set as the form id, so both use the same key.
	 */
	public GoodsLicenseControlDtlForm(GoodsLicenseControlDtl goodsLicenseControlDtl, String modelid) {
		super(goodsLicenseControlDtl, modelid);
		setId(modelid);

	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		// The working object must be a detail row that already has its parent attached, as
		// GoodsLicenseControlDtlTableForm.beforeNew does; a row without a parent throws
		// NullPointerException on the Lcdocid lookup below.
		GoodsLicenseControlDtl goodsLicenseControlDtl = (GoodsLicenseControlDtl) getTmpFormObject();
		GoodsLicenseControl goodsLicenseControl = goodsLicenseControlDtl.getGoodsLicenseControl();
		List<HighQuery> querylist = super.getPickerOtherWheres(fieldName);

		// 证照类型只显示尚未加入当前父单据明细的类型
		if ("licenseType.licensetypeid".equals(fieldName)) {
			HighQuery query = new HighQuery();
			// nvl turns a null goodsflag into 0, so only types with goodsflag 1 pass. The
			// not-exists clause drops types already present in gsp_license_control_dtl under the
			// parent's lcdocid; for example, with lcdocid 42 the text reads "t.lcdocid = 42". The
			// {alias} placeholder refers to the license type row being offered.
			String wheres = new StringBuilder(" nvl({alias}.goodsflag, 0) = 1\n")
			.append("   and not exists (select 1\n")
			.append("          from gsp_license_control_dtl t\n")
			.append("         where t.lcdocid = ")
			.append(goodsLicenseControl.getLcdocid())
			.append("           and t.licensetypeid = {alias}.licensetypeid)").toString();
			// The sql_wheres property carries the raw SQL text in value1 rather than naming a
			// field to compare.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		return querylist;

	}

	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		// A null value leaves the editable state as it was. A non-Long value throws
		// ClassCastException at the cast.
		if("remindmethod".equals(propertyName) && !ObjectHelper.isNULL(value)){
			Long remindmethod=(Long) value;
			// Method 1 opens earlywarndays and locks superdays, method 2 does the reverse, and any
			// other value opens both.
			if(remindmethod.equals(1L)){  //累计提醒
				canEditable("earlywarndays", true);
				canEditable("superdays",false);
			} else if(remindmethod.equals(2L)){ //到期提醒
				canEditable("earlywarndays", false);
				canEditable("superdays",true);
			} else {
				canEditable("earlywarndays", true);
				canEditable("superdays",true);
			}
		}
		// Called after the local switching so the base form's change handling still runs for every
		// property.
		super.onValueChanged(propertyName, value, oldValue);
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlDtlForm.class);

}
