/*
 * Edit form for a single license class detail row whose main job is narrowing the license type
 * picker. When that picker opens, it reads the parent LicenseClass from the form's working object
 * and builds one raw SQL condition. That condition keeps only license types flagged for the
 * parent's data type and drops types already linked to the same document in the current entry. Any
 * other property's picker falls back to the inherited conditions.
 */
package com.meldavan.scm.gsp.base.licenseclass.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClassDtl;
import com.meldavan.scm.pub.constant.LicenseClassType;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseClassDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public LicenseClassDtlForm(LicenseClassDtl licenseClassDtl, String modelid) {
		super(licenseClassDtl, modelid);
		
		setId(modelid);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo","otherinfo"};
	}

	public boolean getInitFlag() {
		
		return false;
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String propertyName) {
		// The working copy, not the bound entity, is read so that the parent currently attached to
		// the row decides the filter.
		LicenseClassDtl det = (LicenseClassDtl) getTmpFormObject();

		LicenseClass cls= det.getLicenseClass();
		if ("licenseType.licensetypeid".equals(propertyName)) {
			List<HighQuery> querylist = new ArrayList();

			Long docid =	cls.getDocid();
			Long datatype = cls.getDatatype();
	
			String wheres = "";
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// Each data type checks its own flag column, with nvl counting a null flag as 0 so
			// only an explicit 1 passes. For example, a goods class with docid 5 in entry 3 gives
			// nvl({alias}.goodsflag,0)=1 plus a not exists subquery on gsp_license_class_dtl with
			// t.entryid=3 and t.docid=5, and the {alias} token is passed through unchanged.
			if (datatype.equals(LicenseClassType.GOODS)) {
				wheres = " nvl({alias}.goodsflag,0)=1 ";
				// The duplicate exclusion is added only when the parent already has a docid,
				// because a header without one has no saved detail rows to compare against.
				if(!ObjectHelper.isNULL(docid)) {
					wheres = wheres + " and not exists (select 1 "
							+"  from gsp_license_class_dtl t "
							+ " where {alias}.licensetypeid = t.licensetypeid "
							+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
							+ "   and t.docid="+docid+")";
				}
				query.setValue1(wheres);
			} else if (datatype.equals(LicenseClassType.SUPLLYER)) {
				wheres = " nvl({alias}.supplyflag,0)=1 " ;
				if(!ObjectHelper.isNULL(docid)) {
					wheres = wheres + " and not exists (select 1 "
							+"  from gsp_license_class_dtl t "
							+ " where {alias}.licensetypeid = t.licensetypeid "
							+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
							+ "   and t.docid="+docid+")";
				}
				query.setValue1(wheres);
			} else if (datatype.equals(LicenseClassType.CUSTOMER)) {
				wheres = " nvl({alias}.customflag,0)=1 ";
				if(!ObjectHelper.isNULL(docid)) {
					wheres = wheres + " and not exists (select 1 "
							+"  from gsp_license_class_dtl t "
							+ " where {alias}.licensetypeid = t.licensetypeid "
							+ "   and t.entryid="+ErpClientUserManager.getEntry().getEntryid() 
							+ "   and t.docid="+docid+")";
				}
				query.setValue1(wheres);
			}
			query.setSelect(true);

			querylist.add(query);
			return querylist;
		}
		// Every property except the license type picker keeps the behaviour inherited from
		// EOTForm.
		return super.getPickerOtherWheres(propertyName);
	}

	private Logger logger = LoggerFactory.getLogger(LicenseClassDtlForm.class);

}
