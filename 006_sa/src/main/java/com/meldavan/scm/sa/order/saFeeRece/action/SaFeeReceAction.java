/*
 * Server action that confirms or unconfirms the SaFeeRece entities in the request parameter
 * "entitys" through the service injected as "saFeeReceService". Both methods handle each entity
 * separately. Each result is marked with eot_result 0 and a message on success, or -1 and a
 * message on failure. All results are returned with the success and failure counts through
 * setExecuteResult.
 */
package com.meldavan.scm.sa.order.saFeeRece.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;
import com.meldavan.scm.sa.order.saFeeRece.service.SaFeeReceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 功能描述：   销售费用收款单
 */
@Component
public class SaFeeReceAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaFeeReceAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="saFeeReceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list  = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SaFeeRece saFeeRece = (SaFeeRece) list.get(i);
			SaFeeRece newfeeReceive = saFeeRece;
			try {
				newfeeReceive = ((SaFeeReceService)service).confirm(saFeeRece);
				// The input man is read from the request entity and set on the service's result
				// after resetEOTParams. Because this setter runs last, the result carries the
				// request's employee whatever the service or the reset left there.
				Employee employee = saFeeRece.getInputMan();
				newfeeReceive.resetEOTParams(saFeeRece);
				newfeeReceive.setInputMan(employee);
				newfeeReceive.setEot_result(0);
				newfeeReceive.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				// If the service call threw, newfeeReceive is still the request entity. If a later
				// step threw, it is the service's result. The -1 status and message go on
				// whichever object is then added to the list.
				errorCount++;
				newfeeReceive.setEot_result(-1);
				if(e instanceof EOTException){
					newfeeReceive.setEot_message(e.getMessage());
				}else{
					newfeeReceive.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newfeeReceive);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Follows the same steps as confirm but calls the service's unconfirm.
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list  = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SaFeeRece saFeeRece = (SaFeeRece) list.get(i);
			SaFeeRece newfeeReceive = saFeeRece;
			try {
				newfeeReceive =  ((SaFeeReceService)service).unconfirm(saFeeRece);
				Employee employee = saFeeRece.getInputMan();
				newfeeReceive.resetEOTParams(saFeeRece);
				newfeeReceive.setInputMan(employee);
				newfeeReceive.setEot_result(0);
				newfeeReceive.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newfeeReceive.setEot_result(-1);
				if(e instanceof EOTException){
					newfeeReceive.setEot_message(e.getMessage());
				}else{
					newfeeReceive.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newfeeReceive);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
