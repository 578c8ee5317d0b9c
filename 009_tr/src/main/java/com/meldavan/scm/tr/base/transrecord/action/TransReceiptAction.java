/*
 * Server action for transport receipts. Its backrecord handler applies a receipt to each entity in
 * the request, one at a time, through TransReceiptService.backrecord. Each entity comes back
 * carrying a success or failure message, so one failed row does not stop the rest.
 */
package com.meldavan.scm.tr.base.transrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;
import com.meldavan.scm.tr.base.transrecord.service.TransReceiptService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TransReceiptAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TransReceiptAction.class);
	public EOTService service;

	public EOTService getService() {  
		return service;  
	} 

	@Autowired
	@Qualifier(value = "transReceiptService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Reads the entitys list and the employeename parameter from the request; entitys must be
	 * non-null, or size() throws before any row is handled.
	 */
	public void backrecord(){
		List entitys = (List)getParamFromReq("entitys");
		String employeename = (String) this.getReqCourier().getParamMap().get("employeename");
		List<EOTEntity> respList = new ArrayList();
		for(int i = 0; i<entitys.size();i++){
			TransReceipt htb = (TransReceipt) entitys.get(i);
			try{
				// Keeps the request entity so its EOT parameters can be copied onto the returned
				// one; if the service throws, htb still points at this original, and that is what
				// gets reported.
				TransReceipt htbOld = htb;
				// service must be a TransReceiptService, or the cast throws and the row is marked
				// failed.
				htb = ((TransReceiptService)service).backrecord(htbOld,employeename);
				htb.resetEOTParams(htbOld);
				htb.setSuccessMsg("回执设置成功");
			}
			catch (Exception e) {
				if(e.getMessage() != null && e.getMessage().contains("")){
					htb.setFaildMsg("回执设置失败，原因："+e.getMessage());
				}else{
					htb.setFaildMsg("回执设置失败");
				}
				logger.error(e.getMessage());
			}
			finally{
				// The finally block adds the entity whether it succeeded or failed, so the
				// response has one entry per input, in input order.
				respList.add(htb);
			}
		}
		// The whole list goes back as a success even when some rows failed; the outcome of each
		// row is in that entity's message.
		success(respList,"",true);
	}
	
}
