/*
 * Server action that confirms a batch of StMoveOrder entities taken from the request, one entity
 * at a time, through the injected stMoveOrderService. The same bean is cast to PubService to get
 * the server user and entry, and to StMoveOrderService for the confirm call, so it must implement
 * both. One failure does not stop the loop. The failure is counted and tagged on its entity, and
 * at the end the counts and every entity are passed to setExecuteResult.
 */
package com.meldavan.scm.st.order.mv.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.order.mv.service.StMoveOrderService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StMoveOrderAction
  extends EOTServerAction
{
  private static final long serialVersionUID = 1L;
  Logger logger = Logger.getLogger(StMoveOrderAction.class);
  
  public StMoveOrderAction() {}
  
  public EOTService service;
  
  public EOTService getService()
  {
    return this.service;
  }
  
  @Autowired
  @Qualifier("stMoveOrderService")
  public void setService(EOTService service)
  {
    this.service = service;
  }
  
  public void confirm()
  {
    int okCount = 0;int errorCount = 0;
    List entitys = (List)getParamFromReq("entitys");
    // The auto_stout and auto_stin flags are read as Long and passed to confirm unchanged. A key
    // missing from the map gives null.
    Long auto_stout = (Long)getReqCourier().getParamMap().get("auto_stout");
    Long auto_stin = (Long)getReqCourier().getParamMap().get("auto_stin");
    Employee employee = ((PubService)this.service).getErpServerUser();
    Entry entry = ((PubService)this.service).getErpServerEntry();
    EOTEntity entity = null;
    List<EOTEntity> respList = new ArrayList();
    for (int i = 0; i < entitys.size(); i++) {
      entity = (EOTEntity)entitys.get(i);
      try
      {
        // The request entity is kept so its EOT params can be copied onto the entity that confirm
        // returns.
        StMoveOrder oldEntity = (StMoveOrder)entity;
        entity = ((StMoveOrderService)this.service).confirm((StMoveOrder)entity, entry, 
          employee, auto_stout, auto_stin);
        entity.resetEOTParams(oldEntity);
        entity.setSuccessMsg("确定成功");
        okCount++;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        errorCount++;
        if (e.getMessage() != null && e.getMessage().contains("")) {
          entity.setFaildMsg(new StringBuilder("确定失败，原因：").append(e
            .getMessage()).toString());
        } else {
          // A null message falls back to the plain failure text with no reason.
          entity.setFaildMsg("确定失败");
        }
        this.logger.error(e);
      } finally {
        // Because this runs in finally, the response list holds one entry per input, in input
        // order. If confirm itself threw, that entry is the original request entity carrying the
        // failure message.
        respList.add(entity);
      }
    }
    setExecuteResult(okCount, errorCount, respList);
  }
}
