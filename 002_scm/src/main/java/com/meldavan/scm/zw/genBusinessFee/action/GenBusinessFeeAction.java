/*
 * Handles a request to build one fee voucher from a batch of fee entries. It reads the entries and
 * usemm from the request parameter map, passes them to the injected service and writes a result
 * flag, a message and the returned Cert into the response. Any Throwable from the service is
 * caught, so the caller only sees result failed with no entities.
 */
package com.meldavan.scm.zw.genBusinessFee.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.genBusinessFee.service.GenBusinessFeeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Action - GenBusinessFeeAction <br>
 * ClzzName     : GenBusinessFeeAction <br>
 * Description  : 及时费用生成传票 <br>
 */
@Component
public class GenBusinessFeeAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenBusinessFeeAction.class);
	
	public EOTService	service; 
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Spring injects the bean named genBusinessFeeService. genBusinessFeeSend casts it to
	 * GenBusinessFeeService outside the try block, so a different EOTService here would throw
	 * ClassCastException to the caller.
	 */
	@Autowired
	@Qualifier("genBusinessFeeService")
	public void setService(EOTService service) { 
		this.service = service;
	}
	
	/**
	 * 批量生成传票
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	public void genBusinessFeeSend() {
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		Long usemm = (Long)this.getReqCourier().getParamMap().get("usemm");
		GenBusinessFeeService genSkService = (GenBusinessFeeService)this.service;
		
		try {
			Cert genSaSend = genSkService.genBusinessFeeSend(list, usemm);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("message", "生成成功");
			List<Cert> respList = new ArrayList<Cert>();
			respList.add(genSaSend);
			// The single Cert is wrapped in a one-element list so it can go out under the same
			// entitys key the request used.
			this.getRespCourier().addList("entitys", respList, Cert.class);
		}catch (Throwable e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", "生成失败");
		}
	}
	
	
}
