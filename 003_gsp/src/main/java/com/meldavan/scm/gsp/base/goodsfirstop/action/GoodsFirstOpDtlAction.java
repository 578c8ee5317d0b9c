/*
 * Server-side batch check and cancel-check actions for goods first-operation detail rows, each
 * delegating item by item to the injected GoodsFirstOpDtlService. Both read the "entitys" request
 * list, replace each item with the service result, and add every item, passed or failed, to the
 * reply list in request order. Failures are counted and tagged with a message instead of stopping
 * the loop. setExecuteResult reports both counts with the list.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.goodsfirstop.service.GoodsFirstOpDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsFirstOpDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = org.apache.log4j.Logger.getLogger(GoodsFirstOpDtlAction.class);
	/**
	 * Injected under the name goodsFirstOpDtlService and cast to GoodsFirstOpDtlService in each
	 * action; a cast failure is caught per item.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("goodsFirstOpDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void check(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		EOTEntity oldentity;//执行服务端所需要传递过去的单据
		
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
			EOTEntity entity= (EOTEntity) entitys.get(i);	
			// oldentity keeps the request item so its parameters can be carried onto the service
			// result; if the service throws, entity still refers to that same request item, which
			// the reply then holds.
			oldentity=entity;
			try {
				entity=((GoodsFirstOpDtlService)service).check(oldentity);				
				
				entity.resetEOTParams(oldentity);
				entity.setSuccessMsg("核查成功");
				//成功行加1
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				//失败行加1
				errorCount++;				
				//设置失败消息
				if(e.getMessage()!=null && e.getMessage().contains("")){
					// A non-null exception message is appended to the failure text; otherwise only
					// the plain text is set.
					entity.setFaildMsg("核查失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("核查失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);
	}
	public void cancelCheck(){
		int okCount=0;//执行服务端的成功行数
		int errorCount=0;//执行服务端的失败行数
		EOTEntity oldentity;//执行服务端所需要传递过去的单据
		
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
			EOTEntity entity= (EOTEntity) entitys.get(i);	
			oldentity=entity;
			try {
				// Mirrors check but calls the service's cancelCheck, and the reply rows carry the
				// cancel-check messages instead.
				entity=((GoodsFirstOpDtlService)service).cancelCheck(oldentity);				
				
				entity.resetEOTParams(oldentity);
				entity.setSuccessMsg("取消核查成功");
				//成功行加1
				okCount++;
			} catch (Exception e) {
				//失败行加1
				errorCount++;				
				//设置失败消息
				if(e.getMessage()!=null && e.getMessage().contains("")){
					entity.setFaildMsg("取消核查失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("取消核查失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		//返回设置的返回列表
		setExecuteResult(okCount, errorCount, respList);
	}

}
