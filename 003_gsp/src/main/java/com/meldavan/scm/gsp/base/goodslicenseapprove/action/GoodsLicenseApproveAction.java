/*
 * Runs batch approval of goods-licence approval records for the client, one entity at a time,
 * through the injected GoodsLicenseApproveService. The request courier supplies the entity list, a
 * numeric approval result and a memo. Each entity goes to the service and its outcome is recorded
 * on the entity it returns. Every entity goes into a response list in input order, and a summary
 * message reports success and failure counts.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicenseapprove.service.GoodsLicenseApproveService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class GoodsLicenseApproveAction 
	extends EOTServerAction{
	//属性定义
	private static final long serialVersionUID = 1L;
	
	/**
	 * 服务层
	 */
	public EOTService service;
	
	public EOTService getService() {
		return this.service;
	}
	/**
	 * The qualifier injects the bean named goodsLicenseApproveService. approve casts the field to
	 * GoodsLicenseApproveService, so a bean of another type throws ClassCastException at each
	 * entity, and each entity is then counted as a failure.
	 */
	@Autowired    
	@Qualifier("goodsLicenseApproveService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 审批
	 * 接口输入:
	 *  	"entitys"  		实体列表
	 * 		"approveResult"	审批结果（Long）
	 * 		"approveMemo"	审批意见
	 * 接口输出:
	 * 		"result"		success
	 * 		"message"		提示信息
	 * 		"entitys"		实体列表
	 */
	@SuppressWarnings("unchecked")
	public void approve(){
		// These are the tallies for the summary message; errorMsg stays empty unless some entity
		// fails.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<GoodsLicenseApprove> reqList = (List<GoodsLicenseApprove>) this.getReqCourier().getParamMap().get("entitys");
		// A missing approveResult concatenates to the text "null", so Long.valueOf throws
		// NumberFormatException before any entity is processed; a missing approveMemo likewise
		// becomes the literal text "null".
		Long approveResult = Long.valueOf(""+this.getReqCourier().getParamMap().get("approveResult"));
		String approveMemo = ""+this.getReqCourier().getParamMap().get("approveMemo");
		List<GoodsLicenseApprove> respList = new ArrayList<GoodsLicenseApprove>();
		for(int i = 0;i < reqList.size(); i++){
			GoodsLicenseApprove goodsLicenseApprove = reqList.get(i);
			// Keeps the request entity: the service receives it, the fields below are copied back
			// from it, and if the service throws, goodsLicenseApprove still points at it so the
			// catch block marks the request entity itself.
			GoodsLicenseApprove oldgoodsLicenseApprove = goodsLicenseApprove;
			try {
				//审批
				goodsLicenseApprove = ((GoodsLicenseApproveService)this.service).approve(approveResult, approveMemo, oldgoodsLicenseApprove);
				// The entity the service returns takes over the request's EOT parameters. It then
				// receives the diff fields and goods and licence names that findByQueryObject
				// attached, so the response row still shows them.
				goodsLicenseApprove.resetEOTParams(oldgoodsLicenseApprove);
				goodsLicenseApprove.setEot_message("审批通过");
				goodsLicenseApprove.setLicensecodemodify(oldgoodsLicenseApprove.getLicensecodemodify());
				goodsLicenseApprove.setMaincontentmodify(oldgoodsLicenseApprove.getMaincontentmodify());
				goodsLicenseApprove.setMemomodify(oldgoodsLicenseApprove.getMemomodify());
				goodsLicenseApprove.setSigndatemodify(oldgoodsLicenseApprove.getSigndatemodify());
				goodsLicenseApprove.setSigndepartmentmodify(oldgoodsLicenseApprove.getSigndepartmentmodify());
				goodsLicenseApprove.setStopreasonmodify(oldgoodsLicenseApprove.getStopreasonmodify());
				goodsLicenseApprove.setValidenddatemodify(oldgoodsLicenseApprove.getValidenddatemodify());
				goodsLicenseApprove.setValidondatemodify(oldgoodsLicenseApprove.getValidondatemodify());
				goodsLicenseApprove.setUsestatusmodify(oldgoodsLicenseApprove.getUsestatusmodify());
				goodsLicenseApprove.setGoodsid(oldgoodsLicenseApprove.getGoodsid());
				goodsLicenseApprove.setGoodsname(oldgoodsLicenseApprove.getGoodsname());
				goodsLicenseApprove.setLicensename(oldgoodsLicenseApprove.getLicensename());
				// Counts a success only once the service call and every copy step have completed.
				okCount++;
			} catch (Exception e) {
				errorCount++;
				goodsLicenseApprove.setEot_result(-1);
				goodsLicenseApprove.setEot_message("审批失败");
				// Each failure overwrites errorMsg, so only the last failing entity's exception
				// message reaches the summary.
				errorMsg = "失败原因：\n"+e.getMessage();
			}finally{
				// Runs on both paths, so the response has exactly one row per input entity, in
				// input order.
				respList.add(goodsLicenseApprove);
			}
		}
		this.getRespCourier().addList("entitys", respList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// With three entities and one failure this yields "成功【2】条，失败【1】条！" followed by that
		// failure's reason.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips+=errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
	

	//属性复写
	@Override
	public EntityProperty getEntityProperty(){
		// Tells the base action which entity class it handles, with the property name "approveid"
		// and a caption.
		EntityProperty ep = new EntityProperty(GoodsLicenseApprove.class,"approveid","首营审批流");
		return ep;
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsLicenseApproveAction.class);
    
}
