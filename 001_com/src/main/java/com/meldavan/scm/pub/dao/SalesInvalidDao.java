/*
 * PubDao subclass registered as salesInvalidDao, whose entity class is SalesShippingDtl. It
 * inherits all the shared lookups and logs their errors through a static slf4j logger.
 */
package com.meldavan.scm.pub.dao;

import com.meldavan.scm.busi.in.dao.DirectGenSuDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("salesInvalidDao")
public class SalesInvalidDao extends PubDao {

    private static final Logger log = LoggerFactory.getLogger(DirectGenSuDao.class);

    /**
     * Injected by the bean name sessionFactory, and also settable through the setter below.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    /**
     * Delegates unchanged to the base class's session lookup.
     */
    @Override
    protected Session getCurrentSession() {
        return super.getCurrentSession();

    }
    @Override
    public Class getEntityClass() {
        return SalesShippingDtl.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }

}
