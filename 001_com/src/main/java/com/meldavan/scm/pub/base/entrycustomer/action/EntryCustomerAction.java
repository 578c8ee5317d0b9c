/*
 * Server-side batch commands for customer entries. Each method reads the entitys list from the
 * request and calls EntryCustomerService once per row inside its own try. It marks the row as
 * succeeded or failed, then ends with setExecuteResult carrying the ok count, the error count, a
 * result list and the last error message. A failing row never stops the rest of the batch.
 */
package com.meldavan.scm.pub.base.entrycustomer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrycustomer.service.EntryCustomerService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 根据业务客户look取得客户编号
 */
@Component
public class EntryCustomerAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EntryCustomerAction.class);
	
	public EOTService service;
	public EOTService getService() {return service;}
	/**
	 * Spring injects the bean qualified entryCustomerService here. Every method casts it to
	 * EntryCustomerService, and a failed cast is caught and counted as a row error.
	 */
	@Autowired
	@Qualifier("entryCustomerService")
	public void setService(EOTService service) {this.service = service;}
	
	/**
	 * 手工订阅
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void handSubscribe()  {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		List<EntryCustomer> entryCustomerList = new ArrayList<EntryCustomer>();
		// A missing entitys parameter fails here on size(), before any row is handled.
		for(int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			EntryCustomer formentity = (EntryCustomer) entity;
			try {
				EntryCustomer entryCustomer = ((EntryCustomerService)service).handSubscribe(formentity.getCustomer());
				// A null result skips the row: it counts neither as ok nor as error and gets no
				// message. So okCount plus errorCount can be lower than the input size.
				if(ObjectHelper.isNULL(entryCustomer)) {
					continue;
				}
				// The returned entity takes over the request row's EOT params, and the request row
				// receives the new entrycustomerid, so each side carries the link.
				entryCustomer.resetEOTParams(entity);
				formentity.setEntrycustomerid(entryCustomer.getEntrycustomerid());
				entryCustomerList.add(entryCustomer);
				entity.setSuccessMsg("手工订阅成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				entity.setFaildMsg("手工订阅失败");
				logger.error(e);
				// Only the last failure's message survives. For example, with three rows where
				// rows one and three fail, errorCount is 2 and errorMsg holds row three's message.
				errorMsg = e.getMessage();
			}
		}
		// Only the subscribed entities are returned, so this list can be shorter than the input.
		setExecuteResult(okCount, errorCount, entryCustomerList, errorMsg);
	}

	/**
	 * 客户定性 生成业务申请
	 */
	public void genFirstApprove() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		List<EntryCustomer> entryCustomerList = new ArrayList<EntryCustomer>();
		for(int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				((EntryCustomerService)service).genFirstApprove(entity);
				entity.setSuccessMsg("首营申请成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setFaildMsg("首营申请失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}
		}
		// entryCustomerList is never filled in this method, so the outcome reaches the caller only
		// through the counts, the error message and the messages set on the request rows.
		setExecuteResult(okCount, errorCount, entryCustomerList, errorMsg);
	}
	
	/**
	 * 主档的销售恢复
	 */
	public void saStart() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		// toUsestatus is read before the loop, so a value that is not a Long throws here and stops
		// the whole batch before any row runs.
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus"); 
		List<EntryCustomer> resultList = new ArrayList<EntryCustomer>();
		for(int i = 0; i < entitys.size(); i++) {
			EntryCustomer entryCustomer= entitys.get(i);
			// Starts as the request row, so if the service call throws, the finally block still
			// returns the original row carrying its failure message.
			EntryCustomer newentryCustomer =entryCustomer;
			try {
				newentryCustomer = ((EntryCustomerService)service).updateUsestatus(entryCustomer,toUsestatus);
				newentryCustomer.resetEOTParams(entryCustomer);
				// Unlike the other commands, success is recorded by setting eot_result to 0 and
				// eot_message directly.
				newentryCustomer.setEot_result(0);
				newentryCustomer.setEot_message("销售恢复成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entryCustomer.setFaildMsg("销售恢复失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}finally{
				// Adding in the finally block keeps the result list one-to-one with the input, in
				// the same order.
				resultList.add(newentryCustomer);
			}
			
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}

	/**
	 * 主档的禁止销售
	 */
	public void saStop() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus"); 
		List<EntryCustomer> resultList = new ArrayList<EntryCustomer>();
		for(int i = 0; i < entitys.size(); i++) {
			EntryCustomer entryCustomer= entitys.get(i);
			EntryCustomer newentryCustomer =entryCustomer;
			try {
				// Same flow as saStart with the target status taken from the request; only the
				// messages differ.
				newentryCustomer = ((EntryCustomerService)service).updateUsestatus(entryCustomer,toUsestatus);
				newentryCustomer.resetEOTParams(entryCustomer);
				newentryCustomer.setSuccessMsg("销售禁止成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entryCustomer.setFaildMsg("销售禁止失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}finally{
				resultList.add(newentryCustomer);
			}
			
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}
	
	/**
	 * 主档的质量恢复
	 */
	public void qualityStart() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo"); 
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus"); 

		List<EntryCustomer> resultlist = new ArrayList<EntryCustomer>();
		for(int i = 0; i < entitys.size(); i++) {
			EntryCustomer entryCustomer= entitys.get(i);
			EntryCustomer newentryCustomer =entryCustomer;
			try {
				// The quality variant also passes changeMemo to updateGspUsestatus along with the
				// target status.
				newentryCustomer = ((EntryCustomerService)service).updateGspUsestatus(entryCustomer,changeMemo,toUsestatus);
				newentryCustomer.resetEOTParams(entryCustomer);
				newentryCustomer.setSuccessMsg("质量恢复成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// The failure message lands on newentryCustomer. That is still the request row if
				// the service call itself threw, or the returned row if a later step threw.
				newentryCustomer.setFaildMsg("质量恢复失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}finally{
				resultlist.add(newentryCustomer);
			}
			
		}
		setExecuteResult(okCount, errorCount, resultlist, errorMsg);
	}

	/**
	 * 主档的质量禁止
	 */
	public void qualityStop() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EntryCustomer> entitys = (List<EntryCustomer>) getParamFromReq("entitys");
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo"); 
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus"); 

		List<EntryCustomer> resultlist = new ArrayList<EntryCustomer>();
		for(int i = 0; i < entitys.size(); i++) {
			EntryCustomer entryCustomer= entitys.get(i);
			EntryCustomer newentryCustomer =entryCustomer;
			try {
				newentryCustomer = ((EntryCustomerService)service).updateGspUsestatus(entryCustomer,changeMemo,toUsestatus);
				newentryCustomer.resetEOTParams(entryCustomer);
				newentryCustomer.setSuccessMsg("质量禁止成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newentryCustomer.setFaildMsg("质量禁止失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}finally{
				resultlist.add(newentryCustomer);
			}
			
		}
		setExecuteResult(okCount, errorCount, resultlist, errorMsg);
	}

	/**
	 * 批量修改首营日期
	 */
	@SuppressWarnings("unchecked")
	public void modifyFirstAppDate() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		// One firstdate from the request is applied to every row.
		Date firstdate = (Date) getReqCourier().getParamMap().get("firstdate");
		for(int i = 0; i < entitys.size(); i++) {
			EOTEntity entity =  entitys.get(i);
			try {
				((EntryCustomerService)service).modifyFirstAppDate(entity,firstdate);
				entity.setSuccessMsg("修改首营日期成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setFaildMsg("修改首营日期失败");
				logger.error(e);
				errorMsg = e.getMessage();
			}
			
		}
		// The request list itself is returned, with each row carrying its own success or failure
		// message.
		setExecuteResult(okCount, errorCount, entitys, errorMsg);
	}
}
