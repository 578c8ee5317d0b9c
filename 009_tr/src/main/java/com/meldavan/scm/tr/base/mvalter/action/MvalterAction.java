/*
 * Server-side action for Mvalter records. It holds the service that Spring injects through the
 * annotated setter as the bean named mvalterService, which in this module is MvalterService. The
 * base action class decides how that service is used.
 */
package com.meldavan.scm.tr.base.mvalter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MvalterAction extends EOTServerAction {
  private static final long serialVersionUID = 1L;

  Logger logger = Logger.getLogger(MvalterAction.class);

  public EOTService service;

  public EOTService getService() {
    return this.service;
  }

  @Autowired
  @Qualifier("mvalterService")
  public void setService(EOTService service) {
    this.service = service;
  }

}
