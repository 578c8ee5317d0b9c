/*
 * Shows the header of a single prescription and answers the host screen's callbacks. On "doInit"
 * it loads the prescription by orderid, binds it as the form object, and copies patient, id, sex
 * and age into the callback map. On "getDoctorMessage" it loads one doctor's profile with section
 * and title names and merges it into the map. The xshy picker is limited by a store condition.
 */
package com.meldavan.scm.retail.base.video.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldid) {
		if (fieldid.equals("xshy")) {
			List<HighQuery> queryList = new ArrayList<HighQuery>();
			HighQuery createHighQuery = HighQuery.createHighQuery("sql_wheres", "sql_wheres", "(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
			queryList.add(createHighQuery);
			return queryList;
		}
		return super.getPickerOtherWheres(fieldid);
	}
	
	public PrescriptionForm(Prescription entity, String formId) {
		super(entity, formId);
		setId(formId);
	}
	
	protected EOTTableFormBuilder createFormBuilder() {
		return new EOTTableFormBuilder(getBindingFactory(), this, 1);
	}
	
	public String[] getFormSeparators() {
		return new String[] { "baseinfo" };
	}

	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionForm.class);

	public PrescriptionForm newInstance() {
		return new PrescriptionForm(new Prescription(), "prescription");
	}
	
	public PrescriptionForm() {
		super(new Prescription(), "prescription");
	}
	
	@Override
	public Map doCallBackEvent(String eventid, Map datas) {
		if (eventid.equals("doInit")) {
			// A missing or non-numeric orderid throws NumberFormatException here, before any query
			// runs.
			String orderid = (String) datas.get("orderid");
			String sql = "from Prescription as t where t.prescriptionid=" + Long.parseLong(orderid);
			List queryOnClient = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, sql, new HashMap(), null);
			// The body always reads index 0, so any non-empty result leaves the form and the map
			// holding the first row's values. An empty result changes nothing.
			for (int i = 0; i < queryOnClient.size(); i++) {
				setFormObject(queryOnClient.get(0));
				Prescription object = (Prescription) queryOnClient.get(0);
				String patient = object.getPatient();
				datas.put("patient", patient);
				datas.put("prescriptionid", object.getPrescriptionid());
				String sex = object.getSex();
				// Sex codes "1" and "2" are replaced by display text. Any other value, including
				// null, is passed on unchanged.
				if (sex!=null&&sex.equals("1")) {
					sex="男";
				}else if (sex!=null&&sex.equals("2")) {
					sex="女";
				}
				datas.put("sex", sex);
				datas.put("age", object.getAge());
			}
		}else if (eventid.equals("getDoctorMessage")) {
			String doctorid = (String) datas.get("doctorid");
			// Joins the doctor and employee rows by employeeid and looks up the section name in a
			// dictionary view. jobedu codes 1 to 3 are decoded to title names.
			String sql="select a.times,a.mobilephone,a.telphone,a.employeeid,b.employeename,a.profile,a.specialskill,a.doctorid,"+
						"(select T.ddlname from sys_ddl_all_v t where t.keyword like 'HOSPITALSECTION' AND DDLID=A.SECTION) SECTION,"+
						"decode(a.jobedu,1,'主治医师',2,'副主任医师',3,'主任医师') jobedu\n" + 
					  "  from resa_doctor a, pub_employee b\n" + 
					  " where a.employeeid = b.employeeid\n"+
					  "and a.employeeid="+Long.parseLong(doctorid); 
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, new HashMap(), null);
			// An empty result makes get(0) throw IndexOutOfBoundsException. Otherwise the first
			// row's columns are merged into the callback map.
			EOTMap d = (EOTMap) list.get(0);
			datas.putAll(d);
		}
		return super.doCallBackEvent(eventid, datas);
	}

	@Override
	public void onValueChanged(String property, Object newValue, Object oldValue) {
		if (property.equals("age")) {
		}
		super.onValueChanged(property, newValue, oldValue);
	}
	
}
