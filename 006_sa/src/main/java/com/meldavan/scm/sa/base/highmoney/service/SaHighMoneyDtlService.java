/*
 * Spring service for SaHighMoneyDtl that only supplies its DAO: setDao receives the
 * saHighMoneyDtlDao bean and getDao returns it. All other behavior is inherited from
 * AbstractEOTService and runs inside the class-level transactions.
 */
package com.meldavan.scm.sa.base.highmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saHighMoneyDtlService")
@Transactional
public class SaHighMoneyDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SaHighMoneyDtlService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("saHighMoneyDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
