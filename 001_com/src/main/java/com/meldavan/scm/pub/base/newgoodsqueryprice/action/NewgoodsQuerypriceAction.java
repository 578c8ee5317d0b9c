/*
 * Runs batch operations on new-goods supplier price-inquiry records: leader approval, purchase
 * agreement generation, purchase order generation and automatic submission to workflow. Each batch
 * method reads the "entitys" list from the request courier and passes each record in turn to the
 * injected service, which must be a NewgoodsQuerypriceService because every call casts to it. Each
 * record is then marked with a success or failure message. A failure affects only its own record,
 * and the counts and marked list go to setExecuteResult at the end. findGoods is different: it is
 * a single lookup by name that writes its list and status straight into the response courier.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.service.NewgoodsQuerypriceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewgoodsQuerypriceAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(NewgoodsQuerypriceAction.class);
	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}

	@Autowired
	@Qualifier("newgoodsQuerypriceService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
	
	/**
	 * Builds the entity description from NewgoodsQueryprice, the seqid field name and a display
	 * title.
	 */
	public EntityProperty getEntityProperty()
	{
		EntityProperty property=new EntityProperty(NewgoodsQueryprice.class,"seqid","新品供应商询价审批流");
		return property;
	}

	public void leaderApprove()
	{
		int ok_count = 0;
		int error_count = 0;
		
		List entitys = (List)getParamFromReq("entitys");		
		// approveResult must be present and parse as a long, for example "1" gives 1L. Otherwise
		// toString or Long.valueOf throws before any record is processed.
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap().get("approveResult").toString());
		// approveMemo must also be present, because calling toString on a missing value throws
		// before the loop starts.
		String approveMemo = this.getReqCourier().getParamMap().get("approveMemo").toString();
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try
			{				
				EOTEntity oldEntity = entity;
				
				// A new map is built for each record, so a service that changes its params changes
				// them for this record only.
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				
				// The service returns the entity to report. The original is kept in oldEntity so
				// its EOT params can be copied back onto the result.
				entity = ((NewgoodsQuerypriceService)this.service).leaderApprove(oldEntity,params);
				entity.resetEOTParams(oldEntity);
				
				entity.setEot_message("审批成功");
				
				ok_count++;
			}
			catch (Exception e) 
			{
				error_count++;
				
				// contains("") is true for every non-null string, so any exception message is
				// shown; a null message gives only the plain failure text.
				if(e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("审批失败，原因："+e.getMessage());
				else
					entity.setFaildMsg("审批失败");
				
				logger.error(e);
			}
			finally
			{
				// This runs in finally, so every input gives exactly one response entry in input
				// order: the original entity if the service call threw, otherwise the entity the
				// service returned.
				respList.add(entity);
			}				
		}
		
		// For example, 3 records with 1 failure give ok 2, error 1 and a list of 3 entries.
		this.setExecuteResult(ok_count, error_count, respList);
		
	}
	
	public void findGoods()
	{
		try {
			// If goodsname is missing from the request, null is passed to the service.
			String goodsname = (String)this.getReqCourier().getParamMap().get("goodsname");
			List list = new ArrayList();
			try {
				// If the lookup throws, list stays the empty list created above, so an empty
				// result is still sent.
				list = ((NewgoodsQuerypriceService)this.service).findGoods(goodsname);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// When the service returns null, the "list" key is left out of the response.
			if(list != null)
			{
				getRespCourier().addObject("list", list);
			}
			// Success is reported whenever the response courier calls complete, even if the lookup
			// failed.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			// afterExecute is called directly here, because this method does not go through
			// setExecuteResult like the batch methods.
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * DESC: 生成协议
	 */
	public void genSuAgreement()
	{
		int ok_count = 0;
		int error_count = 0;
		
		// Each element must be a NewgoodsQueryprice. The cast runs outside the try, so a wrong
		// type stops the whole batch.
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		
		List resultList = new ArrayList();
		
		for(int i = 0; i < list.size(); i++)
		{
			NewgoodsQueryprice param = (NewgoodsQueryprice)list.get(i);
			
			NewgoodsQueryprice result = param;
			
			try 
			{
				result = ((NewgoodsQuerypriceService)this.service).genSuAgreement(param);
				
				// eot_result is 0 for success and -1 for failure, one value per record.
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("生成采购协议成功");				
				ok_count++;
			}
			catch (Exception e) 
			{
				result.setEot_result(-1);
				error_count++;
				
				// An EOTException message is passed to the user as is; any other exception gets
				// the fixed failure text and its own message is hidden.
				if(e instanceof EOTException)				
					result.setEot_message(e.getMessage());				
				else				
					result.setEot_message("生成采购协议失败");
			}
			finally
			{
				resultList.add(result);
			}	
		}
		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
	
	/**
	 * DESC: 生成采购单
	 */
	public void genSuCon()
	{
		int ok_count = 0;
		int error_count = 0;
		
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		// def_storerid and storageid are read once and passed unchanged to the service for every
		// record.
		String def_storerid = (String)this.getReqCourier().getParamMap().get("def_storerid");
        // storageid must be a Long or absent, otherwise this cast throws before any record is
        // processed.
        Long storageid = (Long)this.getReqCourier().getParamMap().get("storageid");
        
		List resultList = new ArrayList();
		
		for(int i = 0; i < list.size(); i++)
		{
			NewgoodsQueryprice param = (NewgoodsQueryprice)list.get(i);
			
			NewgoodsQueryprice result = param;
			
			try 
			{
				result = ((NewgoodsQuerypriceService)this.service).genSuCon(param,def_storerid,storageid);
				
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("生成采购订单成功");				
				ok_count++;
			}
			catch (Exception e) 
			{
				result.setEot_result(-1);
				error_count++;
				
				if(e instanceof EOTException)				
					result.setEot_message(e.getMessage());				
				else				
					result.setEot_message("生成采购订单失败");
			}
			finally
			{
				resultList.add(result);
			}	
		}
		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
	
	/**
	 * DESC: 自动送审
	 */
	public void turnToWf()
	{
		int ok_count = 0;
		int error_count = 0;
		
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		String def_storerid = (String)this.getReqCourier().getParamMap().get("def_storerid");
        Long storageid = (Long)this.getReqCourier().getParamMap().get("storageid");
        
		List resultList = new ArrayList();
		
		for(int i = 0; i < list.size(); i++)
		{
			NewgoodsQueryprice param = (NewgoodsQueryprice)list.get(i);
			
			NewgoodsQueryprice result = param;
			
			try 
			{
				((NewgoodsQuerypriceService)this.service).turnToWf(param);
				
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("自动送审成功");				
				ok_count++;
			}
			catch (Exception e) 
			{
				result.setEot_result(-1);
				error_count++;
				
				if(e instanceof EOTException)				
					result.setEot_message(e.getMessage());				
				else				
					result.setEot_message("自动送审失败");
			}
			finally
			{
				resultList.add(result);
			}	
		}
		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
}
