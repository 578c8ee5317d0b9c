/*
 * Spring service bean registered as suinvoQueryService; the class-level @Transactional makes its
 * methods run in a transaction when called through the Spring proxy. It holds only the DAO that
 * Spring injects through setDao, choosing the bean named suinvoQueryDao.
 */
package com.meldavan.scm.pub.suinvoicequery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suinvoQueryService")
@Transactional
public class SuinvoQueryService extends AbstractEOTService {
      Logger       logger = Logger.getLogger(SuinvoQueryService.class);
      private EOTDao dao;
      public EOTDao getDao() {
            return dao;
      }
      @Autowired
      @Qualifier("suinvoQueryDao")
      public void setDao(EOTDao dao) {
             this.dao = dao;
      }
}
