/*
 * Transactional service for distribution center records that takes all its behaviour from
 * RetailService. It supplies only the DAO, set by setter injection.
 */
package com.meldavan.scm.retail.base.distributcenter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("distributCenterService")
@Transactional
public class DistributCenterService extends RetailService {
    Logger logger = Logger.getLogger(DistributCenterService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * The DAO is picked by the bean name distributCenterDao.
     */
    @Autowired
    @Qualifier("distributCenterDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
