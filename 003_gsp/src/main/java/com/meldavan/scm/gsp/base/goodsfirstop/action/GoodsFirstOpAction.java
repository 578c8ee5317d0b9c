/*
 * Server-side batch actions for goods first-operation records cover importing initial goods,
 * syncing goods licences, and two approval steps. Each one delegates item by item to the injected
 * GoodsFirstOpService. Every action reads the "entitys" list from the request and collects each
 * item, successful or failed, into a reply list in request order. A failing item never stops the
 * batch: its exception is logged and turned into a failure message on that item. setExecuteResult
 * then reports the counts with the list, so three items with one failure give 2, 1 and three reply
 * rows.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.service.GoodsFirstOpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsFirstOpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = org.apache.log4j.Logger.getLogger(GoodsFirstOpAction.class);
	/**
	 * Injected by Spring under the name goodsFirstOpService; each action casts it to
	 * GoodsFirstOpService, and a cast failure is caught and reported as a failed item.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("goodsFirstOpService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void importInitGoods(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		EOTEntity resultEntity;//执行服务端之后的结果
		long tmpId;	//执行服务时的临时ID
		
		/* 从请求中解析出参数，
		 * 新建返回给客户端的列表respList
		 */
		List entitys = (List) getParamFromReq("entitys");  //页面选择的表体记录	
		List<EOTEntity> respList = new ArrayList<EOTEntity>();//返回给客户端保存
		
		/* 循环处理所有单据，
		 * 因为可能选择了多份单据，所以接到参数是个列表
		 * 使用循环一份一份执行
		 */
		for (int i = 0; i < entitys.size(); i++) {
			// 获取一份单据
			EOTEntity entity = (EOTEntity) entitys.get(i);		
			try {
				// 待执行行先保存临时ID，执行后赋值给返回结果
				tmpId=entity.getEot_tmpid();				
				resultEntity=((GoodsFirstOpService)service).importInitGoods(entity);				
				// A null result counts as a failure: the thrown EOTException sends the item down
				// the catch path with its message.
				if(ObjectHelper.isNULL(resultEntity)){
					throw new EOTException("执行完成，单没有生成货品首营记录！");					
				}	
				// Reassigned only after a non-null result; after any earlier failure the reply
				// keeps the original request entity.
				entity=resultEntity;
				entity.setEot_tmpid(tmpId);
				entity.setSuccessMsg("引入期初货品成功");				
				//成功行加1
				okCount++;
				
			} catch (Exception e) {
				//失败行加1
				errorCount++;
				//设置失败消息
				if(e.getMessage()!=null && e.getMessage().contains("")){
					// A non-null exception message is appended to the failure text; a null message
					// leaves the bare failure text.
					entity.setFaildMsg("引入期初货品失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("引入期初货品失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);

	}
	/**
	 * 同步证照
	 */
	public void synchronizeGoodsLicense(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		long tmpId;	//执行服务时的临时ID
		
		/* 从请求中解析出参数，
		 * 新建返回给客户端的列表respList
		 */
		List entitys = (List) getParamFromReq("entitys");			
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		/* 循环处理所有单据，
		 * 因为可能选择了多份单据，所以接到参数是个列表
		 * 使用循环一份一份执行
		 */
		for (int i = 0; i < entitys.size(); i++) {
			// 获取一份单据
			EOTEntity entity = (EOTEntity) entitys.get(i);		
			try {
				// 待执行行先保存临时ID，执行后赋值给返回结果
				tmpId=entity.getEot_tmpid();	
				// The returned entity replaces the request item and gets the saved temporary id
				// back; success here is reported through setEot_message rather than setSuccessMsg.
				entity=((GoodsFirstOpService)service).synchronizeGoodsLicense(entity);	
				entity.setEot_tmpid(tmpId);
				entity.setEot_message("同步证照成功");				
				//成功行加1
				okCount++;
				
			} catch (Exception e) {
				e.printStackTrace();
				//失败行加1
				errorCount++;
				
				//设置失败消息
				if(e.getMessage()!=null && e.getMessage().contains("")){
					entity.setFaildMsg("同步证照失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("同步证照失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);

	}
	public void qualityDeptApprove(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		EOTEntity paramEntity;//执行服务端所需要传递过去的单据
		
		/* 从请求中解析出参数，
		 * 新建返回给客户端的列表respList
		 */
		List entitys = (List) getParamFromReq("entitys");		
		// Approval type, result and memo come from the request parameter map and are the same for
		// every item. They are read before the loop, so a missing key or a non-numeric
		// approveResult fails the whole call before any item is processed.
		String approveType=getReqCourier().getParamMap().get("approveType").toString();	
		Long approveResult=Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo=getReqCourier().getParamMap().get("approveMemo").toString();			
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		/* 循环处理所有单据，
		 * 因为可能选择了多份单据，所以接到参数是个列表
		 * 使用循环一份一份执行
		 */
		for (int i = 0; i < entitys.size(); i++) {
			// 获取一份单据
			EOTEntity entity = (EOTEntity) entitys.get(i);		
			try {
				// paramEntity keeps a reference to the request item, because entity is overwritten
				// by the service result and the original is still needed for resetEOTParams.
				paramEntity=entity;
				// A new map is built for each item, so the service receives its own map holding
				// the three approval parameters.
				Map paramMap=new HashMap();
				paramMap.put("approveType", approveType);
				paramMap.put("approveResult", approveResult);
				paramMap.put("approveMemo",approveMemo);				
				entity=((GoodsFirstOpService)service).qualityManApprove(entity,paramMap);				
				entity.resetEOTParams(paramEntity);
				entity.setEot_message("审批成功");				
				//成功行加1
				okCount++;
				
			} catch (Exception e) {
				//失败行加1
				errorCount++;
				
				//设置失败消息
				if(e instanceof EOTException){
					// Only EOTException messages are shown to the client; any other exception
					// gives the bare failure text.
					entity.setFaildMsg("审批失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("审批失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);
	}
	public void qualityManApprove(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		EOTEntity paramEntity;//执行服务端所需要传递过去的单据
		
		/* 从请求中解析出参数，
		 * 新建返回给客户端的列表respList
		 */
		List entitys = (List) getParamFromReq("entitys");
		// As in qualityDeptApprove, these shared parameters are read once before the loop, so a
		// bad approveResult stops the call before any item runs.
		String approveType=getReqCourier().getParamMap().get("approveType").toString();	
		Long approveResult=Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo=getReqCourier().getParamMap().get("approveMemo").toString();			
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		/* 循环处理所有单据，
		 * 因为可能选择了多份单据，所以接到参数是个列表
		 * 使用循环一份一份执行
		 */
		for (int i = 0; i < entitys.size(); i++) {
			// 获取一份单据
			EOTEntity entity = (EOTEntity) entitys.get(i);		
			try {
				paramEntity=entity;
				Map paramMap=new HashMap();
				paramMap.put("approveType", approveType);
				paramMap.put("approveResult", approveResult);
				paramMap.put("approveMemo",approveMemo);				
				entity=((GoodsFirstOpService)service).qualityManApprove(paramEntity,paramMap);
				entity.resetEOTParams(paramEntity);
				entity.setEot_message("审批成功");				
				//成功行加1
				okCount++;
				
			} catch (Exception e) {
				//失败行加1
				errorCount++;
				
				//设置失败消息
				if(e.getMessage()!=null && e.getMessage().contains("")){
					// A non-null exception message is appended; a null message leaves only the
					// plain failure text.
					entity.setFaildMsg("审批失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("审批失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);
	}
	@Override
	public EntityProperty getEntityProperty() {
		// Ties this action to GoodsFirstOp together with the "operationid" property and the
		// caption given.
		EntityProperty property = new EntityProperty(GoodsFirstOp.class,
				"operationid", "首营审批流");
		return property;
	}

}
