/*
 * Runs room-order operations as server actions over the injected service, which must be an
 * OaRoomOrderService. The batch methods read a list of OaRoomOrder entities from the request
 * parameter "entitys" and pass each one to the matching service call. They mark each entity with
 * eot_result 0 or -1 and a message, then report the counts and the list through setExecuteResult.
 * The two lookup methods take one "oaRoomOrder" parameter and write optionalRoomList, result and
 * message into the response parameter map. One failing record never stops the rest of a batch.
 */
package com.meldavan.scm.pub.oa.roomOrder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.roomOrder.domain.OaRoomOrder;
import com.meldavan.scm.pub.oa.roomOrder.domain.OptionalRoom;
import com.meldavan.scm.pub.oa.roomOrder.service.OaRoomOrderService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaRoomOrderAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaRoomOrderAction.class);

	/**
	 * Set only through setService. Every method casts it to OaRoomOrderService inside its try
	 * block, so a bean of another type makes each record or lookup fail into the catch branch
	 * rather than abort the call.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named "oaRoomOrderService" here; the action cannot work before this
	 * setter has run.
	 */
	@Autowired
	@Qualifier("oaRoomOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// 确定房间预定
	public void confirm(){
		// okCount + errorCount always equals the number of input entities, because each pass of
		// the loop increments exactly one of them.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		
		OaRoomOrder oaRoomOrder;
		OaRoomOrder newoaRoomOrder;
		
		for (int i=0; i<list.size();i++){
			oaRoomOrder = (OaRoomOrder)list.get(i);
			// Starting from the input means that on failure the input entity itself, now carrying
			// -1 and the error text, is what goes into the results.
			newoaRoomOrder = oaRoomOrder;
			try {
				newoaRoomOrder = ((OaRoomOrderService)this.service).confirm(newoaRoomOrder);
				
				// The service may return a different instance. resetEOTParams is given the
				// request's entity before result and message are stamped on the returned one.
				newoaRoomOrder.resetEOTParams(oaRoomOrder);
				newoaRoomOrder.setEot_result(0);
				newoaRoomOrder.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				// For example, with three entities where the second throws: okCount 2, errorCount
				// 1, and resultList holds three entries in input order.
				errorCount++;
				oaRoomOrder.setEot_result(-1);
				// Only an EOTException's own message reaches the caller; any other exception is
				// replaced by the generic failure text.
				if (e instanceof EOTException) {
					oaRoomOrder.setEot_message(e.getMessage());
				} else {
					oaRoomOrder.setEot_message("操作失败");
				}
			}finally{
				// Running in finally guarantees one result entry per input entity, whether the
				// service call succeeded or threw.
				resultList.add(newoaRoomOrder);
			}
		}
		this.setExecuteResult(okCount,errorCount, resultList);	
}
	
	// 改选房间预定
		public void correct(){
			// Same per-record batch pattern as confirm, but each entity goes through the service's
			// correct call.
			int okCount = 0;
			int errorCount = 0;
			String errorMsg = "";
			@SuppressWarnings("unchecked")
			List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
			List resultList = new ArrayList();
			
			OaRoomOrder oaRoomOrder;
			OaRoomOrder newoaRoomOrder;
			
			for (int i=0; i<list.size();i++){
				oaRoomOrder = (OaRoomOrder)list.get(i);
				newoaRoomOrder = oaRoomOrder;
				try {
					newoaRoomOrder = ((OaRoomOrderService)this.service).correct(newoaRoomOrder);
					
					newoaRoomOrder.resetEOTParams(oaRoomOrder);
					newoaRoomOrder.setEot_result(0);
					newoaRoomOrder.setEot_message("操作成功");
					okCount++;
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;
					oaRoomOrder.setEot_result(-1);
					if (e instanceof EOTException) {
						oaRoomOrder.setEot_message(e.getMessage());
					} else {
						oaRoomOrder.setEot_message("操作失败");
					}
				}finally{
					resultList.add(newoaRoomOrder);
				}
			}
			this.setExecuteResult(okCount,errorCount, resultList);	
	}
	
	
	// 获得可选房间
		public void getOptionalRoom(){
			// Looks up rooms for a single order rather than a batch. Nothing goes through
			// setExecuteResult; the outcome is written straight into the response parameter map.
			OaRoomOrder oaRoomOrder;
			OaRoomOrder newoaRoomOrder;
			
				oaRoomOrder = (OaRoomOrder)this.getReqCourier().getParamMap().get("oaRoomOrder");
				newoaRoomOrder = oaRoomOrder;
				
				// This empty list is replaced by the service's result on success. On failure
				// "optionalRoomList" is never put into the response.
				List<OptionalRoom> optionalRoomList = new ArrayList<OptionalRoom>();
				
				try {
					optionalRoomList= ((OaRoomOrderService)this.service).getOptionalRoom(newoaRoomOrder);
					this.getRespCourier().getParamMap().put("optionalRoomList",optionalRoomList);
					this.getRespCourier().getParamMap().put("result", "success");
					this.getRespCourier().getParamMap().put("message", "操作成功");
					
				} catch (Exception e) {
				    this.getRespCourier().getParamMap().put("result", "failed");
				    this.getRespCourier().getParamMap().put("message", "失败");
					// The generic failure message written just above is overwritten only when the
					// exception is an EOTException.
					if (e instanceof EOTException) {
						this.getRespCourier().getParamMap().put("message", e.getMessage());
					}
					oaRoomOrder.setEot_message(e.getMessage());
					// On failure the request's order is sent back under "canoaRoomOrder", with
					// usestatus set to 3 and eot_message holding the exception's message.
					oaRoomOrder.setUsestatus(3L);
					this.getRespCourier().getParamMap().put("canoaRoomOrder", oaRoomOrder);
				}
			
		}	
		
		//保存房间预定单据
		public void saveroomorder(){
			// Same per-record batch pattern as confirm, with each entity passed to the service's
			// saveroomorder.
			int okCount = 0;
			int errorCount = 0;
			String errorMsg = "";
			@SuppressWarnings("unchecked")
			List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
			List resultList = new ArrayList();
			
			OaRoomOrder oaRoomOrder;
			OaRoomOrder newoaRoomOrder;
			
			for (int i=0; i<list.size();i++){
				oaRoomOrder = (OaRoomOrder)list.get(i);
				newoaRoomOrder = oaRoomOrder;
				try {
					newoaRoomOrder = ((OaRoomOrderService)this.service).saveroomorder(newoaRoomOrder);
					
					newoaRoomOrder.resetEOTParams(oaRoomOrder);
					newoaRoomOrder.setEot_result(0);
					newoaRoomOrder.setEot_message("操作成功");
					okCount++;
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;
					oaRoomOrder.setEot_result(-1);
					if (e instanceof EOTException) {
						oaRoomOrder.setEot_message(e.getMessage());
					} else {
						oaRoomOrder.setEot_message("操作失败");
					}
				}finally{
					resultList.add(newoaRoomOrder);
				}
			}
			this.setExecuteResult(okCount,errorCount, resultList);	
	}
		
		// 获得可改选房间
			public void getcorrectOptionalRoom(){
				// Mirrors getOptionalRoom, including the "canoaRoomOrder" failure reply, but the
				// candidate rooms come from the service's getcorrectOptionalRoom.
				OaRoomOrder oaRoomOrder;
				OaRoomOrder newoaRoomOrder;
				
					oaRoomOrder = (OaRoomOrder)this.getReqCourier().getParamMap().get("oaRoomOrder");
					newoaRoomOrder = oaRoomOrder;
					
					List<OptionalRoom> optionalRoomList = new ArrayList<OptionalRoom>();
					
					try {
						optionalRoomList= ((OaRoomOrderService)this.service).getcorrectOptionalRoom(newoaRoomOrder);
						this.getRespCourier().getParamMap().put("optionalRoomList",optionalRoomList);
						this.getRespCourier().getParamMap().put("result", "success");
						this.getRespCourier().getParamMap().put("message", "操作成功");
						
					} catch (Exception e) {
					    this.getRespCourier().getParamMap().put("result", "failed");
					    this.getRespCourier().getParamMap().put("message", "失败");
						if (e instanceof EOTException) {
							this.getRespCourier().getParamMap().put("message", e.getMessage());
						}
						oaRoomOrder.setEot_message(e.getMessage());
						oaRoomOrder.setUsestatus(3L);
						this.getRespCourier().getParamMap().put("canoaRoomOrder", oaRoomOrder);
					}
				
			}
			
		//取消预定
			public void cancleOrder(){
				// Same batch pattern as confirm, with one difference: the request entity's
				// inputMan is kept on the returned order.
				int okCount = 0;
				int errorCount = 0;
				String errorMsg = "";
				@SuppressWarnings("unchecked")
				List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
				List resultList = new ArrayList();
				
				OaRoomOrder oaRoomOrder;
				OaRoomOrder newoaRoomOrder;
				
				for (int i=0; i<list.size();i++){
					oaRoomOrder = (OaRoomOrder)list.get(i);
					newoaRoomOrder = oaRoomOrder;
					try {
						newoaRoomOrder = ((OaRoomOrderService)this.service).cancleOrder(newoaRoomOrder);
						
						// inputMan is read from the request entity before resetEOTParams runs and
						// set again after it. The returned order therefore ends up with the
						// request's inputMan, whatever the service returned or the reset did.
						Employee employee = oaRoomOrder.getInputMan();
						newoaRoomOrder.resetEOTParams(oaRoomOrder);
						newoaRoomOrder.setInputMan(employee);
						newoaRoomOrder.setEot_result(0);
						newoaRoomOrder.setEot_message("操作成功");
						okCount++;
					} catch (Exception e) {
						e.printStackTrace();
						errorCount++;
						oaRoomOrder.setEot_result(-1);
						if (e instanceof EOTException) {
							oaRoomOrder.setEot_message(e.getMessage());
						} else {
							oaRoomOrder.setEot_message("操作失败");
						}
					}finally{
						resultList.add(newoaRoomOrder);
					}
				}
				this.setExecuteResult(okCount,errorCount, resultList);	
		}
		
				
		// 作废房间预定
		public void invalid(){
			// Same per-record batch pattern as confirm, with each entity passed to the service's
			// invalid call.
			int okCount = 0;
			int errorCount = 0;
			String errorMsg = "";
			@SuppressWarnings("unchecked")
			List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
			List resultList = new ArrayList();
			
			OaRoomOrder oaRoomOrder;
			OaRoomOrder newoaRoomOrder;
			
			for (int i=0; i<list.size();i++){
				oaRoomOrder = (OaRoomOrder)list.get(i);
				newoaRoomOrder = oaRoomOrder;
				try {
					newoaRoomOrder = ((OaRoomOrderService)this.service).invalid(newoaRoomOrder);
					
					newoaRoomOrder.resetEOTParams(oaRoomOrder);
					newoaRoomOrder.setEot_result(0);
					newoaRoomOrder.setEot_message("操作成功");
					okCount++;
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;
					oaRoomOrder.setEot_result(-1);
					if (e instanceof EOTException) {
						oaRoomOrder.setEot_message(e.getMessage());
					} else {
						oaRoomOrder.setEot_message("操作失败");
					}
				}finally{
					resultList.add(newoaRoomOrder);
				}
			}
			this.setExecuteResult(okCount,errorCount, resultList);	
		}
		

}
