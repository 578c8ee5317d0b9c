/*
 * Data access for SuHandleDtl receipt detail rows, built on SuDao in the same way as SuHandleDao.
 * Its locking lookup differs in one way: it matches the document id through the checkDoc
 * association, not through a column on the detail row.
 */
package com.meldavan.scm.su.order.suhandle.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;

import java.util.List;

import org.hibernate.LockMode;
import org.hibernate.Query;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("suHandleDtlDao")
public class SuHandleDtlDao extends SuDao {

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	private static final Logger log = LoggerFactory
			.getLogger(SuHandleDtlDao.class);

	public List findRgDtlLock(Long rgid, Long rginflag) {
		log.debug("finding CheckDtl instance lock");
		try {

			// Joins through checkDoc, so only details attached to a parent document with this rgid
			// come back. rginflag is still compared on the detail itself.
			String queryString = "from CheckDtl as model where  model.checkDoc.rgid=:rgid and model.rginflag=:rginflag order by rgdtlid";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter("rgid", rgid);
			query.setParameter("rginflag", rginflag);
			// UPGRADE asks Hibernate for a row write lock, which is SELECT ... FOR UPDATE where
			// the database supports it. The lock holds until the surrounding transaction commits
			// or rolls back, so the call must run inside one.
			query.setLockMode("model", LockMode.UPGRADE);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@Override
	public Class getEntityClass() {
		return SuHandleDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
