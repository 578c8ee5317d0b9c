/*
 * Hibernate data access for MalReaction entities, registered as bean "malReactionDao". Every
 * method runs on the session from sessionFactory.getCurrentSession(), so callers must already be
 * inside a context that binds a current session, such as a transaction. Each operation logs at
 * debug level. On a RuntimeException it logs an error and rethrows the same exception, so callers
 * see Hibernate's failure unchanged.
 */
package com.meldavan.scm.retail.base.malreaction.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.malreaction.domain.MalReaction;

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

/**
	 * A data access object (DAO) providing persistence and search support for
	 * MalReaction entities.
	 * 
	 * @see com.meldavan.scm.retail.base.malreaction.domain.MalReaction
	 */
	@Component("malReactionDao")
	public class MalReactionDao extends AbstractEOTDao {

	
		private static final Logger log = LoggerFactory.getLogger(MalReactionDao.class);

		/**
		 * Injected by field with the bean named "sessionFactory". The public setter allows
		 * replacing it, and getCurrentSession dereferences it on every call.
		 */
		@Autowired
		@Qualifier("sessionFactory")
		private SessionFactory sessionFactory;

		

		/**
		 * @param sessionFactory
		 *            the sessionFactory to set
		 */
		public void setSessionFactory(SessionFactory sessionFactory) {
			this.sessionFactory = sessionFactory;
		}

		@Override
		protected Session getCurrentSession() {
			// Returns the session bound to the current context rather than opening one, and
			// nothing in this class closes or flushes it.
			return this.sessionFactory.getCurrentSession();
		}

		protected void initDao() {
			// do nothing
		}

		public void save(MalReaction transientInstance) {
			log
					.debug("saving com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance");
			try {
				// save makes the transient instance persistent and assigns its identifier, though
				// the insert itself may wait until the session flushes.
				getCurrentSession().save(transientInstance);
				log.debug("save successful");
			} catch (RuntimeException re) {
				log.error("save failed", re);
				throw re;
			}
		}

		public void delete(MalReaction persistentInstance) {
			log
					.debug("deleting com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		public MalReaction findById(Long id) {
			log
					.debug("getting com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance with id: "
							+id);
			try {
				MalReaction instance = (MalReaction) getCurrentSession().get(
						"",id);
				return instance;
			} catch (RuntimeException re) {
				log.error("get failed", re);
				throw re;
			}
		}

		public List findByExample(MalReaction instance) {
			log
					.debug("finding com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance by example");
			try {
				List results = getCurrentSession().createCriteria("")
						.add(Example.create(instance)).list();
				log.debug("find by example successful, result size: "
						+ results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
		}

		public List findByProperty(String propertyName, MalReaction value) {
			log
					.debug("finding com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance with property: "
							+ propertyName + ", value: " + value);
			try {
				// the property name is put into the query text, so only plain property paths are allowed
				if (propertyName == null || !propertyName.matches("[A-Za-z_$][A-Za-z0-9_$.]*")) {
					throw new IllegalArgumentException("invalid property name: " + propertyName);
				}
				// Example: "customer.name" passes the pattern and gives "where
				// model.customer.name= ?". "name or 1=1" fails at the first space, so an
				// IllegalArgumentException is thrown, which the catch below logs and rethrows.
				String queryString = "from com.meldavan.scm.retail.base.malreaction.domain.MalReaction as model where model."
						+ propertyName + "= ?";
				Query querymalReaction = getCurrentSession().createQuery(queryString);
				// The value is bound as positional parameter 0 rather than joined into the text,
				// so only the checked property name enters the query string.
				querymalReaction.setParameter(0, value);
				return querymalReaction.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

		public List findByOpcode(MalReaction opcode) {
			return findByProperty("", opcode);
		}

	

		public List findAll() {
			log
					.debug("finding all com.meldavan.scm.retail.base.malreaction.domain.MalReaction instances");
			try {
				String queryString = "from com.meldavan.scm.retail.base.malreaction.domain.MalReaction";
				Query querymalReaction = getCurrentSession().createQuery(queryString);
				return querymalReaction.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

		public MalReaction merge(MalReaction detachedInstance) {
			log
					.debug("merging com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance");
			try {
				// merge copies the detached object's state onto a persistent instance and returns
				// that instance. The argument stays detached, so callers must continue with the
				// returned object.
				MalReaction result = (MalReaction) getCurrentSession().merge(
						detachedInstance);
				log.debug("merge successful");
				return result;
			} catch (RuntimeException re) {
				log.error("merge failed", re);
				throw re;
			}
		}

		public void attachDirty(MalReaction instance) {
			log
					.debug("attaching dirty com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance");
			try {
				// saveOrUpdate inserts an unsaved instance and otherwise reattaches it for update,
				// so its changes are written when the session flushes.
				getCurrentSession().saveOrUpdate(instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		public void attachClean(MalReaction instance) {
			log
					.debug("attaching clean com.meldavan.scm.retail.base.malreaction.domain.MalReaction instance");
			try {
				// Locking with LockOptions.NONE reattaches an unchanged detached instance without
				// a version check or an update statement.
				getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
						instance);
				log.debug("attach successful");
			} catch (RuntimeException re) {
				log.error("attach failed", re);
				throw re;
			}
		}

		public static MalReactionDao getFromApplicationContext(ApplicationContext ctx) {
			// For code outside Spring injection, this looks the bean up by name in the given
			// context. The cast fails if that name maps to a bean of another type.
			return (MalReactionDao) ctx.getBean("malReactionDao");
		}

		public Class getEntityClass() {
			return MalReaction.class;
		}

		public Logger getLog() {
			return log;
		}

		

		
	}
