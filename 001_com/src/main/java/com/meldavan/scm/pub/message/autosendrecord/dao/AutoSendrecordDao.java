/*
 * Hibernate data access for AutoSendrecord rows, registered as the bean autoSendrecordDao. Every
 * operation gets its session from the injected SessionFactory's current context, so calls need an
 * open transaction, such as the one AutoSendrecordService declares. Each method logs at debug
 * level and makes one Session call or runs one query. On a RuntimeException it logs the error and
 * rethrows the same exception, so the surrounding transaction still sees the failure. Queries
 * return raw Lists of AutoSendrecord.
 */
package com.meldavan.scm.pub.message.autosendrecord.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord;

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
	 * AutoSendrecord entities.
	 * 
	 * @see com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord
	 */
	@Component("autoSendrecordDao")
	public class AutoSendrecordDao extends com.meldavan.platform.server.dao.AbstractEOTDao {
		private static final Logger log = LoggerFactory
				.getLogger(AutoSendrecordDao.class);
		
		/**
		 * Filled by field injection, and the setter below lets it also be set directly.
		 */
		@Autowired
		private SessionFactory sessionFactory;

		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		/**
		 * getCurrentSession returns the session tied to the current context instead of opening a
		 * new one, so all calls in one transaction share it.
		 */
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}
		
		protected void initDao() {

		}

		public void save(AutoSendrecord transientInstance) {
			log.debug("saving com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance");
			try {
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}

		public void delete(AutoSendrecord persistentInstance) {
			log.debug("deleting com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		/**
		 * Session.get returns null rather than a proxy when no row has this id, so callers must
		 * check for null.
		 */
		public AutoSendrecord findById(Long id) {
			log.debug("getting com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance with id: "
					+ id);
			try {
				AutoSendrecord instance = (AutoSendrecord) getCurrentSession().get(
						AutoSendrecord.class, id);
				return instance;
			} catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}

		/**
		 * Example turns the instance's non-null properties into equality conditions and ignores
		 * the identifier, so an instance with every field null matches all rows.
		 */
		@SuppressWarnings("unchecked")
		public List findByExample(AutoSendrecord instance) {
			log.debug("finding com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance by example");
			try {
				List results = getCurrentSession().createCriteria(AutoSendrecord.class)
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
		 * The property name goes into the HQL text as given and must be a mapped property path,
		 * while the value is bound to positional parameter 0; for example, phone gives "... as
		 * model where model.phone= ?".
		 */
		@SuppressWarnings("unchecked")
		public List findByProperty(String propertyName, AutoSendrecord value) {
			log.debug("finding com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance with property: "
					+ propertyName + ", value: " + value);
			try {
				String queryString = "from com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord as model where model."
						+ propertyName + "= ?";
				Query queryautoSendrecord = getCurrentSession().createQuery(queryString);
				queryautoSendrecord.setParameter(0, value);
				return queryautoSendrecord.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

		@SuppressWarnings("unchecked")
		public List findByOpcode(AutoSendrecord opcode) {
			return findByProperty("", opcode);
		}

		/**
		 * Loads every row of the mapped table into one list, with no paging or ordering.
		 */
		@SuppressWarnings("unchecked")
		public List findAll() {
			log.debug("finding all com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instances");
			try {
				String queryString = "from com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord";
				Query queryautoSendrecord = getCurrentSession().createQuery(queryString);
				return queryautoSendrecord.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

		/**
		 * Copies the detached instance's state onto a persistent instance and returns that one;
		 * the argument stays detached, so callers must keep the returned object.
		 */
		public AutoSendrecord merge(AutoSendrecord detachedInstance) {
			log.debug("merging com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance");
			try {
				AutoSendrecord result = (AutoSendrecord) getCurrentSession()
						.merge(detachedInstance);
				log.debug("merge successful");
				return result;
			} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
		}

		/**
		 * saveOrUpdate inserts an instance that has no id yet and schedules an update otherwise,
		 * attaching it to the session either way.
		 */
		public void attachDirty(AutoSendrecord instance) {
			log.debug("attaching dirty com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance");
			try {
				getCurrentSession().saveOrUpdate(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		/**
		 * Lock mode NONE reattaches the instance without a version check or database lock,
		 * treating it as unchanged; the session tracks changes made after this call.
		 */
		public void attachClean(AutoSendrecord instance) {
			log.debug("attaching clean com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord instance");
			try {
				getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}
		

		/**
		 * Obtains this AutoSendrecordDao bean from the given application context.
		 */
		public static AutoSendrecordDao getFromApplicationContext(
				ApplicationContext ctx) {
			// The name must match the @Component value on this class, and the cast throws
			// ClassCastException if that name is bound to another type.
			return (AutoSendrecordDao) ctx.getBean("autoSendrecordDao");
		}

		public Class getEntityClass() {
			return AutoSendrecord.class;
		}
		
		/**
		 * Gives the inherited code this class's slf4j logger.
		 */
		@Override
		public Logger getLog() {
			return log;
		}


}
