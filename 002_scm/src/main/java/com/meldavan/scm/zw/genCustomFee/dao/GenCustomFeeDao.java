/*
 * Hibernate DAO for GenCustomFee entities. Every operation works on the session bound to the
 * current context of the injected SessionFactory, so it needs an active session context, such as a
 * running transaction. Each operation logs at debug level; on a RuntimeException it logs an error
 * and rethrows the exception unchanged.
 */
package com.meldavan.scm.zw.genCustomFee.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee;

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

@Component("genCustomFeeDao")
public class GenCustomFeeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(GenCustomFeeDao.class);
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * @param sessionFactory
	 *            the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * @return the current session of the sessionFactory
	 */
	@Override
	protected Session getCurrentSession() {
		// Returns the context-bound session instead of opening a new one, so all methods here
		// share the caller's session and transaction.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(GenCustomFee transientInstance) {
		log.debug("saving com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance");
		try {
			// Save assigns an identifier and schedules an insert, which reaches the database on
			// flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GenCustomFee persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenCustomFee findById(Long id) {
		log.debug("getting com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id.
			GenCustomFee instance = (GenCustomFee) getCurrentSession().get(GenCustomFee.class,
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GenCustomFee instance) {
		log.debug("finding com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance by example");
		try {
			// Example.create matches only the instance's non-null properties and ignores its
			// identifier, so a probe with one field set finds every row with that value.
			List results = getCurrentSession().createCriteria(GenCustomFee.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GenCustomFee value) {
		log.debug("finding com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text and the value is bound to positional
			// parameter 0; for example, name p yields "... as model where model.p= ?".
			String queryString = "from com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee as model where model."
					+ propertyName + "= ?";
			Query querygenCustomFee = getCurrentSession().createQuery(
					queryString);
			querygenCustomFee.setParameter(0, value);
			return querygenCustomFee.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenCustomFee opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instances");
		try {
			String queryString = "from com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee";
			Query querygenCustomFee = getCurrentSession()
					.createQuery(queryString);
			return querygenCustomFee.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GenCustomFee merge(GenCustomFee detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance");
		try {
			// Merge copies the detached state onto a managed instance and returns it; the argument
			// stays detached, so callers should keep using the result.
			GenCustomFee result = (GenCustomFee) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GenCustomFee instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance");
		try {
			// saveOrUpdate inserts or updates depending on whether the instance looks unsaved, and
			// makes the given object itself persistent.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GenCustomFee instance) {
		log.debug("attaching clean com.meldavan.scm.zw.genCustomFee.domain.GenCustomFee instance");
		try {
			// LockOptions.NONE reattaches the detached instance without a database lock or version
			// check; the instance is expected to be unmodified.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenCustomFeeDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up under the bean name set in its @Component annotation.
		return (GenCustomFeeDao) ctx.getBean("genCustomFeeDao");
	}

	@Override
	public Class getEntityClass() {
		return GenCustomFee.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
