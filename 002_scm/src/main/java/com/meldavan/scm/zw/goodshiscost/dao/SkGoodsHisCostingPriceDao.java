/*
 * Hibernate data access for SkGoodsHisCostingPrice records, registered as the bean
 * skGoodsHisCostingPriceDao. Every method works on the session returned by getCurrentSession, so
 * calls must run where a current session is bound, such as inside a transaction. Each operation
 * logs at debug level. On a RuntimeException it logs the error and rethrows that same exception,
 * so callers and any transaction rollback still see the original failure.
 */
package com.meldavan.scm.zw.goodshiscost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;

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

@Component("skGoodsHisCostingPriceDao")
public class SkGoodsHisCostingPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SkGoodsHisCostingPriceDao.class);

	/**
	 * Field injection by bean name; the setter lets the factory be replaced by hand.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * save assigns the identifier and makes the instance persistent, but the INSERT may wait until
	 * flush or commit, so constraint errors can appear after this call returns.
	 */
	public void saveImp(SkGoodsHisCostingPrice transientInstance) {
		log.debug("saving com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance needs an identifier; the DELETE is issued at flush, not necessarily during this
	 * call.
	 */
	public void deleteImp(SkGoodsHisCostingPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SkGoodsHisCostingPrice findById(Long id) {
		log.debug("getting com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance with id: " + id);
		try {
			SkGoodsHisCostingPrice instance = (SkGoodsHisCostingPrice) getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SkGoodsHisCostingPrice instance) {
		log.debug("finding com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance by example");
		try {
			List results = getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is pasted straight into the HQL text, so it must be a mapped property of the
	 * entity, and only the value is bound, as positional parameter 0. For a property p the query
	 * reads "from ...SkGoodsHisCostingPrice as model where model.p= ?".
	 */
	public List findByProperty(String propertyName, SkGoodsHisCostingPrice value) {
		log.debug("finding com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice as model where model." + propertyName + "= ?";
			Query queryskGoodsHisCostingPrice = getCurrentSession().createQuery(queryString);
			queryskGoodsHisCostingPrice.setParameter(0, value);
			return queryskGoodsHisCostingPrice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByOpcode(SkGoodsHisCostingPrice opcode) {
		return findByProperty("", opcode);
	}
	
	/**
	 * Loads every row with no paging or ordering, so the whole table is read into memory in
	 * whatever order the database returns.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instances");
		try {
			String queryString = "from com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice";
			Query queryskGoodsHisCostingPrice = getCurrentSession().createQuery(queryString);
			return queryskGoodsHisCostingPrice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	
	/**
	 * merge copies the detached state onto a persistent instance and returns that instance; the
	 * argument stays detached, so callers must keep using the returned object.
	 */
	public SkGoodsHisCostingPrice merge(SkGoodsHisCostingPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance");
		try {
			SkGoodsHisCostingPrice result = (SkGoodsHisCostingPrice) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts an instance Hibernate treats as transient and otherwise reattaches it,
	 * so its state is written as an update at flush.
	 */
	public void attachDirty(SkGoodsHisCostingPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches a detached instance without a database lock or version check,
	 * and changes made to it before this call are not scheduled for update.
	 */
	public void attachClean(SkGoodsHisCostingPrice instance) {
		log.debug("attaching clean com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Static lookup for code outside Spring injection; the cast fails if a bean of another type
	 * holds this name.
	 */
	public static SkGoodsHisCostingPriceDao getFromApplicationContext(ApplicationContext ctx) {
		return (SkGoodsHisCostingPriceDao) ctx.getBean("skGoodsHisCostingPriceDao");
	}

    public Class getEntityClass() {
        return SkGoodsHisCostingPrice.class;
    }

    public Logger getLog() {
        return log;
    }
}
