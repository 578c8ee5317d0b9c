/*
 * Handles receive-document requests on the server: each public method reads its inputs from the
 * request courier's param map, calls the receiveDocService injected through setService (cast to
 * ReceiveDocService), and writes entities, a result flag and a message into the response courier.
 * The two batch methods, receiveFinish and backReceive, handle each entity in its own try block,
 * so one failed document does not stop the rest, and they report per-entity outcomes plus a count
 * summary. The lookup methods put an empty placeholder object into the response when the service
 * finds nothing, so the client always receives something under the expected key.
 */
package com.meldavan.scm.tr.order.receive.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.service.ReceiveDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReceiveDocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReceiveDocAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("receiveDocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void receiveFinish(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		// The request must carry a list under "entitys" whose elements are ReceiveDoc instances;
		// each one is cast before use.
		List<EOTEntity> list=(List)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			ReceiveDoc receiveDoc=(ReceiveDoc)list.get(i);
			// newReceiveDoc starts as the incoming entity, so if the service call throws, the
			// failure result and message are set on the request entity and that entity is
			// returned.
			ReceiveDoc newReceiveDoc=receiveDoc;
			try{
				newReceiveDoc=((ReceiveDocService)service).receiveFinish(receiveDoc);
				newReceiveDoc.setEot_result(0);
				newReceiveDoc.setEot_message("收货完成");
				// Copies the request entity's EOT parameters onto the object the service returned
				// before it goes back to the client.
				newReceiveDoc.resetEOTParams(receiveDoc);
				resultList.add(newReceiveDoc);
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newReceiveDoc.setEot_result(-1);
				// Only EOTException messages reach the client; any other exception is reported
				// with the fixed failure text.
				if(e instanceof EOTException){
					newReceiveDoc.setEot_message(e.getMessage());
				}else{
					newReceiveDoc.setEot_message("收货失败");
				}
				resultList.add(newReceiveDoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The result is "success" even when some or all entities failed; per-entity outcomes are
		// carried in eot_result (0 ok, -1 failed) and eot_message.
		getRespCourier().getParamMap().put("result","success");
		
		// For example, three finished and one failed gives "成功【3】条，失败【1】条！".
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
	    getRespCourier().getParamMap().put("message", tips);
		
	}
	
	
	public void findStrorage(){
		try{
		Long storerid=(Long)getReqCourier().getParamMap().get("storerid");
		Long entryid=(Long)getReqCourier().getParamMap().get("entryid");
		String errorMessage="";
		// The storer and entry ids are passed as received; either may be null if the client
		// omitted them.
		Storage storage=((ReceiveDocService)service).findStrorage(storerid,entryid);
		if(storage!=null){
			getRespCourier().addObject("storageAccountDtl", storage);
		}else{
			// A missing account is replaced by an empty Storage, so the client always finds an
			// object under "storageAccountDtl".
			getRespCourier().addObject("storageAccountDtl", new Storage(new EOTDefObj()));
		}	
		getRespCourier().getParamMap().put("result","success");
		getRespCourier().getParamMap().put("message","成功！");
		afterExecute();
	}catch(Exception e){
		e.printStackTrace();
	}
		
	}
	

	public void findLot(){
		try{
		String lotno=(String)getReqCourier().getParamMap().get("lotno");
		// A missing goods object throws here, which jumps to the outer catch and reports "faild".
		Goods goods=(Goods)getReqCourier().getParamMap().get("goods");
		String errorMessage="";
		LotNumber lotNumber = new LotNumber(new EOTDefObj());
		List<LotNumber> lotList =null ;
		// A service failure is printed and leaves lotList null, so the response then carries the
		// empty placeholder under "lotNumber" instead of "lotList".
		try {
			lotList = ((ReceiveDocService)service).findLot(lotno,goods.getGoodsid());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(lotList!=null){
			getRespCourier().addObject("lotList", lotList);
		}else{
			getRespCourier().addObject("lotNumber",  new LotNumber(new EOTDefObj()));
		}	
		getRespCourier().getParamMap().put("result","success");
		getRespCourier().getParamMap().put("message","成功！");
		afterExecute();
		}catch(Exception e){
			getRespCourier().getParamMap().put("result","faild");
			getRespCourier().getParamMap().put("message","失败！");
			e.printStackTrace();
		}
	
	}

	
	
	
	public void newcheckLincense(){
		Long companyid = (Long)getReqCourier().getParamMap().get("companyid");
		Long entryid=(Long)getReqCourier().getParamMap().get("entryid");	
		Long businessType=(Long)getReqCourier().getParamMap().get("businessType");	
		Long companyType=(Long)getReqCourier().getParamMap().get("companyType");	
		try {
			// Unlike the other methods, "result" here is a Boolean pass flag;
			// ReceiveDocForm.checkLicense reads it as a Boolean.
			LicenseCheckResult checkResult = ((ReceiveDocService)service).newcheckLincense(companyid,entryid,businessType,companyType);
            getRespCourier().getParamMap().put("result", checkResult.isPassflag());
            getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", false);
			// Falls back to a fixed licence-check error text when the exception carries no
			// message.
			getRespCourier().getParamMap().put("message", e.getMessage() == null ? "检查供应商执照错误！":e.getMessage());
		}
	
	}

	
    /**
     * Same per-entity pattern as receiveFinish, calling the service's backReceive; each failure is
     * recorded on the entity and counted without stopping the loop.
     */
    public void backReceive(){
    	int okCount=0;
		int errorCount=0;
		List<EOTEntity> list=(List)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		ReceiveDoc newReceiveDoc =null;
		for(int i=0;i<list.size();i++){
			ReceiveDoc receiveDoc=(ReceiveDoc)list.get(i);
		 newReceiveDoc=receiveDoc;
			try{
				newReceiveDoc=((ReceiveDocService)service).backReceive(receiveDoc);
				newReceiveDoc.setEot_result(0);
				newReceiveDoc.setEot_message("回退收货成功");
				newReceiveDoc.resetEOTParams(receiveDoc);
				resultList.add(newReceiveDoc);
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newReceiveDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newReceiveDoc.setEot_message(e.getMessage());
				}else{
					newReceiveDoc.setEot_message("回退收货失败");
				}
				resultList.add(newReceiveDoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result","success");
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
	    getRespCourier().getParamMap().put("message", tips);
    }
   
    public void findgoodsDetail(){
		try{
		Long goodsid=(Long)getReqCourier().getParamMap().get("goodsid");
		List list = new ArrayList();
		// If the service throws, the empty list created above is still sent, so the response shape
		// stays the same.
		try {
			list = ((ReceiveDocService)service).findgoodsDetail(goodsid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	getRespCourier().add("list", list, EOTEntity.class);
		getRespCourier().getParamMap().put("result","success");
		getRespCourier().getParamMap().put("message","成功！");
		afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

   
    public void getStore() {
    	Storer storer = new Storer();
    	try {
			storer = ((ReceiveDocService)service).getStore();
			getRespCourier().getParamMap().put("storer", storer);
			getRespCourier().getParamMap().put("result","success");
			getRespCourier().getParamMap().put("message","操作成功");
		} catch (Exception e) {
			// Any failure sets "failed"; an EOTException then overwrites the generic message with
			// its own text.
			getRespCourier().getParamMap().put("result","failed");
			getRespCourier().getParamMap().put("message","失败");
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}
	}	
}
