/*
 * Runs batch operations on the ProOutdoc entities sent in a request and reports an outcome for
 * each one. Each public method reads the "entitys" list from the request courier's parameter map
 * and hands each entity to the injected ProOutdocService. It then stamps the returned entity with
 * a result code and message. At the end it passes the success count, failure count and stamped
 * list to setExecuteResult. A failure on one entity is caught and recorded, so the remaining
 * entities are still processed.
 */
package com.meldavan.scm.product.proget.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.service.ProOutdocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProOutdocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(ProOutdocAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named proOutdocService; every operation casts it to
	 * ProOutdocService, so the bean must be of that type.
	 */
	@Autowired
	@Qualifier("proOutdocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void recacc()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Each element is cast to ProOutdoc outside the try, so an element of another type ends
		// the whole call before any result is set.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++)
		{
			ProOutdoc proOutdoc=(ProOutdoc)list.get(i);
			// Starts as the submitted entity, so if the service throws, the failure status is
			// written onto the input itself.
			ProOutdoc newproOutdoc=proOutdoc;
			try
			{
				Map map=new HashMap();
				// A fresh empty map is passed for each entity, so nothing put in it carries over
				// to the next one.
				newproOutdoc = ((ProOutdocService)service).recacc(proOutdoc,map);
				if(newproOutdoc != null && !newproOutdoc.equals(""))
				 {
				 newproOutdoc.resetEOTParams(proOutdoc);
				 newproOutdoc.setEot_result(0);
				 newproOutdoc.setEot_message("操作成功");
				 okCount++;
				}				
			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount++;
				newproOutdoc.setEot_result(-1);
				// Example: with three entities where the second throws an EOTException, okCount
				// ends at 2 and errorCount at 1. The list holds all three in input order, and the
				// second carries -1 with the service's message; other exceptions get the fixed
				// failure text instead.
				if(e instanceof EOTException)
				{
					newproOutdoc.setEot_message(e.getMessage());
				}
				else
				{
					newproOutdoc.setEot_message("操作失败");
				}
			}
			finally
			{
				// Added in finally, so each processed entity, failed or not, gets one entry at its
				// input position.
				resultList.add(newproOutdoc);	
			}
		}
		this.setExecuteResult(okCount, errorCount,resultList);
	}
	/**
	 * Same per-entity flow as recacc, except the service's confirm receives only the entity.
	 */
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++)
		{
			ProOutdoc proOutdoc=(ProOutdoc)list.get(i);
			ProOutdoc newproOutdoc=proOutdoc;
			try
			{
				newproOutdoc = ((ProOutdocService)service).confirm(proOutdoc);
				newproOutdoc.resetEOTParams(proOutdoc);
				newproOutdoc.setEot_result(0);
				newproOutdoc.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount++;
				newproOutdoc.setEot_result(-1);
				if(e instanceof EOTException)
				{
					newproOutdoc.setEot_message(e.getMessage());
				}
				else
				{
					newproOutdoc.setEot_message("操作失败");
				}
			}
			finally
			{
				resultList.add(newproOutdoc);	
			}
		}
		this.setExecuteResult(okCount, errorCount,resultList);
	}
	/**
	 * Same flow as confirm, but it calls the service's unconfirm; counts and messages are set the
	 * same way.
	 */
	public void unconfirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++)
		{
			ProOutdoc proOutdoc=(ProOutdoc)list.get(i);
			ProOutdoc newproOutdoc=proOutdoc;
			try
			{
				newproOutdoc = ((ProOutdocService)service).unconfirm(proOutdoc);
				newproOutdoc.resetEOTParams(proOutdoc);
				newproOutdoc.setEot_result(0);
				newproOutdoc.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount++;
				newproOutdoc.setEot_result(-1);
				if(e instanceof EOTException)
				{
					newproOutdoc.setEot_message(e.getMessage());
				}
				else
				{
					newproOutdoc.setEot_message("操作失败");
				}
			}
			finally
			{
				resultList.add(newproOutdoc);	
			}
		}
		this.setExecuteResult(okCount, errorCount,resultList);
	}

}
