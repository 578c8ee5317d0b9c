/*
 * Server action that runs start or stop of InvComDtlService over a batch of InvComDtl entities
 * taken from the request parameter entitys. Each entity is processed on its own. A failure is
 * recorded on that entity and counted without stopping the loop. Every entity ends up in the
 * result list in input order, and that list goes with the success and error counts to
 * setExecuteResult.
 */
package com.meldavan.scm.pub.base.invnocomdtl.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;
import com.meldavan.scm.pub.base.invnocomdtl.service.InvComDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvComDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/**
	 * 日志对象
	 */
	Logger logger=Logger.getLogger(InvComDtlAction.class);
	/*-------------------------------------------------
	  注入service对象
	 ------------------------------------------------- */
	public EOTService service;
	public EOTService getService() {
	 return this.service;
	}
	
    public void start(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg="";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List)getReqCourier().getParamMap().get("entitys");
		EOTEntity entity=null;
		InvComDtl obj=null;
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++)
		{
		   obj=(InvComDtl)list.get(i);
		   entity=obj;
		   try{
			 	   // The service may return another object, so obj is reset with the EOT
			 	   // parameters of the original request entity, kept in entity, before result 0
			 	   // and the success message are set.
			 	   obj = ((InvComDtlService)service).start(obj);
				   obj.resetEOTParams(entity);
				   obj.setEot_result(0);
				   obj.setEot_message("操作成功");
				   okCount++;
		   }catch(Exception e){
			   e.printStackTrace();
			   errorCount++;
			   obj.setEot_result(-1);
			   if(e instanceof EOTException)
			   obj.setEot_message(e.getMessage());
			   else
			   obj.setEot_message("操作失败");
		   }finally{
			   // Runs on success and failure alike, so there is exactly one result per input
			   // entity.
			   resultList.add(obj);
		   }
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity handling and counting as start, calling the service's stop instead.
	 */
	public void stop(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg="";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List)getReqCourier().getParamMap().get("entitys");
		EOTEntity entity=null;
		InvComDtl obj=null;
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++)
		{
		   obj=(InvComDtl)list.get(i);
		   entity=obj;
		   try{
			 	   obj = ((InvComDtlService)service).stop(obj);
				   obj.resetEOTParams(entity);
				   obj.setEot_result(0);
				   obj.setEot_message("操作成功");
				   okCount++;
		   }catch(Exception e){
			   e.printStackTrace();
			   errorCount++;
			   obj.setEot_result(-1);
			   if(e instanceof EOTException)
			   obj.setEot_message(e.getMessage());
			   else
			   obj.setEot_message("操作失败");
		   }finally{
			   resultList.add(obj);
		   }
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	
	@Autowired
	@Qualifier("invComDtlService")
	public void setService(EOTService service) {
	 this.service = service;
	}
	
}
