/*
 * Server action that lets the client confirm, unconfirm and finish margin forms, and save
 * modification records, through the request and response couriers. marginMod and feeRuleMod each
 * read one object from the request parameter map, save it through an injected service, and return
 * a result name, a code and a message. confirm, unconfirm and finish read the list under "entitys"
 * and pass each Margin to the matching step of the injected service, one at a time. They then give
 * the success count, the failure count and the per-item results to setExecuteResult. The service
 * field is set by setter injection and cast to MarginService on every item, so it must hold that
 * type.
 */
package com.meldavan.scm.pub.fr.margin.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;
import com.meldavan.scm.pub.base.feerulemod.service.FeeRuleModService;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;
import com.meldavan.scm.pub.fr.margin.marginmod.service.MarginModService;
import com.meldavan.scm.pub.fr.margin.service.MarginService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 保证金确认单Action
 * 
 */

@Component
public class MarginAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(MarginAction.class);
	
	/**
	 * Public field set by setService. The batch methods cast it to MarginService for each item.
	 */
	public com.meldavan.platform.server.service.EOTService service;
	
	@Autowired @Qualifier("marginModService")
	private MarginModService marginModService;
	
	@Autowired @Qualifier("feeRuleModService")
	private FeeRuleModService feeRuleModService;

	
	public EOTService getService() {
		return service;
	}

	
	/**
	 * Saves the MarginMod stored under "newMarginMod", then reports the entity's own eot_message
	 * and eot_result as read after the save. The result name starts as "goodsLicenseModifyFailed"
	 * and becomes "marginModSuccess" only after the save returns. Any exception keeps the first
	 * name, sets eot_result to -1 and reports the exception message.
	 */
	public void marginMod(){
String returnResultName = "goodsLicenseModifyFailed";
		
		String msg = "";
		int result = 0;
		try{
			MarginMod newMarginMod = (MarginMod) getReqCourier().getParamMap().get("newMarginMod");

			this.marginModService.saveAndRetEntity(newMarginMod);
			returnResultName = "marginModSuccess";
			msg = newMarginMod.getEot_message();
			result = newMarginMod.getEot_result();

		}catch(Exception e)
		{
			e.printStackTrace();
			msg = e.getMessage();
			result = -1;
		}finally{
			// Runs on both the success and the failure path, so the response carries the result,
			// eot_result and message keys whenever these calls succeed.
			getRespCourier().addObject("result", returnResultName);
			getRespCourier().addObject("eot_result", result);
			getRespCourier().addObject("message", msg);
		}
		
	}
	
	/**
	 * Same flow as marginMod for the FeeRuleMod stored under "newfeeRuleMod", saved by
	 * feeRuleModService. The success name is "feeRuleModSuccess".
	 */
	public void feeRuleMod(){
String returnResultName = "goodsLicenseModifyFailed";
		
		String msg = "";
		int result = 0;
		try{
			FeeRuleMod newfeeRuleMod = (FeeRuleMod) getReqCourier().getParamMap().get("newfeeRuleMod");

			this.feeRuleModService.saveAndRetEntity(newfeeRuleMod);
			returnResultName = "feeRuleModSuccess";
			msg = newfeeRuleMod.getEot_message();
			result = newfeeRuleMod.getEot_result();

		}catch(Exception e)
		{
			e.printStackTrace();
			msg = e.getMessage();
			result = -1;
		}finally{
			getRespCourier().addObject("result", returnResultName);
			getRespCourier().addObject("eot_result", result);
			getRespCourier().addObject("message", msg);
		}
		
	}


	/**
	 * Setter injection selects the bean named marginService. The batch methods depend on that bean
	 * being a MarginService.
	 */
	@Autowired @Qualifier("marginService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 保证金确认单确认
	 */
	public void confirm()
	{
// Each item runs in its own try block, so one failure does not stop the batch. For example, three
// items where the second throws give okCount 2, errorCount 1 and a result list of three entries in
// input order.
int okCount = 0;
		
		int errorCount = 0;
		String errorMsg = "";
		// If "entitys" is absent, the list is null and the loop throws before any item is handled.
		@SuppressWarnings("unchecked")
		List<EOTEntity> list  = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//批量操作
		for(int i = 0; i < list.size(); i++){
			Margin margin = (Margin)list.get(i);
			// Starts as the input, so the catch block marks the original object when the service
			// throws before returning a replacement.
			Margin newMargin = margin;
			try{
				newMargin = ((MarginService)this.service).confirm(margin);
				// resetEOTParams is applied to the returned entity, with the input as argument,
				// before the code and message are set. Because they are written last, they end as
				// 0 and the success text.
				newMargin.resetEOTParams(margin);
				newMargin.setEot_result(0);
				newMargin.setEot_message("操作成功");
				okCount ++;
			
			}catch(Exception e)
			{
				e.printStackTrace();
				errorCount ++;
				newMargin.setEot_result(-1);
				// An EOTException passes its own message to the item. Any other exception gets a
				// fixed failure text.
				if(e instanceof EOTException)
				newMargin.setEot_message(((EOTException)e).getMessage());
				else
				newMargin.setEot_message("操作失败");
			}finally{
				// Added in finally, so every input item yields exactly one entry, whether it
				// succeeded or failed.
				resultList.add(newMargin);
			}
			
		}
		
		// Passes the tallies and the per-item list to the inherited result reporter.
		setExecuteResult(okCount,errorCount,resultList);
		
	}
	
	/**
	 * 保证金确认单解确认
	 */
	public void unconfirm()
	{
// Works like confirm but calls the service's unconfirm step. Counting, messages and result order
// behave the same way.
int okCount = 0;
		
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list  = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//批量操作
		for(int i = 0; i < list.size(); i++){
			Margin margin = (Margin)list.get(i);
			Margin newMargin = margin;
			try{
				newMargin = ((MarginService)this.service).unconfirm(margin);
				newMargin.resetEOTParams(margin);
				newMargin.setEot_result(0);
				newMargin.setEot_message("操作成功");
				okCount ++;
			
			}catch(Exception e)
			{
				e.printStackTrace();
				errorCount ++;
				newMargin.setEot_result(-1);
				if(e instanceof EOTException)
				newMargin.setEot_message(((EOTException)e).getMessage());
				else
				newMargin.setEot_message("操作失败");
			}finally{
				resultList.add(newMargin);
			}
			
		}
		
		setExecuteResult(okCount,errorCount,resultList);
		
	}
	
	/**
	 * 保证金确认单完成
	 */
	public void finish()
	{
// Works like confirm with the service's finish step. An empty entity list gives counts 0 and 0 and
// an empty result list.
int okCount = 0;
		
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list  = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		//批量操作
		for(int i = 0; i < list.size(); i++){
			Margin margin = (Margin)list.get(i);
			Margin newMargin = margin;
			try{
				newMargin = ((MarginService)this.service).finish(margin);
				newMargin.resetEOTParams(margin);
				newMargin.setEot_result(0);
				newMargin.setEot_message("操作成功");
				okCount ++;
			
			}catch(Exception e)
			{
				e.printStackTrace();
				errorCount ++;
				newMargin.setEot_result(-1);
				if(e instanceof EOTException)
				newMargin.setEot_message(((EOTException)e).getMessage());
				else
				newMargin.setEot_message("操作失败");
			}finally{
				resultList.add(newMargin);
			}
			
		}
		
		setExecuteResult(okCount,errorCount,resultList);
	}


}
