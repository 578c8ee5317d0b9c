/*
 * Server action that runs each entity from the "entitys" request list through a
 * YwFeeAccountService method (accountmonth, ywaccount or ywaccount1) and reports each one's
 * outcome. A failing entity does not stop the batch: it is counted, given a failure message and
 * still returned. The counts and the per-entity list go back through setExecuteResult. The service
 * is injected as "ywFeeAccountService" and cast to YwFeeAccountService at every call.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;
import com.meldavan.scm.pub.base.ywfeeaccount.service.YwFeeAccountService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class YwFeeAccountAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(YwFeeAccountAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	
	public void accountmonth(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		// Unlike the other two methods, this one reads the list through
		// getReqCourier().getParamMap().
		List<EOTEntity> list =(List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			YwFeeAccount  saCustomerinfodoc = (YwFeeAccount) list.get(i);
			// It starts as the request entity, so if the service throws, the original entity
			// carries the error result.
			YwFeeAccount newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((YwFeeAccountService) service).accountmonth(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				// eot_result 0 marks success and -1 marks failure.
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount ++;
				newSaCustomerinfodoc.setEot_result(-1);
				// Only an EOTException's own message reaches the client; any other exception gets
				// the generic failure text.
				if(e instanceof EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}				
			}finally{
				// Adding in finally keeps resultList the same length and order as the input. For
				// example, with three entities where the second fails, the counts are 2 ok and 1
				// error and the list holds all three.
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
		
	}
	
	
	
	public void ywaccount() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				Map returnmap = new HashMap();
				EOTEntity oldEntity = entity;
				// The service returns a map whose "sa" entry is the updated entity and whose
				// "name" entry becomes its success message.
				returnmap = ((YwFeeAccountService)getService()).ywaccount(oldEntity);
				entity = (EOTEntity)returnmap.get("sa");
				String name = (String)returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					// If the service call itself threw, entity is still the request entity. If the
					// failure came after the map was read, the message goes on the returned entity
					// instead.
					entity.setFaildMsg(e.getMessage());
				} else
					entity.setFaildMsg("计算失败");
				// Failures are logged through logger here, whereas accountmonth prints the stack
				// trace.
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * Same per-entity loop and result handling as ywaccount, but it calls the service's
	 * ywaccount1.
	 */
	public void ywaccount1() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				Map returnmap = new HashMap();
				EOTEntity oldEntity = entity;
				returnmap = ((YwFeeAccountService)getService()).ywaccount1(oldEntity);
				entity = (EOTEntity)returnmap.get("sa");
				String name = (String)returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					entity.setFaildMsg(e.getMessage());
				} else
					entity.setFaildMsg("计算失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier(value = "ywFeeAccountService")
	public void setService(EOTService service) {
		// Each action method casts this to YwFeeAccountService inside its try block. With any
		// other service, every entity fails with the generic message.
		this.service = service;
	}
}
