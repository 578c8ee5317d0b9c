/*
 * Runs batch best-supplier selections on supplier price-inquiry records at three levels: busibest,
 * leaderbest and subest. The three methods are identical except for which
 * NewsupplyQuerypriceService method they call. Each one reads the "entitys" list and processes
 * each record inside its own try, so one failure does not stop the batch. It marks each record 0
 * or -1 with a message and passes the counts and the list, in input order, to setExecuteResult.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.service.NewsupplyQuerypriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewsupplyQuerypriceAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(NewsupplyQuerypriceAction.class);
	public EOTService service;
	
	public EOTService getService()
	{
		return service;
	}

	@Autowired
	@Qualifier("newsupplyQuerypriceService")
	public void setService(EOTService service)
	{
		this.service = service;
	}
	

	/**
	 * Runs busibestChoose on each selected record and reports how many succeeded and failed.
	 */
	public void busibestChoose()
	{
		int ok_count = 0;
		int error_count = 0;		
		// A missing "entitys" list, or an element that is not a NewsupplyQueryprice, throws
		// outside the per-record try and stops the call.
		List list = (List)this.getReqCourier().getParamMap().get("entitys");		
		List resultList = new ArrayList();		
		for(int i = 0; i < list.size(); i++)
		{
			NewsupplyQueryprice param = (NewsupplyQueryprice)list.get(i);			
			NewsupplyQueryprice result = param;			
			try 
			{
				// On success the service's returned object replaces the input in the response, and
				// gets the input's EOT params copied onto it.
				result = ((NewsupplyQuerypriceService)this.service).busibestChoose(param);				
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("选择成功");			
				ok_count++;
			}
			catch (Exception e) 
			{
				// If the service throws, result still points to param, so the failure marks set
				// here are on the entry added in finally.
				param.setEot_result(-1);
				param.setEot_message("选择失败");			
				error_count++;
			}
			finally
			{
				// This runs in finally, so every input gives one response entry and the list keeps
				// the same order as the request.
				resultList.add(result);
			}			
		}		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
	/**
	 * Same flow as busibestChoose, but calls leaderbestChoose on the service for each record.
	 */
	public void leaderbestChoose()
	{
		int ok_count = 0;
		int error_count = 0;		
		List list = (List)this.getReqCourier().getParamMap().get("entitys");		
		List resultList = new ArrayList();		
		for(int i = 0; i < list.size(); i++)
		{
			NewsupplyQueryprice param = (NewsupplyQueryprice)list.get(i);			
			NewsupplyQueryprice result = param;			
			try 
			{
				result = ((NewsupplyQuerypriceService)this.service).leaderbestChoose(param);				
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("选择成功");			
				ok_count++;
			}
			catch (Exception e) 
			{
				param.setEot_result(-1);
				param.setEot_message("选择失败");			
				error_count++;
			}
			finally
			{
				resultList.add(result);
			}			
		}		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
	
	
	/**
	 * Same flow as busibestChoose, but calls subestChoose on the service for each record.
	 */
	public void subestChoose()
	{
		int ok_count = 0;
		int error_count = 0;		
		// An empty list gives zero counts and an empty result list.
		List list = (List)this.getReqCourier().getParamMap().get("entitys");		
		List resultList = new ArrayList();		
		for(int i = 0; i < list.size(); i++)
		{
			NewsupplyQueryprice param = (NewsupplyQueryprice)list.get(i);			
			NewsupplyQueryprice result = param;			
			try 
			{
				result = ((NewsupplyQuerypriceService)this.service).subestChoose(param);				
				result.setEot_result(0);
				result.resetEOTParams(param);			
				result.setEot_message("选择成功");			
				ok_count++;
			}
			catch (Exception e) 
			{
				param.setEot_result(-1);
				param.setEot_message("选择失败");			
				error_count++;
			}
			finally
			{
				resultList.add(result);
			}			
		}		
		this.setExecuteResult(ok_count, error_count, resultList);
	}
	
	

}
