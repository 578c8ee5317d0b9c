/*
 * Gives Hibernate access to CostingPrice rows through the session taken from the base DAO. Every
 * method logs, runs one session call and rethrows any RuntimeException, so the caller's
 * transaction still sees the failure. Queries return raw lists and the write methods return
 * nothing, apart from merge, which returns the managed copy.
 */
package com.meldavan.scm.zw.costingprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.costingprice.domain.CostingPrice;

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
 * Data access object (DAO) for domain model class CostingPrice.
 */
@Component("costingPriceDao")
public class CostingPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostingPriceDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	
	@Override
	protected Session getCurrentSession(){		
		// Uses the session from the base class, so every operation joins whatever session and
		// transaction the base DAO is bound to.
		return super.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}

	public void save(CostingPrice transientInstance) {
		log.debug("saving com.meldavan.scm.zw.costingprice.domain.CostingPrice instance");
		try {
			// save makes a transient instance persistent and assigns its identifier, with the
			// insert taking place at flush.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CostingPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.costingprice.domain.CostingPrice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	
	public CostingPrice findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.costingprice.domain.CostingPrice instance with id: " + id);
		try {
			// Hibernate's get returns null rather than throwing when no row matches.
			CostingPrice instance = (CostingPrice) getCurrentSession()
					.get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	

	public List findByExample(CostingPrice instance) {
		log.debug("finding com.meldavan.scm.zw.costingprice.domain.CostingPrice instance by example");
		try {
			// Hibernate's Example matches only the non-null properties of the given instance and
			// ignores its identifier.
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

	
	public List findByProperty(String propertyName, CostingPrice value
		) {
	log.debug("finding com.meldavan.scm.zw.costingprice.domain.CostingPrice instance with property: " + propertyName
			+ ", value: " + value
		);
	try {
		// propertyName becomes part of the HQL text and only the value is bound as a parameter, so
		// propertyName must be a mapped property of CostingPrice.
		String queryString = "from com.meldavan.scm.zw.costingprice.domain.CostingPrice as model where model." 
		+ propertyName + "= ?";
Query querycostingPrice = getCurrentSession()
				.createQuery(queryString);
		querycostingPrice.setParameter(0, value);
		return querycostingPrice.list();
	} catch (RuntimeException re) {
		log.error("find by property name failed", re);
		throw re;
	}
}

	public List findByOpcode(CostingPrice opcode
	) {
		return findByProperty("", opcode
		);
	}
	

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.costingprice.domain.CostingPrice instances");
		try {
			String queryString = "from com.meldavan.scm.zw.costingprice.domain.CostingPrice";
			Query querycostingPrice = getCurrentSession()
					.createQuery(queryString);
			return querycostingPrice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	
	public CostingPrice merge(CostingPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.costingprice.domain.CostingPrice instance");
		try {
			// The returned object is the managed copy, while the argument stays detached, and
			// later changes to the argument are not saved.
			CostingPrice result = (CostingPrice) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CostingPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.costingprice.domain.CostingPrice instance");
		try {
			// saveOrUpdate inserts when the instance is transient and schedules an update when it
			// is detached.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CostingPrice instance) {
		log.debug("attaching clean com.meldavan.scm.zw.costingprice.domain.CostingPrice instance");
		try {
			// A lock with LockOptions.NONE reattaches the instance with no database lock or
			// version check, so the instance must not have changed since it was detached.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CostingPriceDao getFromApplicationContext(ApplicationContext ctx) {
		// The bean name must match the name in the @Component annotation on this class.
		return (CostingPriceDao) ctx.getBean("costingPriceDao");
	}

    public Class getEntityClass() {
        return CostingPrice.class;
    }

    public Logger getLog() {
        return log;
    }

}
