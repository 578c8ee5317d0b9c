/*
 * Server action for "genSk" requests. It reads the selected rows and the usemm month from the
 * request courier and has GenSkItemService build a Cert from them. It replies with a result flag
 * and a message, plus, on success, a one-element "entitys" list holding that Cert.
 */
package com.meldavan.scm.zw.gensk.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.gensk.service.GenSkItemService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GenSkItemAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = org.apache.log4j.Logger.getLogger(GenSkItemAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * The injected bean must be "genSkItemService", because genSk casts the service to
	 * GenSkItemService.
	 */
	@Autowired
	@Qualifier("genSkItemService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	public void genSk() {
		List list = (List) this.getReqCourier().getParamMap().get("entitys");
		Long usemm = (Long) this.getReqCourier().getParamMap().get("usemm");
		Long certid = (Long) this.getReqCourier().getParamMap().get("certid");
		GenSkItemService genSkService = (GenSkItemService)service;
		
		try {
			List<Cert> respList = new ArrayList<Cert>();
			
			Cert genSk = genSkService.genSk(list,usemm);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("message", "生成成功");
			respList.add(genSk);
			this.getRespCourier().addList("entitys", respList,Cert.class);
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", "生成失败");
		}
	}
}
