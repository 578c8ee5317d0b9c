/*
 * Spring component acting as the server action for the satosu model. Its EOTService is injected by
 * bean name, so calls reach SaToSuService, which is registered as "saToSuService". The field is
 * public, and getService returns the same reference.
 */
package com.meldavan.scm.su.order.satosu.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaToSuAction extends EOTServerAction {

  private static final long serialVersionUID = 1L;

  public EOTService service;

  public EOTService getService() {
    return service;
  }

  @Autowired
  @Qualifier("saToSuService")
  public void setService(EOTService service) {
    this.service = service;
  }

  @SuppressWarnings("unused")
  private Logger logger = LoggerFactory.getLogger(SaToSuAction.class);

}
