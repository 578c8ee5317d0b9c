/*
 * Data access for SuHandle receipt documents, inheriting its generic persistence from SuDao and
 * adding one locking lookup of CheckDtl detail rows. getEntityClass and getLog give the superclass
 * the mapped entity and this class's logger.
 */
package com.meldavan.scm.su.order.suhandle.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;

import java.util.List;

import org.hibernate.LockMode;
import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suHandleDao")
public class SuHandleDao extends SuDao {
	private static final Logger log = LoggerFactory
			.getLogger(SuHandleDao.class);

	/**
	 * Returns the CheckDtl rows whose own rgid and rginflag columns match, ordered by rgdtlid.
	 * They carry an UPGRADE lock that holds until the current transaction ends. Failures are
	 * logged and then rethrown unchanged.
	 */
	public List findRgDtlLock(Long rgid, Long rginflag) {
		log.debug("finding CheckDtl instance lock");
		try {

			String queryString = "from CheckDtl as model where  model.rgid=:rgid and model.rginflag=:rginflag order by rgdtlid";
			Query query = getCurrentSession().createQuery(queryString);
			query.setParameter("rgid", rgid);
			query.setParameter("rginflag", rginflag);
			query.setLockMode("model", LockMode.UPGRADE);
			return query.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	@Override
	public Class getEntityClass() {
		return SuHandle.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
