/*
 * Records a sales invoice against each FinComDtl row in the request's "entitys" list. Each row is
 * passed, together with one shared InvoInfoTemp from the courier, to FinComDtlService.genSaInvno.
 * Rows are handled independently, and every row comes back in input order with success or failure
 * text. The results and counts are then reported through setExecuteResult.
 */
package com.meldavan.scm.pub.base.fincom.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.fincom.domain.FinComDtl;
import com.meldavan.scm.pub.base.fincom.service.FinComDtlService;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinComDtlAction extends EOTServerAction{
    
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FinComDtlAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("finComDtlService")
	public void setService(EOTService service) {
		this.service = service;
	} 	
	
	
	/**
	 * 生成销售发票
	 */
	public void genSaInvno(){
		int okCount=0; 
		int errorCount=0;
		List entitys = (List) getParamFromReq("entitys");
		//从Courier中获取封装好的发票
		InvoInfoTemp invoInfoTemp = (InvoInfoTemp) getReqCourier().getParamMap().get("invoInfoTemp");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){ 
			FinComDtl salesSettlement = (FinComDtl) entitys.get(i);
			FinComDtl newSalesSettlement = salesSettlement ;
			try { 
				newSalesSettlement = ((FinComDtlService)this.service).genSaInvno(salesSettlement, invoInfoTemp); 
				// Success is marked with result 1 here, where FinComDocAction uses 0. The failure
				// branch below sets only a message and leaves eot_result untouched.
				newSalesSettlement.setEot_result(1);
				newSalesSettlement.setSuccessMsg("录入发票成功");
				okCount++;
			} catch (Exception e) {
	             errorCount++;
	             if (e instanceof EOTException) {
	            	 newSalesSettlement.setFaildMsg("录入发票失败，原因："+ e.getMessage());
	             }else {
	            	 newSalesSettlement.setFaildMsg("录入发票失败");
				}
	             logger.error(e);
			}finally {
				respList.add(newSalesSettlement);
			}
		}
		 setExecuteResult(okCount, errorCount, respList);
	}
}
