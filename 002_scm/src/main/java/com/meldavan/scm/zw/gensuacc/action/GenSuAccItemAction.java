/*
 * Server action whose genSuAcc handler reads the entitys list and usemm from the request and
 * passes them to the injected GenSuAccItemService. It replies with a result flag, a message and
 * the created Cert as the entitys list. On an exception from the service, the reply carries failed
 * and a failure message, with no entitys.
 */
package com.meldavan.scm.zw.gensuacc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensuacc.service.GenSuAccItemService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GenSuAccItemAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenSuAccItemAction.class);	
	public EOTService service;
	public EOTService getService(){
	    return this.service;
	}
	 
	/**
	 * Injected with the bean named genSuAccItemService, which genSuAcc needs to be a
	 * GenSuAccItemService.
	 */
	@Autowired
	@Qualifier("genSuAccItemService")
	public  void setService(EOTService service){
		this.service = service;
	}
	
	public void genSuAcc(){
		List list = (List)getReqCourier().getParamMap().get("entitys");
		Long usemm = (Long)getReqCourier().getParamMap().get("usemm");
		Long certid = (Long)getReqCourier().getParamMap().get("certid");
		
		// This cast sits outside the try, so a service of another type throws instead of producing
		// a failed reply.
		GenSuAccItemService genSkService = (GenSuAccItemService)service;
		
		try{
			Cert cert = genSkService.genSuAcc(list,usemm);
			
			//返回
			getRespCourier().addObject("result","success");	
			getRespCourier().addObject("message","生成成功");	
			List<Cert> respList = new ArrayList<Cert>();
			respList.add(cert);
			getRespCourier().addList("entitys", respList,Cert.class);			
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().addObject("result","failed");	
			getRespCourier().addObject("message","生成失败");	
		}
	}

}
