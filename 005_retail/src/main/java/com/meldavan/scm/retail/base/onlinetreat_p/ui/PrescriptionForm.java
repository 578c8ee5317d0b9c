/*
 * Drives a prescription edit form: client callbacks load the prescription or the doctor's details
 * through HQL, a birthday change fills in age, and the xshy picker is narrowed to two duifbsh
 * values. Each override does its extra step first and then always hands the call to the EOTForm
 * superclass, so the base behaviour still runs.
 */
package com.meldavan.scm.retail.base.onlinetreat_p.ui;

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

public class PrescriptionForm extends EOTForm{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the no-argument constructor, this one also sets the form id to the model id, which
	 * newInstance relies on.
	 */
	public PrescriptionForm(Prescription prescription,String modelid) {
		super(prescription, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {//分割线
		return new String[] { "baseinfo", "otherinfo"};
	}	

	public boolean getInitFlag() {
		return false;
	}
	
	
	private Logger logger = LoggerFactory.getLogger(PrescriptionForm.class);
	
	
	@Override
	/**
	 * 为xshy字段返回自定义的查询条件，其他字段沿用原来的条件
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldname) {
		// Keeps only rows whose duifbsh is the fixed code or the placepointno of
		// ErpClientUserManager.getRetailStore(), which is read anew on every call.
		if(fieldname.equals("xshy")){
			List<HighQuery> queryList = new ArrayList<HighQuery>();
			queryList.add(HighQuery.createHighQuery("sql_wheres", "sql_wheres", "(model.duifbsh=" + "'ZDA'"+ " or " +
																						"model.duifbsh=" + "'"+ErpClientUserManager.getRetailStore().getPlacepointno()+"'"+")"));
			return queryList;
		}
		return super.getPickerOtherWheres(fieldname);
	}	




	public PrescriptionForm newInstance() {
		return new PrescriptionForm(new Prescription(), "prescription");
	}

	public PrescriptionForm() {
		super(new Prescription(), "prescription");
	}

	/**
	 * 处理输入后，使其他字段产生联动，使用这个方法
	 */
	@Override
	public void onValueChanged(String key, Object value, Object oldValue) {
		// Recomputes age from a new birthday; any exception, such as a non-Date value or a future
		// birthday, is printed and leaves age as it was.
		if(key.equals("birthday")){
			try {
				int age = this.getAgeByBirthDay((Date)value);
				//设置值不会触发联动
				this.setPropertyValueSilent("age",age+"");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onValueChanged(key, value, oldValue);
	}    
    
    
	// 获取整岁年龄
	 public int getAgeByBirthDay(Date birthDay) throws Exception {
	        Calendar cal = Calendar.getInstance();

	        if (cal.getTime().before(birthDay)) { //出生日期晚于当前时间，无法计算
	            throw new IllegalArgumentException(
	                    "The birthDay is before Now.It's unbelievable!");
	        }
	        int yearNow = cal.get(Calendar.YEAR);  //当前年份
	        int monthNow = cal.get(Calendar.MONTH);  //当前月份
	        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
	        cal.setTime(birthDay);
	        int yearBirth = cal.get(Calendar.YEAR);
	        int monthBirth = cal.get(Calendar.MONTH);
	        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
	        int age = yearNow - yearBirth;   //计算整岁数
	        // Example: born 24 years back in the current month on day 15, with today being day 10,
	        // gives 24 - 1 = 23; from day 15 on it stays 24.
	        if (monthNow <= monthBirth) {
	            if (monthNow == monthBirth) {
	                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
	            } else {
	                age--;//当前月份在生日之前，年龄减一
	            }
	        }
	        return age;
	    }	
	/**
	 * 处理客户端回调事件
	 */
	@Override
	public Map doCallBackEvent(String callBackFunName, Map paramMap) {
		// doInit makes the prescription with id orderid the form's object; a missing or
		// non-numeric orderid makes Long.parseLong throw out of this method before any query runs.
		if (callBackFunName.equals("doInit")) {//初始化
			String orderid = (String) paramMap.get("orderid");
			//查询处方
			String prescriptionid ="from Prescription t where t.prescriptionid="+Long.parseLong(orderid);
			List resList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					prescriptionid, new HashMap(), null);
			for(int i=0; i<resList.size(); i++){
				Object obj = resList.get(0);
				this.setFormObject(obj);
			}
		}else if(callBackFunName.equals("getDoctorMessage")){
			String doctorid = (String) paramMap.get("doctorid");
			//查询医生
			String doctor ="from Doctor t where t.doctorid="+Long.parseLong(doctorid);
			List resList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
					doctor, new HashMap(), null);
			for(int i=0; i<resList.size(); i++){
				Doctor d = (Doctor)resList.get(0);
				paramMap.put("profile", d.getProfile());
				paramMap.put("specialskill", d.getSpecialskill());
				paramMap.put("employeename", d.getEmployeename());
			}
		}		
		return super.doCallBackEvent(callBackFunName, paramMap);
	}	
}
