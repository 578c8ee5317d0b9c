/*
 * Transactional service for the stores a return notice is sent to. It holds the DAO Spring injects
 * under "returnNoticeToPointDao", declares no operations of its own, and is the bean
 * ReturnNoticeToPointAction receives by the name "returnNoticeToPointService".
 */
package com.meldavan.scm.retail.base.returnnotice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnNoticeToPointService")
@Transactional
public class ReturnNoticeToPointService extends RetailService {

    Logger logger = Logger.getLogger(ReturnNoticeToPointService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("returnNoticeToPointDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
