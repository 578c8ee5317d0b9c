/*
 * Wraps Hibernate session operations for Storer records: save, delete, lookup by id, by example or
 * by one property, listing all, merge and reattach. Every method gets the current session from the
 * inherited getCurrentSession, so each call must run inside the session or transaction the caller
 * opens, normally the transactional service. Each operation logs at debug level, and any
 * RuntimeException is logged as an error and rethrown unchanged, so the caller still sees the
 * original failure. The class is registered as stStorerDao, the name the service qualifier and
 * getFromApplicationContext both look up.
 */
package com.meldavan.scm.pub.base.ststore.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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
 * Storer entities.
 */

@Component("stStorerDao")
public class StStorerDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(StStorerDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Overridden only to widen nothing; it returns exactly what the parent session lookup returns.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes the given new instance persistent in the current session; the insert may only be
	 * flushed when the surrounding transaction commits.
	 */
	public void saveImp(Storer transientInstance) {
		log.debug("saving com.meldavan.scm.tr.base.storer.domain.StorerDef instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance is removed through the current session, and the delete is carried out at flush
	 * or commit.
	 */
	public void deleteImp(Storer persistentInstance) {
		log.debug("deleting com.meldavan.scm.tr.base.storer.domain.StorerDef instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public Storer findById(Long id) {
		log.debug("getting com.meldavan.scm.tr.base.storer.domain.StorerDef instance with id: "
				+ id);
		try {
			Storer instance = (Storer) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the example's non-null property values, so an instance with only a
	 * few fields set narrows the search by just those fields.
	 */
	public List findByExample(Storer instance) {
		log.debug("finding com.meldavan.scm.tr.base.storer.domain.StorerDef instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"")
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
	 * The property name is joined directly into the HQL text, and the value is bound as the first
	 * positional parameter, so the caller must pass a real mapped property path.
	 */
	public List findByProperty(String propertyName, Storer value) {
		log.debug("finding com.meldavan.scm.tr.base.storer.domain.StorerDef instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.tr.base.storer.domain.StorerDef as model where model."
					+ propertyName + "= ?";
			Query querystStorer = getCurrentSession().createQuery(queryString);
			querystStorer.setParameter(0, value);
			return querystStorer.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(Storer opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.tr.base.storer.domain.StorerDef instances");
		try {
			String queryString = "from com.meldavan.scm.tr.base.storer.domain.StorerDef";
			Query querystStorer = getCurrentSession().createQuery(queryString);
			return querystStorer.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent copy held by the session and
	 * returns that copy; the argument itself stays detached, so callers must keep using the
	 * returned object.
	 */
	public Storer merge(Storer detachedInstance) {
		log.debug("merging com.meldavan.scm.tr.base.storer.domain.StorerDef instance");
		try {
			Storer result = (Storer) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks new and updates otherwise, attaching it to the
	 * session either way.
	 */
	public void attachDirty(Storer instance) {
		log.debug("attaching dirty com.meldavan.scm.tr.base.storer.domain.StorerDef instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unmodified detached instance without a version
	 * check and without issuing an update.
	 */
	public void attachClean(Storer instance) {
		log.debug("attaching clean com.meldavan.scm.tr.base.storer.domain.StorerDef instance");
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
	 * The cast succeeds only if the bean registered as stStorerDao is this class.
	 */
	public static StStorerDao getFromApplicationContext(ApplicationContext ctx) {
		return (StStorerDao) ctx.getBean("stStorerDao");
	}

	/**
	 * Tells the inherited generic DAO logic which entity type it handles.
	 */
	public Class getEntityClass() {
		return Storer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
