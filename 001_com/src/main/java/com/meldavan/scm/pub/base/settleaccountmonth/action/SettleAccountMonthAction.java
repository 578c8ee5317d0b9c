/*
 * Server action for the monthly account close and its rollback. Each handler reads `usemm` and
 * `entryid` as strings from the request's parameter map. It passes them to the service injected
 * under the name `settleAccountMonthService`, cast to `SettleAccountMonthService`. Any exception
 * from the service becomes a failure reply carrying its message, and a normal return becomes a
 * success reply, both with an empty list.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.settleaccountmonth.service.SettleAccountMonthService;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SettleAccountMonthAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Set through `setService`, which selects the bean by qualifier. The handlers cast this field
	 * to `SettleAccountMonthService` before use.
	 */
	public EOTService service;
	

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("settleAccountMonthService")
	public void setService(EOTService service) {
		this.service = service;
	}


	public SettleAccountMonthAction() {
		super();
	}
	
	/**
	 * The parameter reads sit inside the try, so a failure while reading them is also reported as
	 * a failed close. The early return keeps the success reply from following a failure reply.
	 */
	public void settleAccount(){
		try{
			String usemm = (String)this.getReqCourier().getParamMap().get("usemm");
			String entryid = (String)this.getReqCourier().getParamMap().get("entryid");
			((SettleAccountMonthService)this.getService()).settleAccount(usemm,entryid);
		}catch (Exception e) {
			e.printStackTrace();
			this.failed(new ArrayList(),"结账失败，"+e.getMessage());
			return;
		}
		this.success(new ArrayList(),"结账成功");
	}
	
	/**
	 * Here the parameters are read before the try, so only exceptions from the service call are
	 * turned into the rollback failure reply.
	 */
	public void unSettleAccount(){
		String usemm = (String)this.getReqCourier().getParamMap().get("usemm");
		String entryid = (String)this.getReqCourier().getParamMap().get("entryid");
		try{
			((SettleAccountMonthService)this.getService()).unSettleAccount(usemm,entryid);
		}catch (Exception e) {
			e.printStackTrace();
			this.failed(new ArrayList(),"回退结账失败，"+e.getMessage());
			return;
		}
		this.success(new ArrayList(),"回退结账成功！");
	}

	private Logger logger = LoggerFactory.getLogger(SettleAccountMonthAction.class);
}
