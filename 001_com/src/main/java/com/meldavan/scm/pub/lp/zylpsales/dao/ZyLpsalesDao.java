/*
 * Spring-registered Hibernate data-access object for ZyLpsales that works on the session bound to
 * the current thread. Each operation logs at debug level, runs a single Session call, and logs and
 * rethrows any RuntimeException, so the caller's transaction still sees the failure. Reads cover
 * lookup by id, by example, by one property, or every row. Writes cover save, delete, merge,
 * saveOrUpdate and lock-free reattachment.
 */
package com.meldavan.scm.pub.lp.zylpsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;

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

@Component("zyLpsalesDao")
@SuppressWarnings("unchecked")
public class ZyLpsalesDao extends AbstractEOTDao{
	private static final Logger log = LoggerFactory
			.getLogger(ZyLpsalesDao.class);

	/**
	 * Field-injected by Spring; the public setter lets the factory be supplied by hand instead.
	 */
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

		// getCurrentSession needs a session bound to the current context, usually an open
		// transaction, or Hibernate throws.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		//do nothing
	}

	/**
	 * Makes the transient instance persistent; the insert may be deferred until flush, so
	 * constraint errors can surface later than this call.
	 */
	public void save(ZyLpsales transientInstance) {
		log.debug("saving com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ZyLpsales persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, rather than a proxy or an exception.
	 */
	public ZyLpsales findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance with id: "
				+ id);
		try {
			ZyLpsales instance = (ZyLpsales) this.getCurrentSession().get(
					"com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}


	/**
	 * Hibernate's Example leaves out null-valued properties and the identifier, so only the
	 * non-null simple fields of the probe narrow the query.
	 */
	public List findByExample(ZyLpsales instance) {
		log.debug("finding com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, ZyLpsales value) {
		log.debug("finding com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text as is, while the value is bound
			// separately as positional parameter 0.
			String queryString = "from com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales as model where model."
					+ propertyName + "= ?";
			Query queryzyLpsales = this.getCurrentSession().createQuery(queryString);
			queryzyLpsales.setParameter(0, value);
			return queryzyLpsales.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(ZyLpsales opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every row with no paging, so the list grows with the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instances");
		try {
			String queryString = "from com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales";
			Query queryzyLpsales = this.getCurrentSession().createQuery(queryString);
			return queryzyLpsales.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy; the passed instance stays detached, so later changes must be made
	 * on the result.
	 */
	public ZyLpsales merge(ZyLpsales detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance");
		try {
			ZyLpsales result = (ZyLpsales) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when Hibernate sees the instance as transient and otherwise schedules
	 * an update of all its state.
	 */
	public void attachDirty(ZyLpsales instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ZyLpsales instance) {
		log.debug("attaching clean com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales instance");
		try {
			// LockMode NONE reattaches the instance without a version check or database lock, so
			// it must hold no unsaved changes.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static ZyLpsalesDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The bean name must match the name given in @Component on this class.
		return (ZyLpsalesDao) ctx.getBean("zyLpsalesDao");
	}

	/**
	 * @return the entity class handled by this dao
	 */
	public Class getEntityClass() {
		return ZyLpsales.class;
	}

	/**
	 * @return the logger of this dao
	 */
	@Override
	public Logger getLog() {
		return log;
	}

	
	
}
