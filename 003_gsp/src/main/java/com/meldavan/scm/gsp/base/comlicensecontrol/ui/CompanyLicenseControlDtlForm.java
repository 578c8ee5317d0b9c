/*
 * Edit form for one license control detail line, split into baseinfo and otherinfo sections. It
 * narrows the license type picker to types not yet on the current document. When remindmethod
 * changes, it switches which of the earlywarndays and superdays fields can be edited.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControl;
import com.meldavan.scm.gsp.base.comlicensecontrol.domain.CompanyLicenseControlDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLicenseControlDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public CompanyLicenseControlDtlForm(CompanyLicenseControlDtl formObject,
			String formId) {
		super(formObject, formId);
		this.setId(formId);
	}

	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}
	
	public List<HighQuery> getPickerOtherWheres(String property) {
		CompanyLicenseControlDtl dtl = (CompanyLicenseControlDtl)this.getTmpFormObject();
		CompanyLicenseControl doc = dtl.getCompanyLicenseControl();
		List<HighQuery> result = super.getPickerOtherWheres(property);
		if("licenseType.licensetypeid".equals(property)){
			//只能选择本单据中尚未添加的营业单证类型
			HighQuery query = new HighQuery();
			// The picker offers only types with supplyflag, customflag or factoryflag equal to 1,
			// where a null flag counts as 0. It excludes any type already present in
			// gsp_license_control_dtl under this document's lcdocid. The detail line must already
			// carry its parent document, which beforeNew in the detail table form sets.
			String sql = " (nvl({alias}.supplyflag, 0) = 1 or nvl({alias}.customflag, 0) = 1 or nvl({alias}.factoryflag, 0) = 1) \n" +
					"   and not exists (select 1\n" +
					"          from gsp_license_control_dtl t\n" +
					"         where t.lcdocid = "+ doc.getLcdocid() +"           and t.licensetypeid = {alias}.licensetypeid)";
			query.setProperties("sql_wheres");
			query.setValue1(sql);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			result.add(query);
		}
		return result;
	}
	
	public void onValueChanged(String property, Object newValue, Object oldValue) {
		if("remindmethod".equals(property) &&
				!ObjectHelper.isNULL(newValue)){
			// Method 1 leaves only earlywarndays editable, method 2 leaves only superdays
			// editable, and any other value leaves both editable. A null new value changes
			// nothing, and the base handler runs in every case.
			Long remindmethod = (Long)newValue;
			if(remindmethod.equals(1L)){
				canEditable("earlywarndays", true);
				canEditable("superdays", false);
			} else if(remindmethod.equals(2L)){
				canEditable("earlywarndays", false);
				canEditable("superdays", true);
			} else{
				canEditable("earlywarndays", true);
				canEditable("superdays", true);
			}
		}
		super.onValueChanged(property, newValue, oldValue);
	}
	
	private Logger logger = LoggerFactory
			.getLogger(CompanyLicenseControlDtlForm.class);

}
