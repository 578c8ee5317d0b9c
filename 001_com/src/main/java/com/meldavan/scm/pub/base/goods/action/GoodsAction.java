/*
 * Server-side goods actions. Each method reads its inputs from the request courier's parameter
 * map, calls GoodsService or GoodsModifyService, and writes the outcome to the response courier.
 * Batch methods handle entities one at a time, so an exception is recorded on that entity and the
 * rest still run. Per-entity outcomes travel back on the entities themselves, while single-record
 * methods reply with a result flag and a message.
 */
package com.meldavan.scm.pub.base.goods.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.SetTaxinfotmp;
import com.meldavan.scm.pub.base.goods.service.GoodsService;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.base.goodsmodify.service.GoodsModifyService;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsAction.class);

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("goodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Typed as EOTService for the framework; the goods-specific methods cast it to GoodsService
	 * before calling it.
	 */
	public EOTService service;
	
	/**
	 * Field-injected, and used only by goodsDataModify.
	 */
	@Autowired
	@Qualifier("goodsModifyService")
    GoodsModifyService goodsModifyService;
	
	
	/**
	 * Confirms each Goods in entitys and returns all of them in entitys with a count summary. A
	 * call that returns normally counts as ok even when its message starts with -ERROR; that case
	 * only sets eot_result to -1. For example, three entities where one call throws give the
	 * message 成功【2】条，失败【1】条！.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> reqList = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<reqList.size();i++){
			Goods goods = (Goods) reqList.get(i);
			// Kept before the service call and restored afterwards, so the returned entity carries
			// the same temporary id the request sent.
			long eot_tmpid=goods.getEot_tmpid();
			try{
				String message=((GoodsService) service).confirm(goods);
				goods.setEot_tmpid(eot_tmpid);
				goods.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				// A +OK reply marks the goods in use (usestatus 1) with result 0. The
				// setEot_message below then replaces the preset text with the service's own
				// message.
				if(message.startsWith("+OK")){
					goods.setUsestatus(1L);
					goods.setEot_result(0);
					goods.setEot_message("确定成功");
				}else if(message.startsWith("-ERROR")){
					goods.setEot_result(-1);
				}
				goods.setEot_message(message);
				respList.add(goods);
				okCount++;
			}catch(Exception e){
				errorCount++;
				if(e instanceof EOTException)
				  goods.setFaildMsg(e.getMessage());
			    else
			      goods.setFaildMsg("确定失败");	
				respList.add(goods);
			}
		}
		getRespCourier().addList("entitys", respList,EOTEntity.class);
		// The overall result is always success here; the outcome of each entity is carried in the
		// returned list.
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 商品信息变更
	 */
	public void goodsDataModify(){
		  // Both values default to failure, and the finally block always sends them, so the client
		  // gets a reply even when saving throws.
		  String result = "goodsDataModifyFailed";//结果
	 	  String message = "";//返回的错误信息
	 	  try{
	 		  GoodsModify newGoodsModify = (GoodsModify)(this.getReqCourier().getParamMap().get("newGoodsModify"));
	 		  goodsModifyService.saveAndRetEntity(newGoodsModify);
	 		  result = "goodsDataModifySuccess";
	 	  }catch(Exception exception){
	 		  exception.printStackTrace();
	 		  message = exception.getMessage();
	 	  }finally{
	 		  this.getRespCourier().addObject("result",result);
	 		  this.getRespCourier().addObject("message",message);
	 	  }
	}
	
	/**
	 * Copies only the first entity in entitys and passes goodstype, approvedocno, registdocno and
	 * matchid to the service. The reply holds the copy, or on failure the original goods with
	 * eot_result -1 and the exception message.
	 */
	public void copyGoods(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<Goods> entitys=(List<Goods>) getParamFromReq("entitys");
		String goodstype = (String) getParamFromReq("goodstype");
		String approvedocno = (String) getParamFromReq("approvedocno");
		String registdocno = (String)getParamFromReq("registdocno");
		Long matchid = (Long)getParamFromReq("matchid");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		Goods goods = entitys.get(0);
		try{
			Goods oldgoods = goods;
			goods= ((GoodsService)service).copyGoods(goods,goodstype,approvedocno,registdocno,matchid);
		    okCount++;
		}catch (Exception e) {
			e.printStackTrace();
			errorCount++;
			goods.setEot_result(-1);
			goods.setEot_message(e.getMessage());
			errorMsg = "失败原因：\n"+e.getMessage();
		}finally{
			// Runs on both paths, so the response list always holds exactly one entity.
			respList.add(goods);
		}
		setExecuteResult(okCount,errorCount,respList);
	}

	public void updateGoodsClassInfo(){
		// On success it replies result true with an empty message. Any exception becomes result
		// false with a fixed failed-to-update-goods-class message.
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long classtypeid = (Long)getReqCourier().getParamMap().get("classtypeid");
		GoodsClass goodsClass = (GoodsClass) getReqCourier().getParamMap().get("goodsClass");
		try{
			((GoodsService) service).updateGoodsClassInfo(goodsid, classtypeid, goodsClass);	
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "更新货品分类信息失败！");
		}
	}
	
	/**
	 * 将货品同步到WMS系统
	 */
	public void syncToWms(){
		// Each goods is synced separately. An entity whose sync throws is returned without
		// eot_result or eot_message being set, and success is still sent for the whole list
		// afterwards.
		List<Goods> entitys=(List<Goods>) getReqCourier().getParamMap().get("entitys");
		Goods goods = null;
		
		for (int i = 0; i < entitys.size(); i++) {
			goods=entitys.get(i);
			
			try {
				((GoodsService) getService()).syncToWms(goods);
				
				goods.setEot_result(0);
				goods.setEot_message("同步成功");
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}

				
		success(entitys,"同步成功",true);
	}
	
	public void setSuBusiacc(){
		// Makes one service call with the suBusiacc parameter and replies result true or false
		// with a short message.
		SuBusiacc suBusiacc=(SuBusiacc) getReqCourier().getParamMap().get("suBusiacc");
		try{
			((GoodsService) service).setSuBusiacc(suBusiacc);	
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "失败");
		}
	}
	
	/**
	 * 批量修改所选记录的税率信息。
	 */
	public void setTaxinfo() {
		// Applies setTaxinfotmp to each selected goods in its own try block. On success, the
		// entity the service returns replaces the selected one in the reply, marked eot_result 1
		// with a success message.
		int okCount = 0;
		int errorCount = 0;
		List<Goods> entitys = (List<Goods>) getParamFromReq("entitys");
		SetTaxinfotmp setTaxinfotmp = (SetTaxinfotmp)getReqCourier().getParamMap().get("setTaxinfotmp");
		
		Goods goods ;
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		for (int i = 0; i < entitys.size(); i++) {
			goods=(Goods)entitys.get(i);
			
			// Starts as the input entity, so if the service throws, the failure message lands on
			// the original goods and it is still returned.
			Goods newGoods = goods ;
			
			try {

				newGoods = ((GoodsService) service).setTaxinfo(goods,setTaxinfotmp);
				
				newGoods.setEot_result(1);
				newGoods.setSuccessMsg("更新税率成功");
				
				okCount++;
			} catch (Exception e) {

				errorCount++;
				if(e instanceof EOTException)
					newGoods.setFaildMsg("更新税率失败，原因："+e.getMessage());
				else{
					newGoods.setFaildMsg("更新税率失败");
				}
				logger.error(e);
			}finally{

				respList.add(newGoods);
			}
		}
		
		// Passes the two counts and the per-entity list to the inherited setExecuteResult to form
		// the reply.
		setExecuteResult(okCount,errorCount,respList);
	}
}
