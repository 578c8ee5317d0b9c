/*
 * Edit form for a Prescription record that fills itself from callback events. doInit loads a
 * prescription by id, and getDoctorMessage copies doctor details into the caller's map. Changing
 * the birthday fills in the age, and the "xshy" picker gets an extra filter.
 */
package com.meldavan.scm.retail.base.onlinetreat_d.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.doctor.domain.Doctor;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PrescriptionForm extends EOTForm {


	private static final long serialVersionUID = 1L;

	public PrescriptionForm(Prescription model, String formId) {
		super(model, formId);
		// Unlike the no-argument constructor and newInstance, which fix the id to "prescription",
		// this keeps the caller's form id as the component id too.
		setId(formId);
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTForm#getFormSeparators()
	 */
	public String[] getFormSeparators() {
		return new String[]{"baseinfo","otherinfo"};
	}
	
	
	public boolean getInitFlag() {
		return false;
	}

	private Logger logger = LoggerFactory.getLogger(PrescriptionForm.class);

	/**
	 * 
	 * 功能(function):拾取器通用选择界面,若有其它查询条件，在此新增
	 *<br>返回列表，供父过程调用。
	 */
	public List<HighQuery> getPickerOtherWheres(String keyname) {
		// Only the "xshy" picker gets one sql_wheres condition: duifbsh is either the fixed code
		// or the current retail store's place-point number. Any other key falls back to the
		// parent's conditions.
		if (keyname.equals("xshy")){
			List<HighQuery> queryList = new ArrayList<HighQuery>();
			HighQuery createHighQuery = HighQuery.createHighQuery("sql_wheres", 
					"sql_wheres","(model.duifbsh='ZDA' or model.duifbsh='"+ErpClientUserManager.getRetailStore().getPlacepointno()+"')");
			queryList.add(createHighQuery);
			return queryList;
		}
		return super.getPickerOtherWheres(keyname);
	}	
	/**
	 * 
	 * 功能(function):返回一个使用新Prescription对象的表单。
	 */
	public PrescriptionForm newInstance() {
		PrescriptionForm pf = new PrescriptionForm(new Prescription(),"prescription");
		return pf;
	}
	public PrescriptionForm() {
		super(new Prescription(),"prescription");
	}
	@Override
	public void onValueChanged(String propertyName, Object newValue,
			Object oldValue) {
		// A birthday change recomputes age and stores it as a string. Any exception, such as a
		// future date or a non-Date value, is printed and leaves age unchanged; the parent handler
		// still runs.
		if(propertyName.equals("birthday")) {
			try {
				int ageByBirthDay = getAgeByBirthDay((Date) newValue);
				super.setPropertyValueSilent("age",ageByBirthDay+"");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(propertyName, newValue, oldValue);
	}
	/**
	 * Age is the year difference, minus one if this year's birthday has not yet come. For example,
	 * a difference of 34 in the birth month, with today's day 10 before birth day 15, gives 33.
	 */
	public int getAgeByBirthDay(Date birthDay) throws Exception {  
        Calendar cal = Calendar.getInstance();  
        // Rejects a birth date later than the current time.
        if (cal.getTime().before(birthDay)) { 
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");  
        }  
        int yearNow = cal.get(Calendar.YEAR);  
        int monthNow = cal.get(Calendar.MONTH);  
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);  
        cal.setTime(birthDay);  
     
        int yearBirth = cal.get(Calendar.YEAR);  
        int monthBirth = cal.get(Calendar.MONTH);  
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);  
       
        int age = yearNow - yearBirth;   
   
        if (monthNow <= monthBirth) {  
            if (monthNow == monthBirth) {  
               if (dayOfMonthNow < dayOfMonthBirth) {
            	   age--;
               }
            }else{  
             age--; 
            }
        }  
       
        return age;  
    } 

	@Override
	public Map doCallBackEvent(String eventid, Map params) {
		// orderid must parse as a long or parsing throws. A non-empty result sets its first row as
		// the form object, and an empty one leaves the form unchanged.
		if(eventid.equals("doInit")) {
			String orderid = (String)params.get("orderid");
			String hql = "from Prescription t where t.prescriptionid="+Long.parseLong(orderid);
			
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, new HashMap(), null);
			for(int i=0;i<list.size();i++) {
				setFormObject(list.get(0));
			}
		}else if(eventid.equals("getDoctorMessage")) {
			// Copies profile, special skill and name from the first matching Doctor into params,
			// so the caller reads them from the map it passed.
			String doctorid = (String)params.get("doctorid");
			String hql = "from Doctor t where t.doctorid="+Long.parseLong(doctorid);
			List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, new HashMap(), null);
			for(int i=0;i<list.size();i++) {
				Doctor d = (Doctor) list.get(0);
				params.put("profile", d.getProfile());
				params.put("specialskill", d.getSpecialskill());
				params.put("employeename", d.getEmployeename());
			}
		}
		// Both events, and any other id, end by delegating to the parent and returning its map.
		return super.doCallBackEvent(eventid, params);
	}
	
	
}
