/*
 * Spring-managed Hibernate data access object whose entity type is SuBackDoc. Its persistence
 * operations come from SuDao, which resolves the entity type through getEntityClass and logs
 * through getLog. It adds one HQL query over SuAgreement rows in the current session, so callers
 * need an open session or transaction when they call it.
 */
package com.meldavan.scm.su.order.suback.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;

import java.util.Date;
import java.util.List;

import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("suBackDocDao")
public class SuBackDocDao extends SuDao {
	private static final Logger log = LoggerFactory.getLogger(SuBackDocDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	/**
	 * Returns the agreements matching goods, entry and supplier whose date window strictly
	 * contains credate. A row whose startdate or enddate equals credate is left out, and no match
	 * gives an empty list.
	 */
	public List<SuAgreement> findSuProtocalDtlLock(Long entryid, Long companyid, Date credate, Long goodsid) {
        try {
            String queryString = "select doc from SuAgreement as doc where doc.goodsid=:goodsid  and doc.entryid=:entryid  and doc.supplyid=:supplyid   and doc.startdate<:credate  and doc.enddate>:credate";

            Query query = this.getCurrentSession().createQuery(queryString);

            query.setParameter("entryid", entryid);
            // The companyid argument is bound to the supplyid parameter.
            query.setParameter("supplyid", companyid);
            query.setParameter("goodsid", goodsid);
            query.setParameter("credate", credate);
            query.setLockMode("model", LockMode.UPGRADE);
            return query.list();
        } catch (RuntimeException re) {
            // Logs and rethrows the same exception so the caller's transaction still sees the
            // failure.
            this.getLog().error("find by property name failed", re);
            throw re;
        }
    }

    @Override
    public Class getEntityClass() {
        return SuBackDoc.class;
    }

    @Override
    public Logger getLog() {
        return log;
    }

}
