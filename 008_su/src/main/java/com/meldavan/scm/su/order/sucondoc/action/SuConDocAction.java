/*
 * Exposes request handlers for SuConDoc records. Each public method reads its inputs from the
 * request courier's param map and casts the injected service to SuConDocService to do the work. It
 * then writes entities, flags and messages back to the response courier. Batch handlers loop over
 * the "entitys" list and treat each item on its own, so one failure never aborts the rest.
 * Single-call handlers reply with a "result" flag and a "message" text, plus any value the service
 * returned.
 */
package com.meldavan.scm.su.order.sucondoc.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.excelinfo.ExcelJson;
import com.meldavan.scm.su.order.sucondoc.domain.AddTmsinfotmp;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondoc.service.SuConDocService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Spring registers this as a component, and the service arrives through the qualified setter
 * below. Every handler depends on that injection having happened before a request is served.
 */
@Component
public class SuConDocAction extends EOTServerAction
{
  private static final long serialVersionUID = 1L;
  Logger logger = Logger.getLogger(SuConDocAction.class);
  /**
   * The field is typed as the generic EOTService, but every handler casts it to SuConDocService.
   * If another bean type were injected here, each call would fail with ClassCastException inside
   * the handler's try block and be reported as an ordinary failure.
   */
  public EOTService service;

  public EOTService getService()
  {
    return this.service;
  }
  @Autowired
  @Qualifier("suConDocService")
  public void setService(EOTService service) {
    this.service = service;
  }

  /**
   * Signs every submitted document, handing each one the shared "params" map. The reply holds the
   * processed list, a success/failure tally and each document's detail maps keyed by suconid.
   */
  public void signCon()
  {
    int okCount = 0; int errorCount = 0;
    String errorMsg = "";
    List list = (List)getReqCourier().getParamMap().get("entitys");
    Map paramsMap=(Map)getReqCourier().getParamMap().get("params");
    List nlist = new ArrayList();
    Map suConDtlsMap=new HashMap();
    // Each document is counted exactly once, as ok or as error, and is appended in finally. The
    // response list therefore has the same length and order as the request list.
    for (int i = 0; i < list.size(); ++i) {
      SuConDoc suConDoc = (SuConDoc)list.get(i);
      SuConDoc newSuConDoc = suConDoc;
      try {
    	// The keys read from the result are "message", "newsucondtlMaps", "suConDoc" and
    	// "domessage". A null map, or a missing "suConDoc" or "domessage", throws
    	// NullPointerException below, which the catch counts as a failed document.
    	Map resultMap = ((SuConDocService)this.service).signCon(suConDoc,paramsMap);
    	if(resultMap!=null && resultMap.size()>0&&resultMap.get("message")!=null){
    		String message =resultMap.get("message").toString();
    		if(message.length()>0){
    			// Each non-empty service message replaces the previous one with a leading newline.
    			// The tips therefore carry the message from the last document that returned one.
    			errorMsg = "\n"+message;
    		}
    	}
    	Map newsucondtlMaps=(Map)resultMap.get("newsucondtlMaps");
    	// The key is the submitted document's suconid, so the client can match the detail maps to
    	// its rows even though a different document instance is returned.
    	suConDtlsMap.put(suConDoc.getSuconid(), newsucondtlMaps);
        newSuConDoc = (SuConDoc)resultMap.get("suConDoc");
        // The submitted document's request-side EOT parameters are copied onto the returned one
        // before it is marked saved with result 0.
        newSuConDoc.resetEOTParams(suConDoc);
        newSuConDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
        newSuConDoc.setEot_result(Integer.valueOf(0));
        newSuConDoc.setEot_message(resultMap.get("domessage").toString());

        okCount++;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        errorCount++;
        suConDoc.setEot_result(Integer.valueOf(-1));
        // An EOTException's own message is shown as is. Any other exception gets the fixed
        // signing-failure text instead.
        if (e instanceof EOTException)
          newSuConDoc.setEot_message(e.getMessage());
        else
          newSuConDoc.setEot_message("签订失败");
      }
      finally {
        nlist.add(newSuConDoc);
      }
    }
    // "result" is always true here; per-item outcomes travel in the entities and the tally. For
    // example, three documents with two successes give "成功【2】条，失败【1】条！", followed by any service
    // message.
    getRespCourier().addList("entitys", nlist, EOTEntity.class);
    getRespCourier().getParamMap().put("result", Boolean.valueOf(true));
    String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
    if(errorMsg!=null && errorMsg.length()>0){
    	tips=tips+errorMsg;
    }
    getRespCourier().getParamMap().put("message", tips);
    getRespCourier().getParamMap().put("suConDtlsMap",suConDtlsMap);
  } 
  /**
   * Generates from each submitted document through the service, using the same per-item isolation
   * as signCon. Successful items get a fixed success text.
   */
  public void genSa()
  {
    int okCount = 0; int errorCount = 0;
    List list = (List)getReqCourier().getParamMap().get("entitys");
    List nlist = new ArrayList();
    for (int i = 0; i < list.size(); ++i) {
      SuConDoc suConDoc = (SuConDoc)list.get(i);
      SuConDoc newSuConDoc = suConDoc;
      try {
        newSuConDoc = ((SuConDocService)this.service).genSa(suConDoc);
        newSuConDoc.resetEOTParams(suConDoc);
        newSuConDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
        newSuConDoc.setEot_result(Integer.valueOf(0));
        newSuConDoc.setEot_message("生成成功");

        okCount++;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        errorCount++;
        suConDoc.setEot_result(Integer.valueOf(-1));
        if (e instanceof EOTException)
          newSuConDoc.setEot_message(e.getMessage());
        else
          newSuConDoc.setEot_message("生成失败");
      }
      finally {
        nlist.add(newSuConDoc);
      }
    }
    // The base action's setExecuteResult builds the reply from the two counters and the processed
    // list, rather than writing the tips by hand.
    setExecuteResult(okCount, errorCount, nlist);
  } 
  /**
   * Follows the signCon flow but calls dogenPay without the "params" map. It reads the same
   * result-map keys and returns the same tally and per-document detail maps.
   */
  public void genPay(){
	  int okCount = 0; int errorCount = 0;
	    String errorMsg = "";
	    List list = (List)getReqCourier().getParamMap().get("entitys");
	    Map paramsMap=(Map)getReqCourier().getParamMap().get("params");
	    List nlist = new ArrayList();
	    Map suConDtlsMap=new HashMap();
	    for (int i = 0; i < list.size(); ++i) {
	      SuConDoc suConDoc = (SuConDoc)list.get(i);
	      SuConDoc newSuConDoc = suConDoc;
	      try {
	    	Map resultMap = ((SuConDocService)this.service).dogenPay(suConDoc);
	    	if(resultMap!=null && resultMap.size()>0&&resultMap.get("message")!=null){
	    		String message =resultMap.get("message").toString();
	    		if(message.length()>0){
	    			errorMsg = "\n"+message;
	    		}
	    	}
	    	Map newsucondtlMaps=(Map)resultMap.get("newsucondtlMaps");
	    	// If dogenPay returns no "newsucondtlMaps", the suconid is still put with a null
	    	// value, so the client receives an entry for every successful document.
	    	suConDtlsMap.put(suConDoc.getSuconid(), newsucondtlMaps);
	        newSuConDoc = (SuConDoc)resultMap.get("suConDoc");
	        newSuConDoc.resetEOTParams(suConDoc);
	        newSuConDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
	        newSuConDoc.setEot_result(Integer.valueOf(0));
	        newSuConDoc.setEot_message(resultMap.get("domessage").toString());

	        okCount++;
	      }
	      catch (Exception e)
	      {
	        e.printStackTrace();
	        errorCount++;
	        suConDoc.setEot_result(Integer.valueOf(-1));
	        if (e instanceof EOTException)
	          newSuConDoc.setEot_message(e.getMessage());
	        else
	          newSuConDoc.setEot_message("生成失败");
	      }
	      finally {
	        nlist.add(newSuConDoc);
	      }
	    }
	    getRespCourier().addList("entitys", nlist, EOTEntity.class);
	    getRespCourier().getParamMap().put("result", Boolean.valueOf(true));
	    String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
	    if(errorMsg!=null && errorMsg.length()>0){
	    	tips=tips+errorMsg;
	    }
	    getRespCourier().getParamMap().put("message", tips);
	    getRespCourier().getParamMap().put("suConDtlsMap",suConDtlsMap);
  }
  public void newcheckLicense()
  {
	  // These casts run outside the try block, so a non-Long value escapes as ClassCastException
	  // instead of producing a false result. An absent key yields null, which is passed to the
	  // service unchanged.
	  Long companyid=(Long)getReqCourier().getParamMap().get("companyid");
	  Long entryid=(Long)getReqCourier().getParamMap().get("entryid");
	  
		try {
			LicenseCheckResult checkResult =((SuConDocService)this.service).newcheckLicense(companyid,entryid);
			// The verdict comes from the service's LicenseCheckResult, so "result" reflects the
			// check outcome, not just whether the call completed.
			getRespCourier().getParamMap().put("result", Boolean.valueOf(checkResult.isPassflag()));
			getRespCourier().getParamMap().put("message", checkResult.getMessage());
			
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
			// An exception with no message falls back to the fixed license-check error text, so
			// "message" is never null on this path.
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查供应商证照错误！":e.getMessage());
			
		}
  }
  //检查供应商证照(含商品)
  public void newcheckLicenseWithGoods(){
	  // The ids are cast outside the try block, so a wrong type fails the whole request rather
	  // than setting "result" to false.
	  Long supplyid=(Long)getReqCourier().getParamMap().get("supplyid");
	  Long goodsid=(Long)getReqCourier().getParamMap().get("goodsid");
	  Long entryid=(Long)getReqCourier().getParamMap().get("entryid");
	try {
		LicenseCheckResult checkResult=((SuConDocService)this.service).newcheckLicenseWithGoods(supplyid,goodsid,entryid);
		getRespCourier().getParamMap().put("result", Boolean.valueOf(checkResult.isPassflag()));
		getRespCourier().getParamMap().put("message", checkResult.getMessage());
	} catch (Exception e) {
		getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
		getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查证照错误！":e.getMessage());
	}
  }
	/**
	 * Declares SuConDoc as the entity this action serves, with "suconid" as its key property and
	 * the given display label.
	 */
	public EntityProperty getEntityProperty() {
		EntityProperty eot = new EntityProperty(SuConDoc.class, "suconid", "首营审批流");
		return eot;
	}
	
	/**
	 * Applies one approval decision and memo to every selected entity through the service's
	 * leaderApprove. Each entity counts as approved or failed on its own.
	 */
	public void leaderApprove(){
		String errorMsg = "";
		int okCount = 0,errorCount =0;
		List<EOTEntity> entitys = (List)this.getParamFromReq("entitys");
		// Both values are read with toString() outside the loop, so a missing key fails the whole
		// request with NullPointerException. approveResult must parse as a Long: "1" gives 1L,
		// while a non-numeric text throws NumberFormatException.
		Long approveResult =Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo =getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList();
		for(int i=0;i<entitys.size() ; i++){
			EOTEntity entity = entitys.get(i);
			SuConDoc newSuConDoc = null;
			try{
				EOTEntity oldEntity = entity;
				// A fresh map is built for each entity, so anything the service writes into it
				// does not carry over to the next entity.
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				Map resultMap = ((SuConDocService) this.service).leaderApprove(oldEntity,params);
				if(resultMap!=null && resultMap.size()>0&&resultMap.get("message")!=null){
					String message =resultMap.get("message").toString();
					if(message.length()>0){
						errorMsg = "\n"+message;
					}
				}
				newSuConDoc = (SuConDoc)resultMap.get("suConDoc");
				newSuConDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				newSuConDoc.setEot_result(0);
				newSuConDoc.setEot_message("审批完成自动签订成功");
				newSuConDoc.resetEOTParams(entity);
				okCount++;
			}catch (Exception e) {
				 errorCount++;
				 entity.setEot_result(Integer.valueOf(-1));
		         if (e instanceof EOTException){
		        	  entity.setEot_message(e.getMessage());
		         }
		      else{
		          entity.setEot_message("审批失败签订未完成");
		      }
		     // Failures go to the log4j logger with the exception itself, unlike signCon and
		     // genSa, which print stack traces.
		     logger.error(e);
			}finally {
		      respList.add(entity);
		    }
		}
		setExecuteResult(okCount, errorCount, respList); 
	}
	/**
	 * Asks the service to cancel each entity toward WMS. On success, the entity the service
	 * returned replaces the submitted one in the reply.
	 */
	public void docCancelToWms() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// If the service throws, the local variable still refers to the submitted entity,
				// so the failure message is attached to it and it is still returned.
				entity = ((SuConDocService)this.service).docCancelToWms(oldEntity);
				// Request-side EOT parameters are copied from the submitted entity so the returned
				// one can be matched on the client.
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("取消成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("下发命令失败，原因：" + e.getMessage());
				else {
					entity.setFaildMsg("下发命令失败");
				}
				this.logger.error(e.getMessage());
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Resends each entity to WMS through the service, with the same replace-on-success and
	 * keep-on-failure handling as docCancelToWms.
	 */
	public void againSendToWms() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SuConDocService)this.service).againSendToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("重新下发WMS成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("重新下发WMS失败，原因：" + e.getMessage());
				else {
					entity.setFaildMsg("重新下发WMS失败");
				}
				this.logger.error(e.getMessage());
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * Saves one ExcelJson object and replies with the saved object on success or with its own
	 * message on failure. afterExecute runs only when the whole reply has been built without an
	 * exception.
	 */
	public void saveJson(){
		try {
			ExcelJson excelJson=(ExcelJson) getReqCourier().getParamMap().get("excelJson");
			ExcelJson newexcelJson=excelJson;
			// If the service throws, the exception is printed and the submitted object is judged
			// by its own eot_result. The reply then reflects the state the client sent.
			try {
				newexcelJson=	((SuConDocService) this.service).saveJson(excelJson);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An eot_result of 0 means success; any other value is reported as failure together
			// with the object's eot_message.
			if(newexcelJson.getEot_result()==0){
				getRespCourier().addObject("newexcelJson", newexcelJson);
				getRespCourier().getParamMap().put("message", "保存成功！");
				getRespCourier().getParamMap().put("result", Boolean.valueOf(true));
			}else {
				getRespCourier().getParamMap().put("message", newexcelJson.getEot_message());
				getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
			}
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	  }
	/**
	 * Forwards the supplier, entry, entrusted person and type ids to the service. Its "result" and
	 * "message" entries are passed through unchanged.
	 */
	public void checkEntrust(){
		 Long supplyid=(Long)getReqCourier().getParamMap().get("supplyid");
		 Long entryid=(Long)getReqCourier().getParamMap().get("entryid");
		 Long saentrustmanid=(Long)getReqCourier().getParamMap().get("saentrustmanid");
		 Long type=(Long)getReqCourier().getParamMap().get("type");
		 try {
			Map resultMap=((SuConDocService)this.service).checkEntrust(supplyid,entryid,saentrustmanid,type);
			getRespCourier().getParamMap().put("result", resultMap.get("result"));
			getRespCourier().getParamMap().put("message", resultMap.get("message"));
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查委托人对应证照错误！":e.getMessage());
		}
	 }
	
	 /**
	  * Works like checkEntrust but checks against a goods id instead of a type.
	  */
	 public void checkEntrustGoods(){
		 Long supplyid=(Long)getReqCourier().getParamMap().get("supplyid");
		 Long entryid=(Long)getReqCourier().getParamMap().get("entryid");
		 Long saentrustmanid=(Long)getReqCourier().getParamMap().get("saentrustmanid");
		 Long goodsid=(Long)getReqCourier().getParamMap().get("goodsid");
		 try {
			Map resultMap=((SuConDocService)this.service).checkEntrustGoods(supplyid,entryid,saentrustmanid,goodsid);
			getRespCourier().getParamMap().put("result", resultMap.get("result"));
			getRespCourier().getParamMap().put("message", resultMap.get("message"));
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查委托人对应证照错误！":e.getMessage());
		}
	 }
	/**
	 * On failure "remainpay" is set to zero, so the client always receives a numeric balance
	 * alongside the false flag.
	 */
	public void queryPrepay(){
		Long supplyid=(Long)getReqCourier().getParamMap().get("supplyid");
		try {
			BigDecimal remainpay=((SuConDocService)this.service).queryPrepay(supplyid);
			getRespCourier().getParamMap().put("remainpay", remainpay);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "查询供应商预付款余额成功");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message","查询供应商预付款余额失败");
			getRespCourier().getParamMap().put("remainpay", BigDecimal.ZERO);
		}
	}
	
    /**
     * Looks up the deposit for the agentid. It falls back to zero with a false flag when the
     * service throws, matching queryPrepay.
     */
    public void queryMarginmoney(){
	   Long agentid=(Long)getReqCourier().getParamMap().get("agentid");
	   try {	
		BigDecimal marginmoney=((SuConDocService)this.service).queryMarginmoney(agentid);
		getRespCourier().getParamMap().put("marginmoney", marginmoney);
		getRespCourier().getParamMap().put("result", true);
		getRespCourier().getParamMap().put("message", "查询联系人保证金成功");
	   } catch (Exception e) {
		 getRespCourier().getParamMap().put("result", false);
		 getRespCourier().getParamMap().put("message","查询联系人保证金失败");
		 getRespCourier().getParamMap().put("marginmoney", BigDecimal.ZERO);
	   }
    }
    /**
     * Saves one document and returns the service's copy. On failure the exception is discarded and
     * only the text "failed" is sent.
     */
    public void suCenterSaveDoc(){
    	SuConDoc suConDoc=(SuConDoc)getReqCourier().getParamMap().get("suConDoc");
    	   try {	
    		SuConDoc newsuConDoc=((SuConDocService)this.service).suCenterSaveDoc(suConDoc);
    		getRespCourier().getParamMap().put("suConDoc", newsuConDoc);
    		getRespCourier().getParamMap().put("result", true);
    		getRespCourier().getParamMap().put("message", "success");
    	   } catch (Exception e) {
    		 getRespCourier().getParamMap().put("result", false);
    		 getRespCourier().getParamMap().put("message","failed");
    	   }
    }
    public void suCenterSaveDtl(){
    	SuConDtl suConDtl=(SuConDtl)getReqCourier().getParamMap().get("suConDtl");
    	   try {	
    		// The service's string goes under "errormessage" while "message" stays "success". A
    		// client must therefore inspect "errormessage" for business problems even when
    		// "result" is true.
    		String massage=((SuConDocService)this.service).suCenterSaveDtl(suConDtl);
    		getRespCourier().getParamMap().put("errormessage",massage);
    		getRespCourier().getParamMap().put("result", true);
    		getRespCourier().getParamMap().put("message", "success");
    	   } catch (Exception e) {
    		 getRespCourier().getParamMap().put("result", false);
    		 getRespCourier().getParamMap().put("message","failed");
    	   }
    }
    /**
     * Passes a detail row plus the input person and supplier ids to the service. Its string is
     * returned under "errormessage", as in suCenterSaveDtl, and failures are logged.
     */
    public void GenInquiry() {
    	SuConDtl suConDtl=(SuConDtl)getReqCourier().getParamMap().get("suConDtl");
    	Long inputmanid=(Long)getReqCourier().getParamMap().get("inputmanid");
    	Long supplyid=(Long)getReqCourier().getParamMap().get("supplyid");
 	   try {	
     String massage=((SuConDocService)this.service).GenInquiry(suConDtl,inputmanid,supplyid);
     getRespCourier().getParamMap().put("errormessage",massage);
     getRespCourier().getParamMap().put("result", true);
     getRespCourier().getParamMap().put("message", "success");
 	   } catch (Exception e) {
		   logger.error(e.getMessage());
 		 getRespCourier().getParamMap().put("result", false);
 		 getRespCourier().getParamMap().put("message","failed");
 	   }
     }
 	public void checkRepeatGoods() {
		Long suconid = (Long)getReqCourier().getParamMap().get("suconid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		try {
			// "cansu" carries the service's answer for this goods id. "result" only signals that
			// the check itself ran without an exception.
			boolean cansu = ((SuConDocService)this.service).checkRepeatGoods(suconid, goodsid);
			getRespCourier().getParamMap().put("cansu", Boolean.valueOf(cansu));
			getRespCourier().getParamMap().put("result", Boolean.valueOf(true));
			getRespCourier().getParamMap().put("message", "success");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", Boolean.valueOf(false));
			getRespCourier().getParamMap().put("message", "failed");
		}
	}
 	
	
	
	
	/**
	 * Runs the service's registertest on each entity with the same per-item pattern. The failure
	 * text includes the exception message.
	 */
	public void registertest() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SuConDocService)this.service).registertest(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("CHENGGONG");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setFaildMsg("CUOWU:"+e.getMessage());
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * Applies one AddTmsinfotmp to every submitted document, each updated separately and tallied
	 * through setExecuteResult.
	 */
	public void addTmsno(){
		int okCount = 0; int errorCount = 0;
		List goodsList = (List)this.getParamFromReq("entitys");
		AddTmsinfotmp addTmsinfotmp=(AddTmsinfotmp)getReqCourier().getParamMap().get("addTmsinfotmp");
		List newgoodsList = new ArrayList();
		for (int i = 0; i < goodsList.size(); ++i) {
			SuConDoc goods = (SuConDoc)goodsList.get(i);
			SuConDoc newGoods = goods;
			try {
			  // If addTmsno throws, newGoods is still the submitted document, so the failure
			  // message is attached to it and it is still returned in the list.
			  newGoods = ((SuConDocService)this.service).addTmsno(goods,addTmsinfotmp);
			  newGoods.setEot_result(Integer.valueOf(1));
			  newGoods.setSuccessMsg("更新快递信息成功");
			  okCount++;
			}
			catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException)
					newGoods.setFaildMsg("更新快递信息失败，原因：" + e.getMessage());
				else {
					newGoods.setFaildMsg("更新快递信息失败");
				}
				this.logger.error(e);
			} finally {
				newgoodsList.add(newGoods);
			}
		}
		setExecuteResult(okCount, errorCount, newgoodsList);
	}

}
