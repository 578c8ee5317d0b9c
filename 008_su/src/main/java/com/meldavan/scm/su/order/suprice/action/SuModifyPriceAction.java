/*
 * Runs a batch of SuModifyPrice records through one of two service operations and reports a result
 * for each record. Each public method reads the "entitys" list from the request's parameter map
 * and passes each record to the Spring-injected SuModifyPriceService. It marks each record with
 * eot_result 0 on success or -1 on failure. An EOTException passes its own message through, and
 * any other exception gets a fixed failure message. Every record goes into the result list in
 * input order, and the list is returned through success even when some records failed.
 */
package com.meldavan.scm.su.order.suprice.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suprice.domain.SuModifyPrice;
import com.meldavan.scm.su.order.suprice.service.SuModifyPriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuModifyPriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuModifyPriceAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Setter injection picks the bean named suModifyPriceService. Both methods below cast service
	 * to SuModifyPriceService, so wiring any other EOTService implementation fails with a
	 * ClassCastException at the first call.
	 */
	@Autowired()
	@Qualifier("suModifyPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void sendToMany(){
		// Each element of this list is cast to SuModifyPrice inside the loop, so the list must
		// hold only that type.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(EOTEntity eotEntity :list){
			SuModifyPrice suModifyPrice = (SuModifyPrice)eotEntity;
			// The input is kept as the fallback so that the catch block can mark the original
			// record when the service call throws. After a successful call, the variable refers to
			// the object the service returned.
			SuModifyPrice newSuModifyPrice = suModifyPrice;
			try {
				if(suModifyPrice==null){
					throw new Exception("没有找到数据，请确认！");
				}
				newSuModifyPrice = ((SuModifyPriceService) service).sendToMany(suModifyPrice);
				// Only this operation sets the status to EOTSTATUS_SAVED. sendToLeader leaves the
				// status as the service returned it.
				newSuModifyPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					
				newSuModifyPrice.setEot_result(0);
				newSuModifyPrice.setEot_message("报送成功！");
			} catch (Exception e) {
				e.printStackTrace();
				newSuModifyPrice.setEot_result(-1);
				if(e instanceof EOTException){
					newSuModifyPrice.setEot_message(e.getMessage());
				}else{
					newSuModifyPrice.setEot_message("报送失败！");
				}
			}finally{
				// The record is added in finally, so the result list always has one entry per
				// input record, in the same order.
				resultList.add(newSuModifyPrice);
			}
		}
		// The fixed success message is sent even when items failed, so callers must read each
		// item's eot_result and eot_message.
		this.success(resultList, "报送成功", true);		
	}
	
	
	public void sendToLeader(){
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(EOTEntity eotEntity :list){
			SuModifyPrice suModifyPrice = (SuModifyPrice)eotEntity;
			SuModifyPrice newSuModifyPrice = suModifyPrice;
			try {
				if(suModifyPrice==null){
					throw new Exception("没有找到数据，请确认！");
				}
				// Unlike sendToMany, no eotstatus change follows this call.
				newSuModifyPrice = ((SuModifyPriceService) service).sendToLeader(suModifyPrice);
					
				newSuModifyPrice.setEot_result(0);
				newSuModifyPrice.setEot_message("报送成功！");
			} catch (Exception e) {
				e.printStackTrace();
				newSuModifyPrice.setEot_result(-1);
				if(e instanceof EOTException){
					newSuModifyPrice.setEot_message(e.getMessage());
				}else{
					newSuModifyPrice.setEot_message("报送失败！");
				}
			}finally{
				resultList.add(newSuModifyPrice);
			}
		}
		this.success(resultList, "报送成功", true);		
	}
	
}
