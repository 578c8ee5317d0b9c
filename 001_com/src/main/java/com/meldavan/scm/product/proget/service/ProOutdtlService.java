/*
 * Transactional service for 领料单 line entities that only supplies the DAO qualified as proOutdtlDao
 * to AbstractEOTService; the stock handling for saved lines is in ProOutdocService.afterSave, not
 * here.
 */
package com.meldavan.scm.product.proget.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 领料单表明细服务类
 */
@Service("proOutdtlService")
@Transactional
public class ProOutdtlService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(ProOutdtlService.class);
    private EOTDao dao;
    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("proOutdtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
