/*
 * Configures a one-click MyBatis picker over CompanyScope rows, built like
 * CompanyManagerScopePicker but with different filters. appendExtraWheres keeps only rows with
 * companyfunction 2 whose license type has both the medicinetypecontrol and dragformcontrolflag
 * flags set. The base class then runs the selectCompanyScopeByExample statement with these
 * conditions and the CompanyScopeSearch criteria entity.
 */
package com.meldavan.scm.gsp.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScopeSearch;

import java.util.List;
import java.util.Map;

/**
 * This is Pickup class definition for Object table
 * GSP_COMPANY_MANAGERAGE
 */
public class CompanyMedicinetypeScopePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new CompanyScopeSearch();
	}

	public String[] showColumns() {
		// Same columns as the manager scope picker, except that the license name here comes before
		// the license type id.
		return new String[] { "scopename",
				"company.companyname",
				"companyLicenseDtl.licenseType.licensename",
				"companyLicenseDtl.licenseType.licensetypeid",
				"scopedefid",
				"company.companyid",
				"companyLicenseDtl.licenseid",
				"seqid" };
	}

	public String title() {
		return this.getMessage("companyMedicinetypeScopePicker.title");
	}

	public Class entityClass() {
		return CompanyScope.class;
	}

	@Override
	public boolean autoReturn() {  // 提供单击记录即返回
		return true;
	}

	public boolean autoSelect() {  // 提供单击记录即选中
		return true;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		Map map =  super.getMybatisOtherWheres();
		return map;
	}
	
	public String queryRequestName(){
		return "selectCompanyScopeByExample";
	}
	
	public Long getVersion() {
		return 1L;
	}
	
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Appends to the parent's list, so inherited conditions still apply together with the
		// three below.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = null;
		query = new HighQuery();
		query.setProperties("companyfunction");
		query.setValue1(2L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		
		// nvl maps a null flag to 0, so a license type whose flag is unset is compared as 0 and is
		// not matched against 1.
		query = HighQuery.createHighQuery("nvl(licenseType.medicinetypecontrol,0)", 1L);			
		querylist.add(query);
		
		query = HighQuery.createHighQuery("nvl(licenseType.dragformcontrolflag,0)", 1L);			
		querylist.add(query);
		return querylist;
	}
	
}
