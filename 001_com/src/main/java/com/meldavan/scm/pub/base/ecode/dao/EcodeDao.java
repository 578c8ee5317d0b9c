/*
 * Hibernate data access for Ecode entities, registered as the ecodeDao bean. Each method logs at
 * debug level and runs one operation on the session from getCurrentSession. On a RuntimeException
 * it logs the error and rethrows it unchanged, so the caller's transaction still sees the failure.
 * Finders return raw lists. Writes change session state, which reaches the database when the
 * session flushes.
 */
package com.meldavan.scm.pub.base.ecode.dao;

import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.dao.PubDao;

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

@Component("ecodeDao")
public class EcodeDao extends PubDao{
	    private static final Logger log = LoggerFactory.getLogger(EcodeDao.class);
	    @Autowired
		@Qualifier("sessionFactory")
		private  SessionFactory sessionFactory;
		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}
		@Override
		protected Session getCurrentSession() {
			return super.getCurrentSession();
		}

		/**
		 * Overrides the base setup hook with no work.
		 */
		@Override
		protected void initDao() {
		}

		/**
		 * save makes the transient instance persistent and assigns its identifier.
		 */
		public void saveImp(Ecode transientInstance) {
			log.debug("saving Ecode instance");
			try {
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}

		public void deleteImp(Ecode persistentInstance) {
			log.debug("deleting Ecode instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		/**
		 * Session.get returns null when no row has this id rather than throwing.
		 */
		public Ecode findById(java.lang.Long id) {
			log.debug("getting Ecode instance with id: " + id);
			try {
				Ecode instance = (Ecode) getCurrentSession().get("com.meldavan.scm.pub.base.ecode.domain.Ecode", id);
				return instance;
			} catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}

		/**
		 * Example.create matches on the instance's non-null simple properties and ignores the
		 * identifier and associations, so an all-null example returns every row.
		 */
		public List findByExample(Ecode instance) {
			log.debug("finding Ecode instance by example");
			try {
				List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.ecode.domain.Ecode")
						.add(Example.create(instance)).list();
				log.debug("find by example successful, result size: "
						+ results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
		}

		@SuppressWarnings("rawtypes")
		public List findByProperty(String propertyName, Ecode value) {
			log.debug("finding Ecode instance with property: " + propertyName
					+ ", value: " + value);
			try {
				// The property name is pasted into the HQL and only the value is bound, so for
				// propertyName code the query reads from Ecode as model where model.code= ?
				String queryString = "from Ecode as model where model."
						+ propertyName + "= ?";
				Query queryEcode = getCurrentSession().createQuery(
						queryString);
				queryEcode.setParameter(0, value);
				return queryEcode.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

		@SuppressWarnings("rawtypes")
		public List findByOpcode(Ecode opcode) {
			return findByProperty("", opcode);
		}

		/**
		 * Loads every Ecode row with no paging.
		 */
		@SuppressWarnings("rawtypes")
		public List findAll() {
			log.debug("finding all Ecode instances");
			try {
				String queryString = "from Ecode";
				Query queryEcode = getCurrentSession().createQuery(
						queryString);
				return queryEcode.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

		/**
		 * merge copies the detached state onto a persistent copy and returns that copy; the
		 * argument itself stays detached.
		 */
		public Ecode merge(Ecode detachedInstance) {
			log.debug("merging Ecode instance");
			try {
				Ecode result = (Ecode) getCurrentSession().merge(
						detachedInstance);
				log.debug("merge successful");
				return result;
			} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
		}

		/**
		 * saveOrUpdate inserts a transient instance and updates a detached one.
		 */
		public void attachDirty(Ecode instance) {
			log.debug("attaching dirty Ecode instance");
			try {
				getCurrentSession().saveOrUpdate(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		/**
		 * Reattaches the instance without a version check or database lock, so changes made while
		 * it was detached are not marked for update.
		 */
		public void attachClean(Ecode instance) {
			log.debug("attaching clean Ecode instance");
			try {
				getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
						instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		/**
		 * Looks the DAO up by its bean name in the given Spring context.
		 */
		public static EcodeDao getFromApplicationContext(ApplicationContext ctx) {
			return (EcodeDao) ctx.getBean("ecodeDao");
		}

		@Override
		public Class getEntityClass() {
			return Ecode.class;
		}

		@Override
		public Logger getLog() {
			return log;
		}
}
