/*
 * Spring service bean for the settlement adjustment detail entity; it adds no logic of its own to
 * PubService and only supplies the DAO bean named saleSetRepDtlDao, injected through setDao and
 * returned by getDao.
 */
package com.meldavan.scm.sa.order.salesetrep.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saleSetRepDtlService")
@Transactional
public class SaleSetRepDtlService extends PubService{

    Logger logger = Logger.getLogger(SaleSetRepDtlService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("saleSetRepDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }


}
