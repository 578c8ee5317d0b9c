/*
 * Transactional service bean for retail goods prices, registered under the name the action's
 * qualifier asks for. Class-level @Transactional wraps its public methods in a Spring transaction,
 * which supplies the current session the DAO relies on. Its only own state is the DAO it delegates
 * to.
 */
package com.meldavan.scm.retail.price.retailgoodsprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailGoodsPriceService")
@Transactional
public class RetailGoodsPriceService extends AbstractEOTService {
    Logger logger = Logger.getLogger(RetailGoodsPriceService.class);
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Injects the RetailGoodsPriceDao by its bean name, typed as the EOTDao interface.
     */
    @Autowired
    @Qualifier("retailGoodsPriceDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
