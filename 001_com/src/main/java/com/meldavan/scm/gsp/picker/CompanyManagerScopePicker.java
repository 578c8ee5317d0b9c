/*
 * Configures a one-click picker over CompanyScope rows that are loaded through MyBatis. The
 * overrides feed the MybatisPicker base: a blank CompanyScopeSearch serves as the criteria entity,
 * and rows come from the mapped statement named by queryRequestName. showColumns picks the nested
 * properties to display, and appendExtraWheres narrows the rows to companyfunction 3 with both
 * license-type range flags set.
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
public class CompanyManagerScopePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the builder untouched, so no criteria fields are added here, unlike
	 * LicenseTypePicker.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new CompanyScopeSearch();
	}

	public String[] showColumns() {
		// Nested paths such as company.companyname read through the CompanyScope associations, and
		// the id columns follow the names.
		return new String[] { "scopename",
				"company.companyname",
				"companyLicenseDtl.licenseType.licensetypeid",
				"companyLicenseDtl.licenseType.licensename",
				"scopedefid",
				"company.companyid",
				"companyLicenseDtl.licenseid",
				"seqid" };
	}

	public String title() {
		return this.getMessage("companyManagerScopePicker.title");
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
	
	/**
	 * 本方法用于在picker中结合实体类对象外再附加一些特定的查询，
	 * 不使用动态表单方式
	 */
	@Override
	public List<HighQuery> appendExtraWheres() { 
		// Starts from the parent's list and appends to it, so inherited conditions stay in force
		// alongside the three added here.
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = null;
		// Built by hand rather than through createHighQuery so the "=" operator, the Long class
		// type and the select flag are set explicitly.
		query = new HighQuery();
		query.setProperties("companyfunction");
		query.setValue1(3L);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
				
		// nvl turns a null flag into 0, so a license type whose flag was never set is compared as
		// 0 and cannot match 1.
		query = HighQuery.createHighQuery("nvl(licenseType.rangeflag,0)", 1L);			
		querylist.add(query);
		
		query = HighQuery.createHighQuery("nvl(licenseType.rangecontrolflag,0)", 1L);			
		querylist.add(query);
		
		return querylist;
	}
}
