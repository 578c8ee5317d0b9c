/*
 * A Spring service bean named trainAssessDtlService whose public methods run inside transactions;
 * it holds only the injected EOTDao and exposes it through getDao.
 */
package com.meldavan.scm.gsp.base.trainassess.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trainAssessDtlService")
@Transactional
public class TrainAssessDtlService extends GspService {
   Logger logger = Logger.getLogger(TrainAssessDtlService.class);

  private EOTDao dao;

  public EOTDao getDao() {
    return dao;
  }

  /**
   * Setter injection selects the DAO bean named trainAssessDtlDao rather than any other EOTDao.
   */
  @Autowired
  @Qualifier("trainAssessDtlDao")
  public void setDao(EOTDao dao) {
    this.dao = dao;
  }

}
