/*
 * Runs month-end actions over a batch of fee-account entities taken from the request's "entitys"
 * parameter, handing each one to the injected FeeAccountService and reporting success or failure
 * per item. Both actions follow the same pattern. A failing item is counted and flagged but never
 * stops the loop. The entity, whether result or input, is added to the response list in a finally
 * block. The totals and that list go back through setExecuteResult.
 */
package com.meldavan.scm.pub.base.feeaccount.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.pub.base.feeaccount.service.FeeAccountService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeeAccountAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeeAccountAction.class);
	/**
	 * Injected as the bean named feeAccountService; both actions cast it to FeeAccountService
	 * inside their try blocks, so wiring any other EOTService makes every item fail and be counted
	 * as an error.
	 */
	public EOTService service;
 

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("feeAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}

	//帐套月结
	public void accountmonth1() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			FeeAccount saCustomerinfodoc = (FeeAccount) list.get(i);
			// Starts as the input so that, if the service call throws, the input entity is what
			// gets flagged and returned.
			FeeAccount newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((FeeAccountService) this.service)
						.accountmonth1(saCustomerinfodoc);
				// Copies the request-side EOT parameters from the input onto the entity the
				// service returned, which may be a different object.
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(Integer.valueOf(0));
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(Integer.valueOf(-1));
				// An EOTException's own message is passed back to the caller; any other exception
				// is reported only with a generic failure text.
				if ((e instanceof EOTException))
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				else
					newSaCustomerinfodoc.setEot_message("操作失败");
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}

		}

		setExecuteResult(okCount, errorCount, resultList);
	}
	//月结
	 public void  feeaccount(){
		 int okCount = 0;
		 int errorCount = 0;
		  
		 List<EOTEntity> entitys = (List) getParamFromReq("entitys");
		 List<EOTEntity> respList = new ArrayList();
		 for (int i = 0; i < entitys.size(); i++) {
	         EOTEntity entity = (EOTEntity) entitys.get(i);
	         try {
	          Map returnmap = new HashMap();
	          EOTEntity oldEntity = entity;
	        
	          // The service answers with a map in which "sa" holds the updated entity and "name"
	          // the text used as that entity's success message.
	          returnmap=((FeeAccountService)getService()).feeaccount(oldEntity);
	          entity=(EOTEntity)returnmap.get("sa");
	          String name=(String)returnmap.get("name");
	          entity.resetEOTParams(oldEntity);		          
	          entity.setSuccessMsg(name); 
	          okCount++;
	         } catch (Exception e){
	            errorCount++;
	            if (e instanceof EOTException)
	              entity.setFaildMsg(e.getMessage());
	            else {
	              entity.setFaildMsg("更新失败");
	            }
	            this.logger.error(e);
	         } finally{
	        	 respList.add(entity);
	         }
	      }

	      setExecuteResult(okCount, errorCount, respList);
		 
	 }
}
