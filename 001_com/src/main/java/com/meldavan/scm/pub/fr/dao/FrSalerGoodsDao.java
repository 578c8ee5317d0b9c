/*
 * Hibernate data access for FrSalerGoods: each method takes the session from getCurrentSession,
 * performs one save, delete, lookup, query, merge or reattach, logs at debug level, and on a
 * RuntimeException logs the error and rethrows the same exception. The injected SessionFactory is
 * the only shared state, while getEntityClass and getLog hand the entity type and logger to the
 * AbstractEOTDao base. No method opens or closes a session, so calls need one already bound to the
 * current context.
 */
package com.meldavan.scm.pub.fr.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.fr.domain.FrSalerGoods;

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

@Component("frSalerGoodsDao")
public class FrSalerGoodsDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory
			.getLogger(FrSalerGoodsDao.class);

	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Uses the context-bound session, so flushing and commit belong to the surrounding
	 * transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
    }

	public void save(FrSalerGoods transientInstance) {
		log.debug("saving com.meldavan.scm.pub.fr.domain.FrSalerGoods instance");
		try {
			// Sets seqid from the FR_SALER_GOODS_seq sequence; the INSERT itself may wait until
			// the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(FrSalerGoods persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.fr.domain.FrSalerGoods instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public FrSalerGoods findById(Long id) {
		log.debug("getting com.meldavan.scm.pub.fr.domain.FrSalerGoods instance with id: " + id);
		try {
			FrSalerGoods instance = (FrSalerGoods) getCurrentSession()
					.get("",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

    public List findByExample(FrSalerGoods instance) {
		log.debug("finding com.meldavan.scm.pub.fr.domain.FrSalerGoods instance by example");
		try {
			// Example.create turns only the non-null properties into equality tests and ignores
			// the identifier, so an instance with every field null matches all rows.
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

	public List findByProperty(String propertyName, FrSalerGoods value) {
		log.debug("finding com.meldavan.scm.pub.fr.domain.FrSalerGoods instance with property: "
				+ propertyName
				+ ", value: " + value);
		try {
			// The property name becomes part of the query text and must be a mapped FrSalerGoods
			// property; only the value is bound, as parameter 0, so salerid yields 'where
			// model.salerid= ?'.
			String queryString = "from com.meldavan.scm.pub.fr.domain.FrSalerGoods as model where model."
					+ propertyName + "= ?";
			Query queryfrSalerGoods = getCurrentSession()
					.createQuery(queryString);
			queryfrSalerGoods.setParameter(0, value);
			return queryfrSalerGoods.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

    public List findByOpcode(FrSalerGoods opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.fr.domain.FrSalerGoods instances");
		try {
			String queryString = "from com.meldavan.scm.pub.fr.domain.FrSalerGoods";
			Query queryfrSalerGoods = getCurrentSession()
					.createQuery(queryString);
			return queryfrSalerGoods.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy carrying the detached object's state; the argument stays detached,
	 * so callers must continue with the result.
	 */
	public FrSalerGoods merge(FrSalerGoods detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.fr.domain.FrSalerGoods instance");
		try {
			FrSalerGoods result = (FrSalerGoods) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(FrSalerGoods instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.fr.domain.FrSalerGoods instance");
		try {
			// Inserts when the instance looks unsaved, such as a null seqid, and otherwise
			// schedules an update at flush.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(FrSalerGoods instance) {
        log.debug("attaching clean com.meldavan.scm.pub.fr.domain.FrSalerGoods instance");
		try {
			// NONE takes no database lock and checks no version; the instance's state is treated
			// as unchanged, so edits made while detached are not written.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static FrSalerGoodsDao getFromApplicationContext(
			ApplicationContext ctx) {
		// The name must match the @Component value above.
		return (FrSalerGoodsDao) ctx.getBean("frSalerGoodsDao");
	}

    public Class getEntityClass() {
        return FrSalerGoods.class;
    }

	@Override
	public Logger getLog() {
		return log;
	}
}
