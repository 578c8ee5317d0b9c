/*
 * Spring-managed, transactional service for sales receipt detail rows. It adds no operations of
 * its own and only holds the DAO that Spring injects under the qualifier salesReceiveDtlDao, which
 * inherited service code reaches through getDao.
 */
package com.meldavan.scm.sa.base.salesreceive.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 * <p>Description: 销售回执明细业务层处理类 </p>
 */ 

@Service("salesReceiveDtlService")
@Transactional
public class SalesReceiveDtlService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SalesReceiveDtlService.class);
    //dao层对象
    private EOTDao dao;
    /**
     * @return the dao
     */
    public EOTDao getDao() {
        // Null until Spring calls setDao while creating the bean.
        return dao;
    }

    /**
     * @param dao the dao to set
     */
    @Autowired
    @Qualifier("salesReceiveDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
