/*
 * Spring service bean "drugsSalesService", transactional on all public methods, which adds no
 * operations of its own to AbstractEOTService and only supplies the DAO it works through.
 */
package com.meldavan.scm.retail.base.drugssalesrec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销售明细服务
 */
@Service("drugsSalesService")
@Transactional
public class DrugsSalesService extends AbstractEOTService
{
  Logger logger=Logger.getLogger(DrugsSalesService.class); //打印log4j日志

  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  /**
   * Setter injection picks the bean named "drugsSalesDao" from among several EOTDao beans, so a
   * rename on either side must be kept in step.
   */
  @Autowired
  @Qualifier("drugsSalesDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }

}
