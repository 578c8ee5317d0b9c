/*
 * Server action that sets the quality status of goods-control rows in batches. Both handlers read
 * the rows from the request parameter entitys, together with a memo and a target status. They hand
 * each row to GoodsControlService.updateGspUsestatus and collect one result entity per input row,
 * carrying a success or failure message. They then report the counts through setExecuteResult. A
 * failure on one row is caught and recorded, so the remaining rows are still processed.
 */
package com.meldavan.scm.gsp.base.goodscontrol.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.goodscontrol.service.GoodsControlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 质量管控
 */
@Component
public class GoodsControlAction extends EOTServerAction {
	Logger logger = Logger.getLogger(GoodsControlAction.class);
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("goodsControlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//质量放行
	public void qualityStart(){
		//正确执行数量
		int okCount = 0;
		//执行错误数量
		int errorCount = 0;
		//单据管控
		List entitys = (List) this.getParamFromReq("entitys");
		//备注信息
		String changeMemo=(String)super.getReqCourier().getParamMap().get("changeMemo");
		//变成启用状态
		Long toUsestatus=(Long)super.getReqCourier().getParamMap().get("toUsestatus");
		
		//存放需要返回的集合
		List<EOTEntity> respList=new ArrayList<EOTEntity>();
		// Each row that gets past the cast adds to exactly one of the two counts and adds one
		// entry to respList, in request order.
		for (int i = 0; i < entitys.size(); i++) {
			//取得单个管控
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				// The service returns the row it reloaded from the database. The client's
				// temporary id is therefore read first and copied onto the result, which lets the
				// caller match each answer to the row it sent.
				long eot_tmpid=entity.getEot_tmpid();
				//放行
				entity=((GoodsControlService) service).updateGspUsestatus(entity, changeMemo, toUsestatus);
				entity.setEot_tmpid(eot_tmpid);
				//设置成功返回信息
				entity.setSuccessMsg("质量恢复成功");
				okCount++;
			} catch (Exception e) {
				// If the service throws, entity is still the request's own row, so the failure
				// message is attached to what the client sent.
				errorCount++;
				if(e.getMessage() != null){
					entity.setFaildMsg("质量恢复失败，原因："+e.getMessage());
				}
				else{
					entity.setFaildMsg("质量恢复失败");
				}
				logger.error(e);
			}finally{
				//加到返回信息列表里
				respList.add(entity);
			}
		}
		//设置执行返回信息
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	//质量禁止
		public void qualityStop(){
			//正确执行数量
			int okCount = 0;
			//执行错误数量
			int errorCount = 0;
			//单据管控
			List entitys = (List) this.getParamFromReq("entitys");
			//备注信息
			String changeMemo=(String)super.getReqCourier().getParamMap().get("changeMemo");
			//变成禁用状态
			Long toUsestatus=(Long)super.getReqCourier().getParamMap().get("toUsestatus");
			
			//存放需要返回的集合
			List<EOTEntity> respList=new ArrayList<EOTEntity>();
			// Same flow as qualityStart. The direction of the change comes only from the
			// toUsestatus the client sends, not from which handler runs.
			for (int i = 0; i < entitys.size(); i++) {
				//取得单个管控
				EOTEntity entity = (EOTEntity)entitys.get(i);
				try {
					long eot_tmpid=entity.getEot_tmpid();
					//禁止
					entity=((GoodsControlService) service).updateGspUsestatus(entity, changeMemo, toUsestatus);
					entity.setEot_tmpid(eot_tmpid);
					//设置成功返回信息
					entity.setSuccessMsg("质量禁止成功");
					okCount++;
				} catch (Exception e) {
					errorCount++;
					if(e.getMessage() != null){
						entity.setFaildMsg("质量禁止失败，原因："+e.getMessage());
					}
					else{
						entity.setFaildMsg("质量禁止失败");
					}
					logger.error(e);
				}finally{
					//加到返回信息列表里
					respList.add(entity);
				}
			}
			//设置执行返回信息
			this.setExecuteResult(okCount, errorCount, respList);
		}
}
