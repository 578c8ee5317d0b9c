/*
 * Transactional Spring service for proxy inbound order details, registered as
 * proxiesInOrderDtlService. It adds nothing to StService except its DAO, which is injected by the
 * name proxiesInOrderDtlDao and returned by getDao.
 */
package com.meldavan.scm.st.order.proxiesinorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 代管入库明细
 */
@Service("proxiesInOrderDtlService")
@Transactional
public class ProxiesInOrderDtlService extends StService{
    
    Logger logger = Logger.getLogger(ProxiesInOrderDtlService.class);
    private EOTDao dao;
    
    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("proxiesInOrderDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
