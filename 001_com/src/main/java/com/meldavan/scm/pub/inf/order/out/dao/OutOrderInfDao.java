/*
 * Spring component named "outOrderInfDao" that reuses ErpInfDaoImp and supplies its own logger.
 */
package com.meldavan.scm.pub.inf.order.out.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("outOrderInfDao")
public class OutOrderInfDao extends ErpInfDaoImp {

    private static final Logger logger = LoggerFactory.getLogger(OutOrderInfDao.class);

    public Logger getLog() {
        return logger;
    }

    /**
     * Returns null, so this DAO binds no entity class.
     */
    @Override
    public Class getEntityClass() {
        return null;
    }
}
