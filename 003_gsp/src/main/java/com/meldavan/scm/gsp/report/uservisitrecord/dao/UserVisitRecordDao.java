/*
 * Hibernate data access for UserVisitRecord, registered as the bean userVisitRecordDao. Every
 * operation runs on sessionFactory.getCurrentSession(), so callers must already have a session
 * bound to the current context, for example inside a Spring transaction. Each method logs at debug
 * level. On a RuntimeException it logs the error and rethrows the same exception unchanged, so
 * callers see the original Hibernate failure. getCurrentSession overrides the AbstractEOTDao hook,
 * and getEntityClass reports UserVisitRecord as the handled type.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("userVisitRecordDao")
public class UserVisitRecordDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(UserVisitRecordDao.class);

	/**
	 * Injected by Spring into the field; setSessionFactory also lets it be replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(UserVisitRecord transientInstance) {
		log.debug(
				"saving com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance");
		try {
			// Hibernate may delay the insert until flush, so constraint violations can surface at
			// commit rather than inside this try.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed",
					re);
			throw re;
		}
	}

	public void delete(UserVisitRecord persistentInstance) {
		log.debug(
				(new StringBuilder())
						.append("deleting com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance")
						.toString());
		try {
			// The row is removed at flush, so a failing delete can surface after this method
			// returns.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile",
					re);
			throw re;
		}
	}

	/**
	 * 按照id查询。
	 */
	public UserVisitRecord findById(Long id) {
		log.debug(
				(new StringBuilder())
						.append("getting com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance with id: ")
						.append(id).toString());
		try {
			UserVisitRecord instance = (UserVisitRecord) getCurrentSession()
					.get("",
							id);

			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(UserVisitRecord instance) {
		log.debug(
				(new StringBuilder())
						.append("finding com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance by example")
						.toString());
		try {
			List results = getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug(
					(new StringBuilder())
							.append("find by example successful, result size: ")
							.append(results.size()).toString());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed",
					re);
			throw re;
		}
	}

	/**
	 * 根据属性查询
	 */
	public List findByProperty(String propertyName, UserVisitRecord value) {
		// The property name is concatenated into the HQL text, and only the value is bound, as
		// positional parameter 0. The name must therefore be a mapped property. For example, a
		// name x yields "... as model where model.x= ?".
		log.debug(
				(new StringBuilder())
						.append("finding com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance with property: ")
						.append(propertyName).append(", value: ").append(value)
						.toString());
		try {
			String queryString = (new StringBuilder())
					.append("from com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord as model where model.")
					.append(propertyName).append("= ?").toString();

			Query queryuserVisitRecord = getCurrentSession().createQuery(
					queryString);
			queryuserVisitRecord.setParameter(0, value);
			// Returns an empty list, not null, when no row matches.
			return queryuserVisitRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed",
					re);
			throw re;
		}
	}
	/**
	 * opcode查询。
	 */
	public List findByOpcode(UserVisitRecord opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug(
				(new StringBuilder()).append("finding all ")
						.append("com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instances").toString());
		try {
			// Loads every row with no paging or ordering, so the result grows with the table.
			String queryString = (new StringBuilder()).append("from ")
					.append("com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord").toString();

			Query queryuserVisitRecord = getCurrentSession().createQuery(
					queryString);
			return queryuserVisitRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed",
					re);
			throw re;
		}
	}

	public UserVisitRecord merge(UserVisitRecord detachedInstance) {
		log.debug(
				(new StringBuilder())
						.append("merging com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance")
						.toString());
		try {
			// The detached state is copied onto a persistent instance, which is returned. The
			// argument stays detached, so callers must keep using the returned object.
			UserVisitRecord result = (UserVisitRecord) getCurrentSession().merge(detachedInstance);
			log.debug(
					"merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(UserVisitRecord instance) {
		log.debug(
				"attaching dirty com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance");
		try {
			// Inserts when Hibernate judges the instance transient; otherwise it reattaches the
			// instance so its state is written at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed",
					re);
			throw re;
		}
	}

	public void attachClean(UserVisitRecord instance) {
		log.debug(
				"attaching clean com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord instance");
		try {
			// LockOptions.NONE reattaches a detached instance with no version check and no
			// database lock. Changes made to it before this call are not treated as dirty.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed",
					re);
			throw re;
		}
	}

	/**
	 * Static lookup by bean name. It fails if no bean named userVisitRecordDao exists, and throws
	 * a ClassCastException if that bean is of another type.
	 */
	public static UserVisitRecordDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (UserVisitRecordDao) ctx
				.getBean("userVisitRecordDao");
	}

	public Class getEntityClass() {
		return UserVisitRecord.class;
	}

	public Logger getLog() {
		return log;
	}

}
