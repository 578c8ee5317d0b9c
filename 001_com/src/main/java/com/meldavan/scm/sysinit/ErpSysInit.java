/*
 * Runs on the client to publish the current user's employee, department and entry ids as named
 * placeholders in EOTApplicationContext. It also copies the entry id into the client user's
 * subsystem id. Each step has its own try block, so a null user, dept or entry only skips that
 * step and the others still run.
 */
package com.meldavan.scm.sysinit;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTApplicationContext;
import com.meldavan.platform.base.SystemInitInterface;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.puberp.domain.ErpUserInfo;

/**
 * 系统初始化
 * 
 */
public class ErpSysInit  implements SystemInitInterface{
	
	/**
	 * 初始化
	 */
	@Override
	public void init() {
		ErpUserInfo userInfo = ErpClientUserManager.getErpClientUserInfo();
		Entry entry = ErpClientUserManager.getEntry();
		Dept dept = ErpClientUserManager.getDept();
		//替换用户ID
		try {
			EOTApplicationContext.addAttribue("${人员ID}", userInfo.getEmployee().getEmployeeId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		//替换部门id
		try {
			EOTApplicationContext.addAttribue("${部门ID}", dept.getDeptId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		//替换核算帐套
		try {
			EOTApplicationContext.addAttribue("${核算账套ID}", entry.getEntryid());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		//前後端ID一致
		try {
			// This matches the value ERPLoginInitOnServer sets on the server-side user at login.
			ClientUserinfo.getInstance().getUser().setSubsystemid(entry.getEntryid());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
