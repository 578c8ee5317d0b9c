/*
 * Transactional service registered as qtyAllocingService, the bean injected into
 * QtyAllocingAction. It wires in the qtyAllocingDao bean as its EOTDao and returns it from getDao
 * for the inherited PubService logic.
 */
package com.meldavan.scm.pub.base.qtyallocing.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("qtyAllocingService")
@Transactional
public class QtyAllocingService extends PubService {
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("qtyAllocingDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    private Logger logger = LoggerFactory.getLogger(QtyAllocingService.class);

}
