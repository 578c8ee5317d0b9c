/*
 * Hibernate data access for GenSuAccItem, registered as the genSuAccItemDao bean, working on the
 * session returned by the base class. Each operation logs at debug level. On a RuntimeException it
 * logs an error and rethrows the same exception, so callers and any surrounding transaction see
 * the original failure. It offers save, delete, lookups, a full listing, merge, and reattachment
 * with or without update.
 */
package com.meldavan.scm.zw.gensuacc.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem;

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

@Component("genSuAccItemDao")
public class GenSuAccItemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(GenSuAccItemDao.class);

	/**
	 * Filled from the bean named sessionFactory, and the setter below also lets it be set by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Delegates to the base class unchanged, and every operation below obtains its session here.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save makes the transient instance persistent in the current session, and Hibernate may defer
	 * the insert until flush.
	 */
	public void saveImp(GenSuAccItem transientInstance) {
		log.debug("saving com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete schedules removal of the instance in the current session.
	 */
	public void deleteImp(GenSuAccItem persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenSuAccItem findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance with id: "
				+ id);
		try {
			GenSuAccItem instance = (GenSuAccItem) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GenSuAccItem instance) {
		log
				.debug("finding com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance by example");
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

	/**
	 * The property name is concatenated into the HQL text and only the value is bound, as
	 * positional parameter 0. For example, findByProperty("usemm", v) runs "from
	 * com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem as model where model.usemm= ?" with v bound,
	 * so the name must be a mapped property.
	 */
	public List findByProperty(String propertyName, GenSuAccItem value) {
		log
				.debug("finding com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance with property: "
						+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem as model where model."
					+ propertyName + "= ?";
			Query querygenSuAccItem = getCurrentSession().createQuery(
					queryString);
			querygenSuAccItem.setParameter(0, value);
			return querygenSuAccItem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenSuAccItem opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every GenSuAccItem row with no filter and no ordering.
	 */
	public List findAll() {
		log
				.debug("finding all com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instances");
		try {
			String queryString = "from com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem";
			Query querygenSuAccItem = getCurrentSession().createQuery(
					queryString);
			return querygenSuAccItem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached state onto a persistent instance and returns that instance, while
	 * the argument stays detached, so callers must keep the returned object.
	 */
	public GenSuAccItem merge(GenSuAccItem detachedInstance) {
		log
				.debug("merging com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance");
		try {
			GenSuAccItem result = (GenSuAccItem) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance Hibernate considers unsaved and otherwise updates it,
	 * attaching it to the session either way.
	 */
	public void attachDirty(GenSuAccItem instance) {
		log
				.debug("attaching dirty com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches a detached instance assumed unmodified, without a
	 * version check or an update.
	 */
	public void attachClean(GenSuAccItem instance) {
		log
				.debug("attaching clean com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem instance");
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
	 * Looks this DAO up by its bean name, and the cast fails if that name is bound to another
	 * type.
	 */
	public static GenSuAccItemDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (GenSuAccItemDao) ctx.getBean("genSuAccItemDao");
	}

	/**
	 * Tells the base class which entity class this DAO handles.
	 */
	public Class getEntityClass() {
		return GenSuAccItem.class;
	}

	public Logger getLog() {
		return log;
	}	

}
