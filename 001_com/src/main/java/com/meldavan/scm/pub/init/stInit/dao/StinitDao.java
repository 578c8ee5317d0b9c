/*
 * Saves and queries Stinit rows through the Hibernate session bound to the current context, which
 * is taken from the injected SessionFactory on every call. Each method logs at debug level and
 * delegates to one session operation. On a RuntimeException it logs the error and rethrows it
 * unchanged, so rollback stays with the caller. The class also overrides the PubDao hooks for the
 * session, the entity class and the logger.
 */
package com.meldavan.scm.pub.init.stInit.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;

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

@Component("stinitDao")
public class StinitDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(StinitDao.class);
	@Autowired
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

	public void save(Stinit transientInstance) {
		log.debug("saving com.meldavan.scm.pub.init.stInit.domain.Stinit instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(Stinit persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.init.stInit.domain.Stinit instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Stinit findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.init.stInit.domain.Stinit instance with id: " + id);
		try {
			// Session.get returns null when no row has this id; it does not throw.
			Stinit instance = (Stinit) getCurrentSession().get("com.meldavan.scm.pub.init.stInit.domain.Stinit", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(Stinit instance) {
		log.debug("finding com.meldavan.scm.pub.init.stInit.domain.Stinit instance by example");
		try {
			// Hibernate's Example matches only on the instance's non-null simple properties and
			// ignores its identifier. An instance whose properties are all null therefore matches
			// every row.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.init.stInit.domain.Stinit")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, Stinit value) {
		log.debug("finding com.meldavan.scm.pub.init.stInit.domain.Stinit instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is spliced into the HQL text and the value is bound as positional
			// parameter 0. For propertyName goodsid, the query reads: from
			// com.meldavan.scm.pub.init.stInit.domain.Stinit as model where model.goodsid= ?
			String queryString = "from com.meldavan.scm.pub.init.stInit.domain.Stinit as model where model."
					+ propertyName + "= ?";
			Query querystinit = getCurrentSession().createQuery(queryString);
			querystinit.setParameter(0, value);
			return querystinit.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Stinit opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.init.stInit.domain.Stinit instances");
		try {
			String queryString = "from com.meldavan.scm.pub.init.stInit.domain.Stinit";
			Query querystinit = getCurrentSession().createQuery(queryString);
			return querystinit.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public Stinit merge(Stinit detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.init.stInit.domain.Stinit instance");
		try {
			// merge copies the detached state onto a managed instance and returns that managed
			// instance. The argument itself stays detached.
			Stinit result = (Stinit) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(Stinit instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.init.stInit.domain.Stinit instance");
		try {
			// saveOrUpdate inserts an instance that has no identifier and schedules an update for
			// an instance that has one.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(Stinit instance) {
		log.debug("attaching clean com.meldavan.scm.pub.init.stInit.domain.Stinit instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified detached instance to the
			// session without a version check and without an update statement.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static StinitDao getFromApplicationContext(ApplicationContext ctx) {
		// This bean name matches the name given in this class's @Component annotation.
		return (StinitDao) ctx.getBean("stinitDao");
	}

	@Override
	public Class getEntityClass() {
		return Stinit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
