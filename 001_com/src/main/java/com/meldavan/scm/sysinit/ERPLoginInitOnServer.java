/*
 * Resolves which entry a user belongs to right after server-side login, and stores that entry's id
 * as the user's subsystem id. The employee's department id is used as a company id.
 * getEntryByCompanyID then walks up the company parent chain until it reaches a company that has
 * at least one entry.
 */
package com.meldavan.scm.sysinit;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.base.LoginServiceInterface;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.List;

/**
 * 登录系统之后的初始化
 * 
 */
public class ERPLoginInitOnServer implements LoginServiceInterface {
	
	/**
	 * 初始化 
	 * @param dao Eot数据库接口
	 * @param userinfo 用户登录信息对象
	 */
	@Override
	public void init(EOTDao dao, ServerUserinfo userinfo) {
		try {
			EmployeeOfPlat user=userinfo.getUser();
			// Any exception here is printed and leaves the subsystem id as it was, so a lookup
			// failure does not abort init.
			Entry entry=getEntryByCompanyID(dao,user.getDeptid());
			user.setSubsystemid(entry.getEntryid());
		}catch (Exception e ) {
			e.printStackTrace();
		}

	}
	@SuppressWarnings("unchecked")
	public Entry getEntryByCompanyID(EOTDao dao,Long companyid){
		// A null company id, or a company that cannot be found, yields a new Entry whose id is 0
		// rather than null.
		if(companyid==null){
			Entry entry=new Entry();
			entry.setEntryid(0l);
			return entry;
		}else{
			List<Entry> entryList = dao.findByProperty(Entry.class, "entrycompanyid", companyid);
			if(ObjectHelper.isNULL(entryList) || entryList.size()<1){
				// 本公司无账套时沿上级公司查找
				Company company=(Company)dao.findByPK(Company.class,"companyid",companyid);
				// Example: company 12 has no entries and its parent 5 has two, so the call for 12
				// recurses with 5 and returns the first of 5's entries.
				if(!ObjectHelper.isNULL(company)){
					Long parentCompanyid=company.getParentcompanyid();
					return getEntryByCompanyID(dao,parentCompanyid);
					
				}else{
					Entry entry=new Entry();
					entry.setEntryid(0l);
					return entry;
				}
			}else{
				return  entryList.get(0);
			}
		}
	}
}
