/*
 * Resolves the logged-in platform user into an ErpUserInfo holding the matching employee,
 * department, Entry and retail store. getErpServerUserInfo builds that bundle once and keeps it in
 * the platform cache per employee id for a day. getErpServerUser, getErpServerDept and
 * getErpServerEntry each read one part of it. Entry lookup walks the company hierarchy upward
 * through getEntryByCompanyID, which the employee and department paths share.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.cache.EOTCachedObject;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.puberp.domain.ErpUserInfo;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ErpService extends AbstractEOTService{
	private Logger logger = LoggerFactory.getLogger(ErpService.class);
	/**
	 * 客户端缓存
	 */
	private static ThreadLocal<ErpUserInfo> userinfoCache = new ThreadLocal<ErpUserInfo>();

	/**
	 * 获取当前登录用户信息
	 * 
	 * @return 当前登录用户信息
	 */
	public ErpUserInfo getErpServerUserInfo() {
		// Returns null when no platform user is logged in, and also when any lookup throws, since
		// exceptions are printed and swallowed here.
		try {
			EmployeeOfPlat user = getUser();
			if(ObjectHelper.isNULL(user)){
				return null;
			}
			return getErpServerUserInfo(user);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 获取用户信息，优先从缓存读取
	 * @param user
	 * @return 用户信息
	 */
	private ErpUserInfo getErpServerUserInfo(EmployeeOfPlat user){
		// Cache key is the employee id under the userinfo region; only a hit skips the DAO lookups
		// below.
		ErpUserInfo userInfo = (ErpUserInfo) getCachedValue("userinfo",user.getEmployeeId().toString());
		if (userInfo == null) {
			// When the employee is not found, this empty ErpUserInfo is returned without being
			// cached, so callers get null parts and the lookups repeat on the next call.
			userInfo = new ErpUserInfo();
			Employee erpEmployee = (Employee) getDao().findByPK(Employee.class, "employeeId", user.getEmployeeId());
			if (!ObjectHelper.isNULL(erpEmployee)) {
				userInfo.setEmployee(erpEmployee);
				Long deptId = erpEmployee.getDeptid();
				if (!ObjectHelper.isNULL(deptId)) {
					Dept dept = (Dept) getDao().findByPK(Dept.class, "deptId", deptId);
					userInfo.setDept(dept);
					// The department id is used as the starting company id for the upward Entry
					// search.
					Entry entry = getEntryByCompanyID(deptId);
					if (!ObjectHelper.isNULL(entry)) {
						userInfo.setEntry(entry);
					}
				}
				
				if(erpEmployee.getPlacepointid()!=null){
					RetailStore retailStore = (RetailStore)getDao().findByPK(RetailStore.class, "placepointid",
							erpEmployee.getPlacepointid());
					userInfo.setRetailStore(retailStore);
				}
				// 24*60*60*1000 ms is 86,400,000 ms, so the bundle is cached for one day.
				EOTCachedObject obj = new EOTCachedObject(24*60*60*1000L,userInfo);
				putValueToCache("userinfo", user.getEmployeeId().toString(), obj);
			}
		}
		return userInfo;
	}
	
	public Entry getEntryByEmployeeId(Long employeeId){
		Employee employee = (Employee) getDao().findByPK(Employee.class, "employeeId", employeeId);
		if(!ObjectHelper.isNULL(employee)){
			Long deptid = employee.getDeptid();
			if(!ObjectHelper.isNULL(deptid)){
				return getEntryByCompanyID(deptid);
			}
		}
		return null;
	}
	
	/**
	 * 根据companyid的向上追溯到最近的法人
	 * @param companyid
	 * @return entry
	 */
	public Entry getEntryByCompanyID(Long companyid){
		// A null id, also reached when the walk passes the top company, ends with a placeholder
		// Entry whose entryid is 0 rather than null.
		if(companyid == null){
			Entry entry = new Entry();
			entry.setEntryid(0L);
			return entry;
		}
		List<Entry> entryList = getDao().findByProperty(Entry.class, "entrycompanyid", companyid);
		// The first Entry registered for this company wins; otherwise the search repeats on the
		// parent, so for company 30 with no Entry, parent 20 with none and grandparent 10 with
		// one, the result is 10's Entry.
		if(!ObjectHelper.isNULL(entryList)&&entryList.size()>=1){
			return entryList.get(0);
		}
		
		Company company = (Company) getDao().findByPK(Company.class, "companyid", companyid);
		if(!ObjectHelper.isNULL(company)){
			Long parentCompanyid = company.getParentcompanyid();
			return getEntryByCompanyID(parentCompanyid);
		}
		
		// An id with neither an Entry nor a Company row also yields the placeholder with entryid
		// 0.
		Entry entry = new Entry();
		entry.setEntryid(0L);
		return entry;
	}
	/**
	 * 通过仓库编号获取商主
	 * @param storageid
	 * @return
	 */
	public Entry getEntryByStroageid(Long storageid){
		// Unlike the company search, this returns null, not a placeholder, when the storage or its
		// entryid is missing.
		Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
		if(!ObjectHelper.isNULL(storage)){
			Long entryid = storage.getEntryid();
			if(!ObjectHelper.isNULL(entryid)){
				Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * 根据companyid 向上层追溯获取法人
	 * @deprecated
	 * @param companyid
	 * @return
	 * @throws Exception
	 */
	@Deprecated
	public Entry getEntryByCompanyID_New(Long companyid) throws Exception{
		// Selects companies with selfflag 1 from a connect-by walk starting at companyid; for each
		// in the order returned, its Entry with the largest entryid is the result, and null when
		// none has one.
		String hql = " from " + Company.class.getName() +" as o "
			   + "   where o.selfflag = 1 "
		       + " connect by parentCompany.companyid "
		       + " start with companyid =:companyid ";
		Map params = new HashMap();
		params.put("companyid", companyid);
		List<Company> companyList = getDao().executeHqlSelect(hql, params);
		if(!ObjectHelper.isNULL(companyList)){
			hql=" from "+Entry.class.getName()+" as o where o.entrycompanyid=:entrycompanyid order by o.entryid desc";
			for(Company company : companyList){
				params = new HashMap();
				params.put("entrycompanyid", company.getCompanyid());
				List<Entry> entryList = getDao().executeHqlSelect(hql, params);
				if(!ObjectHelper.isNULL(entryList)){
					return entryList.get(0);
				}
			}
		}
		
		return null;
	}
	
	

	/**
	 * 获取当前登录用户
	 * 
	 * @return 当前登录用户
	 */
	public Employee getErpServerUser() {
		// getErpServerUserInfo is called twice here and in the two getters below; the second call
		// normally hits the cache filled by the first.
		if (!ObjectHelper.isNULL(getErpServerUserInfo())) {
			return getErpServerUserInfo().getEmployee();
		}
		return null;
	}

	/**
	 * 获取当前登录部门
	 * 
	 * @return 当前登录部门
	 */
	public Dept getErpServerDept() {
		if (!ObjectHelper.isNULL(getErpServerUserInfo())) {
			return getErpServerUserInfo().getDept();
		}
		return null;
	}

	/**
	 * 获取当前登录公司
	 * 
	 * @return 当前登录公司
	 */
	public Entry getErpServerEntry() {
		if (!ObjectHelper.isNULL(getErpServerUserInfo())) {
			return getErpServerUserInfo().getEntry();
		}
		return null;
	}
}
