/*
 * Transactional Spring service for alteration-document detail lines, registered as
 * alterEntryPriceDtlService. It adds nothing to PriceService except supplying the DAO that
 * inherited operations obtain through getDao.
 */
package com.meldavan.scm.price.base.alterentryprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("alterEntryPriceDtlService")
@Transactional
public class AlterEntryPriceDtlService extends PriceService{

    private EOTDao dao;
    /**
     * Returns the DAO injected under the name alterEntryPriceDtlDao.
     */
    @Override
    public  EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("alterEntryPriceDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    private Logger logger = LoggerFactory.getLogger(AlterEntryPriceDtlService.class);

}
