/*
 * Spring-managed Hibernate data access object for SuBackDtl rows, with no queries of its own.
 * Every operation comes from SuDao, which learns the entity type from getEntityClass and logs
 * through getLog, with sessions obtained from the inherited getCurrentSession.
 */
package com.meldavan.scm.su.order.suback.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("suBackDtlDao")
public class SuBackDtlDao extends SuDao {
	private static final Logger log = LoggerFactory.getLogger(SuBackDtlDao.class);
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

	@Override
	public Class getEntityClass() {
		return SuBackDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
