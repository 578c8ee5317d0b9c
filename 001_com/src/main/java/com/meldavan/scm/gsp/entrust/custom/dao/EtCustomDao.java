/*
 * Provides Hibernate persistence and lookup for EtCustom rows, registered as the Spring bean
 * "etCustomDao". Every method takes the session from sessionFactory.getCurrentSession, so it joins
 * whatever session is bound to the current context instead of opening its own. Each operation logs
 * at debug level, and on a RuntimeException logs the error and rethrows the same exception.
 * Callers therefore see Hibernate's failure unchanged. Write methods only stage changes in that
 * session; they reach the database when the surrounding session flushes or commits.
 */
package com.meldavan.scm.gsp.entrust.custom.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.entrust.custom.domain.EtCustom;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
	 * A data access object (DAO) providing persistence and search support for
	 * EtCustom entities.
	 * 
	 * @see com.meldavan.scm.gsp.entrust.custom.domain.EtCustom
	 */
	@Component(value = "etCustomDao")
	public class EtCustomDao extends AbstractEOTDao {

		private static final Logger log = LoggerFactory.getLogger(EtCustomDao.class);
		
		/**
		 * Field injection fills this; the public setter lets the DAO be wired by hand, for example
		 * in tests.
		 */
		@Autowired
		private SessionFactory sessionFactory ;
		
		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		@Override
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession() ;
		}

		protected void initDao() {
		}

		public void save(EtCustom transientInstance) {
			log.debug("saving com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance");
			try {
				// save assigns the identifier, here drawn from the entity's sequence, and makes
				// the instance persistent; the insert may wait until flush.
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}

		public void delete(EtCustom persistentInstance) {
			log.debug("deleting com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance");
			try {
				// The instance must be persistent or carry an identifier; the row is removed when
				// the session flushes.
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		public EtCustom findById(java.lang.Long id) {
			log.debug("getting com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance with id: "
					+ id);
			try {
				EtCustom instance = (EtCustom) getCurrentSession().get(
						"", id);
				return instance;
			} catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}

		@SuppressWarnings("unchecked")
		public List findByExample(EtCustom instance) {
			log.debug("finding com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance by example");
			try {
				List results = getCurrentSession()
						.createCriteria("")
						.add(Example.create(instance)).list();
				log.debug("find by example successful, result size: "
						+ results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
		}

		/**
		 * propertyName is spliced into the HQL text, so it must name a mapped EtCustom property.
		 * The value is bound as positional parameter 0; for example propertyName "custom" yields
		 * "... where model.custom= ?".
		 */
		public List findByProperty(String propertyName, EtCustom value) {
			log.debug("finding com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance with property: "
							+ propertyName + ", value: " + value);
			try {
				String queryString = "from com.meldavan.scm.gsp.entrust.custom.domain.EtCustom as model where model."
						+ propertyName + "= ?";
				Query queryetCustom = getCurrentSession().createQuery(
						queryString);
				queryetCustom.setParameter(0, value);
				return queryetCustom.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

		public List findByOpcode(EtCustom opcode) {
			return findByProperty("", opcode);
		}

		/**
		 * Returns every EtCustom row unfiltered; an empty table gives an empty list, not null.
		 */
		public List findAll() {
			log.debug("finding all com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instances");
			try {
				String queryString = "from com.meldavan.scm.gsp.entrust.custom.domain.EtCustom";
				Query queryetCustom = getCurrentSession().createQuery(
						queryString);
				return queryetCustom.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

		/**
		 * merge copies the detached state onto a persistent instance and returns that instance;
		 * the argument itself stays detached, so callers must use the returned object.
		 */
		public EtCustom merge(EtCustom detachedInstance) {
			log.debug("merging com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance");
			try {
				EtCustom result = (EtCustom) getCurrentSession()
						.merge(detachedInstance);
				log.debug("merge successful");
				return result;
			} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
		}

		/**
		 * saveOrUpdate inserts a transient instance or reattaches a detached one and schedules an
		 * update of its state.
		 */
		public void attachDirty(EtCustom instance) {
			log.debug("attaching dirty com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance");
			try {
				getCurrentSession().saveOrUpdate(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		public void attachClean(EtCustom instance) {
			log.debug("attaching clean com.meldavan.scm.gsp.entrust.custom.domain.EtCustom instance");
			try {
				// LockOptions.NONE reattaches the instance without a database lock or version
				// check, so it is treated as unmodified.
				getCurrentSession().buildLockRequest(LockOptions.NONE)
						.lock(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		public static EtCustomDao getFromApplicationContext(
				ApplicationContext ctx) {
			// The name must match the @Component value above; a mismatch makes getBean fail.
			return (EtCustomDao) ctx.getBean("etCustomDao");
		}

		
		/**
		 * Tells the base DAO which entity type this DAO handles.
		 */
		public Class getEntityClass() {
			return EtCustom.class;
		}
		@Override
		public Logger getLog() {
			return log;
		}

	 
	}
