/*
 * Transactional service for the supply outbound detail lines. It adds no logic of its own: it only
 * binds the proxiesOutOrderDtlDao bean as its DAO, so the behaviour inherited from StService works
 * on the detail table.
 */
package com.meldavan.scm.st.order.proxiesoutorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ClassName ProxiesOutOrderDtl
 * 
 * Description 供货出库单明细
 */

@Service("proxiesOutOrderDtlService")
@Transactional
public class ProxiesOutOrderDtlService extends StService {

    Logger logger = Logger.getLogger(ProxiesOutOrderDtlService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return this.dao;
    }

    /**
     * The DAO is injected by bean name, and it is what getDao hands to the StService base logic.
     */
    @Autowired
    @Qualifier("proxiesOutOrderDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
