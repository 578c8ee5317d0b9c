/*
 * Spring component named "inOrderInfDao" that reuses ErpInfDaoImp and supplies its own logger.
 */
package com.meldavan.scm.pub.inf.order.in.dao;

import com.meldavan.scm.pub.dao.ErpInfDaoImp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("inOrderInfDao")
public class InOrderInfDao extends ErpInfDaoImp {

    private static final Logger logger = LoggerFactory.getLogger(InOrderInfDao.class);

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
