/*
 * Provides Hibernate persistence for NewGoodsToHos: save, delete, lookup by id, example, property
 * or all rows, merge, and reattach. Every method works on sessionFactory.getCurrentSession(), so
 * callers must run where a current session is bound, usually inside a transaction. Each operation
 * logs at debug level, then logs any RuntimeException at error level and rethrows it unchanged, so
 * failures still reach the caller and any transaction rollback.
 */
package com.meldavan.scm.sa.base.newgoodstohos.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;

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
 * NewGoodsToHos entities.
 * 
 * @see com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos
 */
@Component(value = "newGoodsToHosDao")
public class NewGoodsToHosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(NewGoodsToHosDao.class);
	/**
	 * Filled by field injection. The public setter also lets code outside Spring supply a factory.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Returns the session bound to the current context instead of opening one, so all DAO calls in
	 * one unit of work share a single session and its cache.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	public void save(NewGoodsToHos transientInstance) {
		log.debug("saving com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(NewGoodsToHos persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Hibernate's get returns null when no row has this id, so callers must check for null rather
	 * than catch an exception.
	 */
	public NewGoodsToHos findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance with id: " + id);
		try {
			NewGoodsToHos instance = (NewGoodsToHos) getCurrentSession()
					.get("com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example ignores null-valued properties and the identifier. Only the non-null
	 * fields of the instance become equality conditions, and an instance with none set matches
	 * every row.
	 */
	public List findByExample(NewGoodsToHos instance) {
		log.debug("finding com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is joined straight into the HQL text, so it must be an exact mapped property
	 * name. Only the value is bound, as positional parameter 0.
	 */
	public List findByProperty(String propertyName, NewGoodsToHos value) {
		log.debug("finding com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos as model where model."
					+ propertyName + "= ?";
			Query querynewGoodsToHos = getCurrentSession().createQuery(queryString);
			querynewGoodsToHos.setParameter(0, value);
			return querynewGoodsToHos.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(NewGoodsToHos opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instances");
		try {
			String queryString = "from com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos";
			Query querynewGoodsToHos = getCurrentSession().createQuery(queryString);
			return querynewGoodsToHos.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached instance's state onto a managed instance and returns that
	 * instance. Later changes must be made to the returned object, not the argument.
	 */
	public NewGoodsToHos merge(NewGoodsToHos detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance");
		try {
			NewGoodsToHos result = (NewGoodsToHos) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts the instance when it has no identifier and otherwise schedules an
	 * update, attaching it to the current session.
	 */
	public void attachDirty(NewGoodsToHos instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}



	/**
	 * LockOptions.NONE reattaches the instance without a database lock or version check. This
	 * assumes the instance was not modified while detached.
	 */
	public void attachClean(NewGoodsToHos instance) {
		log.debug("attaching clean com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static NewGoodsToHosDao getFromApplicationContext(ApplicationContext ctx) {
		return (NewGoodsToHosDao) ctx.getBean("newGoodsToHosDao");
	}

	public Class getEntityClass() {
		return NewGoodsToHos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

}
