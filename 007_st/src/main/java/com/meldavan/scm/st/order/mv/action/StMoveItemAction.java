/*
 * Spring server action whose only state is the EOTService injected from the stMoveItemService
 * bean. It adds no operations of its own, and getService exposes that service to the inherited
 * action machinery.
 */
package com.meldavan.scm.st.order.mv.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StMoveItemAction
  extends EOTServerAction
{
  private static final long serialVersionUID = 1L;
  Logger logger = Logger.getLogger(StMoveItemAction.class);
  
  public StMoveItemAction() {}
  
  public EOTService service;
  
  public EOTService getService()
  {
    return this.service;
  }
  
  @Autowired
  @Qualifier("stMoveItemService")
  public void setService(EOTService service)
  {
    this.service = service;
  }
}
