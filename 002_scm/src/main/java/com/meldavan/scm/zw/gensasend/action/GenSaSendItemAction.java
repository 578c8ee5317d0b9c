/*
 * Server-side action whose genSaSend handler reads the entity list and usemm from the request
 * courier. The injected GenSaSendItemService builds a Cert from them, and the reply carries a
 * result flag, a message and that Cert in the entitys list.
 */
package com.meldavan.scm.zw.gensasend.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensasend.service.GenSaSendItemService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 此类是ServerAction,作Servlet,Bean使用，负责服务器端Pojo
 */
@Component
public class GenSaSendItemAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenSaSendItemAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("genSaSendItemService")
	public void setService(EOTService service) {
		this.service = service;
	}

	 
	public void genSaSend() {
		
		List list=(List) this.getReqCourier().getParamMap().get("entitys");
		Long usemm=(Long) this.getReqCourier().getParamMap().get("usemm");
		Long certid=(Long) this.getReqCourier().getParamMap().get("certid");
		// The injected service must be a GenSaSendItemService, or this cast throws
		// ClassCastException before the try block begins.
		GenSaSendItemService genSkService=(GenSaSendItemService) this.service;
		try{
			Cert genSaSend=genSkService.genSaSend(null, list, usemm);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "生成成功");
			//返回生成成功的单据，对应凭证！！！
			List<Cert> respList=new ArrayList<Cert>();
			respList.add(genSaSend);
			this.getRespCourier().addList("entitys", respList, Cert.class);
		}catch(Throwable e){
			e.printStackTrace();
			getRespCourier().addObject("result", "failed");
			getRespCourier().addObject("message", "生成失败");
		}
	}
	
}
