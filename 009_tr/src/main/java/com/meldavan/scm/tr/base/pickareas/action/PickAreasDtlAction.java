/*
 * Server-side action for pick area detail records. It receives the pickAreasDtlService bean, which
 * Spring injects through the annotated setter. Apart from that bean name, it matches
 * PickAreasAction.
 */
package com.meldavan.scm.tr.base.pickareas.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PickAreasDtlAction extends EOTServerAction {
  private static final long serialVersionUID = 1L;

  Logger logger = Logger.getLogger(PickAreasDtlAction.class);

  public EOTService service;

  public EOTService getService() {
    return this.service;
  }

  @Autowired
  @Qualifier("pickAreasDtlService")
  public void setService(EOTService service) {
    this.service = service;
  }

}
