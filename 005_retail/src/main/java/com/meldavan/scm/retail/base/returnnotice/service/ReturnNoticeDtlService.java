/*
 * Transactional service for return notice detail rows that holds the DAO Spring injects under
 * "returnNoticeDtlDao". It declares no operations of its own, so it relies on RetailService, and
 * ReturnNoticeDtlAction receives it by the name "returnNoticeDtlService".
 */
package com.meldavan.scm.retail.base.returnnotice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("returnNoticeDtlService")
@Transactional
public class ReturnNoticeDtlService extends RetailService {

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("returnNoticeDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeDtlService.class);
}
