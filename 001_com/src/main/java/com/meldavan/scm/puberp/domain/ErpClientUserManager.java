/*
 * Client-side holder of the logged-in user's ERP profile, kept in one static field shared by all
 * callers. The first call to getErpClientUserInfo asks the eotserver service
 * employee_getErpClientUserInfo for the profile by the platform user's employee id and caches the
 * answer; later calls return the cached copy. The employee, dept, entry and retail store getters
 * all go through that method and return deep copies, so callers can change the results without
 * touching the cached profile.
 */
package com.meldavan.scm.puberp.domain;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.io.IOException;
import java.util.ArrayList;

public class ErpClientUserManager {
	
	/**
	 * Set either by setErpUserInfo or by the first successful lookup, and kept until it is
	 * replaced.
	 */
	private static ErpUserInfo erpUserInfo;

	/**
	 * An instance setter that writes the static field, so it replaces the profile for every
	 * caller.
	 */
	public void setErpUserInfo(ErpUserInfo erpUserInfo) {
		ErpClientUserManager.erpUserInfo = erpUserInfo;
	}
	
	public static ErpUserInfo getErpClientUserInfo() {
		if(ObjectHelper.isNULL(erpUserInfo)){
			//1.获得当前登录用户的登录者
			EmployeeOfPlat user = ClientUserinfo.getInstance().getUser();
			// With no platform login nothing is requested and null is returned, so a later call
			// will try again.
			if(ObjectHelper.isNULL(user)){
				return null;
			}
			//2.利用登录者ID向eotserver请求ERPUser用户信息，并缓存
			Courier reqCourier=new Courier();
			reqCourier.addObject("entitys", new ArrayList<Object>());
			reqCourier.addObject("employeeid", user.getEmployeeId());
			
			EOTReqHelper reqHelper=new EOTReqHelper();
			Courier respCourier=reqHelper.sendRequest(reqCourier,"eotserver","employee_getErpClientUserInfo");
			if(respCourier == null){
				return null;
			} 
			// A response without erpUserInfo caches null, so the next call asks the server again.
			ErpUserInfo userInfo=(ErpUserInfo)respCourier.getParamMap().get("erpUserInfo");
			erpUserInfo=userInfo;
			return erpUserInfo;
		} else {
			return erpUserInfo;
		}
    }
	
	public static Employee getEmployee(){
		if(ObjectHelper.isNULL(getErpClientUserInfo())) {
			return null;
		} else {
			// Copy failures are printed and end in null, the same result as having no profile.
			try {
				return (Employee)ErpClientUserManager.getErpClientUserInfo().getEmployee().deepClone();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
		
	}
	
	public static Dept getDept(){
		if(ObjectHelper.isNULL(getErpClientUserInfo())) {
			return null;
		} else {
			try {
				Dept dept=ErpClientUserManager.getErpClientUserInfo().getDept();
				if(dept == null) {
					return null;
				}
				return (Dept)dept.deepClone();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
		
	}

	public static Entry getEntry(){
		if(ObjectHelper.isNULL(getErpClientUserInfo())) {
			return null;
		} else {
			try {
				Entry entry=ErpClientUserManager.getErpClientUserInfo().getEntry();
				if(entry == null) {
					return null;
				}
				return (Entry)entry.deepClone();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
		
	}

	public static RetailStore getRetailStore(){
		if(ObjectHelper.isNULL(getErpClientUserInfo())) {
			return null;
		} else {
			try {
				RetailStore retailStore=ErpClientUserManager.getErpClientUserInfo().getRetailStore();
				if(retailStore == null) {
					return null;
				}
				return (RetailStore)retailStore.deepClone();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
		
	}

}
