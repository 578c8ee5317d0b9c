/*
 * Receives a batch of payment entities from the request, passes them to the payment service and
 * sends them back with a result code and message on each entity, plus a success and failure tally.
 * On success each returned entity is marked 0. If the service throws, every input entity is marked
 * -1 with the exception message instead.
 */
package com.meldavan.scm.retail.base.resapayment.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;
import com.meldavan.scm.retail.base.resapayment.service.ReSaPaymentService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReSaPaymentAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;
	/**
	 * Injected through the setter below with the bean named reSaPaymentService; payment() casts it
	 * to that concrete type, so any other EOTService implementation here fails with
	 * ClassCastException.
	 */
	public EOTService service;

	public EOTService getService()
	{
		return service;
	}
	@Autowired
	@Qualifier("reSaPaymentService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
	
	public void payment(){
		// The request must carry the entity list under the key "entitys"; the response list uses
		// the same key.
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List<ReSaPayment> resultList = new ArrayList<>();
        try {
        	// The service returns the same entity objects in input order, so index i below pairs
        	// each result with its request entity.
        	resultList = ((ReSaPaymentService) (Object)this.service).payment(list);        	
        	for(int i=0; i<resultList.size(); i++){
        		ReSaPayment reSaPayment = resultList.get(i);
        		ReSaPayment oldreSaPayment = (ReSaPayment) list.get(i);
        		reSaPayment.setEot_result(0);
        		reSaPayment.setEot_message("缴款成功！");
        		reSaPayment.resetEOTParams(oldreSaPayment);
        		okCount++;
        	}
        } catch (Exception e) {
        	// Counts one failure per call, not per entity: a failed batch of five reports one
        	// error. resultList is still the empty initial list here, because the assignment above
        	// never completed.
        	errorCount++;
			e.printStackTrace();
			for(int i=0; i<list.size(); i++){
				ReSaPayment reSaPayment = (ReSaPayment) list.get(i);
				reSaPayment.setEot_result(-1);
				reSaPayment.setEot_message(e.getMessage());		
				resultList.add(reSaPayment);
			}
		}
        this.getRespCourier().addList("entitys", resultList, ReSaPayment.class);
        this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "缴款成功");
		String tips = new StringBuilder().append("成功【")
				.append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！")
				.toString();
		this.getRespCourier().getParamMap().put("message", tips);

	}
	
}
