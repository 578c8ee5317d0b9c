/*
 * Server action that runs two batch operations, setting price information and confirming, on a
 * list of StGuideSet records sent in the request, and passes each record to the injected
 * StGuideSetService. Each record is handled on its own: a failure is counted and written onto that
 * record without stopping the loop. Every record, updated or not, is returned through
 * setExecuteResult together with the success and error counts. Both methods cast the injected
 * service to StGuideSetService, so the bean set through setService must be of that type.
 */
package com.meldavan.scm.pub.base.batch.guide.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSet;
import com.meldavan.scm.pub.base.batch.guide.service.StGuideSetService;
import com.meldavan.scm.pub.base.batch.guide.ui.SetPriceinfotmp;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StGuideSetAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Set by Spring through setService. If the bean were not a StGuideSetService, the cast inside
	 * each loop would throw, and every record would be counted as an error.
	 */
	public EOTService service;
	Logger logger = Logger.getLogger(StGuideSetAction.class);

	/**
     * 定义返回服务对象
     *@return  EOTService
     */
	public EOTService getService() {
		return this.service;
	}
	
	
	
	
	/**
     * 设置价格信息
     */
	public void setPriceinfo() {
		int okCount = 0;
		int errorCount = 0;
		@SuppressWarnings("unchecked")
		List<StGuideSet> entitys = (List<StGuideSet>) this.getParamFromReq("entitys");
		// Read straight from the parameter map rather than through getParamFromReq. It is passed
		// unchanged to the service for every record.
		SetPriceinfotmp setPriceinfotmp = (SetPriceinfotmp) (this.getReqCourier().getParamMap()
				.get("setPriceinfotmp"));
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			StGuideSet stGuideSet = (StGuideSet) entitys.get(i);
			// Starts as the submitted record, so when the service throws, the failure message is
			// written on the original and that record is still returned.
			StGuideSet newStGuideSet=stGuideSet;		
			try {				
				StGuideSetService garService=(StGuideSetService) service;
				newStGuideSet = garService.setPriceinfo(stGuideSet, setPriceinfotmp);
				// Success is marked with eot_result 1 here, while confirm marks success with 0 and
				// failure with -1.
				newStGuideSet.setEot_result(1);
				newStGuideSet.setSuccessMsg("更新单价成功");
				okCount++;
			}catch (Exception e) {
				errorCount++;
				// Only an EOTException's message reaches the user; any other exception gets the
				// generic text and is written only to the log.
				if(e instanceof EOTException){
					newStGuideSet.setFaildMsg("更新调价信息失败，原因："+e.getMessage());
				}else{
					newStGuideSet.setFaildMsg("更新调价信息失败");
				}
				logger.error(e);
			} finally {
				// Runs on success and on failure alike, so the response holds exactly one entry
				// per submitted record, in input order.
				respList.add(newStGuideSet);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	
	

	/**
	 * 方法简述： 确认所选记录
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<StGuideSet> list = (List<StGuideSet>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			StGuideSet saCustomerinfodoc = (StGuideSet) list.get(i);
			StGuideSet newSaCustomerinfodoc=saCustomerinfodoc;
			try {
				newSaCustomerinfodoc = ((StGuideSetService)service).confirm(saCustomerinfodoc);

	            // Called before the result fields are set, so eot_result and the message written
	            // next are the values that end up on the returned entity.
	            newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
	            newSaCustomerinfodoc.setEot_result(0);
	            newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
	    		}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
        this.setExecuteResult(okCount, errorCount, resultList);
	}
	

	/**
	 * <p>方法名: setService </p>
	 * <p>描述: Spring注入服务对象 </p>
	 * @param service  EOTService
	 */
	@Autowired
	@Qualifier("stGuideSetService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
